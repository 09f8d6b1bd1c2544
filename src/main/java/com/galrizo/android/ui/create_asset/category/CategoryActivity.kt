/*
 * Presents a drill-down picker over asset categories and hands the chosen leaf category's id back
 * to the caller. setupView loads either the top list or a classification's children. The view
 * model's two LiveData streams refill the adapter, and tapping a non-leaf row asks for the next
 * level through getCategoryChild. The shared IS_CHILD_CALLED flag is set by whichever stream last
 * delivered rows, and together with currentId and grandParentId it decides what back navigation
 * and an emptied search reload. Every request asks for page 1 with 25 items.
 */
package com.galrizo.android.ui.create_asset.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.asset_category.AssetCategoryResponse
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.databinding.ActivityCategoryBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnCategoryAdapterListener
import com.galrizo.android.utils.common.AppUtils
import com.bumptech.glide.Glide
import javax.inject.Inject

class CategoryActivity :
    BaseActivity<CategoryViewModel, ActivityCategoryBinding>(),
    OnCategoryAdapterListener {
    /**
     * Shared by every instance: true while a child level is shown, false at the top list. It
     * drives both the back button and what an emptied search reloads; each new instance resets it.
     */
    companion object {
        var IS_CHILD_CALLED: Boolean = false
    }

    @Inject
    lateinit var adapter: CategoryAdapter
    /**
     * Id of the last non-leaf category the user tapped. An emptied search reloads its children
     * while a child level is shown, and nothing is reloaded while it is still null.
     */
    private var currentId: String? = null
    /**
     * Taken from the rows of the latest non-empty child response, with empty values stored as
     * null. Null makes back return to the top list instead of the grandparent's children.
     */
    var grandParentId: String? = null
    var classificationId: String? = null

    override fun getViewBinding(): ActivityCategoryBinding {
        return ActivityCategoryBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Cleared before any load, so a true value left over from an earlier instance cannot send
        // back navigation or an emptied search down the child path.
        IS_CHILD_CALLED = false
        if (intent.hasExtra("classification_id")) {
            // A present extra with a null value is stored as "", which the isNullOrEmpty checks
            // below treat the same as having no classification.
            classificationId = intent.getStringExtra("classification_id") ?: ""
        }

        setRecyclerView()
        if (classificationId.isNullOrEmpty()) {
            viewModel.getCategoryList(1, 25)
        } else {
            viewModel.getClassificationCategoryChild(
                classificationId!!,
                1,
                25
            )
        }


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A non-empty query searches; clearing the box restores the list the user was
                // browsing, the current child level or the starting list.
                if (!p0.isNullOrEmpty()) {
                    viewModel.searchCategoryList(1, 25, null, p0.toString())
                } else {
                    if (IS_CHILD_CALLED) {
                      currentId?.let {
                          viewModel.getCategoryChild( it, 1, 25)
                      }
                    } else if (classificationId.isNullOrEmpty()) {
                        viewModel.getCategoryList(1, 25)
                    } else {
                        viewModel.getClassificationCategoryChild(classificationId!!, 1, 25)
                    }
                }
            }
        })
    }

    /**
     * Shows or hides the path text and the image independently, hiding each one whose value is
     * null or empty. It does not set the text or load the image itself.
     */
    private fun breadCrumbVisibility(response: AssetCategoryResponse) {
        if (response.result.breadcrumb.path.isNullOrEmpty()) {
            AppUtils.gone(binding.txtBreadCrumb)
        } else {
            AppUtils.visible(binding.txtBreadCrumb)

        }

        if (response.result.breadcrumb.image.isNullOrEmpty()) {
            AppUtils.gone(binding.ivBreadCrumb)
        } else {
            AppUtils.visible(binding.ivBreadCrumb)

        }
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.categoryLiveData.observe(this) { response ->
            val cData = response?.result?.data
            if (response != null) {
                // A non-empty top-level response replaces the adapter contents. An empty one hides
                // the list but leaves the old rows in the adapter and leaves IS_CHILD_CALLED as it
                // was.
                if (response.result.data.isNotEmpty()) {
                    adapter.clearData()
                    breadCrumbVisibility(response)
                    response.result.data.let { it1 ->
                        adapter.appendData(it1)
                        // Marking the top level here means the next back press finishes the
                        // activity.
                        IS_CHILD_CALLED = false
                        binding.ivNoCategory.visibility = View.GONE
                        binding.tvNoCategory.visibility = View.GONE
                        binding.rvCategory.visibility = View.VISIBLE
                    }
                } else {
                    AppUtils.gone(binding.txtBreadCrumb)
                    AppUtils.gone(binding.ivBreadCrumb)

                    binding.ivNoCategory.visibility = View.VISIBLE
                    binding.tvNoCategory.visibility = View.VISIBLE
                    binding.rvCategory.visibility = View.GONE
                    binding.tvNoCategory.text = getString(R.string.no_categories_found)
                }
            }
        }

        viewModel.categoryLoading.observe(this) {
            manageProgress(it)
        }

        viewModel.categoryChildLiveData.observe(this) { response ->
            if (response != null) {
                if (response.result.data.isNotEmpty()) {
                    adapter.clearData()
                    // Each pass overwrites grandParentId, so the last row wins. For example, rows
                    // carrying "7" and then "" leave it null, and back then reloads the top list.
                    response.result.data.forEach {
                        grandParentId = if (it.grand_parent_id.isNullOrEmpty()) {
                            null
                        } else {
                            it.grand_parent_id
                        }
                    }

                    breadCrumbVisibility(response)
                    // Only the child stream writes the breadcrumb text. A top-level response can
                    // make it visible again with whatever text was last set.
                    binding.txtBreadCrumb.text = response.result.breadcrumb.path
                    // Past three lines, the breadcrumb is collapsed to three lines with a
                    // "...more" toggle.
                    if (binding.txtBreadCrumb.lineCount > 3) {
                        AppUtils.makeTextViewResizable(
                            binding.txtBreadCrumb,
                            3,
                            "...more",
                            true
                        )
                    }
                    // The ic_no_category drawable is loaded as a thumbnail request alongside the
                    // breadcrumb image, and dontAnimate turns off Glide's transition when the
                    // image is set.
                    Glide.with(this)
                        .load(response.result.breadcrumb.image)
                        .thumbnail(Glide.with(this).load(R.drawable.ic_no_category))
                        .dontAnimate()
                        .into(binding.ivBreadCrumb)

                    response.result.data.let { listData ->
                        adapter.appendData(listData)
                        // Marks a child level, so back walks up one level and an emptied search
                        // reloads currentId's children.
                        IS_CHILD_CALLED = true
                        binding.ivNoCategory.visibility = View.GONE
                        binding.tvNoCategory.visibility = View.GONE
                        binding.rvCategory.visibility = View.VISIBLE
                    }
                } else {
                    AppUtils.gone(binding.txtBreadCrumb)
                    AppUtils.gone(binding.ivBreadCrumb)
                    binding.ivNoCategory.visibility = View.VISIBLE
                    binding.tvNoCategory.visibility = View.VISIBLE
                    binding.rvCategory.visibility = View.GONE
                    // An empty child level shows this prompt instead of the "no categories"
                    // string. IS_CHILD_CALLED and grandParentId keep their previous values, so
                    // back behaves as it did at the level before.
                    binding.tvNoCategory.text = "Search a Category"

                }


            }

        }


        viewModel.categoryChildLoading.observe(this) {
            manageProgress(it)
        }
    }

    /**
     * Both loading streams drive this one overlay, so whichever stream reports last decides
     * whether it shows, even if the other is still loading.
     */
    private fun manageProgress(status: Boolean) {
        if (status) {
            binding.loading.viewLoading.visibility = View.VISIBLE
            binding.loading.progressLoader.visibility = View.VISIBLE
        } else {
            binding.loading.viewLoading.visibility = View.GONE
            binding.loading.progressLoader.visibility = View.GONE
        }
    }

    private fun setRecyclerView() {
        binding.rvCategory.adapter = adapter
    }

    /**
     * A leaf row returns its id under "category_data" with RESULT_OK and closes the screen. Any
     * other row records currentId and requests its children. The list only changes once
     * categoryChildLiveData delivers.
     */
    override fun getSelectedCategory(data: Data) {
        if (data.is_leaf_category) {
            val intent = Intent()
            intent.putExtra("category_data", data.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            currentId = data.id
            viewModel.getCategoryChild(data.id, 1, 25)
        }
    }

    override fun onBackPressed() {
        // Back walks up one level instead of closing: to the grandparent's children if one is
        // known, else to the top list. Only at the top list does it finish. Once at the top list,
        // an emptied search restores that list rather than the classification's.
        if (IS_CHILD_CALLED) {
            if (grandParentId.isNullOrEmpty()) {
                classificationId = null
                // Clearing classificationId above makes a later emptied search at the top level
                // call getCategoryList rather than the classification request.
                viewModel.getCategoryList(1, 25)
            } else {
                grandParentId?.let {
                    viewModel.getCategoryChild(
                        it,
                        1,
                        25
                    )
                }
            }
        } else {
            finish()
        }
    }
}
