/*
 * Lists template groups for one asset and drives the creation and start of an inspection from the
 * user's pick. Intent extras supply the asset, assignee, optional category and classification, and
 * an action type that maps to the scope sent with the group request. A pick from the adapter
 * becomes a JSON body for createInspections. The createData observer then either sends the user
 * home, when someone else is assigned, or continues through a category picker fragment, a template
 * picker screen or a start request. inspectionId, isStart, templateId and categoryID are filled by
 * earlier responses and read by later steps, so the flow relies on those responses arriving in
 * that order.
 */
package com.galrizo.android.ui.inspection.template

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivitySelectTemplateGroupBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.SelectTemplateAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.template.adapter.GroupTemplateAdapter
import com.galrizo.android.ui.inspection.template.viewModel.GroupTemplateViewModel
import com.galrizo.android.utils.common.Constants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject

/**
 * The adapter reports a pick through updateTemplateSelection, and CategoryFragment returns the
 * chosen category through onSendData.
 */
class SelectTemplateGroupActivity : BaseActivity<GroupTemplateViewModel, ActivitySelectTemplateGroupBinding>(), SelectTemplateAdapterListener,
    OnSendDataToFragment {
    override fun getViewBinding() = ActivitySelectTemplateGroupBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    @Inject
    lateinit var adapter: GroupTemplateAdapter
    /**
     * Null or empty means the asset has no category yet, which makes the flow show
     * CategoryFragment before inspecting; onSendData fills it once a category is chosen.
     */
    private var categoryID: String? = null
    private var classificationId: String? = null
    /**
     * pageNo and limit are passed unchanged to getGroupTemplate and getTemplate, and nothing here
     * changes pageNo, so only the first page is ever requested.
     */
    var pageNo = 1
    var limit = Constants.PAGE_LIMIT
    var assetId = ""
    var inspectionId = ""
    private var actionType: String = ""
    /**
     * Stays empty when actionType is missing or is not "1", "2" or "3", and that empty string is
     * then sent with the group request.
     */
    var scope: String = ""
    var assignId: String = ""
    var groupId: String = ""
    var templateId: String = ""
    /**
     * Filled from the create response; inspectNow acts only on "0" or "1" and does nothing for any
     * other value.
     */
    var isStart: String = ""

    override fun setupView(savedInstanceState: Bundle?) {
        // Must run before the request below so that scope and assetId hold the intent values
        // rather than their empty defaults.
        getIntentData()
        setupTollBar("Select Template Group")
        setRecyclerView()
        viewModel.getGroupTemplate(pageNo, limit, null, scope, assetId)
    }

    private fun getIntentData() {
        if (intent.hasExtra("asset_id")) {
            assetId = intent.getStringExtra("asset_id") ?: ""

        }
        if (intent.hasExtra("category_id")) {
            // An extra that is present but null becomes "", which the later isNullOrEmpty checks
            // still treat as having no category.
            categoryID = intent.getStringExtra("category_id") ?: ""
        }
        if (intent.hasExtra("classification_id")) {
            classificationId = intent.getStringExtra("classification_id") ?: ""
        }

        if (intent.hasExtra("actionType")) {
            actionType = intent.getStringExtra("actionType") ?: ""
            // The action type decides which template scope is requested
            when (actionType) {
                "1" -> {
                    scope = "BID";
                }

                "2" -> {
                    scope = "SYS";
                }

                "3" -> {
                    scope = "ORG";
                }
            }
        }
        if (intent.hasExtra("assignId")) {
            assignId = intent.getStringExtra("assignId") ?: ""
        }
    }

    private fun setRecyclerView() {
        binding.rvAssets.adapter = adapter
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.templateGroupData.observe(this) {
            it.data?.let {
                // Clearing first makes each emission replace the list instead of adding to it.
                adapter.clearData()
                adapter.appendData(it)
                // The empty-state panel reacts only to a response whose data is non-null; a
                // response with null data leaves the current visibility as it is.
                if (adapter.itemCount == 0) {
                    binding.includeNoData.clNoLongerAvailable.visibility =
                        View.VISIBLE
                    binding.includeNoData.tvLabel.text =
                        "No templates are available from Galrizo Organization to conduct inspections."
                } else {
                    binding.includeNoData.clNoLongerAvailable.visibility =
                        View.GONE
                }
            }
        }

        viewModel.createData.observe(this) {
            it?.let {
                // A null response, null data or any status other than 200 is passed over without a
                // message; a 200 response is assumed to carry a result.
                if (it.data?.statusCode == 200) {
                    showMessage(it.data!!.message)
                    isStart = it.data!!.result!!.is_start
                    inspectionId = it.data!!.result!!.inspection_id
                    // Only the assigned employee continues with the inspection right away
                    if (assignId == viewModel.defaultData.emp_id) {
                        // With no category the picker fragment is added first. commitNow attaches
                        // it at once, so the back handling can find it by tag straight away.
                        if (categoryID.isNullOrEmpty()) {
                            if (!classificationId.isNullOrEmpty())
                                // This is set on the class rather than the new instance and is
                                // only overwritten when a classification is present, so otherwise
                                // any earlier value stays.
                                CategoryFragment.classificationID = classificationId
                            supportFragmentManager.beginTransaction().add(
                                binding.fragmentCategory.id, CategoryFragment(
                                    this,
                                    null
                                ), "CategoryFragment"
                            ).commitNow()
                        } else {
                            inspectNow(isStart)
                        }
                    } else {
                        // Another assignee goes to the home screen with inspection tab 1 and
                        // flowType "3"; finishAffinity closes this task's activities so back does
                        // not return here.
                        val intent = Intent(
                            this, HomeActivity::class.java
                        )
                        intent.putExtra("inspection_tab", 1)
                        intent.putExtra("flowType", "3")
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }

        }
        // Only the first entry's template_id is used. For example, a list whose first item has
        // template_id "T1" sends {"template_id":"T1"} and stores "T1"; an empty list or a null id
        // sends an empty object.
        viewModel.assetsData.observe(this) {
            it.data?.let {
                val reqObject = JsonObject()
                if (!it.isEmpty()) {
                    it[0].template_id?.let { it1 ->
                        templateId = it1
                        reqObject.addProperty("template_id", templateId)
                    }
                }
                viewModel.startInspections(reqObject, inspectionId)
            }
        }
        // A successful start opens InspectActivity with the asset and inspection ids, and this
        // activity stays on the back stack.
        viewModel.startInspectionData.observe(this) {
            it?.let {
                if (it.data?.statusCode == 200) {
                    showMessage(it.data!!.message)
                    val intent = Intent(
                        this, InspectActivity::class.java
                    )
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra("inspection_id", inspectionId)
                    startActivity(intent)
                }
            }
        }
        // After the category update succeeds, the flow re-enters inspectNow with the saved
        // isStart; categoryID is now set, so the "1" path opens InspectActivity directly.
        viewModel.updateCategoryData.observe(this) {
            it.data?.let {
                inspectNow(isStart)
            }
        }
        // All five fetching flags drive the one shared overlay, so the latest emission from any of
        // them sets its visibility.
        viewModel.isAPIFetching.observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching2.observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching3.observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching5.observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching6.observe(this) {
            loader(it)
        }
    }

    /**
     * "0" goes on to template selection. "1" asks for a category if none is set, and otherwise
     * opens InspectActivity without a start request.
     */
    private fun inspectNow(isStart: String) {
        if (isStart == "0") {
            templateIDFlow()
        } else if (isStart == "1") {
            if (categoryID.isNullOrEmpty()) {
                if (!classificationId.isNullOrEmpty())
                    CategoryFragment.classificationID = classificationId
                supportFragmentManager.beginTransaction().add(
                    binding.fragmentCategory.id, CategoryFragment(
                        this,
                        null
                    ), "CategoryFragment"
                ).commitNow()
            } else {
                val intent = Intent(
                    this, InspectActivity::class.java
                )
                intent.putExtra("asset_id", assetId)
                intent.putExtra("inspection_id", inspectionId)
                startActivity(intent)
            }
        }
    }

    private fun templateIDFlow() {
        // A known templateId opens the template screen with groupId and scope blank; with no
        // templateId, templates are requested for this inspection instead. Both paths need a
        // connection and only show a message when offline.
        if (templateId.length > 0) {
            if (viewModel.checkInternetConnection()) {
                val intent = Intent(
                    this, SelectTemplateActivity::class.java
                )
                intent.putExtra("asset_id", assetId)
                intent.putExtra("actionType", actionType)
                intent.putExtra("groupId", "")
                intent.putExtra("scope", "")
                intent.putExtra("templateId", templateId)
                // sellWithGalrizo is passed on unchanged from this activity's own intent, so the
                // next screen builds the same request.
                intent.putExtra(
                    "sellWithGalrizo", getIntent().getStringExtra("sellWithGalrizo")
                )
                intent.putExtra("assignId", assignId)
                intent.putExtra("inspection_id", inspectionId)
                // Builds a destination from the explicit intent and launches it with no arguments,
                // options or extras.
                ActivityNavigator(this).navigate(
                    ActivityNavigator(this).createDestination().setIntent(intent), null, null, null
                )
            } else {
                showMessage(
                    getString(
                        R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template
                    )
                )
            }
        } else {
            if (viewModel.checkInternetConnection()) {
                viewModel.getTemplate(
                    pageNo, limit, null,
                    null, null, null, inspectionId
                )
            } else {
                showMessage(
                    getString(
                        R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category
                    )
                )
            }
        }
    }

    private fun loader(it: Boolean) {
        if (it) {
            binding.includeLayout.viewLoading.visibility = View.VISIBLE
            binding.includeLayout.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLayout.viewLoading.visibility = View.GONE
            binding.includeLayout.progressLoader.visibility = View.GONE
        }
    }

    /**
     * A null groupId keeps the previously stored groupId but is still passed on as null. A null or
     * empty templateId creates the inspection without a template; any other value takes the update
     * path.
     */
    override fun updateTemplateSelection(
        groupId: String?, status: Boolean, templateId: String?
    ) {
        groupId?.let {
            this.groupId = it
        }

        if (templateId.isNullOrEmpty())
            createInspectionApi(groupId, intent.getStringExtra("sellWithGalrizo"))
        else
            updateTemplateApi(
                templateId, groupId,
                intent.getStringExtra("sellWithGalrizo")
            )
    }

    /**
     * Builds the same body as createInspectionApi plus template_id, unless the id is "NA". For
     * example, templateId "NA" with an empty groupId sends only asset_id, type, assigned_to and
     * the optional sell object. The result reaches the createData observer.
     */
    private fun updateTemplateApi(templateId: String, groupId: String?, sellWith: String?) {
        val reqObject = JsonObject()
        reqObject.addProperty("asset_id", assetId)
        reqObject.addProperty("type", actionType)
        if (!groupId.isNullOrEmpty())
            reqObject.addProperty("group_id", groupId)
        if (templateId != "NA")
            reqObject.addProperty("template_id", templateId)
        reqObject.addProperty("assigned_to", assignId)
        if (!sellWith.isNullOrEmpty()) {
            // sellWith must hold a JSON object: Gson throws on malformed text, and asJsonObject
            // throws when the parsed value is not an object.
            val sellObject = JsonParser().parse(sellWith).asJsonObject
            reqObject.add("sell_with_galrizo", sellObject)
        }
        viewModel.createInspections(reqObject)
    }

    private fun createInspectionApi(groupId: String?, sellWith: String?) {
        val reqObject = JsonObject()
        reqObject.addProperty("asset_id", assetId)
        reqObject.addProperty("type", actionType)
        if (!groupId.isNullOrEmpty())
            reqObject.addProperty("group_id", groupId)
        reqObject.addProperty("assigned_to", assignId)
        if (!sellWith.isNullOrEmpty()) {
            val sellObject = JsonParser().parse(sellWith).asJsonObject
            reqObject.add("sell_with_galrizo", sellObject)
        }
        viewModel.createInspections(reqObject)
    }

    /**
     * Only an asset-category Data item is handled, and anything else is ignored. The chosen id is
     * saved, then sent as category_id together with inspectionId, and the reply arrives at
     * updateCategoryData.
     */
    override fun onSendData(data: Any?) {
        if (data is com.galrizo.android.data.remote.response.asset_category.Data) {
            val id = data.id
            categoryID = id
            Log.e("Category", "${id}${data.name}")
            val reqObject = HashMap<String, String?>()
            reqObject["category_id"] = id
            viewModel.updateAssetCategory(assetId, reqObject, inspectionId)
        }
    }

    override fun onBackPressed() {
        // While the picker fragment is present, back moves within the category tree. When
        // IS_CHILD_CALLED is set, it reloads page 1 of 25 items, either the root list or the
        // grandparent's children; otherwise it removes the fragment. The normal back step runs
        // only when the fragment is absent.
        if (supportFragmentManager.findFragmentByTag("CategoryFragment") != null) {
            if (CategoryFragment.IS_CHILD_CALLED) {
                val category_fragment =
                    supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment
                if (category_fragment.grandParentId.isNullOrEmpty()) {
                    category_fragment.viewModel.getCategoryList(1, 25)
                } else {
                    category_fragment.grandParentId?.let {
                        category_fragment.viewModel.getCategoryChild(
                            it, 1, 25
                        )
                    }
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.findFragmentByTag("CategoryFragment")!!).commit()
            }
        } else super.onBackPressed()

    }
}
