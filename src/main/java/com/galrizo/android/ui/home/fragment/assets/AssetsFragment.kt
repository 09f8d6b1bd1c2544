/*
 * Shows a paged, searchable list of assets, but only when the organisation's permissions allow
 * viewing them. Each onResume asks the view model for permissions. When the permission observer
 * sees ASSETS.is_view, it resets to page 1 and requests data, and only after that do search edits
 * trigger requests. The data observer clears the adapter on page 1, appends every page it
 * receives, and keeps paging on while pages come back full. isLoading, isPagingEnabled, pageNo and
 * searchText are shared by the text watcher, the scroll listener and the observers, so the scroll
 * listener cannot ask for another page until the last one is answered.
 */
package com.galrizo.android.ui.home.fragment.assets

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.databinding.FragmentAssetsBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import javax.inject.Inject

class AssetsFragment : BaseFragment<AssetsViewModel, FragmentAssetsBinding>(FragmentAssetsBinding::inflate) {
    @Inject
    lateinit var adapter: AssetsAdapter
    /**
     * Set by the scroll listener when it asks for a page, and cleared by the data observer on both
     * success and error.
     */
    var isLoading = false
    /**
     * True only while the last received page held exactly limit items.
     */
    var isPagingEnabled = false
    /**
     * Stays false until the permission observer reads ASSETS.is_view, so edits made before that
     * are ignored and searchText keeps its old value.
     */
    private var viewPermissions = false
    var searchText:String=""
    /**
     * One-based page index sent with each request; it is advanced before a scroll request and
     * stepped back if that request fails.
     */
    var pageNo = 1
    var limit = Constants.PAGE_LIMIT

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setRecyclerView()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    searchText=s.toString()
                    // A new query restarts at page 1, so the data observer replaces the list
                    // instead of appending to it.
                    pageNo = 1
                    if (s.isNullOrEmpty()) {
                        callApiSetup(null)
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        callApiSetup(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        binding.crossImg.setOnClickListener {
            activity?.let { it1 -> AppUtils.hideKeyboard(it1) }
            // Clearing the text fires afterTextChanged, which reloads the unfiltered list when
            // viewing is permitted.
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
        }

        binding.includeNoAsset.btnCreateAsset.setOnClickListener {
            val navigator = ActivityNavigator(requireContext())
            navigator.navigate(
                navigator.createDestination()
                    .setIntent(Intent(requireContext(), CreateAssetActivity::class.java)),
                null, null, null
            )
        }
    }

    private fun setRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        binding.rvAssets.layoutManager = manager
        binding.rvAssets.adapter = adapter
        binding.rvAssets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 20 rows loaded, 5 visible and the first visible at position 5,
                // 5 + 5 >= 20 / 2 holds and the next page is requested.
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val pastVisiblesItems = manager.findFirstVisibleItemPosition()

                // Load the next page once half of the list has been scrolled past
                if (visibleItemCount + pastVisiblesItems >= totalItemCount / 2) {
                    // findFirstVisibleItemPosition returns -1 while no row is laid out, so an
                    // empty list never pages.
                    if (pastVisiblesItems >= 0) {
                        if (isPagingEnabled) {
                            if (!isLoading) {
                                // Incremented before the call, so callApiSetup sends the new page
                                // number.
                                pageNo++
                                isLoading = true
                                if (searchText.isNullOrEmpty()) {
                                    callApiSetup(null)
                                    binding.crossImg.visibility = View.GONE
                                    binding.progressBarLogin.visibility = View.GONE
                                } else {
                                    binding.crossImg.visibility = View.GONE
                                    binding.progressBarLogin.visibility = View.VISIBLE
                                    callApiSetup(searchText)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.messageString.observe(this) {
            if (it.status == Status.ERROR) {
                if (it.data != null && it.data == "There might be  some changes in the permissions, please refresh the page") {
                    if (adapter.itemCount == 0)
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    else binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                }
            }
        }
        viewModel.getAssetsData().observe(this) { it1 ->
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (it1.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo--
            }
            it1.data?.let {
                // The first page replaces the list, later pages add to it; a full page may have more.
                if (pageNo == 1) adapter.clearData()
                adapter.appendData(it)
                // A short page turns paging off. If limit were 10, 10 items keep paging on and 7
                // stop it.
                isPagingEnabled = it.size == limit
                isLoading = false
                // Counts the rows loaded so far, not a server total.
                binding.titleAsset.text = "Assets (" + "${adapter.itemCount}" + ")"
                binding.progressBarLogin.visibility = View.GONE
                // The clear button reappears only once results arrive for a non-empty query.
                if (!binding.etSearch.text.isNullOrEmpty()) {
                    binding.crossImg.visibility = View.VISIBLE
                }
                if (adapter.itemCount == 0) {
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                } else {
                    binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                }
            }
        }
        // Permissions are fetched on every onResume, so a permitted screen reloads page 1 on every
        // resume, using the current search text.
        viewModel.getPermissions().observe(this) {
            it?.data?.let { it1 ->
                it1.result?.let {
                    viewPermissions = it.ASSETS.is_view
                    if (it.ASSETS.is_view) {
                        pageNo = 1
                        callApiSetup(searchText)
                    } else {
                        // Without view permission, the empty-state panel shows a permission
                        // message and hides the create button.
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                        binding.includeNoAsset.btnCreateAsset.visibility = View.GONE
                        binding.includeNoAsset.tvLabel.text =
                            getString(R.string.asset_view_permissions)
                    }
                }
            }

        }
        // Unfiltered loads use the full-screen loader, while searches use only the small progress
        // bar.
        viewModel.isAPIFetching().observe(this) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.GONE
                }
            } else {
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The choice depends on the searchText field, not the argument. text is sent only when
     * searchText is non-empty, otherwise null is sent.
     */
    fun callApiSetup(text: String?) {
        if (this.searchText?.length ?: 0 > 0) {
            viewModel.setData(pageNo, limit, true, text)
        } else {
            viewModel.setData(pageNo, limit, true, null)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getOrgPermissionsApi()
    }
}
