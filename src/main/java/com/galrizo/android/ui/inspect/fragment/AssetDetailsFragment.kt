/*
 * Runs the first inspection step: it shows an inspection's asset fields and specifications, checks
 * and saves the user's edits, then picks the next step. The Result arrives through step1LiveData
 * of the activity-scoped InspectViewModel, fills both adapters, and is the shared state that every
 * method reads and edits. On submit, validations runs first. Then dataManipulationSpecification
 * sets part visibility from the template and the specification rules, and updateData sends only
 * the changed values, either online through the view model or offline into stored requests. After
 * a save, or when nothing changed or the inspection is view-only, the result is posted to the
 * matching step LiveData together with a navigation direction.
 */
package com.galrizo.android.ui.inspect.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galrizo.android.data.remote.requests.updateTemplate.AssetRequest
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionBasicRequest
import com.galrizo.android.data.remote.requests.updateTemplate.SpecificationRequest
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentAssetDetailsBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.inspect.adapter.AssetSpecificationAdapter
import com.galrizo.android.ui.inspect.adapter.InspectionAssetAdapter
import com.galrizo.android.ui.inspect.viewModel.AssetDetailsViewModel
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.utils.common.AppUtils
import javax.inject.Inject

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AssetDetailsFragment :
    BaseFragment<AssetDetailsViewModel, FragmentAssetDetailsBinding>(FragmentAssetDetailsBinding::inflate) {

    /**
     * Both adapters are lateinit and are filled by fragmentComponent.inject in injectDependencies.
     * Reading either one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: AssetSpecificationAdapter

    @Inject
    lateinit var assetAdapter: InspectionAssetAdapter

    /**
     * Filled in onCreate from the arguments bundle under the keys "param1" and "param2". They stay
     * null when the fragment has no arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    private val mMainViewModel: InspectViewModel by activityViewModels()
    /**
     * Starts as an empty Result until step1LiveData emits. After that it holds the instance that
     * all the edit, rule and routing methods change in place.
     */
    var result: Result = Result()
    /**
     * Copied from the Result's inspection_id. It is the id passed to inspectionBasicDetailsUpdate
     * when changes are sent online.
     */
    var inspectionId: String = ""
    var boolean: Boolean = true

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun setupView(view: View) {
        // Marks step 1 in the view model that this fragment shares with the later step fragments.
        // postValue delivers the value on the main thread later, not during this call.
        mMainViewModel.stepLiveData.postValue(1)
        setRecyclerView()
        binding.btnSubmit.setOnClickListener {
            // A view-only inspection skips validation and saving and moves straight to the next
            // step.
            if (result.inspectionViewOnly) {
                callNextStep()
            } else {
                if (validations()) {
                    dataManipulationSpecification()
                }
            }
        }
    }

    private fun setData() {
        val specificationList = result.specifications
        // A null list and an empty list both hide the tvLabel4 heading above the specification
        // list.
        if (specificationList.isNullOrEmpty()) {
            AppUtils.gone(binding.tvLabel4)
        } else {
            AppUtils.visible(binding.tvLabel4)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Only a response whose statusCode is 200 commits the edited values and moves on. Any
        // other status, or no data, leaves the screen as it is.
        mMainViewModel.getCreateDefaultData().observe(viewLifecycleOwner) {
            it?.let { resource ->
                if (resource.data?.statusCode == 200) {
                    updateModelData()
                }
            }
        }

        mMainViewModel.step1LiveData.observe(viewLifecycleOwner) {
            it?.let {
                result = it
                inspectionId = it.inspection_id
                // LiveData hands its last value to a new observer, so recreating the view emits
                // again. Clearing first keeps rows from being appended twice.
                adapter.clearData()
                assetAdapter.clearData()
                if (result.inspectionViewOnly) {
                    editFalse()
                    adapter.updateData(true)
                    assetAdapter.updateData(true)
                }
                // Specifications and assets are appended only when present. With a null list the
                // adapter stays empty after the clear.
                it.specifications?.let { it1 -> adapter.appendData(it1) }
                it.asset?.let { it1 -> assetAdapter.appendData(it1) }
                setData()
            }
        }
    }

    private fun setRecyclerView() {
        binding.rvSpecification.adapter = adapter
        binding.rvAsset.adapter = assetAdapter
    }

    private fun dataManipulationSpecification() {
        val template = result.template
        template?.components?.forEach { components ->
            components.inspectionViewOnly = result.inspectionViewOnly
            components.parts.forEach {
                it.inspectionViewOnly = result.inspectionViewOnly
                // Each part is reset to its default visibility before the rules below run. Because
                // of this, every submit starts from the defaults, not from the last rule outcome.
                it.isVisible = it.default_visibility
                // A part takes the rating guide whose rating_id matches its own. With no match,
                // the part keeps whatever guide it already had.
                if (template.rating_guides != null) {
                    val filteredData =
                        template.rating_guides?.find { item -> it.rating_id == item.rating_id }
                    filteredData?.let { guide ->
                        it.rating_guides = guide
                    }
                }

                // Counts the template images that share this part's component_id and part_id. One
                // match is enough to set hasMedia, and nothing here sets it back to false.
                val imagesAvailable = template.images?.count { item ->
                    item.component_id.equals(
                        components.component_id
                    ) && item.part_id == it.part_id
                } ?: 0

                if (imagesAvailable > 0) {
                    it.hasMedia = true
                }
            }
        }

        // Specification set values
        result.specifications?.forEach { item ->
            item.rules?.forEach { rule ->
                val given_value = rule.value

                // Equality checks compare the strings exactly, so "5" and "5.0" differ. The < and
                // > checks compare numbers instead: newValue "12" against rule value "15" with "<"
                // gives 12.0 < 15.0, which is true. An empty newValue or empty rule value makes
                // either numeric check false. An unknown operator is also always false.
                val conditionPassed = when (rule.operator) {
                    "=" -> {
                        item.newValue == rule.value
                    }

                    "<" -> {
                        !item.newValue.isNullOrEmpty() && given_value.isNotEmpty() && item.newValue.toDouble() < rule.value.toDouble()
                    }

                    ">" -> {
                        !item.newValue.isNullOrEmpty() && given_value.isNotEmpty() && item.newValue.toDouble() > rule.value.toDouble()
                    }

                    "!=" -> {
                        item.newValue != rule.value
                    }

                    else -> {
                        false
                    }
                }

                // Every action of the rule targets one part. A passing rule sets that part to
                // action.is_visible, and a failing rule restores its default_visibility. Rules run
                // in list order, so a later rule aiming at the same part overrides an earlier one.
                rule.actions.forEach { action ->
                    if (conditionPassed) {
                        try {
                            result.template?.components?.first { it.component_id == action.component_id }?.parts?.first { it.part_id == action.part_id }?.let {
                                it.isVisible = action.is_visible
                            }
                        } catch (e: Exception) {
                            // a missing component or part leaves the visibility unchanged
                        }
                    } else {
                        // The part is looked up a second time to assign the default. first throws
                        // NoSuchElementException when no component or part matches, and the catch
                        // below logs it.
                        try {
                            result.template?.components?.first {
                                it.component_id == action.component_id
                            }?.parts?.first {
                                it.part_id == action.part_id
                            }?.default_visibility?.let { visible ->
                                result.template?.components?.first {
                                    it.component_id == action.component_id
                                }?.parts?.first {
                                    it.part_id == action.part_id
                                }?.isVisible = visible
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", "$e")
                        }
                    }
                }
            }
        }
        // Visibility is settled before the request is built, so the next step gets the updated
        // template whether or not a change is sent.
        updateData()
    }

    private fun validations(): Boolean {
        val specificationList = result.specifications
        // Checks stop at the first required specification whose newValue is null or empty, and
        // only that label is shown. A null specification list counts as valid.
        specificationList?.forEach {
            if (it.validations.required) {
                if (it.newValue.isNullOrEmpty()) {
                    showMessage("Please enter ${it.label} Specification")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Runs once the default data call returns 200. It copies each changed newValue (a cleared one
     * too) into value for assets and asset fields, and each set newValue for specifications.
     */
    private fun updateModelData() {
        // An asset's stored value is treated as empty when null, so "" against a null value is no
        // change. A null newValue, though, does overwrite the value with null.
        result.asset?.forEach {
            if ((it.value ?: "") != it.newValue) {
                it.value = it.newValue
            }

            it.fields?.forEach { fields ->
                if ((fields.value ?: "") != fields.newValue) {
                    fields.value = fields.newValue
                }
            }
        }

        // Unlike assets, a specification is only updated when its newValue is set, so untouched
        // rows keep their value.
        result.specifications?.forEach {
            if (it.newValue != null && it.value != it.newValue) {
                it.value = it.newValue
            }
        }

        // With no connection, the committed values are saved to the local database right away, but
        // only if offline mode is enabled.
        if (!viewModel.checkInternetConnection()) {
            updateDbData()
        }

        // Routing: no template goes to the fifth step and a disabled template to the fourth. An
        // enabled template with no images and no videos also goes to the fourth, one with videos
        // but no images to the third, and any images to the second.
        if (result.template == null) {
            mMainViewModel.setDirection(
                AssetDetailsFragmentDirections.actionFirstFragmentToFifthFragment())
            mMainViewModel.step5LiveData.postValue(result)
        } else if (!result.template?.is_enabled!!) {
            mMainViewModel.step4LiveData.postValue(result)
            mMainViewModel.setDirection(
                AssetDetailsFragmentDirections.actionFirstFragmentToFourthFragment())
        } else {
            val images = result.template?.images
            val videos = result.template?.videos
            if (images.isNullOrEmpty() && videos.isNullOrEmpty()) {
                mMainViewModel.step4LiveData.postValue(result)
                mMainViewModel.setDirection(
                    AssetDetailsFragmentDirections.actionFirstFragmentToFourthFragment())
            } else if (images.isNullOrEmpty()) {
                mMainViewModel.step3LiveData.postValue(result)
                mMainViewModel.setDirection(
                    AssetDetailsFragmentDirections.actionFirstFragmentToThirdFragment())
            } else {
                mMainViewModel.step2LiveData.postValue(result)
                mMainViewModel.setDirection(
                    AssetDetailsFragmentDirections.actionFirstFragmentToSecondFragment())
            }
        }
    }

    private fun updateData() {
        // Starts as an empty request and list. Only fields that changed get filled in, so the
        // request carries just the edits.
        var request = AssetRequest()
        var specifications: ArrayList<SpecificationRequest> = ArrayList()
        // Offline, the pending request and specifications already stored on the Result are reused.
        // New edits then add to earlier offline edits instead of replacing them.
        if (!viewModel.checkInternetConnection()) {
            result.assetRequest?.let { req ->
                request = req
            }
            result.specificationRequest?.let {
                specifications = it as ArrayList<SpecificationRequest>
            }
        }
        val assets = result.asset
        var updateFlag = false
        // Asset positions are fixed: 0 make, 1 model, 2 year, 3 hours, 4 serial number. Offline,
        // each changed value is committed at once, while online it waits for updateModelData after
        // a 200 response.
        if ((assets?.get(0)?.value ?: "") != assets?.get(0)?.newValue) {
            request.make = assets?.get(0)?.newValue
            if (!viewModel.checkInternetConnection()) assets?.get(0)?.value = assets?.get(0)?.newValue
            updateFlag = true
        }

        if ((assets?.get(1)?.value ?: "") != assets?.get(1)?.newValue) {
            request.model = assets?.get(1)?.newValue
            if (!viewModel.checkInternetConnection()) assets?.get(1)?.value = assets?.get(1)?.newValue
            updateFlag = true
        }
        if ((assets?.get(2)?.value ?: "") != assets?.get(2)?.newValue) {
            // An empty or non-numeric year is sent as null.
            request.year = if (assets?.get(2)?.newValue.isNullOrEmpty()) null else
                assets?.get(2)?.newValue?.toIntOrNull()
            if (!viewModel.checkInternetConnection()) assets?.get(2)?.value = assets?.get(2)?.newValue
            updateFlag = true
        }
        if ((assets?.get(3)?.value ?: "") != assets?.get(3)?.newValue) {
            request.hours = assets?.get(3)?.newValue
            if (!viewModel.checkInternetConnection()) assets?.get(3)?.value = assets?.get(3)?.newValue
            updateFlag = true
        }
        if ((assets?.get(4)?.value ?: "") != assets?.get(4)?.newValue) {
            request.serial_no = assets?.get(4)?.newValue
            if (!viewModel.checkInternetConnection()) assets?.get(4)?.value = assets?.get(4)?.newValue
            updateFlag = true
        }
        // The asset at position 5 holds four fields in the order actual length, width, height and
        // weight.
        assets?.get(5)?.fields?.let {
            if ((it[0].value ?: "") != it[0].newValue) {
                request.actual_length = it[0].newValue
                if (!viewModel.checkInternetConnection()) it[0].value = it[0].newValue
                updateFlag = true
            }
            if ((it[1].value ?: "") != it[1].newValue) {
                request.actual_width = it[1].newValue
                if (!viewModel.checkInternetConnection()) it[1].value = it[1].newValue
                updateFlag = true
            }
            if ((it[2].value ?: "") != it[2].newValue) {
                request.actual_height = it[2].newValue
                if (!viewModel.checkInternetConnection()) it[2].value = it[2].newValue
                updateFlag = true
            }
            if ((it[3].value ?: "") != it[3].newValue) {
                request.actual_weight = it[3].newValue
                if (!viewModel.checkInternetConnection()) it[3].value = it[3].newValue
                updateFlag = true
            }
        }
        // The asset at position 6 holds the same four fields for the trans_ dimensions and weight.
        assets?.get(6)?.fields?.let {
            if ((it[0].value ?: "") != it[0].newValue) {
                request.trans_length = it[0].newValue
                if (!viewModel.checkInternetConnection()) it[0].value = it[0].newValue
                updateFlag = true
            }
            if ((it[1].value ?: "") != it[1].newValue) {
                request.trans_width = it[1].newValue
                if (!viewModel.checkInternetConnection()) it[1].value = it[1].newValue
                updateFlag = true
            }
            if ((it[2].value ?: "") != it[2].newValue) {
                request.trans_height = it[2].newValue
                if (!viewModel.checkInternetConnection()) it[2].value = it[2].newValue
                updateFlag = true
            }
            if ((it[3].value ?: "") != it[3].newValue) {
                request.trans_weight = it[3].newValue
                if (!viewModel.checkInternetConnection()) it[3].value = it[3].newValue
                updateFlag = true
            }
        }

        val specificationList = result.specifications
        specificationList?.forEach {
            // A specification is sent when its row has set a new value (an empty one when
            // cleared) that differs from the stored one.
            if (it.newValue != null && (it.value ?: "") != it.newValue) {
                val specification = SpecificationRequest()
                specification.apply {
                    name = it.name
                    value = it.newValue
                }
                specifications.add(specification)
                updateFlag = true
            }
        }
        // With nothing changed, no request is sent and the flow goes straight to the next step.
        if (!updateFlag) {
            callNextStep()
        } else {
            // Online, the combined asset and specification update is sent with the
            // inspectionShared flag. The resulting data call then triggers updateModelData.
            if (viewModel.checkInternetConnection()) {
                val basicRequest = InspectionBasicRequest(
                    request,
                    specifications
                )
                mMainViewModel.inspectionBasicDetailsUpdate(
                    basicRequest,
                    inspectionId,
                    result.inspectionShared
                )
            }
            // With offline mode on, the pending requests are stored on the Result and saved
            // locally. updateModelData is then called directly, which commits the values and moves
            // on.
            if (mMainViewModel.getOfflineEnable()) {
                result.assetRequest = request
                result.specificationRequest = specifications
                updateDbData()
                updateModelData()
            }
        }
    }

    /**
     * Follows the same routing as the end of updateModelData, but without copying any values.
     */
    private fun callNextStep() {
        if (result.template == null) {
            mMainViewModel.setDirection(
                AssetDetailsFragmentDirections.actionFirstFragmentToFifthFragment())
            mMainViewModel.step5LiveData.postValue(result)
        } else if (!result.template?.is_enabled!!) {
            mMainViewModel.step4LiveData.postValue(result)
            mMainViewModel.setDirection(
                AssetDetailsFragmentDirections.actionFirstFragmentToFourthFragment())
        } else {
            val images = result.template?.images
            val videos = result.template?.videos
            if (images.isNullOrEmpty() && videos.isNullOrEmpty()) {
                mMainViewModel.step4LiveData.postValue(result)
                mMainViewModel.setDirection(
                    AssetDetailsFragmentDirections.actionFirstFragmentToFourthFragment())
            } else if (images.isNullOrEmpty()) {
                mMainViewModel.step3LiveData.postValue(result)
                mMainViewModel.setDirection(
                    AssetDetailsFragmentDirections.actionFirstFragmentToThirdFragment())
            } else {
                mMainViewModel.step2LiveData.postValue(result)
                mMainViewModel.setDirection(
                    AssetDetailsFragmentDirections.actionFirstFragmentToSecondFragment())
            }
        }
    }

    private fun updateDbData() {
        // Saving goes through the view model under the Result's inspection_id, and only when
        // offline mode is enabled.
        if (mMainViewModel.getOfflineEnable()) {
            mMainViewModel.updateInspectionData(result.inspection_id, result)
        }
    }

    private fun editFalse() {

    }
}
