/*
 * Shows one tab of the inspection list, selected by the value in tab, with search and endless
 * scrolling. Each resume fetches permissions, and the permissions observer then resets paging and
 * loads page one or shows a no-permission message. Search edits and scrolling both call
 * callInspectionApi with the shared pageNo, limit and searchText. Results come back through
 * inspectionData from the network or inspectionDbData from local rows. isLoading marks a pending
 * next page and decides whether a result is appended or replaces the list, and isPagingEnabled
 * stops paging once a page comes back short.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.databinding.FragmentAllBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import javax.inject.Inject

class CancelledFragment :
    BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate) {

    @Inject
    lateinit var adapter: InspectionListAdapter
    /**
     * True while a next-page request is pending. The scroll listener sets it, and any result for
     * this tab or an error clears it. While it is true, incoming rows are appended instead of
     * replacing the list.
     */
    var isLoading = false
    /**
     * Set from the last network page: true only when the page held at least limit items. Local
     * data always turns it off.
     */
    var isPagingEnabled = false
    /**
     * Declared as Void?, so it can only hold null, and callInspectionApi always sends a null sort
     * argument.
     */
    var sortOrder: Void? = null
    /**
     * Set from the permissions response. Search edits do nothing until it is true.
     */
    private var viewPermissions: Boolean = false
    var inspectionId: String = ""
    /**
     * The scroll listener reuses it so later pages keep the same filter. The loading observers
     * also check it to choose the small progress bar over the full-screen loader.
     */
    var searchText: String = ""
    /**
     * Pages are counted from 1. Every fresh load resets this to 1.
     */
    var pageNo =1
    var limit = Constants.PAGE_LIMIT
    /**
     * Sent as the tab argument and compared with each network result's tab, so data tagged with
     * another tab is ignored.
     */
    var tab: String = "11"
    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setRecyclerView()
        // Starts the adapter with an empty list before any data arrives.
        adapter.appendData(ArrayList())
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Each edit restarts from page one and clears isLoading, so the result replaces
                // the list instead of being appended to it.
                if (viewPermissions) {
                    pageNo = 1
                    isLoading = false
                    searchText = s.toString()
                    // Empty text reloads the unfiltered list by passing a null query.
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
        // Setting empty text fires afterTextChanged, which reloads the unfiltered list when
        // viewing is allowed.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }
    }

    /**
     * Sends the shared paging state to the view model, and the parameter is the search query, with
     * null meaning no filter. Results arrive later through the observers.
     */
    fun callInspectionApi( toString: String?) {
        viewModel.inspectionsApi(
            pageNo,
            limit,
            toString,
            sortOrder as String?,
            tab
        )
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
                // Request the next page once the list is scrolled past its middle
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount / 2) {
                    // firstVisibleItemPosition is -1 when nothing is laid out. The flags block a
                    // second request while one is pending and after the last page. For example,
                    // with 20 items loaded and 6 visible from position 5, 11 >= 10, so page 2 is
                    // requested.
                    if (firstVisibleItemPosition >= 0 && isPagingEnabled && !isLoading) {
                        // pageNo is raised before the call, and the inspectionData observer rolls
                        // it back if that page fails.
                        pageNo += 1
                        isLoading = true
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
        })
    }
    override fun setupObservers() {
        super.setupObservers()
        viewModel.permissions.observe(viewLifecycleOwner)
        {
            // A null result leaves the permissions and the list unchanged.
            val result = it.data?.result
            if (result != null) {
                viewPermissions = result.INSPECTIONS.is_view
                if (viewPermissions) {
                    pageNo = 1
                    isLoading = false
                    if (searchText.isNotEmpty()) {
                        callInspectionApi(searchText)
                    } else {
                        callInspectionApi(null)
                    }
                } else {
                    // Without view permission the list is left as it is, and the empty-state panel
                    // shows the permission message without its create button.
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                    binding.includeNoAsset.tvLabel.text =
                        getString(R.string.inspection_view_permissions)
                }
            }
        }
        viewModel.messageString.observe(viewLifecycleOwner)
        {
            if (it.status == Status.ERROR) {
                when (it.data) {
                    "There might be  some changes in the permissions, please refresh the page" -> {
                        if (adapter.itemCount == 0) {
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                            binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                            binding.includeNoAsset.tvLabel.text =
                                getString(R.string.no_inspection_found)
                        }else
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.inspectionData.observe(viewLifecycleOwner)
        {
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (it.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo -= 1
            }
            it.data?.let {
                // Data tagged with another tab is dropped. If no next page was pending, the list
                // is replaced, and otherwise the page is appended.
                if (it.tab == tab) {
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    adapter.updateData(tab, viewModel.defaultData.emp_id)
                    adapter.appendData(it.data)
                    binding.progressBarLogin.visibility = View.GONE
                    // For example, with limit rows returned paging continues, and with fewer rows
                    // the end is treated as reached.
                    isPagingEnabled = it.data.size >= limit
                    isLoading = false
                    // The clear button only reappears once results arrive, because the text
                    // handlers hide it while a request runs.
                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        binding.crossImg.visibility = View.VISIBLE
                    }
                    if (adapter.itemCount == 0) {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                        binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                        binding.includeNoAsset.tvLabel.text =
                            getString(R.string.no_inspection_found)
                    }else
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                }
            }
        }
        viewModel.inspectionDbData.observe(viewLifecycleOwner)
        {
            // Local rows always replace the list, and only rows whose tabs contain this tab are
            // kept. Rows with null tabs are dropped. Paging is turned off because no next page is
            // requested for local data.
            it?.let {
                adapter.clearData()
                adapter.updateData(tab, viewModel.defaultData.emp_id)
                it.filter { it.tabs?.contains(tab) == true }.let {
                    adapter.appendData(it)
                }
                binding.progressBarLogin.visibility = View.GONE
                isPagingEnabled = false
                isLoading = false

                checkEmptyScreen()
            }
        }
        // While searching, only the small progress bar next to the field shows. Otherwise the
        // full-screen loader covers the list and hides the empty-state panel.
        viewModel.isAPIFetching.observe(viewLifecycleOwner)
        {
            if (searchText.isNotEmpty()) {
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            } else {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            }
        }
        // Handled the same way as isAPIFetching, for a second loading flag.
        viewModel.isAPIFetching1.observe(viewLifecycleOwner)
        {
            if (searchText.isNotEmpty()) {
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            } else {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            }
        }
        // Drives only the full-screen loader, whatever the search text is, and leaves the
        // empty-state panel alone.
        viewModel.isAPIFetching3.observe(viewLifecycleOwner)
        {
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
     * Final step for local data: it shows the clear button when there is search text and shows the
     * empty-state panel when the adapter is empty.
     */
    private fun checkEmptyScreen() {
        if (!binding.etSearch.text.isNullOrEmpty()) {
            binding.crossImg.visibility = View.VISIBLE
        }
        if (adapter.itemCount == 0) {
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
            binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
            binding.includeNoAsset.tvLabel.text = getString(R.string.no_inspection_found)
        }else {
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }
    }
    /**
     * Permissions are fetched on every resume, and their observer reloads page one, so returning
     * to the screen refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOrgPermissionsApi()
    }
    companion object {
        /**
         * Builds the fragment with two string arguments stored under the keys param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CancelledFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
