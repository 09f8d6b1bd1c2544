/*
 * Shows a paged, searchable list of inspections for one tab filter and turns each row action into
 * an edit, view, download, cancel or start flow. Loading begins in onResume, which asks for
 * organisation permissions. If viewing is allowed, the permissions observer requests page 1, and
 * the inspectionData observer fills the adapter. Typing in the search box and scrolling both call
 * callInspectionApi, and they share pageNo, isLoading and isPagingEnabled, which decide whether a
 * response replaces the list or extends it. Starting an inspection may go through a category
 * picker, a category update and a template lookup, tied together by the fields that
 * updateAssignClick sets first.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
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

class SharedToMe : BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate),
    ActionPopupListener {
    /**
     * True while a further page requested by scrolling is in flight. While it is set, the
     * inspectionData observer appends instead of clearing, and the scroll listener does not
     * request again.
     */
    var isLoading = false
    /**
     * Set only when a response fills a whole page (size >= limit). It is cleared by a shorter page
     * and by results from the local database.
     */
    var isPagingEnabled = false
    var sortOrder = null
    /**
     * Copied from the permissions response. Until it is true, typing in the search field sends no
     * request.
     */
    private var viewPermissions = false
    /**
     * Last typed search text. Scroll paging resends it, and the loading observers show the small
     * progress bar instead of the full-screen loader while it is non-empty.
     */
    var searchText = ""
    /**
     * Starts at 1. A new search, the clear button and a permissions refresh reset it to 1,
     * scrolling increments it, and a failed further page steps it back.
     */
    var pageNo = 1
    var limit = Constants.PAGE_LIMIT
    /**
     * Sent with every list request. Responses whose tab differs are ignored, and database rows are
     * kept only if their tabs contain this value.
     */
    var tab = "6"
    /**
     * Id of the last row acted on. The cancel dialog, the category result, the start response and
     * the report file name read it later.
     */
    var inspectionId = ""
    var assetId: String? = null

    var result: Result = Result()

    @Inject
    lateinit var adapter: InspectionListAdapter

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Attaches the recycler and its scroll listener first, then gives the adapter an empty list so
     * it holds data before any response arrives.
     */
    override fun setupView(view: View) {
        setRecyclerView()
        adapter.appendData(arrayListOf())
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int,
            ) {
            }

            // Each edit restarts at page 1. Empty text sends a null search, for example after
            // clearing "abc". Non-empty text shows the small progress bar until a response or
            // loading change hides it.
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    pageNo = 1
                    searchText = s.toString()
                    if (s.isNullOrEmpty()) {
                        callInspectionApi(null)
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        callInspectionApi(s.toString())
                    }
                }
            }
        })

        // Setting the text to "" fires afterTextChanged. When viewing is allowed, that reloads
        // page 1 without a filter.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }
    }

    /**
     * Resetting isLoading on page 1 makes the next inspectionData response clear the adapter
     * rather than append to it.
     */
    fun callInspectionApi(searchText: String?) {
        if (pageNo == 1) {
            isLoading = false
        }
        viewModel.inspectionsApi(pageNo, limit, searchText, sortOrder, tab)
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvInspection.layoutManager = layoutManager
        binding.rvInspection.adapter = adapter
        binding.rvInspection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Fires once the visible window reaches half the loaded rows. For example, with 50
                // rows loaded, 7 visible and the first at position 18: 7 + 18 = 25 >= 50 / 2, so
                // the next page is requested.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount / 2) {
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, so that
                    // case is skipped. Paging must be enabled and no page may be in flight.
                    if (firstVisibleItemPosition >= 0 && isPagingEnabled && !isLoading) {
                        // Incremented before the request. Setting isLoading stops further scroll
                        // events from sending duplicate requests until a response arrives.
                        pageNo++
                        isLoading = true
                        if (searchText.isNotEmpty()) {
                            binding.crossImg.visibility = View.GONE
                            binding.progressBarLogin.visibility = View.VISIBLE
                            callInspectionApi(searchText)
                        } else {
                            callInspectionApi(null)
                            binding.crossImg.visibility = View.GONE
                            binding.progressBarLogin.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    override fun setupObservers() {
        super.setupObservers()
        // Runs after every onResume permissions fetch. With view permission it reloads page 1,
        // keeping any current search text; without it the no-permission message replaces the list.
        viewModel.permissions.observe(viewLifecycleOwner) { result ->
            result.data?.result?.let {
                viewPermissions = it.INSPECTIONS.is_view
                if (it.INSPECTIONS.is_view) {
                    pageNo = 1
                    if (searchText.isNotEmpty()) {
                        callInspectionApi(searchText)
                    } else {
                        callInspectionApi(null)
                    }
                } else {
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                    binding.includeNoAsset.tvLabel.text =
                        getString(R.string.inspection_view_permissions)
                }
            }
        }
        // Only an error carrying exactly this message changes the screen, and the empty-state
        // panel appears only if the adapter has no rows.
        viewModel.messageString.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> if (it.data == "There might be  some changes in the permissions, please refresh the page") {
                    if (adapter.itemCount == 0) {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                        binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                        binding.includeNoAsset.tvLabel.text =
                            getString(R.string.no_inspection_found)
                    } else {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                    }
                }

                else -> Unit
            }
        }
        viewModel.inspectionData.observe(viewLifecycleOwner) { result ->
            // A failed page request frees paging again and keeps the page number for a retry.
            if (result.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo--
            }
            result.data?.let { pagingModel ->
                if (pagingModel.tab == tab) {
                    // Keep existing items while a further page is loading
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    // Passes this fragment as the row action listener, so taps on a row arrive in
                    // updateAssignClick.
                    adapter.updateData(tab, viewModel.defaultData.emp_id, this)
                    adapter.appendData(pagingModel.data)

                    // A full page of 50 rows means more may exist, so paging stays on. A shorter
                    // page means the end has been reached, so paging is turned off.
                    if (pagingModel.data.size >= limit) {
                        isPagingEnabled = true
                    } else {
                        isLoading = false
                        isPagingEnabled = false
                    }

                    // Cleared after both branches, so the next scroll can request again once a
                    // full page has arrived.
                    isLoading = false
                    binding.progressBarLogin.visibility = View.GONE
                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        binding.crossImg.visibility = View.VISIBLE
                    }

                    // Checked after appending, so a further page that adds nothing to a non-empty
                    // list keeps the list visible.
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
        }
        // Replaces the list with stored rows filtered by tab. Paging is turned off, so scrolling
        // does not request network pages on top of local data.
        viewModel.inspectionDbData.observe(viewLifecycleOwner) { pagingModel ->
            // Handle the updated inspections list
            pagingModel?.let {
                adapter.clearData()
                adapter.updateData(tab, viewModel.defaultData.emp_id, this)
                adapter.appendData(pagingModel.filter {
                    it.tabs?.contains(tab) == true
                })
                isLoading = false
                isPagingEnabled = false
                binding.progressBarLogin.visibility = View.GONE
                checkEmptyScreen()
            }
        }
        // Fires after the category chosen in CategoryActivity is saved. It resumes the start flow
        // with the isStart value kept from the tapped row.
        viewModel.updateCategoryData.observe(viewLifecycleOwner) { pagingModel ->
            if (pagingModel.data != null) {
                inspectNow(isStart)
            }
        }
        // Takes the template_id of the first returned item only. If the list is empty or the id is
        // null, an empty JsonObject is sent to startInspections.
        viewModel.assetsData.observe(viewLifecycleOwner) { pagingModel ->
            pagingModel.data?.let { data ->
                val jsonObject = JsonObject()
                if (data.isNotEmpty()) {
                    data[0].template_id?.let { id ->
                        templateId = id
                        jsonObject.addProperty("template_id", templateId)
                    }
                }
                viewModel.startInspections(jsonObject, inspectionId)
            }
        }
        // Opens InspectActivity only when the response status code is 200; any other code shows
        // nothing here.
        viewModel.startInspectionData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.data?.statusCode == 200) {
                    showMessage(it.data?.message)
                    val intent = Intent(requireContext(), InspectActivity::class.java)
                    intent.putExtra("inspection_id", inspectionId)
                    intent.putExtra("inspection_view_only", false)
                    intent.putExtra("asset_id", assetId)
                    startActivity(intent)
                }
            }
        }
        // With no search text, loading uses the full-screen loader and hides the empty-state
        // panel. During a search only the small bar next to the search field toggles.
        viewModel.isAPIFetching.observe(viewLifecycleOwner) { status ->
            if (searchText.isEmpty()) {
                if (status) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            } else {
                if (status) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }
        }
        viewModel.isAPIFetching1.observe(viewLifecycleOwner) { status ->
            if (searchText.isEmpty()) {
                if (status) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            } else {
                if (status) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }
        }
        // This loader is always full-screen, even during a search. The observers for
        // isAPIFetching5 and isAPIFetching6 also leave the empty-state panel alone.
        viewModel.isAPIFetching3.observe(viewLifecycleOwner) { status ->
            if (status) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
                binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching5.observe(viewLifecycleOwner) { status ->
            if (status) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching6.observe(viewLifecycleOwner) { status ->
            if (status) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        // Saves the returned report URL as a PDF named after the current inspectionId, in the
        // folder "file".
        viewModel.inspectionReportDownLoadData.observe(viewLifecycleOwner) { result ->
            result.data?.let { pagingModel ->
                download(pagingModel.result.url, "file", "View Report_${inspectionId}.pdf")
            }
        }
    }

    /**
     * Used for database results. It mirrors the end of the inspectionData observer: the cross
     * button reappears if the field has text, and the empty-state panel appears when the adapter
     * is empty.
     */
    private fun checkEmptyScreen() {
        if (!binding.etSearch.text.isNullOrEmpty()) {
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
     * On success shows the file name; on failure only logs the message text passed to the error
     * callback.
     */
    private fun download(link: String, fileUrlFolderName: String, fileName: String) {
        PdfDownloadManager.downloadFileFromServer(
            requireActivity(),
            fileUrlFolderName,
            link,
            fileName,
            { _, _, _ ->
                showMessage("Downloaded $fileName")
            }, { _, progress ->
                Log.e("Error", progress)
            }
        )
    }

    /**
     * Receives row actions from the adapter. It first stores the row's ids and start flag in
     * fields, because the dialog, the activity result and the observers read them after this
     * method returns.
     */
    override fun updateAssignClick(
        actionType: Int,
        actionId: String,
        isEditable: Boolean,
        isStart: String?,
        assetId: String?,
        assetAction: String?,
        category: String?,
        classificationId: String?
    ) {
        inspectionId = actionId
        // Cleared so that inspectNow asks the server for a template instead of reusing one from an
        // earlier row.
        templateId = ""
        // A null isStart keeps the value from the previous tap.
        if (isStart != null) this.isStart = isStart
        this.assetId = assetId
        when (actionType) {
            0 -> { //Edit
                if (isEditable) {
                    val intent = Intent(requireActivity(), InspectActivity::class.java)
                    intent.putExtra("inspection_id", inspectionId)
                    requireActivity().startActivity(intent)
                } else {
                    showMessage("Edit Permission Denied")
                }
            }

            1 -> { //View
                val intent = Intent(requireActivity(), ViewReportActivity::class.java)
                intent.putExtra("inspection_id", inspectionId)
                requireActivity().startActivity(intent)
            }

            2 -> { //Download
                viewModel.inspectionsReportDownload(inspectionId)
            }

            3 -> { //Cancel
                confirmDialog()
            }

            4 -> { //Start Inspect
                // A row without a category must get one from CategoryActivity, which is only
                // allowed online. The launcher result then updates the asset and re-enters
                // inspectNow through the updateCategoryData observer.
                if (category.isNullOrEmpty()) {
                    if (viewModel.checkInternetConnection()) {
                        val intent = Intent(requireContext(), CategoryActivity::class.java)
                        intent.putExtra("classification_id", classificationId)
                        someActivityResultLauncher.launch(intent)
                    } else {
                        val string =
                            getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category)
                        showMessage(string)
                    }
                } else {
                    inspectNow(isStart)
                }
            }
        }
    }

    var isStart = ""

    /**
     * Only "0" and "1" are handled; any other value, including the initial "", does nothing.
     */
    private fun inspectNow(isStart: String?) {
        if (isStart == "0") {
            // With a known template, and only when online, it opens SelectTemplateActivity with
            // the row's ids and the sellWithGalrizo extra copied from the host activity's intent.
            if (templateId.isNotEmpty()) {
                if (viewModel.checkInternetConnection()) {
                    val context = requireContext()
                    val navController = ActivityNavigator(context)
                    val intent = Intent(context, SelectTemplateActivity::class.java)
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra(
                        "actionType", actionType
                    )
                    intent.putExtra("groupId", "")
                    intent.putExtra("scope", "")
                    intent.putExtra("templateId", templateId)
                    intent.putExtra(
                        "sellWithGalrizo",
                        requireActivity().intent.getStringExtra("sellWithGalrizo")
                    )
                    intent.putExtra("assignId", assignId)
                    intent.putExtra("inspection_id", inspectionId)
                    // An ActivityNavigator destination built from the intent starts
                    // SelectTemplateActivity without a navigation graph.
                    navController.navigate(navController.createDestination().setIntent(intent), null, null, null)
                } else {
                    val string =
                        getString(R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template)
                    showMessage(string)
                }
            } else {
                if (viewModel.checkInternetConnection()) {
                    // Requests the first page of templates for this inspection. Offline, it shows
                    // the category message instead of the template one.
                    viewModel.getTemplate(1, limit, null, null, null, null, inspectionId)
                } else {
                    val string =
                        getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category)
                    showMessage(string)
                }
            }
        } else if (isStart == "1") {
            // Opens the inspection directly for editing, with the same extras as the
            // start-response observer.
            val context = requireContext()
            val intent = Intent(context, InspectActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_view_only", false)
            intent.putExtra("asset_id", assetId)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Shows a yes/cancel dialog. Only the positive button acts on inspectionId.
     */
    private fun confirmDialog() {
        // Create an instance of your custom dialog fragment
        val title = getString(R.string.cancel_inspection)
        val message = getString(R.string.are_you_sure_you_want_to_cancel_this_inspection)
        val positive = getString(R.string.yes)
        val negative = getString(R.string.cancel)

        val dialogListener = object : OnDialogClickListener {
            override fun onClickNegative(dialog: DialogInterface) {
                dialog.dismiss()
            }

            override fun onClickPositive(dialog: DialogInterface) {
                dialog.dismiss()
                // Online, it sends the cancel request. Offline, it acts only when offline mode is
                // enabled; otherwise the tap just closes the dialog.
                if (viewModel.checkInternetConnection()) {
                    viewModel.cancelInspection(inspectionId)
                } else if (viewModel.offlineEnable) {
                    // Marks the tapped inspection's stored copy; the offline sync sends the
                    // cancel once back online.
                    viewModel.markCancelled(inspectionId)

                    // Also writes status "5" to the stored inspection so the local list reflects
                    // the cancel.
                    viewModel.updateComplete(
                        inspectionId,
                        "5"
                    )

                    val string = getString(R.string.inspection_cancelled_successfully)
                    showMessage(string)
                }
            }
        }
        // The dialog is added to the child fragment manager under a fixed tag, so it is tied to
        // this fragment's lifecycle.
        val ddn = DefaultDialogNew(title, message, null, positive, negative, dialogListener)
        val ft = childFragmentManager.beginTransaction()
        ft.add(ddn, "DIALOG_FRAGMENT_TAG")
        ft.commit()

    }

    var assignId = ""

    var templateId = ""
    var actionType = ""

    var groupId = ""


    /**
     * Registered as a property initializer, which happens during fragment construction, because
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result is OK, handle the returned data here
            val data: Intent? = result.data
            val returnedData = data?.getStringExtra("category_data")
            val map = HashMap<String, String>()
            // A missing extra makes toString() produce the text "null", and that text is what gets
            // sent.
            map["category_id"] = returnedData.toString()
            // The update is skipped when the tapped row had no asset id.
            assetId?.let { viewModel.updateAssetCategory(it, map, inspectionId) }
        }
    }

    /**
     * Refreshing permissions on every resume also reloads page 1 through the permissions observer,
     * for example after returning from InspectActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOrgPermissionsApi()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): SharedToMe {
            return SharedToMe().apply {
                arguments = bundleOf(
                    "param1" to param1, "param2" to param2
                )
            }
        }
    }
}
