/*
 * Lets the user pick an asset category by walking down a tree. It first loads either a top-level
 * list or a classification-rooted list, and tapping a non-leaf row loads that row's children.
 * Tapping a leaf passes it to the host callback and removes the picker. Both list LiveData streams
 * feed one adapter, which is cleared and refilled on each non-empty result, with the row matching
 * selectedCategoryId pre-marked. IS_CHILD_CALLED and currentId record which list is on screen, so
 * clearing the search box reloads that list instead of the search results.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.asset_category.AssetCategoryResponse
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.databinding.FragmentCategoryBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.makeTextViewResizable
import com.galrizo.android.utils.common.AppUtils.visible
import com.bumptech.glide.Glide
import javax.inject.Inject

class CategoryFragment(private val sendDataToFragment: OnSendDataToFragment?,private val selectedCategoryId: String?): BaseFragment<CategoryViewModel,FragmentCategoryBinding>(FragmentCategoryBinding::inflate),
    OnCategoryAdapterListener {

    /**
     * The one the system calls when it recreates the picker after a rotation or a process
     * restore. The callback and the field its host was filling do not come back with it, so that
     * copy closes at once.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a callback a leaf pick could not be delivered, so this copy removes itself.
        if (sendDataToFragment == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    @Inject
    lateinit var adapter: CategoryAdapter
    /**
     * Id of the last non-leaf category tapped; an emptied search box reloads its children when
     * IS_CHILD_CALLED is true.
     */
    private var currentId : String? = null
    /**
     * Overwritten with each child row's grand_parent_id, with empty mapped to null, until the scan
     * reaches the selected row. It ends with that row's value, or with the last row's value when
     * nothing matches.
     */
    var grandParentId : String? = null

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    companion object{
        /**
         * True only while a non-empty child list is on screen, and it decides which list an
         * emptied search box reloads. Because it lives in the companion, every instance shares it.
         */
        var IS_CHILD_CALLED = false
        /**
         * When set to a non-empty value, the next fragment's first load fetches that
         * classification's children instead of the top-level list; that load clears it.
         */
        var classificationID: String? = null
    }

    override fun setupView(view: View) {
        setRecyclerView()

        // A new view always starts from a top-level or classification list, never a child list, so
        // the flag is reset before the first load.
        IS_CHILD_CALLED = false
        if(classificationID.isNullOrEmpty()){
            viewModel.getCategoryList(1, 25)
        } else{
            viewModel.getClassificationCategoryChild(classificationID!!,1,25)
            // Cleared right after use so later pickers fall back to the top-level list.
            classificationID = null
        }

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(!s.isNullOrEmpty()){
                    // Any typed text searches with no parent id, whichever level is currently
                    // shown.
                    viewModel.searchCategoryList(1, 25, null, s.toString())
                } else{
                    // An emptied box restores the list the user was browsing: the children of
                    // currentId, or the top level. If currentId is still null, nothing reloads.
                    if(IS_CHILD_CALLED){
                        currentId?.let { viewModel.getCategoryChild(it,1,25) }
                    }else{
                        viewModel.getCategoryList(1, 25)
                    }
                }
            }
        })
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.categoryLiveData.observe(this) {
            if (it == null) return@observe
            it?.result?.data?.let{
                // Marks at most one row as selected, the first whose id equals selectedCategoryId.
                for (category in it){
                    if(category.id == selectedCategoryId){
                        category.isSelected = true
                        break
                    }
                }
            }
            if(it!=null && it.result.data.isNotEmpty()){
                // The adapter is cleared only on a non-empty result, so an empty response leaves
                // the old rows in the adapter and just hides the list.
                adapter.clearData()
                breadCrumbVisibility(it)
                adapter.appendData(it.result.data)
                IS_CHILD_CALLED = false
                binding.ivNoCategory.visibility = GONE
                binding.tvNoCategory.visibility = GONE
                binding.rvCategory.visibility = VISIBLE
            } else{
                binding.txtBreadCrumb.gone()
                binding.ivBreadCrumb.gone()
                binding.ivNoCategory.visibility = VISIBLE
                binding.tvNoCategory.visibility = VISIBLE
                binding.rvCategory.visibility = GONE
                binding.tvNoCategory.text = "No Categories Found"
            }
        }

        // Both loading streams drive the same overlay, so whichever emits last decides whether it
        // shows.
        viewModel.categoryLoading.observe(this) { isLoading ->
            manageProgress(isLoading)
        }

        viewModel.categoryChildLiveData.observe(this) {
            if (it == null) return@observe
            if(it!=null && it.result.data.isNotEmpty()){
                adapter.clearData()
                for (data in it.result.data){
                    grandParentId = if(data.grand_parent_id.isNullOrEmpty()) null else data.grand_parent_id
                    if(data.id == selectedCategoryId){
                        data.isSelected = true
                        break
                    }
                }
                breadCrumbVisibility(it)
                binding.txtBreadCrumb.text = it?.result?.breadcrumb?.path
                // Long paths are collapsed to three lines with a "...more" toggle.
                if(binding.txtBreadCrumb.lineCount>3){
                    binding.txtBreadCrumb.makeTextViewResizable(3, "...more", true)
                }
                // The no-category drawable loads as a thumbnail and shows until the breadcrumb
                // image arrives; dontAnimate swaps it in without a fade.
                Glide.with(this)
                    .load(it.result.breadcrumb.image)
                    .thumbnail(Glide.with(this)
                        .load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(binding.ivBreadCrumb)

                adapter.appendData(it.result.data)
                // Set after filling, so an emptied search box now reloads currentId's children.
                IS_CHILD_CALLED = true
                binding.ivNoCategory.visibility = GONE
                binding.tvNoCategory.visibility = GONE
                binding.rvCategory.visibility = VISIBLE
            } else{
                binding.txtBreadCrumb.gone()
                binding.ivBreadCrumb.gone()
                binding.ivNoCategory.visibility = VISIBLE
                binding.tvNoCategory.visibility = VISIBLE
                binding.rvCategory.visibility = GONE
                // An empty child list hides the list and the breadcrumb and prompts for a search
                // instead.
                binding.tvNoCategory.text = "Search a Category"
            }
        }

        viewModel.categoryChildLoading.observe(this) { isLoading ->
            manageProgress(isLoading)
        }

    }

    private fun breadCrumbVisibility(it: AssetCategoryResponse) {
        // The breadcrumb text and image are shown independently, each only when its value is
        // non-empty.
        if (it?.result?.breadcrumb?.path.isNullOrEmpty()) {
            binding.txtBreadCrumb.gone()
        } else {
            binding.txtBreadCrumb.visible()
        }
        if (it?.result?.breadcrumb?.image.isNullOrEmpty()) {
            binding.ivBreadCrumb.gone()
        } else {
            binding.ivBreadCrumb.visible()
        }
    }

    private fun manageProgress(isLoading:Boolean){
        if(isLoading){
            binding.loading.viewLoading.visibility= VISIBLE
            binding.loading.progressLoader.visibility= VISIBLE
        }else{
            binding.loading.viewLoading.visibility= GONE
            binding.loading.progressLoader.visibility= GONE
        }
    }

    private fun setRecyclerView() {
        binding.rvCategory.adapter = adapter
    }

    /**
     * Adapter callback for a tapped row: a leaf ends the pick, and anything else drills one level
     * down.
     */
    override fun getSelectedCategory(data: Data) {
        if(data.is_leaf_category){
            sendDataToFragment?.onSendData(data)
            // Removed through the activity's fragment manager once the host has the leaf.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        } else{
            currentId = data.id
            viewModel.getCategoryChild(data.id,1,25)
        }
    }
}
