/*
 * Shows a paged, searchable list of assets for inspection. The search field, scrolling past half
 * the list, and onResume all request a page through callApi or the view model. The assetsData
 * observer then either replaces the list or appends to it, depending on isLoading. pageNo,
 * isLoading, isPagingEnabled and searchText are shared by the text watcher, the scroll listener,
 * the observers and onResume. A row tap comes back through clickCallBack, which either opens the
 * action or log screen or shows a category picker. The picker's choice (onSendData) updates the
 * asset, and once updateCategoryData reports data the action screen opens.
 */
package com.galrizo.android.ui.inspection.asset

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.databinding.ActivityInspectionAssetsBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.InspectionAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.create_asset.logs.AssetLogsActivity
import com.galrizo.android.ui.inspection.action.SelectActionActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import javax.inject.Inject

class InspectionAssetsActivity :
    BaseActivity<InspectionAssetsViewModel, ActivityInspectionAssetsBinding>(),
    InspectionAdapterListener,
    OnSendDataToFragment {

    /**
     * Must be injected before setupView runs, because setRecyclerView and the observers use it and
     * an uninitialised lateinit would throw.
     */
    @Inject
    lateinit var adapter: InspectionAssetsAdapter
    /**
     * Holds the id of the last tapped row. onSendData and the updateCategoryData observer read it
     * later. A null id leaves the previous value in place.
     */
    private var assetId = ""
    private var categoryId: String? = null
    private var classificationId: String? = null

    /**
     * Page number to request, starting at 1. It is incremented before a further-page request,
     * decremented again if that request fails, and reset to 1 on new search text and in onResume.
     */
    var pageNo: Int = 1

    var limit: Int = Constants.PAGE_LIMIT

    /**
     * True only while a further page is in flight. The assetsData observer uses it to decide
     * between appending and replacing.
     */
    var isLoading = false

    /**
     * Set from the size of the last result, so more pages are requested only after a full page.
     * For example, with limit 10 a response of 7 items sets it to false and scrolling stops
     * paging.
     */
    var isPagingEnabled = false

    override fun getViewBinding() = ActivityInspectionAssetsBinding
        .inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Last text typed in the search field. Empty means an unfiltered listing, and it also decides
     * which loading indicator the isAPIFetching observers show.
     */
    var searchText = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(savedInstanceState: Bundle?) {
        setRecyclerView()
        // Starts the list empty; the first real request comes from onResume, which runs after
        // setup.
        adapter.appendData(arrayListOf())

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            // Every edit restarts at page 1 and clears isLoading, so the response replaces the
            // list instead of being appended to it.
            override fun afterTextChanged(s: Editable?) {
                pageNo = 1
                isLoading = false
                searchText = s.toString()
                if (s.isNullOrEmpty()) {
                    // A null query asks for the unfiltered listing.
                    callApi(s = null)
                    binding.crossImg.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.GONE
                } else {
                    // The cross icon stays hidden while the search runs; the assetsData observer
                    // shows it again once results arrive.
                    binding.crossImg.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.VISIBLE
                    callApi(s.toString())
                }

            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.crossImg.setOnClickListener {
            AppUtils.hideKeyboard(this)
            // Setting empty text fires afterTextChanged, which reloads the unfiltered list from
            // page 1.
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
        }

        // The empty-state panel's button opens the asset creation screen.
        binding.includeNoAsset.btnCreateAsset.setOnClickListener{
            val navigator = ActivityNavigator(this)
            navigator.navigate(
                navigator.createDestination().setIntent(Intent(this, CreateAssetActivity::class.java)),
                null,
                null,
                null
            )
        }
    }

    private fun setRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvAssets.layoutManager = mLayoutManager
        binding.rvAssets.adapter = adapter
        binding.rvAssets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItu = mLayoutManager.childCount
                val total = mLayoutManager.itemCount
                val pastVisible = mLayoutManager.findFirstVisibleItemPosition()

                // Loads more once the last visible position reaches half the loaded count. For
                // example, with 20 items, 5 visible and the first visible at 6, 11 >= 10 triggers.
                // pastVisible is -1 when no row is laid out, which the next check rejects.
                if ((visibleItu + pastVisible) >= total / 2) {
                    if (pastVisible >= 0) {
                        if (isPagingEnabled) {
                            // isLoading stops repeated scroll events from requesting the same page
                            // twice; the assetsData observer resets it.
                            if (!isLoading) {
                                // The page is advanced before the request; the assetsData observer
                                // rolls it back if the request fails without data.
                                pageNo++
                                isLoading = true

                                // Reuses the current search text so the next page matches the
                                // active filter.
                                if (searchText.isEmpty()) {
                                    callApi(s = null)
                                    binding.crossImg.visibility = View.GONE
                                    binding.progressBarLogin.visibility = View.GONE
                                } else {
                                    binding.crossImg.visibility = View.GONE
                                    binding.progressBarLogin.visibility = View.VISIBLE
                                    callApi(searchText)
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
            when (it.status) {
                Status.ERROR -> {
                    // Only this permission-change message is handled. The no-longer-available
                    // panel appears only when nothing is listed, so an already loaded list stays
                    // visible.
                    if (it.data == "There might be  some changes in the permissions, please refresh the page") {
                        if(adapter.itemCount == 0)
                        {
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                        }
                        else
                        {
                            binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                        }

                    }
                }
                else -> {}
            }
        }

        viewModel.assetsData.observe(this) {
            when (val data = it.data) {
                null -> {
                    // A failed further page rolls pageNo back and clears isLoading, so the next
                    // scroll retries the same page. isPagingEnabled keeps its previous value.
                    if (it.status == Status.ERROR && isLoading) {
                        isLoading = false
                        pageNo--
                    }
                }
                else -> {
                    // A further page (isLoading) is appended; any other result replaces the list.
                    if (!isLoading) adapter.clearData()
                    adapter.appendData(data)
                    // Example: with limit 10, receiving exactly 10 items keeps paging on, while 9
                    // items turns it off.
                    isPagingEnabled = data.size >= limit
                    isLoading = false
                    // The count is the number of rows loaded so far, not a server total.
                    binding.titleAsset.text = "Select Asset (${adapter.itemCount})"
                    binding.progressBarLogin.visibility = View.GONE

                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        binding.crossImg.visibility = View.VISIBLE
                    }

                    if(adapter.itemCount == 0)
                    {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.VISIBLE
                    }
                    else
                    {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = View.GONE
                    }
                }
            }
        }

        // Fires after updateAsset from onSendData. It opens the action screen with the ids stored
        // by the last clickCallBack.
        viewModel.updateCategoryData.observe(this) {
            if (it.data != null) {
                val intent = Intent(this, SelectActionActivity::class.java)
                intent.putExtra("asset_id", assetId)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("classification_id", classificationId)
                startActivity(intent)
            }
        }

        // The full-screen loader is shown only for unfiltered listings; during a search this
        // observer changes nothing.
        viewModel.isAPIFetching.observe(this) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            }

        }

        // Same full-screen loader without a search, but during a search it drives the small
        // progress bar next to the field instead.
        viewModel.isAPIFetching1.observe(this) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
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

    }

    /**
     * Requests using the current pageNo and limit, so callers set pageNo first. A null s means no
     * filter.
     */
    fun callApi(s: String?) {
        viewModel.getAssetListingSearch(pageNo, limit, s)
    }

    /**
     * Stores the row's ids for later use by onSendData and the updateCategoryData observer.
     * actionType 0 opens the category picker, 1 the action screen, and 2 the asset logs; any other
     * value only stores the ids.
     */
    override fun clickCallBack(
        actionType: Int,
        id: String?,
        categoryId: String?,
        classificationId: String?
    ) {
        if (id != null) {
            assetId = id
        }
        this.categoryId = categoryId
        this.classificationId = classificationId
        when (actionType) {
            // commitNow attaches the picker at once. Its tag is what onBackPressed looks up.
            0 ->
                supportFragmentManager.beginTransaction()
                    .add(
                        binding.fragmentCategory.id,
                        CategoryFragment(this, null),
                        "CategoryFragment"
                    ).commitNow()

            1 -> {
                val intent = Intent(this, SelectActionActivity::class.java)
                // Passes the raw id, which can be null, not the stored assetId.
                intent.putExtra("asset_id", id)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("classification_id", classificationId)
                startActivity(intent)
            }
            2 -> {
                val navigator = ActivityNavigator(this)
                val intent = Intent(this, AssetLogsActivity::class.java)
                intent.putExtra("asset_id", id)
                intent.putExtra("asset_name", "")
                navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
            }
        }
    }

    override fun onSendData(obj: Any?) {
        // Only an asset_category Data selection is acted on. It updates the asset's category_id,
        // and the result arrives through updateCategoryData.
        if (obj is Data) {
            Log.e("Category", obj.id + obj.name)

            val requestData = HashMap<String, String>()
            requestData["category_id"] = obj.id
            viewModel.updateAsset(assetId, requestData)
        }

    }

    /**
     * While the picker is showing, back steps up the category tree instead of leaving the screen.
     * If the picker has gone into a child level, it reloads page 1 (25 per page) of the root list
     * when there is no grandParentId, or of the grandparent's children otherwise. At the top level
     * it removes the picker, and without a picker the normal back applies.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag("CategoryFragment") != null) {
            if (CategoryFragment.IS_CHILD_CALLED) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("CategoryFragment")
                if ((fragment as CategoryFragment).grandParentId.isNullOrEmpty()) {
                    fragment.viewModel.getCategoryList(1, 25)

                } else {
                    fragment.grandParentId?.let {
                        fragment.viewModel.getCategoryChild(
                            it,
                            1,
                            25
                        )
                    }
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.findFragmentByTag("CategoryFragment")!!)
                    .commit()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reloads on every return, from page 1 with the current search text, so changes made on other
     * screens show up.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        // Clearing isLoading makes the assetsData observer replace the list instead of appending
        // to it.
        isLoading = false
        if (searchText.isNotEmpty()) {
            viewModel.getAssetListingSearch(pageNo, limit, searchText)
        } else {

            viewModel.getAssetListingSearch(pageNo, limit, null)
        }
    }

}
