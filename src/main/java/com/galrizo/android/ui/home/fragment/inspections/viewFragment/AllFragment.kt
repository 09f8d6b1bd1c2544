/*
 * Shows a searchable list of inspections for tab "1", loaded through the view model and drawn by
 * an injected adapter. setupView attaches the adapter, wires the search box and sends the first
 * request, and setupObservers then reacts to responses and to the fetching flag. Every text change
 * sends a new request, and each response replaces the whole list. searchText is shared by the
 * watcher and the loading observer to pick which spinner is shown.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.galrizo.android.R
import com.galrizo.android.databinding.FragmentAllBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel
import com.galrizo.android.utils.common.AppUtils

import com.galrizo.android.utils.common.Constants
import javax.inject.Inject

class AllFragment : BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate) {

    @Inject
    lateinit var adapter: InspectionListAdapter
    /**
     * Because it is declared from a bare null, its type can hold only null, so every request sends
     * no sort order.
     */
    var sortOrder = null
    private var searchText: String = ""
    /**
     * Nothing here changes pageNo, so each request asks for page 1 with the configured limit.
     */
    private var pageNo = 1
    var limit = Constants.PAGE_LIMIT
    /**
     * Sent with each request and compared with the response's tab, so only matching data is
     * accepted.
     */
    var tab = "1"

    companion object {
        fun newInstance(param1: String, param2: String) =
            AllFragment().apply {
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
        // Starts with an empty list, so the view stays blank until the first response arrives.
        adapter.appendData(ArrayList())

        binding.apply {
            etSearch.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // An empty box requests the unfiltered list and hides the inline progress bar;
                // otherwise the query is sent and the bar is shown. The clear icon stays hidden
                // here and is shown by the data observer once results arrive.
                override fun afterTextChanged(text: Editable?) {

                    searchText = text.toString()
                    var query = text?.toString() ?: ""

                    if (text == null || text.length == 0) {
                        viewModel.inspectionsApi(pageNo, limit, null, sortOrder,tab)
                        crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        viewModel.inspectionsApi(pageNo, limit, query, sortOrder,tab)
                    }
                }

            })
            // Clearing the text runs afterTextChanged again with an empty value, which reloads the
            // unfiltered list.
            crossImg.setOnClickListener {
                AppUtils.hideKeyboard(requireActivity())
                etSearch.setText("")
                binding.crossImg.visibility = View.GONE
                includeNoAsset.clNoLongerAvailable.visibility = View.GONE
            }
        }

        viewModel.inspectionsApi(pageNo, limit, null, sortOrder,tab)
    }

    private fun setRecyclerView() {
        binding.rvInspection.adapter = adapter
    }

    override fun setupObservers() {
        super.setupObservers()

        binding.apply {
            viewModel.inspectionData.observe(this@AllFragment) { it ->
                it.data?.let {
                    // updateData runs before the list is rebuilt, then clearData and appendData
                    // replace the contents, so an empty result leaves itemCount at 0 and shows the
                    // no-inspection panel with its create button hidden.
                    if (it.tab == "1") {
                        adapter.updateData(tab, viewModel.defaultData.emp_id)
                        adapter.clearData()
                        adapter.appendData(it.data)

                        progressBarLogin.visibility = View.GONE
                        if (!etSearch.text.isNullOrEmpty()) {
                            crossImg.visibility = View.VISIBLE
                        }
                        if (adapter.itemCount == 0) {

                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                            binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                            binding.includeNoAsset.tvLabel.text = getString(R.string.no_inspection_found)

                        } else {
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                        }
                    }
                }

            }

            // The full-screen loader follows the fetching flag only while the search text is
            // empty; during a search the inline progress bar is used instead.
            viewModel.isAPIFetching().observe(this@AllFragment) { show ->
                if (searchText.length == 0) {
                    if (show) {
                        includeLayout.viewLoading.visibility = View.VISIBLE
                        includeLayout.progressLoader.visibility = View.VISIBLE
                    } else {
                        includeLayout.viewLoading.visibility = View.GONE
                        includeLayout.progressLoader.visibility = View.GONE

                    }
                }
            }

        }
    }

}
