/*
 * Lets the user choose an inspection template for an asset, then creates or starts the inspection
 * and opens InspectActivity. setupView reads the intent extras. If a template id was passed in,
 * the selection is applied at once; otherwise the first template page is loaded and shown in the
 * adapter, whose selections call back into updateTemplateSelection. When there is no inspection id
 * yet, that method creates the inspection, and the createData observer stores the new id and calls
 * it again, so starting always follows a successful create. The startInspectionData observer then
 * opens InspectActivity and finishes this screen.
 */
package com.galrizo.android.ui.inspection.template

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.databinding.ActivitySelectTemplateBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.listner.SelectTemplateAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.dialog.DefaultDialog
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.template.adapter.TemplateAdapter
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.utils.common.Constants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject

class SelectTemplateActivity :
    BaseActivity<TemplateViewModel, ActivitySelectTemplateBinding>(),
    SelectTemplateAdapterListener {

    @Inject
    lateinit var adapter: TemplateAdapter

    /**
     * pageNo and limit are used only for the single getTemplate request; nothing here advances
     * pageNo.
     */
    var pageNo: Int = 1
    var limit: Int = Constants.PAGE_LIMIT

    private var scope: String = ""
    var groupId: String = ""

    /**
     * These fields default to empty and are filled from intent extras; templateId and inspectionId
     * change later, from the adapter's selection and from the create response.
     */
    var templateId: String = ""
    var assignId: String = ""
    var sellWith: String = ""
    var assetId: String = ""
    var actionType: String = ""
    var inspectionId: String = ""


    override fun getViewBinding(): ActivitySelectTemplateBinding {
        return ActivitySelectTemplateBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getIntentData()
        setupTollBar("Select a Template")
        setRecyclerView()

        binding.imgInfo.setOnClickListener {
            infoDialog()
        }
    }

    /**
     * Each extra is read only if present, and orEmpty turns a null value into "", so every field
     * stays a non-null string.
     */
    private fun getIntentData() {
        if (intent.hasExtra("inspection_id")) {
            inspectionId = intent.getStringExtra("inspection_id").orEmpty()
        }
        if (intent.hasExtra("templateId")) {
            templateId = intent.getStringExtra("templateId").orEmpty()
        }
        if (intent.hasExtra("assignId")) {
            assignId = intent.getStringExtra("assignId").orEmpty()
        }
        if (intent.hasExtra("sellWithGalrizo")) {
            sellWith = intent.getStringExtra("sellWithGalrizo").orEmpty()
        }
        if (intent.hasExtra("asset_id")) {
            assetId = intent.getStringExtra("asset_id").orEmpty()
        }
        if (intent.hasExtra("actionType")) {
            actionType = intent.getStringExtra("actionType").orEmpty()
        }
        if (intent.hasExtra("groupId")) {
            groupId = intent.getStringExtra("groupId").orEmpty()
        }
        if (intent.hasExtra("scope")) {
            scope = intent.getStringExtra("scope").orEmpty()
        }

        // A template passed in skips the list entirely: the selection runs at once with status
        // true and an empty template string.
        if(templateId.isNotEmpty()) {
            updateTemplateSelection(templateId, true, "")
        } else {
            // The first page is requested with the page size in limit; the three null arguments
            // leave those filters unset, and a group from the sell form narrows the list.
            viewModel.getTemplate(pageNo, limit, null, null, groupId, null, inspectionId)
        }
    }
    
    /**
     * Both callbacks only dismiss the dialog; the empty negative label leaves just the OK action
     * meaningful, and the dialog is shown by adding it in a fragment transaction.
     */
    private fun infoDialog() {
        val dialog = DefaultDialog(
            getString(R.string.app_name),
            "Select this option for a private inspection, this item will not be shared, or available for sale with galrizo",
            null,
            getString(R.string.ok),
            "",
            object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.add(dialog, "DIALOG_FRAGMENT_TAG")
        ft.commit()
    }

    private fun setRecyclerView() {
        binding.rvAssets.adapter = adapter
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each emission clears the adapter before appending, so the list always shows only the
        // latest response.
        viewModel.assetsData.observe(this, Observer {
            it.data?.let {
                // Fall back to a default entry when no templates are available
                if (it.isEmpty()) {
                    // The "NA" id is the marker updateTemplateSelection checks to leave
                    // template_id out of the request. For example, an empty list becomes one
                    // "Default Template" entry, and choosing it sends a body with no template_id.
                    val data = Data()
                    data.template_id = "NA"
                    data.name = "Default Template"
                    it.add(data)
                }
                adapter.clearData()
                adapter.appendData(it)
            }
        })
        viewModel.createData.observe(this, Observer {
            // Only statusCode 200 is acted on; any other response leaves the screen as it is, with
            // nothing shown from here.
            if (it.data?.statusCode == 200) {
                inspectionId = it.data.result.inspection_id
                // Passing null keeps the templateId already chosen, and the inspectionId just
                // stored sends this call to startInspections instead of creating the inspection
                // again.
                updateTemplateSelection(null, true, "")
            }
        })
        viewModel.startInspectionData.observe(this, Observer {
            if (it != null && it.data?.statusCode == 200) {
                showMessage(it.data.message)
                // This local intent shadows the activity's own intent property inside the
                // observer.
                val intent = Intent(this, InspectActivity::class.java)
                intent.putExtra("inspection_id", inspectionId)
                intent.putExtra("inspection_view_only", false)
                intent.putExtra("asset_id", assetId)
                startActivity(intent)
                finish()
            }
        })
        // isAPIFetching and isAPIFetching2 drive the same loading overlay, so whichever emits last
        // decides its visibility.
        viewModel.isAPIFetching.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching2.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
    }


    //listeners
    override fun updateTemplateSelection(
        templateIdstr: String?,
        status: Boolean,
        template: String?
    ) {
        // A null id keeps the previous templateId, which is how the create callback reuses the
        // earlier choice; status and template are not read.
        templateIdstr?.let {
            templateId = it
        }

        val jsonObject = JsonObject()
        if (templateId != "NA") {
            jsonObject.addProperty("template_id", templateId)
        }
        // Opened before the inspection exists (a sell request without an assignee): it is created
        // with the chosen template first, and the createData observer starts it.
        if (inspectionId.isEmpty()) {
            jsonObject.addProperty("asset_id", assetId)
            jsonObject.addProperty("type", actionType)
            jsonObject.addProperty("group_id", groupId)
            jsonObject.addProperty("assigned_to", assignId)
            // sellWith is parsed as JSON text and embedded as a JSON value rather than as a plain
            // string property.
            if (sellWith.isNotEmpty()) jsonObject.add("sell_with_galrizo", JsonParser().parse(sellWith))
            viewModel.createInspections(jsonObject)
            return
        }

        // On this path the body holds at most template_id, because the asset and assignment fields
        // belong only to creation.
        viewModel.startInspections(jsonObject, inspectionId)
    }


    /**
     * An empty auth token sends the user to LoginActivity and finishAffinity closes every activity
     * below it in the task; otherwise only this screen closes.
     */
    override fun onBackPressed() {
        if (viewModel.getAuthToken().isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }
}
