/*
 * Shows the actions available for one asset and sends the user's choice either to another screen
 * or straight into creating an inspection. setupView reads the intent extras, binds the injected
 * adapter and asks the view model for the asset's actions, and the actions observer then refills
 * the list. When a row is picked, updateAssignSelection branches on the action type and the assign
 * permission. It either opens another activity with the asset, category, classification, group and
 * template ids, or stores actionType, groupId and assignId and sends an add-inspection request.
 * The create-inspection observer reads assignId, groupId and templateId back, so they must be set
 * before that request goes out.
 */
package com.galrizo.android.ui.inspection.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivitySelectActionBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.ActionAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.SellWithGalrizoActivity
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 *  SelectActionActivity
 *
 *  SelectActionActivity to select the Action
 *
 */
class SelectActionActivity : BaseActivity<ActionViewModel, ActivitySelectActionBinding>(), ActionAdapterListener {

    /**
     * Filled by activityComponent.inject in injectDependencies; setRecyclerView attaches it to the
     * list and the actions observer replaces its rows.
     */
    @Inject
    lateinit var adapter: ActionAdapter

    /**
     * Both ids stay null when the extra is absent and are forwarded as they are to the next
     * screens, so those screens may receive null.
     */
    private var categoryID: String? = null
    private var classificationId: String? = null

    /**
     * Stays empty when no asset_id extra arrives, and is still used as asset_id for both the
     * actions fetch and the add-inspection request.
     */
    var assetId:String = ""
    /**
     * actionType, groupId and assignId are only assigned in the type-3 branch without assign
     * permission, just before the add-inspection request.
     */
    var actionType:String = ""
    var groupId:String = ""
    var templateId:String = ""
    var assignId:String = ""
    var scope:String = ""

    override fun getViewBinding(): ActivitySelectActionBinding = ActivitySelectActionBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getIntentData()
        setRecyclerView()
        setupTollBar(getString(R.string.select_action))


