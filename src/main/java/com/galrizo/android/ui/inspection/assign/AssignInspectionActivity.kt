/*
 * Lets the user pick an employee to assign an inspection on an asset, then creates that inspection
 * and routes to the next screen. setupView reads the launch extras and wires a search box and a
 * paged employee list. Both feed callApi, and the assign observer either replaces or appends rows.
 * pageNo, isLoading, isPagingEnabled and searchText are shared by the search watcher, the scroll
 * listener and that observer. When an employee is picked, updateAssignSelection creates the
 * inspection or opens template group selection. The create result then either sends the user home
 * or continues through category selection, template selection or straight into InspectActivity.
 */
package com.galrizo.android.ui.inspection.assign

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
import com.galrizo.android.databinding.ActivityAssignInspectionBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.AssignAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject

/**
 * Gets the picked employee from the adapter through updateAssignSelection and the picked category
 * from CategoryFragment through onSendData.
 */
class AssignInspectionActivity :
    BaseActivity<AssignViewModel, ActivityAssignInspectionBinding>(),
    AssignAdapterListener,
    OnSendDataToFragment {

    /**
     * Set through injectDependencies. setRecyclerView attaches it to the list, and the assign
     * observer clears and appends rows in it.
     */
    @Inject
    lateinit var adapter: AssignInspectionAdapter

    /**
     * A null or empty value means the asset has no category yet, so the flow shows
     * CategoryFragment first. Set from the launch extra or by onSendData.
     */
    private var categoryID: String? = null

    var classificationId: String? = null
    /**
     * True only while a scroll-triggered page beyond the first is in flight. The assign observer
     * reads it to append rows instead of replacing them.
     */
    private var isLoading = false
    /**
     * Set by the assign observer from the size of the last page. The scroll listener loads more
     * only while it is true.
     */
    private var isPagingEnabled = false

    var assetId = ""
    var templateId = ""
    /**
     * Maps to scope in getIntentData ("1", "2", "3") and is sent as "type" when creating the
     * inspection.
     */
    var actionType = ""
    /**
     * Reset to 1 by search changes, the clear button and onResume. Incremented by the scroll
     * listener and stepped back when a next page fails.
     */
    var pageNo = 1
    var limit = Constants.PAGE_LIMIT
    var groupId = ""
    /**
     * JSON object text from the "sellWithGalrizo" extra. When non-empty it is parsed and sent as
     * sell_with_galrizo.
     */
    var sellWith = ""
    var scope = ""

    /**
     * Employee id chosen in the list. After creation it is compared with the default data's emp_id
     * to tell self-assignment from assigning someone else.
     */
    var assignId = ""
    var inspectionId = ""
    /**
     * "0" or "1" from the create response; inspectNow branches on it.
     */
    var isStart = ""
    /**
     * Mirrors the search box. Decides which query paging repeats and whether the full-screen
     * loader is shown.
     */
    private var searchText = ""

    override fun getViewBinding(): ActivityAssignInspectionBinding = ActivityAssignInspectionBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setupTollBar(getString(R.string.assign_inspection))
        getIntentData()
        setRecyclerView()

        // Every edit restarts from page 1. This also fires for the clear button's setText(""),
        // which is what reloads the unfiltered list.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                pageNo = 1
                searchText = s.toString()
                if (s.isNullOrEmpty()) {
                    callApi(null)
                    binding.crossImg.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.GONE
                } else {
                    // The clear icon stays hidden while a search is running; the assign observer
                    // shows it again once results arrive for non-empty text.
                    binding.crossImg.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.VISIBLE
                    callApi(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.crossImg.setOnClickListener {
            AppUtils.hideKeyboard(this)
            pageNo = 1
            // No reload here: setText triggers afterTextChanged, which calls callApi with null.
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
        }
    }

    /**
     * Clearing isLoading on page 1 makes the assign observer replace the list rather than append
     * to it.
     */
    private fun callApi(search_val: String?) {
        if (pageNo == 1) {
            isLoading = false
        }
        viewModel.getAssignEmployees(
            pageNo, limit, search_val
        )
    }

    /**
     * Absent extras keep their defaults ("" or null), and orEmpty turns a null extra value into
     * "".
     */
    private fun getIntentData() {
        if (intent.hasExtra("templateId")) {
            templateId = intent.getStringExtra("templateId").orEmpty()
        }

        if (intent.hasExtra("category_id")) {
            categoryID = intent.getStringExtra("category_id").orEmpty()
        }
        if (intent.hasExtra("classification_id")) {
            classificationId = intent.getStringExtra("classification_id").orEmpty()
        }
        if (intent.hasExtra("asset_id")) {
            assetId = intent.getStringExtra("asset_id").orEmpty()
        }
        if (intent.hasExtra("scope")) {
            scope = intent.getStringExtra("scope").orEmpty()
        }


        if (intent.hasExtra("actionType")) {
            actionType = intent.getStringExtra("actionType").orEmpty()
        }
        if (intent.hasExtra("groupId")) {
            groupId = intent.getStringExtra("groupId").orEmpty()
        }

        if (intent.hasExtra("sellWithGalrizo")) {
            sellWith = intent.getStringExtra("sellWithGalrizo").orEmpty()
        }
        // actionType overrides any scope extra, e.g. "2" sets scope to "SYS". Any other value
        // keeps the scope extra as it was.
        when (actionType) {
            "1" -> scope = "BID"
            "2" -> scope = "SYS"
            "3" -> scope = "ORG"
        }
    }


    override fun setupObservers() {
        super.setupObservers()

        // Result of createInspections; only a statusCode of 200 moves the flow on.
        viewModel.getCreateData().observe(this) {
            it?.let {
                it.data?.let {
                    if (it.statusCode == 200) {
                        showMessage(it.message)
                        isStart = it.result.is_start
                        inspectionId = it.result.inspection_id
                        // If the default data or its emp_id is null, the comparison fails and the
                        // HomeActivity branch runs.
                        if (assignId == viewModel.getDefaultData()?.emp_id) {
                            // With no category, the fragment is shown first. The picked category
                            // returns through onSendData, then updateAssetCategory, then the
                            // update-category observer, which calls inspectNow.
                            if (categoryID.isNullOrEmpty()) {
                                if (!classificationId.isNullOrEmpty()) {
                                    // Set on the fragment class before it is created, so the new
                                    // fragment sees the classification.
                                    CategoryFragment.classificationID = classificationId
                                }
                                // commitNow attaches the fragment at once under the tag that
                                // onBackPressed looks up.
                                supportFragmentManager.beginTransaction().add(
                                    binding.fragmentCategory.id, CategoryFragment(this, null), "CategoryFragment"
                                ).commitNow()

                            } else {
                                inspectNow(isStart)
                            }
                        } else {
                            // Assigned to someone else: opens the home inspection tab, and
                            // finishAffinity closes this task's activities so back does not return
                            // here.
                            var iFlow = Intent(this, HomeActivity::class.java)
                            iFlow.putExtra("inspection_tab", 1)
                            iFlow.putExtra("flowType", "3")
                            startActivity(iFlow)
                            finishAffinity()
                        }
                    }

                }
            }
        }

        viewModel.getAssignData().observe(this) {
            it?.let {
                // A failed next page frees paging again, and the next scroll asks for the same page.
                if (it.status == Status.ERROR && isLoading) {
                    isLoading = false
                    pageNo--
                }
                it.data?.let { dataList ->
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    adapter.appendData(dataList)
                    binding.progressBarLogin.visibility = View.GONE


                    // Paging continues only while a page comes back full: with the default
                    // limit of 50, a page of 49 or fewer rows ends paging.
                    isPagingEnabled = dataList.size >= limit
                    isLoading = false
                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        binding.crossImg.visibility = View.VISIBLE
                    }


                    // The empty-state view is driven by the adapter's total count, not by the size
                    // of the last page.
                    if (adapter.itemCount == 0) {
                        binding.includeNoAssign.clNoLongerAvailable.visibility = View.VISIBLE
                    } else {
                        binding.includeNoAssign.clNoLongerAvailable.visibility = View.GONE
                    }

                }
            }
        }

        // Takes the first item's template_id if present, then starts the inspection. With an empty
        // list or a null template_id, an empty JSON object is sent.
        viewModel.getAssetsData().observe(this) {
            it.data?.let {
                val `object` = JsonObject()
                if (it.isNotEmpty()) {
                    it[0].template_id?.let { let ->
                        templateId = let
                        `object`.addProperty("template_id", templateId)
                    }
                }
                viewModel.startInspections(`object`, inspectionId)
            }
        }
        // On success, opens InspectActivity with an empty scope; this activity is not finished.
        viewModel.getStartInspectionData().observe(this) {
            it?.let {
                it.data?.let {
                    if (it.statusCode == 200) {
                        showMessage(it.message)
                        val iFlowFlow = Intent(this, InspectActivity::class.java)
                        iFlowFlow.putExtra("asset_id", assetId)
                        iFlowFlow.putExtra("actionType", actionType)
                        iFlowFlow.putExtra("scope", "")
                        iFlowFlow.putExtra("groupId", groupId)
                        iFlowFlow.putExtra("templateId", templateId)
                        iFlowFlow.putExtra("assignId", assignId)
                        iFlowFlow.putExtra("inspection_id", inspectionId)
                        startActivity(iFlowFlow)
                    }
                }
            }

        }
        // The category was saved, so the flow continues with the isStart value from the create
        // response.
        viewModel.getUpdateCategoryData().observe(this) {
            it.data?.let {
                inspectNow(isStart)
            }
        }

        // Searches show the inline progressBarLogin, so the full-screen loader appears for this
        // flag only when there is no search text.
        viewModel.isAPIFetching().observe(this) { isFetching ->
            if (searchText.isEmpty()) {
                manageProgress(isFetching)
            }
        }
        // All these flags drive the same overlay, so whichever emits last decides whether it is
        // visible.
        viewModel.isAPIFetching1().observe(this) { isFetching ->
            manageProgress(isFetching)
        }

        viewModel.isAPIFetching2().observe(this) { isFetching ->
            manageProgress(isFetching)
        }

        viewModel.isAPIFetching3().observe(this) { isFetching ->
            manageProgress(isFetching)
        }
        viewModel.isAPIFetching5().observe(this) { isFetching ->
            manageProgress(isFetching)
        }

        viewModel.isAPIFetching6().observe(this) { isFetching ->
            manageProgress(isFetching)
        }
    }

    /**
     * "0" goes to template selection. "1" goes to category selection or straight to
     * InspectActivity. Any other value does nothing.
     */
    private fun inspectNow(isStart: String) {
        if (isStart == "0") {
            templateIDFlow()
        } else if (isStart == "1") {
            if (categoryID.isNullOrEmpty()) {
                if (!classificationId.isNullOrEmpty()) {
                    CategoryFragment.classificationID = classificationId
                }
                supportFragmentManager.beginTransaction().add(
                    binding.fragmentCategory.id,
                    CategoryFragment(this, null),
                    "CategoryFragment"
                ).commitNow()
            } else {
                val iFlowFlow = Intent(this@AssignInspectionActivity, InspectActivity::class.java)
                iFlowFlow.putExtra("asset_id", assetId)
                iFlowFlow.putExtra("actionType", actionType)
                iFlowFlow.putExtra("scope", "")
                iFlowFlow.putExtra("groupId", groupId)
                iFlowFlow.putExtra("templateId", templateId)
                iFlowFlow.putExtra("assignId", assignId)
                iFlowFlow.putExtra("inspection_id", inspectionId)
                startActivity(iFlowFlow)
            }
        }
    }

    /**
     * Both branches need a connection: a known template opens SelectTemplateActivity, and
     * otherwise templates are requested for this inspection. Offline, only a message is shown.
     */
    private fun templateIDFlow() {
        if (templateId.isNotEmpty()) {
            if (viewModel.checkInternetConnection()) {
                val navigation = ActivityNavigator(this)
                val iFlow = Intent(this, SelectTemplateActivity::class.java)
                iFlow.putExtra("asset_id", assetId)
                iFlow.putExtra("actionType", actionType)
                iFlow.putExtra("groupId", "")
                iFlow.putExtra("scope", "")
                iFlow.putExtra("templateId", templateId)
                // sellWithGalrizo is forwarded as the raw extra from the launching intent, which
                // may be null, not the sellWith field defaulted to "".
                iFlow.putExtra("sellWithGalrizo", intent.getStringExtra("sellWithGalrizo"))
                iFlow.putExtra("assignId", assignId)
                iFlow.putExtra("inspection_id", inspectionId)
                navigation.navigate(navigation.createDestination().setIntent(iFlow), null, null, null)
            } else {
                showMessage(getString(R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template))
            }
        } else {
            if (viewModel.checkInternetConnection()) {
                // Requests templates for inspectionId, passing the list's current pageNo and
                // limit.
                viewModel.getTemplate(
                    pageNo, limit, null, null, null, null, inspectionId
                )
            } else {
                showMessage(getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category))
            }
        }
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvAssignInspection.layoutManager = layoutManager
        binding.rvAssignInspection.adapter = adapter

        binding.rvAssignInspection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: 50 rows loaded, first visible 18 and 8 visible gives 26 >= 25, so page
                // 2 loads. firstVisibleItem >= 0 skips the -1 reported when no row is laid out.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Load the next page once the user has scrolled past half of the loaded items
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount / 2 && firstVisibleItem >= 0 && isPagingEnabled && !isLoading) {
                    // isLoading is set before the request so further scroll events cannot ask
                    // again until the observer clears it.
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

    /**
     * Three cases: template and group known, create with the template; group only, create without
     * a template; no group, open SelectTemplateGroupActivity with this employee.
     */
    override fun updateAssignSelection(assignIdStr: String) {
        assignId = assignIdStr
        if (templateId.isNotEmpty() && groupId.isNotEmpty()) {
            updateTemplateSelection(templateId)
            return
        }

        if (groupId.isNotEmpty()) {
            createInspectionApi()
        } else {
            val navigation = ActivityNavigator(this@AssignInspectionActivity)
            val iFlow =
                Intent(this@AssignInspectionActivity, SelectTemplateGroupActivity::class.java)
            iFlow.putExtra("asset_id", assetId)
            iFlow.putExtra("actionType", actionType)
            iFlow.putExtra("category_id", categoryID)
            iFlow.putExtra("classification_id", classificationId)
            iFlow.putExtra("sellWithGalrizo", intent.getStringExtra("sellWithGalrizo"))
            iFlow.putExtra("assignId", assignIdStr)
            navigation.navigate(navigation.createDestination().setIntent(iFlow), null, null, null)
        }
    }

    /**
     * A null argument keeps the current templateId. The request body always has asset_id, type,
     * template_id and assigned_to, plus group_id only when one is set.
     */
    private fun updateTemplateSelection(templateId: String?) {
        if (templateId != null) {
            this.templateId = templateId
        }
        val `object` = JsonObject()
        `object`.addProperty("asset_id", assetId)
        `object`.addProperty("type", actionType)
        if (groupId.isNotEmpty()) {
            `object`.addProperty("group_id", groupId)
        }
        `object`.addProperty("template_id", this.templateId)
        `object`.addProperty("assigned_to", assignId)

        if (sellWith.isNotEmpty()) {
            // sellWith must hold JSON object text: Gson throws for malformed text, and
            // asJsonObject throws for any other JSON type.
            val jsonObject = JsonParser().parse(sellWith).asJsonObject
            `object`.add("sell_with_galrizo", jsonObject)
        }
        viewModel.createInspections(`object`)
    }

    /**
     * Builds the same body as updateTemplateSelection but without template_id.
     */
    private fun createInspectionApi() {
        val `object` = JsonObject()
        `object`.addProperty("asset_id", assetId)
        `object`.addProperty("type", actionType)
        if (groupId.isNotEmpty()) {
            `object`.addProperty("group_id", groupId)
        }
        `object`.addProperty("assigned_to", assignId)

        if (sellWith.isNotEmpty()) {
            val jsonObject = JsonParser().parse(sellWith).asJsonObject
            `object`.add("sell_with_galrizo", jsonObject)
        }

        viewModel.createInspections(`object`)
    }

    /**
     * Toggles the shared overlay and its spinner together.
     */
    private fun manageProgress(isFetching: Boolean) {
        if (isFetching) {
            binding.includeLayout.viewLoading.visibility = View.VISIBLE
            binding.includeLayout.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLayout.viewLoading.visibility = View.GONE
            binding.includeLayout.progressLoader.visibility = View.GONE
        }
    }

    /**
     * Each resume reloads from the first page with the current search text, so changes made on
     * screens opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        if (searchText.isNotEmpty()){
            callApi(searchText)
        } else {
            callApi(null)
        }

    }

    /**
     * Only category Data is handled; any other value is ignored. Setting categoryID means a later
     * inspectNow goes to InspectActivity instead of showing the fragment again.
     */
    override fun onSendData(any: Any?) {
        if (any is com.galrizo.android.data.remote.response.asset_category.Data) {
            val init_id = any.id
            Log.e("Category", init_id + any.name)
            val updateData = HashMap<String, String>()
            updateData["category_id"] = init_id
            categoryID = init_id
            viewModel.updateAssetCategory(assetId, updateData, inspectionId)

        }
    }

    /**
     * While CategoryFragment is shown, back at a child level reloads the level above: page 1 of 25
     * root categories if there is no grandparent, else that grandparent's children. At the top
     * level, back removes the fragment. With no fragment, normal back applies.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag("CategoryFragment") != null) {
            if (CategoryFragment.IS_CHILD_CALLED) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment?
                val grandParentId = fragment!!.grandParentId
                if (grandParentId == null || grandParentId.isEmpty()) {
                    fragment.viewModel.getCategoryList(1, 25)
                } else {
                    fragment.viewModel.getCategoryChild(grandParentId, 1, 25)
                }
            } else supportFragmentManager.beginTransaction().remove(
                supportFragmentManager.findFragmentByTag("CategoryFragment")!!
            ).commit()
        } else {
            super.onBackPressed()
        }
    }

}
