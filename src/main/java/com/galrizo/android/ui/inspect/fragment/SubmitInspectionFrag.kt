/*
 * Shows the inspection tab of step 4: it lists the template's components with their parts, takes
 * comment and rating edits, checks the required fields and completes the inspection. Each result
 * posted to the activity-scoped InspectViewModel's step-4 inspection data replaces the held result
 * and rebuilds the list. Edits become InspectionRequests. When the device is online they go to
 * TemplateDetailsViewModel. With offline mode on, they pile up in result.templateRequest and are
 * saved with the whole result through updateDbData. Submit runs validations, then a confirmation
 * dialog, then either the completion call or the offline completion path, and both end in
 * completeNavigation.
 */
package com.galrizo.android.ui.inspect.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrizo.android.R
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.data.remote.response.inspection_details.RatingGuide
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentSubmitInspectionBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.listner.TemplateClickAdapterListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.dialog.DefaultDialogNew
import com.galrizo.android.ui.dialog.RatingDialog
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.inspection.template.details.adapter.TemplateListDetailsAdapter
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.utils.common.AppUtils

class SubmitInspectionFrag :
    BaseFragment<TemplateDetailsViewModel, FragmentSubmitInspectionBinding>(
        FragmentSubmitInspectionBinding::inflate
    ),
    View.OnClickListener, TemplateClickAdapterListener, DialogInterface.OnDismissListener {

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SubmitInspectionFrag().apply {
                // Both strings go into the arguments bundle under the keys that onCreate reads
                // back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private var param1: String? = null
    private var param2: String? = null
    private var viewDestroy: Boolean = false
    /**
     * Set from each observed result; sent as the inspection id with every template update and as
     * asset_id when opening the logs.
     */
    private var inspectionId: String = ""
    /**
     * Holds the result's status as text; the value "3", like inspectionViewOnly, hides the submit
     * button.
     */
    private var inspectionStatus: String = ""

    private var inspectionViewOnly = false
    private var inspectionShared = false
    /**
     * The inspection being edited: the list shows its components, edits are written into it, and
     * updateDbData saves it whole.
     */
    var result = Result()

    /**
     * Passed unchanged as the third argument of each inspectionTemplateUpdate call made here.
     */
    private var fragType = "3"
    private var imageId = ""
    /**
     * Set from the tag of the last clicked row view.
     */
    private var adapterPosition = 0

    // Activity Scope
    private val mMainViewModel: InspectViewModel by activityViewModels()
    private var isUploading = false


    override fun injectDependencies(fragmentComponent: FragmentComponent) =
        fragmentComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * All four observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun setupObservers() {
        super.setupObservers()
        mMainViewModel.getStep4InsData().observe(viewLifecycleOwner) { result ->
            result?.let {
                this@SubmitInspectionFrag.result = it
                inspectionId = it.inspection_id
                inspectionStatus = it.status.toString()
                inspectionViewOnly = it.inspectionViewOnly
                inspectionShared = it.inspectionShared
                // A view-only inspection or status "3" drops the click listener and hides submit,
                // so it cannot be pressed; otherwise submit is shown and handled by onClick.
                if (inspectionViewOnly || inspectionStatus == "3") {
                    binding.btnSubmit.setOnClickListener(null)
                    AppUtils.gone(binding.btnSubmit)
                } else {
                    AppUtils.visible(binding.btnSubmit)
                    binding.btnSubmit.setOnClickListener(this)
                }
                // Runs on every emission, so the list, rating icon and empty panel follow the
                // newest result.
                setupRecycleView()
            }
        }
        // Responses are told apart by data.cls: "3" is ignored, and "4" marks the image whose id
        // equals imageId with upload status "2" and the returned url.
        viewModel.getUpdateTemplateData().observe(viewLifecycleOwner) {
            when (it.data?.cls) {
                "3" -> {
                }
                "4" -> {
                    isUploading = false
                    result.template?.images?.find { it.id == imageId }?.isUploadedStatus = "2"
                    result.template?.images?.find { it.id == imageId }?.media_url = it.data?.url
                }
            }
        }
        // A completion response with data shows its message and leaves this screen through
        // completeNavigation; a response without data does nothing.
        viewModel.getCompleteInspectionData().observe(viewLifecycleOwner) {
            it.data?.let { data ->
                showMessage(data.message)
                completeNavigation()
            }
        }
        // Shows the loading overlay and spinner while the view model reports a call in progress.
        viewModel.isAPIFetching1().observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
    }

    /**
     * An empty auth token sends the user to login, otherwise to home with flowType "3";
     * finishAffinity then finishes this activity and those below it in the task.
     */
    private fun completeNavigation() {
        if (viewModel.getAuthToken().isEmpty()) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finishAffinity()
        } else {
            val home = Intent(requireActivity(), HomeActivity::class.java)
            home.putExtra("flowType", "3")
            startActivity(home)
            requireActivity().finishAffinity()
        }
    }

    /**
     * Listeners are set again on each call; setting one replaces the old one, so repeated calls
     * add no duplicates.
     */
    private fun setupRecycleView() {
        binding.ivRating.setOnClickListener(this)
        binding.btnLogs.setOnClickListener(this)
        binding.includeKeyboard.tvDone.setOnClickListener(this)
        // The rating key icon shows only when the template has rating guides, which ratingDialog
        // reads.
        if (result.template?.rating_guides.isNullOrEmpty()) {
            AppUtils.gone(binding.ivRating)
        } else {
            AppUtils.visible(binding.ivRating)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        adapter.dataList = result.template?.components as ArrayList<Component>
        adapter.notifyDataSetChanged()
        // The empty-state panel shows only when there are no components with comments and no
        // visible parts to rate.
        val commentCount = result.template?.components?.count { it.is_comment_enabled } ?: 0
        // Counts visible parts across all components, for example components with 2, 0 and 1
        // visible parts give 3.
        val ratingCount =
            result.template?.components?.mapIndexed { _, component -> component.parts.count { it.isVisible } }
                ?.sum() ?: 0
        if (ratingCount == 0 && commentCount == 0) {
            AppUtils.visible(binding.includeEmpty.clNoLongerAvailable)
        } else {
            AppUtils.gone(binding.includeEmpty.clNoLongerAvailable)
        }
    }

    /**
     * Clears viewDestroy for the new view before adding the keyboard layout listener, which checks
     * it.
     */
    override fun setupView(view: View) {
        viewDestroy = false
        checkKeyboardOpen()
    }

    /**
     * Runs when Done is tapped on the keyboard bar: after hiding the keyboard it walks every
     * component and part and sends each edited comment as its own one-item TemplateRequest.
     */
    private fun updateCommentDataApi(){
        AppUtils.hideKeyboard(requireActivity())
        if (result.template!=null && result.template?.components!=null){
            for (i in 0 until result.template?.components!!.size){
                //Update Component Comment
                if (result.template?.components!![i].comment!=result.template?.components!![i].commentLocal
                    && result.template?.components!![i].commentLocal != null){
                    val inspectionRequest = InspectionRequest().apply {
                        component_id = result.template?.components!![i].component_id
                        comment = result.template?.components!![i].commentLocal
                    }
                    val inspectionList = mutableListOf(inspectionRequest)
                    val templateRequest = TemplateRequest(inspectionList)
                    // The local text becomes the saved comment only if it can be sent or queued;
                    // with neither, the two stay different and the next Done tap tries again.
                    if (mMainViewModel.checkInternetConnection() || mMainViewModel.getOfflineEnable())
                        result.template?.components!![i].comment = result.template?.components!![i].commentLocal
                    if(mMainViewModel.checkInternetConnection()) {
                        viewModel.inspectionTemplateUpdate(templateRequest,inspectionId,fragType,"","",inspectionShared)
                    }else if (mMainViewModel.getOfflineEnable()) {
                        // Offline, the request joins the queued list in result.templateRequest, or
                        // starts that list when there is none or it is empty.
                        if (result.templateRequest != null) {
                            if (result.templateRequest?.inspection?.isNotEmpty() == true) {
                                result.templateRequest?.inspection?.add(inspectionRequest)
                            } else {
                                result.templateRequest?.inspection = mutableListOf(inspectionRequest)
                            }
                        } else {
                            result.templateRequest = templateRequest
                        }
                    }
                    // Refreshes the component row and, with offline mode on, saves the whole
                    // result after each changed comment.
                    adapter.notifyItemChanged(i)
                    updateDbData()
                }
                //Update Parts Comment
                for(j in 0 until result.template?.components!![i].parts.size){
                    if (result.template?.components!![i].parts[j].comment!=result.template?.components!![i].parts[j].commentLocal
                        && result.template?.components!![i].parts[j].commentLocal != null){
                        val inspectionRequest = InspectionRequest().apply {
                            component_id = result.template?.components!![i].component_id
                            part_id = result.template?.components!![i].parts[j].part_id
                            comment = result.template?.components!![i].parts[j].commentLocal
                        }
                        val inspectionList = mutableListOf(inspectionRequest)
                        val templateRequest = TemplateRequest(inspectionList)
                        if (mMainViewModel.checkInternetConnection() || mMainViewModel.getOfflineEnable())
                            // Same rule as for component comments: the saved part comment changes
                            // only when the edit can be sent or queued.
                            result.template?.components!![i].parts[j].comment = result.template?.components!![i].parts[j].commentLocal
                        if(mMainViewModel.checkInternetConnection()) {
                            viewModel.inspectionTemplateUpdate(templateRequest,inspectionId,fragType,"","",inspectionShared)
                        }else if (mMainViewModel.getOfflineEnable()) {
                            if (result.templateRequest != null) {
                                if (result.templateRequest?.inspection?.isNotEmpty() == true) {
                                    result.templateRequest?.inspection?.add(inspectionRequest)
                                } else {
                                    result.templateRequest?.inspection = mutableListOf(inspectionRequest)
                                }
                            } else {
                                result.templateRequest = templateRequest
                            }
                        }
                        // The adapter's rows are components, so the part's component row refreshes.
                        adapter.notifyItemChanged(i)
                        updateDbData()
                    }
                }
            }
        }
    }

    override fun updateComponentImage(componentId: String, partId: String, value: String) {
    }

    /**
     * Called by the adapter for a component comment; partId is not used, and the request carries
     * only the component id and text. Unlike the Done path, the comment fields of result.template
     * are not changed here.
     */
    override fun updateComponentComment(componentId: String, partId: String, value: String) {
        val inspectionRequest = InspectionRequest().apply {
            component_id = componentId
            comment = value
        }
        val inspectionList = mutableListOf(inspectionRequest)
        val templateRequest = TemplateRequest(inspectionList)
        // Online the request is sent at once; with offline mode on it is queued in
        // result.templateRequest; with neither it is dropped.
        if(mMainViewModel.checkInternetConnection()) {
            viewModel.inspectionTemplateUpdate(templateRequest, inspectionId, fragType, "","",inspectionShared)
        }else if (mMainViewModel.getOfflineEnable()) {
            if (result.templateRequest != null) {
                if (result.templateRequest?.inspection?.isNotEmpty() == true) {
                    result.templateRequest?.inspection?.add(inspectionRequest)
                } else {
                    result.templateRequest?.inspection = mutableListOf(inspectionRequest)
                }
            } else {
                result.templateRequest = templateRequest
            }
        }
        updateDbData()
    }

    /**
     * Same send-or-queue path as updateComponentComment, with the part id added to the request.
     */
    override fun updatePartComment(componentId: String, partId: String, value: String) {
        val inspectionRequest = InspectionRequest().apply {
            component_id = componentId
            part_id = partId
            comment = value
        }
        val inspectionList = mutableListOf(inspectionRequest)
        val templateRequest = TemplateRequest(inspectionList)
        if(mMainViewModel.checkInternetConnection()) {
            viewModel.inspectionTemplateUpdate(templateRequest, inspectionId, fragType, "","",inspectionShared)
        }else if (mMainViewModel.getOfflineEnable()) {
            if (result.templateRequest != null) {
                if (result.templateRequest?.inspection?.isNotEmpty() == true) {
                    result.templateRequest?.inspection?.add(inspectionRequest)
                } else {
                    result.templateRequest?.inspection = mutableListOf(inspectionRequest)
                }
            } else {
                result.templateRequest = templateRequest
            }
        }
        updateDbData()
    }

    /**
     * Same send-or-queue path, carrying the rating value instead of a comment.
     */
    override fun updatePartRating(componentId: String, partId: String, value: String) {
        val inspectionRequest = InspectionRequest().apply {
            component_id = componentId
            part_id = partId
            rating = value
        }
        val inspectionList = mutableListOf(inspectionRequest)
        val templateRequest = TemplateRequest(inspectionList)
        if(mMainViewModel.checkInternetConnection()) {
            viewModel.inspectionTemplateUpdate(templateRequest, inspectionId, fragType, "","",inspectionShared)
        }else if (mMainViewModel.getOfflineEnable()) {
            if (result.templateRequest != null) {
                if (result.templateRequest?.inspection?.isNotEmpty() == true) {
                    result.templateRequest?.inspection?.add(inspectionRequest)
                } else {
                    result.templateRequest?.inspection = mutableListOf(inspectionRequest)
                }
            } else {
                result.templateRequest = templateRequest
            }
        }
        updateDbData()
    }

    /**
     * Checks the result in a fixed order and stops at the first failure, showing its message and
     * returning false. It checks component comments, then each part's comment, rating and
     * rating-guide rules, then required images and videos, then uploads still in progress.
     */
    private fun validations(): Boolean {
        result.template?.components?.forEach { component ->
            val componentComment = component.comment
            val componentCommentLocal = component.commentLocal
            // A required, enabled component comment passes if either the saved or the local text
            // is non-empty.
            if (component.is_comment_required && component.is_comment_enabled)
                if (componentComment.isNullOrEmpty()){
                    if (componentCommentLocal.isNullOrEmpty()) {
                        showMessage("Please enter " + component.name + "'s comment")
                        return false
                    }
                }
            component.parts.forEach { part ->
                val rating = part.rating
                val comment = part.comment
                // Hidden parts are exempt; for parts only the saved comment counts, not
                // commentLocal.
                if (part.is_comment_required && part.isVisible)
                    if (comment.isNullOrEmpty()) {
                        showMessage("Please enter " + component.name + "'s " + part.name + " comment")
                        return false
                    }
                if (part.is_rating_required && part.isVisible)
                    if (rating.isNullOrEmpty()) {
                        showMessage("Please select " + component.name + "'s " + part.name + " rating")
                        return false
                    }
                // Guide rules are checked only when the part has guides and a rating_id; a
                // matching rule demands a comment only if its is_comment_required is set.
                if (part.rating_guides != null && !part.rating_id.isNullOrEmpty()) {
                    part.rating_guides?.rules?.forEach {
                        val operator = it.operator
                        val ruleValue = it.value
                        when (operator) {
                            //less than not allowed
                            "<" -> {
                                if (rating.isNotEmpty() && ruleValue.isNotEmpty())
                                    // Both sides are read as numbers, with unreadable text as 0.0:
                                    // rating "2" against value "3" gives 2.0 < 3.0, so the comment
                                    // is required.
                                    if (rating.toDoubleOrNull() ?: 0.0 < ruleValue.toDoubleOrNull() ?: 0.0)
                                        if (it.is_comment_required && comment.isEmpty()) {
                                            showMessage("Please enter " + component.name + "'s " + part.name + "comment")
                                            return false
                                        }
                            }
                            ">" -> {
                                if (rating.isNotEmpty() && ruleValue.isNotEmpty()) {
                                    // For example rating "4" against value "3" gives 4.0 > 3.0 and
                                    // needs a comment.
                                    if (rating.toDoubleOrNull() ?: 0.0 > ruleValue.toDoubleOrNull() ?: 0.0) {
                                        if (it.is_comment_required && comment.isEmpty()) {
                                            showMessage("Please enter " + component.name + "'s " + part.name + " comment")
                                            return false
                                        }
                                    }
                                }
                            }
                            //equal not allowed
                            "=" -> {
                                // isDigitsOnly treats an empty rule value as digits. It is then
                                // read as 0.0, so a rating read as 0.0 counts as breaking the rule.
                                if (rating.isNotEmpty() && TextUtils.isDigitsOnly(ruleValue)) {
                                    // With rule value "3", ratings "3" and "3.0" both read as 3.0
                                    // and match.
                                    if (rating.toDoubleOrNull() ?: 0.0 == ruleValue.toDoubleOrNull() ?: 0.0) {
                                        if (it.is_comment_required && comment.isNullOrEmpty()) {
                                            showMessage("Please enter " + component.name + "'s " + part.name + " comment")
                                            return false
                                        }
                                    }
                                } else if (rating == ruleValue) {
                                    // A rule value with a dot, such as "2.5", is not digits only,
                                    // so it matches by exact text: "2.5" matches but "2.50" does
                                    // not.
                                    if (it.is_comment_required && comment.isNullOrEmpty()) {
                                        showMessage("Please enter " + component.name + "'s " + part.name + " comment")
                                        return false
                                    }
                                }
                            }
                            "!=" -> {
                                if (rating.isNotEmpty() && TextUtils.isDigitsOnly(ruleValue)) {
                                    // With rule value "3", rating "4" reads as 4.0, differs, and
                                    // needs a comment; unreadable rating text reads as 0.0 and
                                    // also differs.
                                    if (rating.toDoubleOrNull() ?: 0.0 != ruleValue.toDoubleOrNull() ?: 0.0) {
                                        if (it.is_comment_required && comment.isNullOrEmpty()) {
                                            showMessage("Please enter " + component.name + "'s " + part.name + " comment")
                                            return false
                                        }
                                    }
                                } else if (rating.isNotEmpty() && rating != ruleValue) {
                                    // For non-digit rule values the texts are compared, and an
                                    // empty rating never counts as different.
                                    if (it.is_comment_required && comment.isNullOrEmpty()) {
                                        showMessage("Please enter " + component.name + "'s " + part.name + " comment")
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Required images and videos pass only once they have a media_url.
        result.template?.images?.forEach {
            if (it.is_required && it.media_url.isNullOrEmpty()) {
                showMessage("Please select " + it.label + " Image")
                return false
            }
        }
        result.template?.videos?.forEach {
            if (it.is_required && it.media_url.isNullOrEmpty()) {
                showMessage("Please select " + it.label + " Video")
                return false
            }
        }
        if (viewModel.checkInternetConnection()) {
            // Upload status "1" counts as in progress; images are checked only while online,
            // videos below in every case.
            val uploadingImg = result.template?.images?.count { it.isUploadedStatus == "1" }
            if ((uploadingImg ?: 0) > 0) {
                showMessage(getString(R.string.image_upload_inprogress))
                return false
            }
        }
        val uploadingVideo = result.template?.videos?.count { it.isUploadedStatus == "1" }
        if ((uploadingVideo ?: 0) > 0) {
            showMessage(getString(R.string.image_upload_inprogress))
            return false
        }
        return true
    }

    override fun onClick(v: View) {
        // Submit reaches the confirmation dialog only when validations passes.
        if (v == binding.btnSubmit) {
            if (validations())
                confirmDialog()
        } else if (v == binding.ivRating) {
            ratingDialog()
        } else if (v==binding.includeKeyboard.tvDone) {
            updateCommentDataApi()
        } else if (v == binding.btnLogs) {
            // Opens the inspection logs activity through an ActivityNavigator, with this
            // inspection id as asset_id and an empty asset_name.
            val navController =
                ActivityNavigator(requireContext())
            val intent = Intent(requireContext(), InspectionLogsActivity::class.java).apply {
                putExtra("asset_id",inspectionId)
                putExtra("asset_name","")
            }
            navController.navigate(navController.createDestination().setIntent(intent), null, null, null)
        }
    }

    /**
     * Yes completes online through inspectionComplete, whose response observer then navigates
     * away; offline it marks the result completed, saves it and navigates at once. With neither,
     * the dialog just closes.
     */
    private fun confirmDialog() {
        val title = getString(R.string.completed_inspection)
        val message = getString(R.string.complete_inspection_msg)
        val btnPositive: String = getString(R.string.yes)
        val btnNegative: String = getString(R.string.cancel)
        val dialogFragment = DefaultDialogNew(title,message,null, btnPositive, btnNegative, object : OnDialogClickListener {
                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    // Being online takes precedence; the offline branch runs only when there is no
                    // connection.
                    if (mMainViewModel.checkInternetConnection()){
                        viewModel.inspectionComplete(result.inspection_id,result.inspectionShared)
                    }else if (mMainViewModel.getOfflineEnable()) {
                        // markCompleted "1" goes into the saved result, and updateComplete gets
                        // status "5" for this inspection id.
                        result.markCompleted = "1"
                        mMainViewModel.updateComplete(result.inspection_id,"5")
                        updateDbData()
                        showMessage("Inspection completed successfully")
                        completeNavigation()
                    }
                }
            }
        )
        // The dialog is added to the child fragment manager under a tag, which ties it to this
        // fragment.
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.add(dialogFragment, "DIALOG_FRAGMENT_TAG")
        ft.commit()
    }

    private fun ratingDialog() {
        // Reached only through ivRating, which setupRecycleView shows only when rating_guides is
        // non-empty.
        val ratingGuide = result.template?.rating_guides as ArrayList<RatingGuide>
        val dialogFragment = RatingDialog("Rating Key",ratingGuide,getString(R.string.txt_next), object : OnDialogClickListener {
                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.add(dialogFragment, "DIALOG_FRAGMENT_TAG")
        ft.commit()
    }

    /**
     * Adds a global layout listener that, on each layout pass, treats the part of the window below
     * the visible frame as the keyboard.
     */
    private fun checkKeyboardOpen() {
        binding.fragList.viewTreeObserver.addOnGlobalLayoutListener {
            if (!viewDestroy) {
                val r = Rect()
                binding.fragList.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.fragList.rootView.height
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight: Int = screenHeight - r.bottom
                // The keyboard counts as open when it takes more than 15% of the root height. For
                // example, a root of 2000 px and r.bottom of 1200 give 800, which is above 300, so
                // the Done bar replaces submit and logs.
                if (keypadHeight > screenHeight * 0.15) {
                    binding.includeKeyboard.clKeyboardUp.visibility = View.VISIBLE
                    binding.btnSubmit.visibility = View.GONE
                    binding.btnLogs.visibility = View.GONE
                } else {
                    binding.btnLogs.visibility = View.VISIBLE
                    binding.includeKeyboard.clKeyboardUp.visibility = View.INVISIBLE
                    // Each layout pass resets visibility, so the view-only and status "3" rule is
                    // repeated here to keep submit hidden when the keyboard closes.
                    if (inspectionViewOnly || inspectionStatus == "3") {
                        binding.btnSubmit.setOnClickListener(null)
                        AppUtils.gone(binding.btnSubmit)
                    } else {
                        AppUtils.visible(binding.btnSubmit)
                        binding.btnSubmit.setOnClickListener(this)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("FragCall", "onDestroyView")
        // Makes the keyboard layout listener skip its work once the view is gone.
        viewDestroy = true
    }

    /**
     * The adapter is built once, from the components list of whatever result is held when it is
     * first read; setupRecycleView hands it the components of each later result from step4InsData.
     */
    private val adapter: TemplateListDetailsAdapter by lazy {
        TemplateListDetailsAdapter(
            result.template?.components as ArrayList<Component>, clickListener = {
                (it.tag as Int).run {
                    // Row views must carry their position as an Int tag; it is stored in
                    // adapterPosition.
                    adapterPosition = this
                    when (it.id) {
                    }
                }
            }, templateClickAdapterListener = this@SubmitInspectionFrag
        )
    }

    /**
     * Saves the whole result, queued requests included, through InspectViewModel only when offline
     * mode is on; otherwise it does nothing.
     */
    private fun updateDbData(){
        if (mMainViewModel.getOfflineEnable()) {
            mMainViewModel.updateInspectionData(result.inspection_id, result)
        }
    }

    /**
     * Required by DialogInterface.OnDismissListener; dismissals need no handling here.
     */
    override fun onDismiss(dialog: DialogInterface?) {}
}
