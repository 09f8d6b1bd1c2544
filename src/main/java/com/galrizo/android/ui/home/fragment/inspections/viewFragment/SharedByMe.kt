/*
 * Shows a searchable, paged list of inspections for one tab and carries out the actions chosen on
 * its rows. Nothing loads until the permissions response from onResume grants view access. After
 * that, page 1 is requested, the scroll listener asks for later pages, and the inspectionData
 * observer either replaces or appends rows depending on isLoading. Row actions arrive through
 * updateAssignClick, which stores the row's ids before opening screens, downloading a report,
 * confirming a cancel or starting an inspection. Starting can pass through category selection,
 * updateAssetCategory, the updateCategoryData observer and inspectNow, or through the assetsData
 * and startInspectionData observers, all of which read the stored ids.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentAllBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.ActionPopupListener
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.category.CategoryActivity
import com.galrizo.android.ui.dialog.DefaultDialogNew
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.inspection.viewReport.ViewReportActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.download.PdfDownloadManager
import com.google.gson.JsonObject
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Implements ActionPopupListener because the adapter is given this fragment in updateData and
 * calls back into updateAssignClick when a row action is chosen.
 */
class SharedByMe :
    BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate),
    ActionPopupListener {

    /**
     * Filled by injectDependencies; setupView and setRecyclerView both read it, so injection has
     * to happen before them.
     */
    @Inject
    lateinit var adapter: InspectionListAdapter
    /**
     * Copy of INSPECTIONS.is_view from the latest permissions response; while false, typing in the
     * search box sends no request.
     */
    private var viewPermissions = false

    /**
     * True only while a next-page request started by the scroll listener is pending; the
     * inspectionData observer reads it to append instead of replace, and to undo the page
     * increment on error.
     */
    private var isLoading = false
    /**
     * Set from the size of the last page: a page with fewer than limit rows turns further scroll
     * requests off.
     */
    private var isPagingEnabled = false
    /**
     * Last text seen in the search box; it decides whether requests carry a query and which loader
     * the fetching observers show.
     */
    private var searchText = ""
    /**
     * One-based page number sent with the next list request; a new search, a permission refresh
     * and the clear button all reset it to 1.
     */
    private var pageNo = 1
    var limit = Constants.PAGE_LIMIT

    /**
     * Typed Nothing?, so it can only hold null and every list request goes out without a sort
     * order.
     */
    var sortOrder: Nothing? = null

    /**
     * Tab key sent with each list request; the inspectionData observer ignores responses that
     * carry a different tab.
     */
    var tab = "7"

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Id of the row last acted on, set in updateAssignClick and read later by the report file
     * name, start, cancel and category update callbacks.
     */
    var inspectionId = ""
    var result: Result = Result()

    /**
     * Asset of the row last acted on; when null, a returned category triggers no update.
     */
    var assetId: String? = null


    override fun setupView(view: View) {

        setRecyclerView()

        // Starts the adapter empty so itemCount is 0 until the first response arrives.
        adapter.appendData(arrayListOf())

        // Each text change restarts from page 1, so typing "ab" sends one request for "a" and then
        // one for "ab".
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    pageNo = 1
                    isLoading = false
                    searchText = s.toString()
                    // Empty text reloads the unfiltered list; because searchText is now empty, the
                    // isAPIFetching observers show the full-screen loader rather than the inline
                    // spinner.
                    if (s.isNullOrEmpty()) {
                        callApi(null)
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        callApi(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Setting the text to empty fires afterTextChanged above, which reloads the unfiltered
        // list when viewing is allowed.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }
    }

    /**
     * Single place list requests are made, always with the current pageNo and limit, a null sort
     * and this tab; a null text means no filter.
     */
    private fun callApi(text: String?) {
        viewModel.inspectionsApi(pageNo, limit, text, sortOrder, tab)
    }


    private fun setRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvInspection.apply {
            layoutManager = linearLayoutManager
            adapter = this@SharedByMe.adapter
        }
        binding.rvInspection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 20 rows loaded, 5 on screen and the first visible at position
                // 5, 5 + 5 = 10 reaches 20 / 2 = 10 and page 2 is requested;
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, which the
                // pastVisibleItem check rejects.
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // Request the next page once half of the loaded list has been scrolled past
                if ((visibleItemCount + pastVisibleItem) >= (totalItemCount / 2) && pastVisibleItem >= 0 && isPagingEnabled && !isLoading) {
                    // The page is advanced before the request, and isLoading blocks further scroll
                    // events from requesting again until the response arrives.
                    pageNo++
                    isLoading = true

                    if (searchText.isNullOrEmpty()) {
                        callApi(null)
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        callApi(searchText)
                    }
                }
            }
        })
    }

    override fun setupObservers() {
        super.setupObservers()

        // Fires after each getOrgPermissionsApi call from onResume, so every return to the
        // fragment reloads page 1 with the current search text when viewing is allowed.
        viewModel.permissions.observe(viewLifecycleOwner) {
            it.data?.result?.let { res ->

                viewPermissions = res.INSPECTIONS.`is_view`
                if (res.INSPECTIONS.`is_view`) {
                    pageNo = 1
                    isLoading = false
                    if (searchText.length > 0) {
                        callApi(searchText)
                    } else {
                        callApi(null)
                    }

                } else {
                    // Without view permission the no-access panel replaces the list and its create
                    // button is hidden.
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                    binding.includeNoAsset.tvLabel.text =
                        getString(R.string.inspection_view_permissions)
                }
            }
        }

        viewModel.messageString.observe(viewLifecycleOwner) {
            // Only this exact error text is handled here; the empty panel appears only when no
            // rows are loaded, so rows already shown stay visible.
            if (it.status == Status.ERROR && it.data == "There might be  some changes in the permissions, please refresh the page") {
                if (adapter.itemCount == 0) {
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                    binding.includeNoAsset.tvLabel.text =
                        getString(R.string.no_inspection_found)
                } else {
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                }
            }
        }

        viewModel.inspectionData.observe(viewLifecycleOwner) {
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (it.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo--
            }
            it.data?.let { res ->
                if (res.tab == tab) {
                    // A fresh load (new search, refresh) arrives with isLoading false and clears
                    // the old rows, while a next page arrives with isLoading still true and is
                    // appended.
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    // Hands the adapter this tab, the employee id and this fragment as its action
                    // listener before the rows are added.
                    adapter.updateData(tab, viewModel.defaultData.emp_id, this)

                    adapter.appendData(res.data)

                    // A full page suggests more may exist; isLoading is released here so the next
                    // scroll can request again.
                    isPagingEnabled = res.data.size >= limit
                    isLoading = false
                    binding.progressBarLogin.visibility = View.GONE
                    checkEmptyScreen()
                }
            }
        }

        // Runs after a category chosen in CategoryActivity has been saved, and continues the start
        // flow with the stored isStart.
        viewModel.updateCategoryData.observe(viewLifecycleOwner) {
            it.data?.let {
                inspectNow(isStart)
            }
        }

        viewModel.assetsData.observe(viewLifecycleOwner)
        {
            it.data?.let {
                val jsonObject = JsonObject()
                // Takes template_id from the first item only; an empty list or a missing id sends
                // an empty JSON object to startInspections and leaves templateId unchanged.
                if (!it.isEmpty()) {
                    it[0].template_id?.let {
                        templateId = it
                        jsonObject.addProperty("template_id", templateId)
                    }
                }
                viewModel.startInspections(jsonObject, inspectionId)

            }
        }

        // Only a body statusCode of 200 opens InspectActivity in editable mode with the stored
        // inspection and asset ids.
        viewModel.startInspectionData.observe(viewLifecycleOwner)
        {
            it?.let {
                if (it.data != null) {
                    if (it.data.statusCode == 200) {
                        showMessage(it.data.message)
                        val intent = Intent(requireContext(), InspectActivity::class.java)
                        intent.putExtra("inspection_id", inspectionId)
                        intent.putExtra("inspection_view_only", false)
                        intent.putExtra("asset_id", assetId)
                        startActivity(intent)
                    }
                }
            }
        }

        // With no search text the full-screen loader is shown, otherwise only the inline spinner
        // next to the search box; showing the full loader also hides the empty panel.
        viewModel.isAPIFetching.observe(viewLifecycleOwner) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            } else {
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }
        }

        // Follows the same full-loader-or-spinner rule as isAPIFetching.
        viewModel.isAPIFetching1.observe(viewLifecycleOwner) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            } else {
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }
        }

        // Always uses the full-screen loader, whatever the search text.
        viewModel.isAPIFetching3.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
                binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }


        // Toggles only the full-screen loader and leaves the empty panel as it is, as does
        // isAPIFetching6 below.
        viewModel.isAPIFetching5.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching6.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }

        viewModel.inspectionReportDownLoadData.observe(viewLifecycleOwner) { res ->
            res.data?.let {

                val downloadUrl = it.result.url

                // Named after the stored inspection id, so id 42 gives "View Report_42.pdf".
                val fileName = "View Report_" + inspectionId + ".pdf"

                download(downloadUrl, "file", fileName)
            }
        }
    }


    /**
     * Shows the clear button whenever the search box has text, then shows the no-inspection panel
     * only when the adapter holds zero rows.
     */
    private fun checkEmptyScreen() {

        if (!binding.etSearch.text.isNullOrEmpty()) {
            binding.crossImg.visibility = View.VISIBLE
        }

        if (adapter.itemCount == 0) {
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
            binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
            binding.includeNoAsset.tvLabel.text =
                getString(R.string.no_inspection_found)
        } else {
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }

    }

    /**
     * Forwards the activity, fileName, downloadUrl and finalUrl to PdfDownloadManager in that
     * order; success shows a message naming finalUrl, and failure is only logged.
     */
    private fun download(downloadUrl: String, fileName: String, finalUrl: String) {
        PdfDownloadManager.downloadFileFromServer(
            requireActivity(),
            fileName,
            downloadUrl,
            finalUrl,
            onDownloadComplete = { filePath, url, fileExtension ->
                showMessage("Downloaded $finalUrl")
            }
        ) { _, errorMessage ->
            Log.e("Error", errorMessage)
        }
    }

    /**
     * Stores the row's ids before acting because the dialog, activity result and observer
     * callbacks that follow read them from fields; isStart is overwritten only when non-null, and
     * templateId is cleared for every action.
     */
    override fun updateAssignClick(
        actionType: Int,
        actionId: String,
        isEditEnabled: Boolean,
        isStart: String?,
        assetId: String?,
        result_scope: String?,
        category_id: String?,
        classificationId: String?
    ) {
        inspectionId = actionId
        templateId = ""
        if (isStart != null) this.isStart = isStart
        this.assetId = assetId
        // Action codes: 0 edit (only when isEditEnabled), 1 view report, 2 download report, 3
        // confirm cancel, 4 start; any other value does nothing.
        when (actionType) {
            0 -> {
                if (isEditEnabled) {
                    val intent = Intent(requireActivity(), InspectActivity::class.java)
                    intent.putExtra("inspection_id", inspectionId)
                    requireActivity().startActivity(intent)
                } else {
                    showMessage("Edit Permission Denied")
                }
            }

            1 -> {
                val intent = Intent(requireActivity(), ViewReportActivity::class.java)
                intent.putExtra("inspection_id", inspectionId)
                requireActivity().startActivity(intent)
            }

            2 -> {
                viewModel.inspectionsReportDownload(inspectionId)
            }

            3 -> {
                confirmDialog()
            }

            4 -> {
                // With no category, selecting one online goes through someActivityResultLauncher,
                // whose result updates the asset and leads back to inspectNow through
                // updateCategoryData; offline only a message is shown.
                if (category_id.isNullOrEmpty()) {
                    if (viewModel.checkInternetConnection()) {
                        val intent = Intent(requireContext(), CategoryActivity::class.java)
                        intent.putExtra("classification_id", classificationId)
                        someActivityResultLauncher.launch(intent)
                    } else {
                        val message =
                            getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category)
                        showMessage(message)
                    }
                } else {
                    inspectNow(isStart)
                }
            }
        }
    }

    /**
     * isStart "0" leads to template selection, "1" opens the inspection directly, and any other
     * value, including the empty default, does nothing; templateId is cleared on every row action,
     * so it has a value here only if the assetsData observer set it since then.
     */
    private fun inspectNow(isStart: String?) {

        if (isStart == "0") {
            if (templateId.length > 0) {
                if (viewModel.checkInternetConnection()) {
                    // Launches SelectTemplateActivity through ActivityNavigator with the asset,
                    // inspection and template ids, while groupId and scope are sent empty.
                    val navController = ActivityNavigator(requireContext())
                    navController.navigate(navController.createDestination().setIntent(Intent(requireContext(),
                        SelectTemplateActivity::class.java).apply {
                        putExtra("asset_id", assetId)
                        putExtra(
                            "actionType", actionType
                        )
                        putExtra(
                            "groupId", ""
                        )
                        putExtra(
                            "scope", ""
                        )
                        putExtra(
                            "templateId", templateId
                        )
                        putExtra(
                            "sellWithGalrizo",
                            requireActivity().intent.getStringExtra("sellWithGalrizo")
                        )
                        putExtra(
                            "assignId", assignId
                        )
                        putExtra("inspection_id", inspectionId)
                    }), null, null, null)
                } else {
                    val message =
                        getString(R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template)
                    showMessage(message)
                }


            } else {
                // Without a known template, online mode requests page 1 of templates for this
                // inspection.
                if (viewModel.checkInternetConnection()) {
                    viewModel.getTemplate(
                        1, limit, null, null, null, null, inspectionId
                    )
                } else {
                    val message =
                        getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category)
                    showMessage(message)
                }

            }
        } else if (isStart == "1") {
            val intent = Intent(requireContext(), InspectActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_view_only", false)
            intent.putExtra("asset_id", assetId)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires; a missing category_data extra becomes the text "null" through
     * toString.
     */
    private val someActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val category_data = intent?.getStringExtra("category_data").toString()
                val map = HashMap<String, String>()
                map["category_id"] = category_data
                assetId?.let { viewModel.updateAssetCategory(it, map, inspectionId) }
            }
        }

    /**
     * Set from the assetsData observer and cleared in updateAssignClick; inspectNow reads it to
     * choose between opening template selection and requesting templates.
     */
    var templateId = ""
    var actionType = ""
    var groupId = ""

    var assignId = ""
    /**
     * Set in updateAssignClick only when the row supplies a non-null value; its empty default
     * makes inspectNow do nothing.
     */
    var isStart = ""

    /**
     * Online, the cancel goes to the server; offline it is marked cancelled locally with
     * updateComplete given "5", but only when offlineEnable is set, otherwise confirming just
     * closes the dialog.
     */
    private fun confirmDialog() {
        val alertTitle = getString(R.string.cancel_inspection)
        val alertDescriptionText =
            getString(R.string.are_you_sure_you_want_to_cancel_this_inspection)
        val positiveBtnText = getString(R.string.yes)
        val negativeBtnText = getString(R.string.cancel)
        val defaultDialog = DefaultDialogNew(
            alertTitle,
            alertDescriptionText,
            null,
            positiveBtnText,
            negativeBtnText,
            object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    if (viewModel.checkInternetConnection()) {
                        viewModel.cancelInspection(inspectionId)
                    } else {
                        if (viewModel.offlineEnable) {
                            viewModel.markCancelled(inspectionId)
                            viewModel.updateComplete(
                                inspectionId, "5"
                            )
                            val message =
                                getString(R.string.inspection_cancelled_successfully)
                            showMessage(message)
                        }
                    }
                }

                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            })
        // Added through childFragmentManager, so the dialog belongs to this fragment.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(defaultDialog, "DIALOG_FRAGMENT_TAG")
        transaction.commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = SharedByMe().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches permissions on every resume; its observer is what starts list loading, so the
        // list reloads each time the fragment returns.
        viewModel.getOrgPermissionsApi()
    }
}
