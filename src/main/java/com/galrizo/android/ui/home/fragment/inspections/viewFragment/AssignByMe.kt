/*
 * Shows one inspection list tab as a paged, searchable list and turns each row action into a
 * screen launch or a server call. Each onResume fetches permissions, and when viewing is allowed
 * the permissions observer loads page 1. Search edits and scrolling then request further pages
 * through callApi, and the inspectionData observer either replaces or appends rows depending on
 * isLoading. Row actions arrive through updateAssignClick, which stores inspectionId, assetId and
 * isStart in fields that later observers and inspectNow read, so those fields must hold the
 * clicked row's values when the matching response arrives. Starting an inspection may pass through
 * category selection, a category update and template choice before InspectActivity opens.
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
import androidx.activity.result.contract.ActivityResultContracts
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

/**
 * Acts as the row action listener: the inspectionData observer hands this fragment to the adapter
 * through updateData, so row taps come back into updateAssignClick.
 */
class AssignByMe : BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate),
    ActionPopupListener {

    @Inject
    lateinit var adapter: InspectionListAdapter
    /**
     * Stays false until a permissions response allows viewing, and search edits are ignored while
     * it is false.
     */
    private var viewPermissions = false

    private var searchText = ""
    /**
     * One-based page number sent to inspectionsApi. Every fresh load sets it back to 1, a scroll
     * raises it, and a failed next page lowers it again.
     */
    private var pageNo = 1
    var limit = Constants.PAGE_LIMIT
    /**
     * Sent with every list request and handed to the adapter, but incoming responses are matched
     * against the literal "3", not against this field.
     */
    var tab: String = "3"
    /**
     * True only between a scroll-triggered request and its response, and it decides whether that
     * response is appended or replaces the list.
     */
    private var isLoading = false
    var inspectionId: String = ""
    var assetId: String? = null
    var result: Result = Result()
    var templateId: String = ""
    var actionType: String = ""
    var groupId: String = ""
    var assignId: String = ""
    /**
     * Starts false, so scrolling cannot request another page before the first response has arrived
     * and shown a full page.
     */
    private var isPagingEnabled = false
    /**
     * Holds "0" or "1" from the last row click that passed a non-null value, and inspectNow picks
     * its path from it when called from the category update observer.
     */
    var isStart: String = ""
    var sortOrder = null

      companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AssignByMe().apply {
                // Stores the two strings under the keys "param1" and "param2" in the fragment
                // arguments.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

       /**
        * registerForActivityResult has to be called while the fragment is being created, so the
        * launcher is built as a field initializer rather than inside a click handler.
        */
       private val someActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                val categoryData = intent?.getStringExtra("category_data")
                val updateAssetsRequest: HashMap<String, String> = HashMap()
                // If the result has no "category_data" extra, the text "null" is sent as the
                // category id, because toString on a null String? returns "null".
                updateAssetsRequest["category_id"] = categoryData.toString()
                // Without an assetId nothing is sent. A successful update reaches the
                // updateCategoryData observer, which continues with inspectNow.
                assetId?.let { getViewModel().updateAssetCategory(it, updateAssetsRequest, inspectionId) }
            }
        }


    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setRecyclerView()
        // The list starts empty, and rows arrive only through the inspectionData observer.
        adapter.appendData(arrayListOf())

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit resets paging to page 1 and sends the whole current text as a new query.
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    pageNo = 1
                    searchText = s.toString()
                    if (s.isNullOrEmpty()) {
                        callApi(null)
                        // The clear icon stays hidden during a request, and checkEmptyScreen shows
                        // it again after the response if the search box still holds text.
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        // The small progress bar marks a running search while the full-screen
                        // loader is not used.
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        callApi(s.toString())
                    }
                }
            }
        })
        // Setting the text to "" fires afterTextChanged with empty text, and that handler reloads
        // the unfiltered page 1 when viewing is allowed.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }
    }

    private fun callApi(search: String?) {
        // A page 1 request clears isLoading so that its response replaces the list. For example, a
        // search typed mid-scroll leaves isLoading false and the old rows are cleared.
        if (pageNo == 1) {
            isLoading = false
        }
        getViewModel().inspectionsApi(pageNo, limit, search, sortOrder, tab)
    }

    private fun setRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvInspection.layoutManager = linearLayoutManager
        binding.rvInspection.adapter = adapter
        binding.rvInspection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked case: with 20 rows loaded, a first visible position of 5 and 6 child
                // views, 5 + 6 = 11 is at least 20 / 2 = 10, so page 2 is requested if paging is
                // enabled and nothing is loading.
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Load the next page once half of the loaded items have been scrolled past
                if ((lastVisibleItemPosition + linearLayoutManager.childCount >= totalItemCount / 2) && (lastVisibleItemPosition >= 0) && isPagingEnabled && !isLoading) {
                    // The page is raised before the request. The inspectionData observer lowers it
                    // again if that request fails.
                    pageNo++
                    isLoading = true
                    if (searchText.isEmpty()) {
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
        // Every permissions response (one per onResume) resets to page 1 and reloads with the
        // current search text, so returning to the screen always refreshes the list. Without view
        // permission, a no-permission message replaces the list.
        getViewModel().permissions.observe(viewLifecycleOwner) {
            it.data?.result?.let { result ->
                viewPermissions = result.INSPECTIONS.is_view
                if (result.INSPECTIONS.is_view) {
                    pageNo = 1
                    if (searchText.isNotEmpty()) {
                        callApi(searchText)
                    } else {
                        callApi(null)
                    }
                } else {
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                    binding.includeNoAsset.tvLabel.text = getString(R.string.inspection_view_permissions)
                }
            }
        }
        getViewModel().messageString.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    // Only this exact server text is handled. It shows the empty-state panel when
                    // no rows are loaded and hides it otherwise, and all other errors change
                    // nothing here.
                    if (it.data?.equals("There might be  some changes in the permissions, please refresh the page") == true) {
                        if (adapter.itemCount == 0) {
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                            binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                            binding.includeNoAsset.tvLabel.text = getString(R.string.no_inspection_found)
                        } else {
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                        }
                    }
                }
                else -> {}
            }
        }
        getViewModel().inspectionData.observe(viewLifecycleOwner) {
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (it.status == Status.ERROR && isLoading) {
                pageNo--
                isLoading = false
            }
            // Only responses tagged with tab "3" change this list, and others are ignored by this
            // observer.
            it.data?.let { inspectionList ->
                if (inspectionList.tab == "3") {
                    // A page 1 load (isLoading false) clears the old rows. A scroll-triggered page
                    // (isLoading true) is added after them, so 10 rows plus a page of 10 gives 20.
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    adapter.updateData(tab, getViewModel().getDefaultData().emp_id, this)
                    adapter.appendData(inspectionList.data)
                    // Paging goes on only while a page comes back full.
                    isPagingEnabled = inspectionList.data.size >= limit
                    isLoading = false

                    binding.progressBarLogin.visibility = View.GONE
                    checkEmptyScreen()
                }
            }
        }
        getViewModel().updateCategoryData.observe(viewLifecycleOwner) {
            it.data?.let {
                // Uses the isStart field from the last row click, not a value carried by the
                // response.
                inspectNow(isStart)
            }
        }

        getViewModel().assetsData.observe(viewLifecycleOwner) {
            it.data?.let { asset ->
                var jsonObject = JsonObject()
                if (asset.isNotEmpty()) {
                    asset[0].template_id?.let {
                        templateId = it
                        jsonObject.addProperty("template_id", templateId)
                    }
                }
                getViewModel().startInspections(jsonObject, inspectionId)
            }
        }

        getViewModel().startInspectionData.observe(viewLifecycleOwner) {
            it?.data?.let { startInspection ->
                if (startInspection.statusCode == 200) {
                    showMessage(startInspection.message)
                    val intent = Intent(requireContext(), InspectActivity::class.java)
                    intent.putExtra("inspection_id", inspectionId)
                    intent.putExtra("inspection_view_only", false)
                    intent.putExtra("asset_id", assetId)
                    startActivity(intent)
                }
            }
        }
        // With no search text, the full-screen loader is used and the empty panel is hidden.
        // During a search, only the small progress bar next to the search box shows.
        getViewModel().isAPIFetching().observe(viewLifecycleOwner) {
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
        // Behaves the same as the isAPIFetching observer above, driven by a second loading flag.
        getViewModel().isAPIFetching1().observe(viewLifecycleOwner) {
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
        // Always uses the full-screen loader regardless of search text and hides the empty panel
        // while loading.
        getViewModel().isAPIFetching3().observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
                binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        getViewModel().inspectionReportDownLoadData.observe(viewLifecycleOwner) {
            it.data?.let { res ->
                val url = res.result.url
                // For an inspectionId of "42" the saved file is named "View Report_42.pdf".
                val str = "View Report_"+inspectionId+".pdf"
                download(url,"file",str)
            }
        }
        // This loader and the next two toggle only the full-screen loader and leave the empty
        // panel as it is.
        getViewModel().isAPIFetching4().observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        getViewModel().isAPIFetching5().observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        getViewModel().isAPIFetching6().observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        // Only a response carrying data triggers the message and reload, and error responses are
        // not shown here.
        getViewModel().cancelInspection.observe(viewLifecycleOwner) {
            it.data?.let {
                showMessage(it.message)
                // After a cancel on the server, the unfiltered first page is reloaded (the search
                // text is not kept). The cancelled item then drops out through the tab "3" observer.
                pageNo = 1
                callApi(null)
            }
        }
    }

     /**
      * On success the user sees the file name in a message, and on failure the error is only
      * written to the log.
      */
     private fun download(url:String?,t:String,fileName:String) {

        PdfDownloadManager.downloadFileFromServer(
            requireActivity(),
            t,
            url,
            fileName,
            { _, _, _ ->
                showMessage("Downloaded $fileName")
            },
            { _, error ->
                Log.e("Error",error)
            }
        )
    }

    /**
     * The integer actionType chooses the action: 1 opens the report viewer, 0 opens the inspection
     * for editing if allowed, 2 downloads the report, 3 asks to cancel, and 4 starts the
     * inspection. Any other value does nothing beyond storing the ids.
     */
    override fun updateAssignClick(actionType: Int, actionId: String, isEditable: Boolean, isStart: String?, assetId: String?, assetAction: String?, category: String?, classificationId: String?) {
          inspectionId = actionId
          // templateId is cleared so that a template left over from an earlier row is not reused
          // by inspectNow.
          templateId = ""
        // A null isStart leaves the field from the previous click in place, and the observers that
        // call inspectNow later still read that field.
        isStart?.let { this.isStart = it }
        this.assetId = assetId
        if (actionType != 1) {
            when (actionType) {
                0 -> {
                    if (isEditable){
                        val intent = Intent(requireActivity(), InspectActivity::class.java)
                        intent.putExtra("inspection_id", inspectionId)
                        requireActivity().startActivity(intent)
                    }else{
                        showMessage("Edit Permission Denied")
                    }

                }

                2 -> {
                    getViewModel().inspectionsReportDownload(inspectionId)
                }

                3 -> {
                    confirmDialog()
                }

                4 -> {
                    // A row with no category must first get one from CategoryActivity while
                    // online. The launcher result then updates the asset, and the update response
                    // calls inspectNow.
                    if (category.isNullOrEmpty()){
                    if (getViewModel().checkInternetConnection()) {
                        val intents = Intent(requireContext(), CategoryActivity::class.java)
                        intents.putExtra("classification_id",classificationId)
                        someActivityResultLauncher.launch(intents)
                    } else {
                        var message = getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category)
                        showMessage(message)
                    }
                     }else{
                        // This passes the isStart parameter, not the field, so a null value here
                        // opens nothing.
                        inspectNow(isStart)
                    }
                }

            }
        } else {
            val intent = Intent(requireActivity(), ViewReportActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * "0" means a template must still be chosen: with a known templateId it opens
     * SelectTemplateActivity, otherwise it fetches page 1 of templates for this inspection. "1"
     * reopens the inspection directly, and any other value does nothing.
     */
    private fun inspectNow(isStart: String?) {
        if (isStart == "0") {
            // templateId is only filled from an assetsData response for this row.
            if (templateId.isNotEmpty()) {
                if (getViewModel().checkInternetConnection()) {

                    // An ActivityNavigator destination wraps the intent so that navigate launches
                    // SelectTemplateActivity.
                    val navController = ActivityNavigator(requireContext())
                    val intent = Intent(requireContext(), SelectTemplateActivity::class.java)
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra("actionType", actionType)
                    intent.putExtra("groupId", "")
                    intent.putExtra("scope", "")
                    intent.putExtra("templateId", templateId)
                    // Forwards the host activity's "sellWithGalrizo" extra unchanged, which is
                    // null if the host was started without it.
                    intent.putExtra("sellWithGalrizo", requireActivity().intent.getStringExtra("sellWithGalrizo"))
                    intent.putExtra("assignId", assignId)
                    intent.putExtra("inspection_id", inspectionId)
                    val destination = navController.createDestination()
                    destination.intent = intent
                    navController.navigate(destination, null, null, null)
                } else {
                    val message = getString(R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template)
                    showMessage(message)
                }
            } else {
                if (getViewModel().checkInternetConnection()) {
                    getViewModel().getTemplate(1, limit, null, null, null, null, inspectionId)
                } else {
                    val message = getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category)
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
     * Shows a yes/cancel dialog, and only the positive button sends or records the cancel for the
     * stored inspectionId.
     */
    private fun confirmDialog() {
        val title = getString(R.string.cancel_inspection)
        val message = getString(R.string.are_you_sure_you_want_to_cancel_this_inspection)
        val confirm = getString(R.string.yes)
        val cancel = getString(R.string.cancel)

        val ddn = DefaultDialogNew(title, message, null, confirm, cancel, object : OnDialogClickListener {
            override fun onClickNegative(dialog: DialogInterface) {
                dialog.dismiss()
            }

            override fun onClickPositive(dialog: DialogInterface) {
                dialog.dismiss()
                // Online, the server cancels the inspection and cancelInspection reloads the list.
                // Offline, this only works with offline mode on: the stored copy is marked
                // cancelled and the status is set to "5".
                if (getViewModel().checkInternetConnection()) {
                    getViewModel().cancelInspection(inspectionId)

                } else {
                    if (getViewModel().offlineEnable) {
                        getViewModel().markCancelled(inspectionId)
                        getViewModel().updateComplete(inspectionId, "5")
                        val message = getString(R.string.inspection_cancelled_successfully)
                        showMessage(message)
                    }

                }
            }
        })

        // The dialog is added through the child fragment manager, so it belongs to this fragment
        // rather than to the activity.
        val ft = childFragmentManager.beginTransaction()
        ft.add(ddn, "DIALOG_FRAGMENT_TAG")
        ft.commit()
    }

    /**
     * Shows the clear icon when the search box has text, and shows the no-inspection panel when
     * the adapter holds no rows after a response.
     */
    private fun checkEmptyScreen() {
        val searchText = binding.etSearch.text
        if (searchText.isNullOrEmpty()) {
        } else {
            binding.crossImg.visibility = View.VISIBLE
        }
        if (adapter.itemCount == 0) {
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
            binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
            binding.includeNoAsset.tvLabel.text = getString(R.string.no_inspection_found)
        } else {
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE

        }
    }
    /**
     * Asking for permissions here, rather than loading the list directly, makes each return to the
     * screen recheck view rights before the list reloads through the permissions observer.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().getOrgPermissionsApi()
    }
}
