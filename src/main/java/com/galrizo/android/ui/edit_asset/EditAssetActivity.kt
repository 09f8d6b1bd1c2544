/*
 * Runs the edit screen for one existing asset, identified by the id and name passed in the
 * launching intent. setupView reads those extras, then asks the view model for the asset's form,
 * its links and its newest log entry. The observers fill EditAssetAdapter, the links list and the
 * "last updated" card. Edits come back through the adapter-listener callbacks and are held in
 * updatedMap, keyed by field name, until viewModel.updateAssetForm sends them. The category,
 * organization and location pickers are fragments added by tag into one container; onSendData
 * receives what the user picked and onBackPressed closes them in a fixed order.
 */
package com.galrizo.android.ui.edit_asset

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.navigation.ActivityNavigator

import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation

import com.amulyakhare.textdrawable.TextDrawable
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.data.remote.response.edit_asset.EditAssetResponse
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.data.remote.response.edit_asset.Links
import com.galrizo.android.databinding.ActivityEditAssetBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment
import com.galrizo.android.ui.create_asset.logs.AssetLogsActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.nestedScrollUp
import com.galrizo.android.utils.display.Alert

import javax.inject.Inject

class EditAssetActivity : BaseActivity<EditAssetViewModel, ActivityEditAssetBinding>(),
    CreateAssetAdapterListener, OnSendDataToFragment {
    private lateinit var categorydata: Data
    /**
     * Set only by the asset-detail observer, so it holds a value only after the first detail
     * response arrives.
     */
    lateinit var assetResponse: EditAssetResponse
    /**
     * Empty when the intent has no "asset_id" extra; it may be replaced with a newly submitted id
     * after a successful update.
     */
    lateinit var assetId: String
    lateinit var assetName: String

    @Inject
    lateinit var adapter: EditAssetAdapter

    /**
     * Pending edits keyed by form field name (for example "category_id", "location_id", "org_id").
     * A non-empty map makes back press and Cancel show the discard prompt, and the whole map is
     * sent on each update call.
     */
    private var updatedMap = HashMap<String, Form>()

    override fun getViewBinding() = ActivityEditAssetBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) =
        activityComponent.inject(this)

    /**
     * getIntentData must run before the view-model calls, because both requests and the header
     * text use assetId.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        checkKeyboardOpen()
        getIntentData()
        binding.rvAssetDetail.adapter = adapter
        // Starts with an empty list; updateLinks swaps in the real links once the asset details
        // load.
        binding.includeLinksLayout.rvLinks.adapter = EditLinksAdapter(listOf())
        adapter.updatePermission(viewModel.getPermissionData())
        // API Call
        viewModel.getAssetDetails(assetId)
        viewModel.getAssetLogs(assetId, 1, 1)

        // UI Part
        binding.tvAssetInfo.text = "$assetId"

        // Listeners
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnActivityLog.setOnClickListener { moveToActivityLog() }
        binding.tvCancel.setOnClickListener { showDialog() }
        binding.tvDone.setOnClickListener {
            // A non-null result is an error message to show, and null means the pending edits
            // passed validation.
            val cehckValidationOfLinksFields =
                com.galrizo.android.ui.create_asset.asset_create_form.AssetValidations.checkEditButtonValidation(
                    updatedMap
                )
            // Nothing is sent when there are no pending edits, so pressing Done with no changes
            // only toggles the keyboard.
            if (updatedMap.isNotEmpty() && cehckValidationOfLinksFields == null) {
                viewModel.updateAssetForm(updatedMap, assetId)
            } else if (cehckValidationOfLinksFields != null) {
                showMessage(cehckValidationOfLinksFields)
            }
            val inputMethodService =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Runs whatever the validation result was, so the soft keyboard is toggled on every
            // Done press.
            inputMethodService.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }

        // Tapping the links card header scrolls the page to the top and shows or hides the links
        // list.
        binding.includeLinksLayout.llCard1.setOnClickListener {
            binding.nestedScroll.nestedScrollUp()
            val rvLinks = binding.includeLinksLayout.rvLinks
            if (rvLinks.visibility == View.VISIBLE)
                AppUtils.gone(rvLinks) else AppUtils.visible(rvLinks)
        }
    }

    private fun getIntentData() {
        assetId = intent.getStringExtra("asset_id") ?: ""
        assetName = intent.getStringExtra("asset_name") ?: ""
    }

    /**
     * Infers whether the keyboard is open from layout height. Suppose the root view is 2000 px
     * tall and clRoot is 1200 px: the 800 px gap is above 340, so the keyboard toolbar is shown
     * and the log card is hidden. A gap of 340 or less reverses that.
     */
    private fun checkKeyboardOpen() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val dispatchHeight = binding.clRoot.rootView.height - binding.clRoot.height
            Log.e(
                "height",
                "${binding.clRoot.rootView.height} ${binding.clRoot.height} $dispatchHeight"
            )
            if (dispatchHeight > 340) {
                // show your keyboard toolbar here
                binding.clKeyboardUp.visibility = View.VISIBLE
                binding.clLogCard.visibility = View.GONE
            } else {
                binding.clLogCard.visibility = View.VISIBLE
                binding.clKeyboardUp.visibility = View.GONE
            }
        }
    }

    /**
     * Shows or hides the overlay and the spinner together, so they always match.
     */
    private fun manageProgress(isFetching: Boolean) {
        if (isFetching) {
            binding.includeLoader.viewLoading.visibility = View.VISIBLE
            binding.includeLoader.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLoader.viewLoading.visibility = View.GONE
            binding.includeLoader.progressLoader.visibility = View.GONE
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // categorydata was stored by onSendData when the user picked a category. The name of the
        // first leaf result replaces its name before the category_id row is redrawn.
        viewModel.categoryLeafLiveData.observe(this) {
            it?.let {
                categorydata.name = it.result[0].name
                adapter.updateData(categorydata, "category_id")
            }
        }

        viewModel.assetDetailLoading.observe(this) {}
        viewModel.updateAssetsLogsData().observe(this) {
            it?.let {
                // update the Activity Logs Data
                val message = it.message
                // Runs once for each successful update response emitted by updateAssetsLogsData.
                showMessage("Updated Successfully!")
                // A successful request may change the asset's id, so later log fetches and the
                // header must use the value that was submitted.
                if (updatedMap.containsKey("asset_id")) {
                    assetId = updatedMap["asset_id"]?.updatedValue.toString()
                }
                // Clearing the map after success means back press no longer shows the discard
                // prompt for edits already saved.
                updatedMap.clear()
                val handler = Handler()
                // After 800 ms the latest log entry is fetched again and the header redrawn, both
                // using assetId, which may have just been replaced above.
                handler.postDelayed({
                    viewModel.getAssetLogs(assetId, 1, 1)
                    binding.tvAssetInfo.text = "${assetId}"
                }, 800)
            }
        }
        viewModel.isAPIFetching.observe(this) {
            manageProgress(it)
        }

        viewModel.errorString.observe(this) {
            // The comparison ignores case, so any casing of "asset not found" shows the
            // full-screen notice. All other error texts are passed to showMessage.
            if (it.data?.lowercase() == "asset not found")
                showAssetNotFoundScreen()
            else
                it.data?.let { showMessage(it) }
        }

        viewModel.assetDetailLiveData.observe(this) {
            it?.let {
                assetResponse = it
                // The returned form rows are added to the adapter, and the links list is then
                // refreshed from the same response.
                adapter.appendData(it.result.form)
                updateLinks(assetResponse.result.links)
            }
        }

        viewModel.getAssetsLogsData().observe(this) {
            it?.let {
                // An empty log list leaves the card's name, time and image as they were.
                if (it.result.data.isNotEmpty()) {
                    binding.tvChangeLogName.text = it.result.data[0].user.name
                    // The text is formatted with "MMM dd,yyyy | hh:mm a", and AM/PM then become
                    // lowercase, so it reads like "Last Updated : Mar 05,2021 | 04:07 pm".
                    binding.tvChangeLogTime.text = "Last Updated : " + AppUtils.getFormattedDate(
                        it.result.data[0].created_at, "MMM dd,yyyy | hh:mm a"
                    ).replace("AM", "am").replace("PM", "pm")
                    // Builds initials from the user's name. "first  second" splits into "first",
                    // "", "second"; the filter drops the empty word so first() cannot fail, which
                    // gives "fs", shown as "FS" by toUpperCase.
                    val log = it.result.data[0].user.name.split(" ").filter { word -> word.isNotEmpty() }
                    var photoUrl = ""
                    for (ch in log) {
                        photoUrl += ch.first()
                    }
                    val drawable = TextDrawable.builder().beginConfig().toUpperCase().bold()
                        .textColor(Color.RED)
                        .endConfig()
                        .buildRound(photoUrl, Color.parseColor("#19c82319"))

                    // The initials drawable is used both while the picture loads and when it
                    // fails, so the round avatar always shows something.
                    binding.ivLogImage.load(it.result.data[0].user.picture_url) {
                        crossfade(true)
                        placeholder(drawable)
                        error(drawable)
                        transformations(CircleCropTransformation())
                        scale(Scale.FILL)
                    }
                }
            }
        }
    }

    private fun updateLinks(links: List<Links>) {
        // The safe cast means nothing happens if the links list holds a different adapter.
        val adapter = binding.includeLinksLayout.rvLinks.adapter as? EditLinksAdapter
        adapter?.let {
            it.links = links
            it.notifyDataSetChanged()
        }
    }

    private fun showAssetNotFoundScreen() {
        binding.includeNoLongerAvailable.clNoLongerAvailable.visibility = View.VISIBLE
    }

    /**
     * Opens the log screen with the same extra keys getIntentData reads, so it gets the current,
     * possibly updated, assetId.
     */
    private fun moveToActivityLog() {
        val navigator = ActivityNavigator(this)
        navigator
            .navigate(
                navigator.createDestination().setIntent(
                    Intent(
                        this,
                        AssetLogsActivity::class.java
                    ).putExtra("asset_id", assetId).putExtra("asset_name", assetName)
                ), null, null, null
            )
    }

    /**
     * Only Form values are handled. Text-like types are just staged and wait for Done, while
     * "select" is staged and sent at once. Any other type is ignored.
     */
    override fun updateAssetForm(key: String, any: Any?) {
        if (any is Form) {
            when (any.type) {
                "number" -> {
                    updatedMap[key] = any
                }
                "year" -> {
                    updatedMap[key] = any
                }
                "textarea" -> {
                    updatedMap[key] = any
                }
                "text" -> {
                    updatedMap[key] = any
                }
                "select" -> {
                    updatedMap[key] = any
                    viewModel.updateAssetForm(updatedMap, assetId)
                }
                "group" -> {
                    // A group is staged under key only if one of its fields has that name;
                    // otherwise the call changes nothing.
                    any.fields.forEach {
                        if (it.name == key)
                            updatedMap[key] = any
                    }
                }
            }
        }
    }

    override fun submitAssetForm() {

    }

    /**
     * Stages the tapped field first, because onSendData later reads it back by key with !!.
     * commitNow adds the picker right away, so onBackPressed can find it by its tag.
     */
    override fun openCategory(data: Form) {
        if (data.label.lowercase() == "category") {
            updatedMap[data.name] = data
            val getValue = data.value?.toString()
            supportFragmentManager.beginTransaction()
                .add(
                    binding.fragmentCategory.id,
                    CategoryFragment(this, getValue),
                    "CategoryFragment"
                ).commitNow()
        } else if (data.label.lowercase() == "organization") {
            updatedMap[data.name] = data
            supportFragmentManager.beginTransaction().add(
                binding.fragmentCategory.id,
                OrganizationFragment(this, (data.value as String?) ?: ""),
                "OrganizationFragment"
            ).commitNow()
        } else {
            updatedMap[data.name] = data
            supportFragmentManager.beginTransaction().add(
                binding.fragmentCategory.id,
                LocationFragment(this, (data.value as String?) ?: ""),
                "LocationFragment"
            ).commitNow()
        }

    }

    override fun openCategory(data: com.galrizo.android.data.remote.response.create_asset_form.Result) {

    }

    override fun onBackPressed() {

        // Back press order: an open category picker, then the location or organization picker, then the discard
        // prompt for pending edits, and only then a normal back.
        val findFragment =
            supportFragmentManager.findFragmentByTag("CategoryFragment")
        // Only one picker is closed per back press. The category picker is checked first, then
        // location, then organization.
        if (findFragment != null) {
            // While the picker is inside a child level, back reloads the level above instead of
            // closing the picker. With no grandparent id it reloads the top-level list with
            // arguments 1, 25; otherwise it loads the grandparent's children.
            if (CategoryFragment.IS_CHILD_CALLED) {
                val categoryFragment =
                    supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment
                if (categoryFragment.grandParentId.isNullOrEmpty()) {
                    categoryFragment.viewModel.getCategoryList(1, 25)
                } else {
                    categoryFragment.grandParentId?.let {
                        categoryFragment.viewModel.getCategoryChild(
                            it, 1, 25
                        )
                    }
                }
            } else {
                // commit() is asynchronous, so the fragment may still be found by its tag until
                // the transaction runs.
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.findFragmentByTag("CategoryFragment")!!)
                    .commit()
            }
        } else if (supportFragmentManager.findFragmentByTag("LocationFragment") != null) {
            supportFragmentManager.beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag("LocationFragment")!!)
                .commit()
        } else if (supportFragmentManager.findFragmentByTag("OrganizationFragment") != null) {
            supportFragmentManager.beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag("OrganizationFragment")!!)
                .commit()
        } else if (updatedMap.isNotEmpty()) {
            showDialog()
        } else
            super.onBackPressed()
    }

    /**
     * "Ok" closes the screen and drops everything still in updatedMap, while "Cancel" only
     * dismisses the dialog.
     */
    private fun showDialog() {
        Alert.showAlertDialog(
            this,
            "Discard Changes",
            "Are you sure you want to discard changes to this asset?",
            "Cancel",
            "Ok",
            true
        ) { callback, dialog ->
            if (callback == "Cancel") {
                dialog.dismiss()
            } else if (callback == "Ok") {
                finish()
            }
        }
    }

    /**
     * Receives the picker's choice by its runtime type, writes its id and name into the staged
     * form, and submits the whole map at once.
     */
    override fun onSendData(any: Any?) {
        if (any is Data) {
            categorydata = any
            // The !! relies on openCategory having staged this key when the picker was opened.
            val form = updatedMap["category_id"]!!
            form.value = any.id
            form.value_label = any.name
            updatedMap["category_id"] = form
            // The category row is redrawn only when the leaf response arrives, through
            // categoryLeafLiveData. Location and organization rows are updated directly below.
            viewModel.getCategoryLeaf(any.id)
            viewModel.updateAssetForm(updatedMap, assetId)
        } else if (any is com.galrizo.android.data.remote.response.location.Result) {
            val form = updatedMap["location_id"]!!
            form.value = any.id
            form.value_label = any.name
            updatedMap["location_id"] = form
            adapter.updateData(any, "location_id")
            viewModel.updateAssetForm(updatedMap, assetId)

        } else if (any is com.galrizo.android.data.remote.response.organization.Result) {
            val form = updatedMap["org_id"]!!
            form.value = any.id
            form.value_label = any.name
            updatedMap["org_id"] = form
            adapter.updateData(any, "org_id")
            viewModel.updateAssetForm(updatedMap, assetId)
        }
    }
}
