/*
 * Shows a paged, searchable list of inspections for tab "4", loading pages through
 * InspectionViewModel and drawing them with the injected InspectionListAdapter. Each onResume asks
 * for organisation permissions. The permissions observer then resets to page 1 and makes the first
 * list request, so the list loads only after viewing is allowed. Search edits and scrolling past
 * half the list both call callInspectionApi and share pageNo, isLoading and isPagingEnabled with
 * the inspectionData observer. Row actions come back through updateAssignClick, which opens the
 * inspect or report screens or starts a PDF report download.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.permissions.PermissionsResult
import com.galrizo.android.databinding.FragmentAllBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.ActionPopupListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.viewReport.ViewReportActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.download.PdfDownloadManager
import javax.inject.Inject

/**
 * Implements ActionPopupListener so the adapter can send row taps back here; the inspectionData
 * observer hands this fragment to the adapter through updateData.
 */
class CompleteFragment : BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate),
    ActionPopupListener {

    /**
     * Set by injectDependencies, which must run before setupView reads it.
     */
    @Inject
    lateinit var adapter: InspectionListAdapter

    /**
     * True only while a next-page request made by scrolling is pending; the inspectionData
     * observer reads it to choose between appending rows and replacing them.
     */
    private var isLoading = false

    /**
     * Turned on when a response fills a whole page and off when stored rows are shown; scroll
     * paging does nothing while it is false.
     */
    private var isPagingEnabled = false

    var sortOrder = null

    /**
     * Copied from the permissions response; search edits are ignored until it is true.
     */
    private var viewPermissions = false
    /**
     * Id of the last row acted on; the download observer uses it later to name the file.
     */
    var inspectionId = ""
    /**
     * Sent with each request and compared with data.tab in responses, so results for other tabs
     * are skipped; it also filters stored rows.
     */
    var tab = "4"

    private var searchText = ""
    /**
     * 1-based page sent to the API. A new search or a permission reload sets it back to 1,
     * scrolling increments it, and a failed next page decrements it again.
     */
    private var pageNo = 1
    var limit = Constants.PAGE_LIMIT

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CompleteFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setRecyclerView()
        // Starts the adapter empty so the list is attached before any response arrives.
        adapter.appendData(arrayListOf())
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Each edit restarts from page 1 and clears isLoading, so the next response replaces
            // rows instead of appending them. For example, typing "ab" sends two page-1 requests,
            // one with search "a" and one with "ab". Empty text requests the unfiltered list.
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    pageNo = 1
                    isLoading = false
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
        // Setting the text to empty fires afterTextChanged, which reloads the unfiltered first
        // page when viewing is permitted.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }
    }

    /**
     * Sends the current pageNo, limit, sortOrder and tab with search; a null search asks for no
     * filter.
     */
    private fun callInspectionApi(search: String?) {
        viewModel.inspectionsApi(
            pageNo, limit,
            search, sortOrder, tab
        )
    }

    private fun setRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        binding.rvInspection.layoutManager = manager
        binding.rvInspection.adapter = adapter
        val scrollListener = object : RecyclerView.OnScrollListener() {
            // Worked case: with 50 rows loaded and 10 rows on screen starting at position 15, 10 +
            // 15 = 25 is at least 50 / 2 = 25, so the next page is requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = manager.childCount
                val totalItemCount = manager.itemCount
                // Returns -1 (RecyclerView.NO_POSITION) when no row is shown, which the second
                // check below excludes.
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // load the next page once half of the list has been scrolled
                if (childCount + firstVisibleItemPosition >= totalItemCount / 2 && firstVisibleItemPosition >= 0) {
                    if (isPagingEnabled && !isLoading) {
                        pageNo += 1
                        // isLoading is set before the call so further scroll events are ignored
                        // until the inspectionData observer or a reload from page 1 clears it.
                        isLoading = true
                        // A next page repeats the search text currently in effect.
                        if (searchText.isEmpty()) {
                            callInspectionApi(null)
                            binding.crossImg.visibility = View.GONE
                            binding.progressBarLogin.visibility = View.GONE
                        } else {
                            binding.crossImg.visibility = View.GONE
                            binding.progressBarLogin.visibility = View.VISIBLE
                            callInspectionApi(searchText)
                        }
                    }
                }
            }
        }
        binding.rvInspection.addOnScrollListener(scrollListener)
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each permissions answer that has a result re-reads is_view. When viewing is allowed,
        // page 1 reloads with the current search text. When it is not, the empty-state panel shows
        // the permission message instead of the list.
        viewModel.permissions.observe(viewLifecycleOwner) {
            val permissionData: PermissionsResult? = it?.data?.result
            permissionData?.let {
                viewPermissions = permissionData.INSPECTIONS.is_view
                val view = permissionData.INSPECTIONS.is_view
                if (view) {
                    pageNo = 1
                    isLoading = false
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
        // Only an error whose data matches this exact message text is handled. It shows the
        // no-inspection panel when the list is empty and hides it otherwise. Other errors and
        // statuses are ignored here.
        viewModel.messageString.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    when (it.data) {
                        "There might be  some changes in the permissions, please refresh the page" -> {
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

                else -> Unit
            }
        }

        viewModel.inspectionData.observe(viewLifecycleOwner) { it1 ->
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (it1.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo -= 1
            }
            // Responses that carry another tab's key are dropped, because the view model can
            // deliver data for other tabs.
            it1.data?.let { data ->
                if (data.tab == tab) {
                    // While isLoading is false, the response is a page-1 load, so the old rows are
                    // cleared first. While it is true, the response is a next page and its rows
                    // are appended.
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    // Passes this fragment as the listener so row actions reach updateAssignClick.
                    adapter.updateData(tab, viewModel.defaultData.emp_id, this@CompleteFragment)
                    adapter.appendData(data.data)
                    binding.progressBarLogin.visibility = View.GONE
                    // Paging stays on only while a response returns at least 50 rows, the default
                    // page size. Fewer rows are read as the last page.
                    isPagingEnabled = data.data.size >= limit
                    // Cleared after the append so a later scroll can ask for the following page.
                    isLoading = false
                    val text = binding.etSearch.text
                    if (!(text.isNullOrEmpty())) {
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
            }
        }

        // Stored inspections replace the whole list. Paging is switched off so scrolling requests
        // no pages while these rows are shown.
        viewModel.inspectionDbData.observe(viewLifecycleOwner) {
            it?.let {
                adapter.clearData()
                adapter.updateData(tab, viewModel.defaultData.emp_id)
                // keep only the stored inspections that belong to this tab
                val list = it.filter { item ->
                    item.tabs?.contains(tab) == true
                }
                adapter.appendData(list)
                binding.progressBarLogin.visibility = View.GONE
                isPagingEnabled = false
                isLoading = false
                checkEmptyScreen()
            }
        }

        // With no search text, the full-screen loader shows and the empty panel hides. During a
        // search, only progressBarLogin changes.
        viewModel.isAPIFetching().observe(viewLifecycleOwner) {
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
        // Handles a second fetching flag in the same way as the observer above.
        viewModel.isAPIFetching1().observe(viewLifecycleOwner) {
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
        // When the response has data, its URL is downloaded under "View
        // Report_<inspectionId>.pdf", using the id from the last row action. For example, id 42
        // gives "View Report_42.pdf".
        viewModel.inspectionReportDownLoadData.observe(viewLifecycleOwner) {
            if (it.data != null) {
                val url = it.data!!.result.url
                val fileName = "View Report" + "_" + inspectionId + ".pdf"
                download(
                    url = url,
                    downloadType = "file",
                    filename = fileName
                )
            }
        }
        // This flag drives only the full-screen loader, whatever the search text.
        viewModel.isAPIFetching3().observe(viewLifecycleOwner) {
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
     * Applies the same clear-button and empty-state rules as the inspectionData observer; it runs
     * after stored rows load.
     */
    private fun checkEmptyScreen() {
        val text = binding.etSearch.text
        if (!(text.isNullOrEmpty())) {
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
     * On success, shows a message with the requested file name; on failure, only logs the error.
     */
    private fun download(url: String, downloadType: String, filename: String) {
        PdfDownloadManager.downloadFileFromServer(
            requireActivity(),
            downloadType,
            url,
            filename,
            { message, fileName, file ->
                showMessage("Downloaded $filename")
            },
            { file, error ->
                Log.e("Error", error)
            }
        )

    }

    /**
     * actionType 0 opens InspectActivity when isEditable is true and shows a denial message
     * otherwise. 1 opens ViewReportActivity. 2 requests the report download, whose result reaches
     * the inspectionReportDownLoadData observer. Any other value does nothing.
     */
    override fun updateAssignClick(
        actionType: Int,
        actionId: String,
        isEditable: Boolean,
        isStart: String?,
        assetId: String?,
        assetAction: String?,
        category: String?,
        classificationId: String?,
    ) {
        // Stored before branching so the download observer can name the file when the URL arrives.
        inspectionId = actionId
        when (actionType) {
            0 -> {
                if (isEditable) {
                    val inten = Intent(requireActivity(), InspectActivity::class.java)
                    inten.putExtra("inspection_id", inspectionId)
                    requireActivity().startActivity(inten)
                } else {
                    showMessage("Edit Permission Denied")
                }
            }

            1 -> {
                val inten = Intent(requireActivity(), ViewReportActivity::class.java)
                inten.putExtra("inspection_id", inspectionId)
                requireActivity().startActivity(inten)
            }

            2 -> {
                viewModel.inspectionsReportDownload(inspectionId)
            }
        }
    }

    /**
     * Re-fetching permissions on each resume makes the permissions observer reload page 1, so the
     * list refreshes after returning from InspectActivity or ViewReportActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOrgPermissionsApi()
    }

}