        // The fetch runs even when assetId is empty; its response arrives through
        // getInspectionAction.
        viewModel.inspectionActionAPI(assetId)
        // Gives the adapter an empty list until the actions response arrives.
        adapter.appendData(ArrayList())
    }

    private fun getIntentData() {
        if (intent.hasExtra("asset_id")) {
            // An extra that is present but null still becomes "", so assetId is never null.
            assetId = intent.getStringExtra("asset_id") ?: ""
        }
        if (intent.hasExtra("category_id")) {
            categoryID = intent.getStringExtra("category_id") ?: ""
        }
        if (intent.hasExtra("classification_id")) {
            classificationId = intent.getStringExtra("classification_id") ?: ""
        }
    }

    /**
     * Set list of Actions
     *
     */
    private fun setRecyclerView() {
        binding.rvAssets.adapter = adapter
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.getInspectionAction().observe(this) {
            val data = it?.data

            // Clearing first means each response replaces the list rather than adding to it; a
            // null payload leaves the list empty.
            adapter.clearData()
            if (data != null) {
                adapter.appendData(data)
            }
        }

        viewModel.getCreateInspectionData().observe(this) {
            val data = it?.data

            if (data != null) {
                // Only status 200 is acted on; any other code shows nothing and stays on this
                // screen.
                if (data.statusCode == 200) {
                    showMessage(data.message)
                    // In the type-3 branch without permission, assignId is set to this same
                    // emp_id, so that path always starts the inspection here, while a mismatch
                    // returns home.
                    if(assignId == viewModel.getDefaultData().emp_id){
                        //Start inspection
                        val intent = Intent(this, InspectActivity::class.java)
                        intent.putExtra("asset_id", assetId)
                        intent.putExtra("actionType", actionType)
                        // Sends an empty scope rather than the scope field, which is never
                        // assigned.
                        intent.putExtra("scope", "")
                        intent.putExtra("groupId", groupId)
                        intent.putExtra("templateId", templateId)
                        intent.putExtra("assignId", assignId)
                        // The request's result is passed on as the new inspection's id.
                        intent.putExtra("inspection_id", data.result)
                        startActivity(intent)

                    }
                    else{
                        // Back to home
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("flowType","3")
                        startActivity(intent)
                        // finishAffinity also closes the activities below this one in the task, so
                        // back does not return into the selection flow.
                        finishAffinity()
                    }


                }
            }
        }

        // This observer and the one for isAPIFetching1 drive the same overlay, so whichever flag
        // emitted last decides whether it shows.
        viewModel.isAPIFetching().observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }

        viewModel.isAPIFetching1().observe(this) {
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
     * Only action types 1, 2 and 3 are handled; any other value does nothing.
     */
    override fun updateAssignSelection(actionTypeInt: Int, actionId: String?, template_id: String?) {

        when(actionTypeInt){

            1->{
                val intent = Intent(this, SellWithGalrizoActivity::class.java)
                intent.putExtra("asset_id", assetId)
                intent.putExtra("category_id", categoryID)
                intent.putExtra("classification_id", classificationId)
                intent.putExtra("groupId", actionId) // group
                intent.putExtra("templateId", template_id) //  template
                // Passes the assign permission on as a boolean, so the sell screen can decide
                // about assigning itself.
                intent.putExtra("isAssign", viewModel.getPermissionAssignData())
                intent.putExtra("actionType", actionTypeInt.toString())

                startActivity(intent)
            }
            2->{
                // With assign permission the user picks an assignee; otherwise the template group
                // screen is opened with the user's own emp_id as assignId.
                if (viewModel.getPermissionAssignData()) {
                    val intent = Intent(this, AssignInspectionActivity::class.java)
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra("category_id", categoryID)
                    intent.putExtra("classification_id", classificationId)
                    intent.putExtra("groupId", actionId) // group
                    intent.putExtra("templateId", template_id) //  template
                    intent.putExtra("actionType", actionTypeInt.toString())
                    startActivity(intent)
                }
                else{
                    val intent = Intent(this, SelectTemplateGroupActivity::class.java)
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra("groupId", actionId)
                    intent.putExtra("category_id", categoryID)
                    intent.putExtra("classification_id", classificationId)
                    intent.putExtra("templateId", template_id)
                    intent.putExtra("assignId", viewModel.getDefaultData().emp_id)
                    intent.putExtra("actionType", actionTypeInt.toString())

                    startActivity(intent)
                }

            }
            3->{
                // True only for a non-null, non-empty template id; null or "" falls through to the
                // else branch.
                if(template_id?.isEmpty() == false){
                    if (viewModel.getPermissionAssignData()) {
                        val intent = Intent(this, AssignInspectionActivity::class.java)
                        intent.putExtra("asset_id", assetId)
                        intent.putExtra("category_id", categoryID)
                        intent.putExtra("classification_id", classificationId)
                        intent.putExtra("groupId", actionId) // group
                        intent.putExtra("templateId", template_id) //  template
                        intent.putExtra("actionType", actionTypeInt.toString())

                        startActivity(intent)
                    }
                    else{
                        // These fields must be set before updateTemplateSelection, because the
                        // request body and the later create observer both read them.
                        actionType = actionTypeInt.toString()
                        // A null actionId leaves groupId empty, so no group_id is sent.
                        groupId = actionId ?: "" // group
                        assignId = viewModel.getDefaultData().emp_id

                        updateTemplateSelection(template_id)
                    }
                }
                else {

                    if (viewModel.getPermissionAssignData()) {
                        val intent = Intent(this, AssignInspectionActivity::class.java)
                        intent.putExtra("asset_id", assetId)
                        intent.putExtra("category_id", categoryID)
                        intent.putExtra("classification_id", classificationId)
                        intent.putExtra("groupId", actionId) // group
                        intent.putExtra("templateId", template_id) //  template
                        intent.putExtra("actionType", actionTypeInt.toString())

                        startActivity(intent)
                    }
                    else{
                        // Without permission and without a template, the user is sent home on
                        // inspection tab 0; unlike the observer's home path, this screen stays in
                        // the back stack.
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("flowType","3")
                        intent.putExtra("inspection_tab",0)
                        startActivity(intent)
                    }
                }
            }

        }
    }

    /**
     * Sends the add-inspection request for the selected template
     *
     * @param templateIdstr selected template id, the current one is kept when null
     */
    private fun updateTemplateSelection(templateIdstr: String?) {
        // A null argument keeps the previous templateId, which starts as "".
        templateIdstr?.let {
            templateId  = templateIdstr
        }
        //Add inspection
        val requestObject = JsonObject().apply {
            addProperty("asset_id", assetId)
            addProperty("type", actionType)
            // group_id is left out when the group id is empty.
            if (groupId.isNotEmpty()) {
                addProperty("group_id", groupId)
            }
            // "NA" leaves template_id out; for example, templateId "NA" with an empty groupId
            // yields only asset_id, type and assigned_to.
            if(templateId != "NA"){
                addProperty("template_id", templateId)
            }
            addProperty("assigned_to", assignId)
        }
        // The outcome arrives through getCreateInspectionData, where status 200 leads to either
        // InspectActivity or HomeActivity.
        viewModel.addInspections(requestObject)

    }
}
