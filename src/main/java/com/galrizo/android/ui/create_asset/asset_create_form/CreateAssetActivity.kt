/*
 * Screen that builds an asset-creation form from a server-described field list, collects the
 * entered values and submits them. The view model's form response is split into two
 * insertion-ordered maps, required and optional entries, and shown in a list whose adapter calls
 * back through updateAssetForm, openCategory and submitAssetForm. Category, organization and
 * location rows open picker fragments in the fragmentCategory container, and their selections
 * return through onSendData, which writes into the row held in requiredValueMap and refreshes that
 * adapter row. Back presses first close or step back inside an open picker, and otherwise ask
 * before discarding when a required entry holds a value.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.databinding.ActivityCreateAssetBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.utils.display.Alert

import java.util.LinkedHashMap

import javax.inject.Inject

class CreateAssetActivity : BaseActivity<CreateAssetViewModel, ActivityCreateAssetBinding>(),
    CreateAssetAdapterListener, OnSendDataToFragment {

    @Inject
    lateinit var adapter: CreateAssetFormAdapter

    /**
     * Set only in onSendData, just before getCategoryLeaf is requested, so the
     * categoryLeafLiveData observer that reads it must not fire before a category has been picked.
     */
    private lateinit var categoryData: Data
    /**
     * Optional entries keyed by field name; LinkedHashMap keeps first-insertion order, so
     * iteration follows the order the fields were first seen.
     */
    private val valueMap = LinkedHashMap<String, Result?>()
    /**
     * Required entries, plus the picker rows stored under the fixed keys category_id, org_id and
     * location_id; this map is what gets validated and sent on submit.
     */
    private val requiredValueMap = LinkedHashMap<String, Result?>()

    override fun getViewBinding(): ActivityCreateAssetBinding =
        ActivityCreateAssetBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        binding.rvAddAsset.setHasFixedSize(true)
        binding.rvAddAsset.adapter = adapter

        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.createFormLiveData.observe(this) {
            if (it != null) {
                val createAssetList = it.result.toMutableList()

                // Sorts every field into one of the two maps before the list is shown, so
                // validation has entries to check even for fields the user never touches.
                for (item in createAssetList) {
                    if (item.type == "group") {
                        for (childItem in item.fields) {
                            // For group rows the required flag comes from each child field, but
                            // the whole group Result is what gets stored.
                            if (childItem.required) {
                                requiredValueMap[childItem.name] = item
                            } else {
                                valueMap[item.name] = item
                            }
                        }
                    } else {
                        // A field counts as required only when validations exists and its required
                        // flag is true; a null validations object makes it optional.
                        if (item.validations != null && item.validations.required) {
                            requiredValueMap[item.name] = item
                        } else {
                            valueMap[item.name] = item
                        }
                    }
                }

                // Trailing row that renders the submit button
                val footer = Result(emptyList(), "", "", emptyList(), false, "button", null)
                // The footer is added after the maps are filled, so it never enters either map,
                // and it goes last so it renders at the end of the list.
                createAssetList.add(footer)
                adapter.appendData(createAssetList)
            }
        }

        viewModel.errorString.observe(this) {
            it.data?.let { it1 -> showMessage(it1) }
        }

        viewModel.categoryLeafLiveData.observe(this) {
            if (it != null) {
                // Uses the first leaf result only; an empty result list would throw here.
                categoryData.name = it.result[0].name
                adapter.updateData(it.result[0].name, "category_id")
            }
        }

        // Both loading streams drive the same loader views, so whichever emits last decides
        // whether the loader is visible.
        viewModel.createFormLoadingLiveData.observe(this) {
            manageProgress(it)
        }

        viewModel.fillFormLiveData.observe(this) {
            if (it != null) {
                showMessage(it.message)
                val intent = Intent(this, HomeActivity::class.java)
                // On a successful submit, the home screen opens with flowType "2" and this screen
                // is finished, so it is not returned to with Back.
                intent.putExtra("flowType", "2")
                startActivity(intent)
                finish()
            }
        }

        viewModel.fillFormLoadingLiveData.observe(this) {
            manageProgress(it)
        }
    }

    private fun showDialog() {
        Alert.showAlertDialog(this,
            "Discard Changes",
            "Are you sure you want to discard this asset?",
            "Cancel",
            "Ok",
            true) { action, dialog ->
            when (action) {
                "Cancel" -> {
                    dialog.dismiss()
                }
                "Ok" -> {
                    finish()
                }
            }
        }
    }

    private fun manageProgress(isShowing: Boolean) {
        if (isShowing) {
            binding.includeLoader.viewLoading.visibility = View.VISIBLE
            binding.includeLoader.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLoader.viewLoading.visibility = View.GONE
            binding.includeLoader.progressLoader.visibility = View.GONE
        }
    }

    override fun updateAssetForm(key: String, data: Any?) {
        // Non-Result payloads are ignored. Each branch puts the field in requiredValueMap when
        // validations.required is true and in valueMap otherwise, replacing any earlier entry for
        // the same key; for example, a text field sent under key "serial" with required true lands
        // in requiredValueMap["serial"].
        if (data is Result) {

            when (data.type) {
                "number", "year" -> {
                    if (data.validations != null && data.validations.required) {
                        requiredValueMap[key] = data
                    } else {
                        valueMap[key] = data
                    }
                }
                "textarea" -> {
                    if (data.validations != null && data.validations.required) {
                        requiredValueMap[key] = data
                    } else {
                        valueMap[key] = data
                    }
                }
                "select" -> {
                    if (data.validations != null && data.validations.required) {
                        requiredValueMap[key] = data
                    } else {
                        valueMap[key] = data
                    }

                    // Only select changes redraw the whole list.
                    adapter.notifyDataSetChanged()
                }
                "text" -> {
                    if (key == "asset id") {
                        if (data.validations != null && data.validations.required) {
                            requiredValueMap[key] = data
                        } else {
                            valueMap[key] = data
                        }
                    } else {
                        if (data.validations != null && data.validations.required) {
                            requiredValueMap[key] = data
                        } else {
                            valueMap[key] = data
                        }
                    }
                }
                "group" -> {

                    // A group is stored only when one of its child fields has the same name as key
                    // and a non-null value; the required check here uses the group's own
                    // validations, not the child's.
                    for (item in data.fields) {
                        if (item.value != null && item.name == key) {
                            if (data.validations != null && data.validations.required) {
                                requiredValueMap[key] = data
                            } else {
                                valueMap[key] = data
                            }
                        }
                    }


                }
            }
        }
    }

    override fun openCategory(data: Result) {
        // The label is compared in lower case, so "Category" and "CATEGORY" both match; any label
        // that is neither category nor organization opens the location picker.
        if (data.label.lowercase() == "category") {
            // The row is stored first so onSendData can later write the chosen id and name into
            // this same object; its current valueId is handed to the picker.
            requiredValueMap["category_id"] = data
            // commitNow adds the fragment synchronously, so findFragmentByTag in onBackPressed
            // sees it immediately.
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentCategory.id,
                    CategoryFragment(this,
                        requiredValueMap["category_id"]?.valueId),
                    "CategoryFragment").commitNow()
        } else if (data.label.lowercase() == "organization") {
            requiredValueMap["org_id"] = data
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentCategory.id,
                    OrganizationFragment(this,
                        requiredValueMap["org_id"]?.valueId),
                    "OrganizationFragment").commitNow()
        } else {
            requiredValueMap["location_id"] = data
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentCategory.id,
                    LocationFragment(this,
                        requiredValueMap["location_id"]?.valueId),
                    "LocationFragment").commitNow()
        }
    }

    override fun openCategory(data: Form) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every touch: if any view has focus the keyboard is hidden, and the event is then
        // passed on unchanged, so the touch still reaches its target.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun submitAssetForm() {
        // A null result is treated as passing; any other value is shown as the message and nothing
        // is sent.
        val error = AssetValidations.checkButtonValidation(requiredValueMap)

        if (error == null) {
            // After validation passes, optional entries are merged into requiredValueMap when they
            // have a non-empty value or a non-empty fields list, so optional rows left blank are
            // not sent.
            val nonEmptyEntries = valueMap.filterValues { !it?.value.isNullOrEmpty() }
            val nonEmptyEntries2 = valueMap.filterValues { !it?.fields.isNullOrEmpty() }
            requiredValueMap.putAll(nonEmptyEntries)
            requiredValueMap.putAll(nonEmptyEntries2)
            viewModel.fillAssetForm(requiredValueMap)
        } else {
            showMessage(error)
        }
    }

    override fun onBackPressed() {
        val categoryFragment =
            supportFragmentManager.findFragmentByTag("CategoryFragment")

        if (categoryFragment != null) {
            // While the category picker is showing a child level, Back reloads a higher level
            // inside the fragment (the root list when grandParentId is null or empty, otherwise
            // that id's children) instead of closing it.
            if (CategoryFragment.IS_CHILD_CALLED) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment
                val id = fragment.grandParentId
                if (id.isNullOrEmpty()) {
                    fragment.viewModel.getCategoryList(1, 25)
                } else {
                    fragment.viewModel.getCategoryChild(id, 1, 25)
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.findFragmentByTag("CategoryFragment")!!)
                    .commit()
            }
        } else {

            val locationFragment =
                supportFragmentManager.findFragmentByTag("LocationFragment")

            // Pickers are checked in a fixed order, category, then location, then organization,
            // and only the first one found is removed.
            if (locationFragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.findFragmentByTag("LocationFragment")!!)
                    .commit()
            } else {
                val orgFragment =
                    supportFragmentManager.findFragmentByTag("OrganizationFragment")

                if (orgFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(supportFragmentManager.findFragmentByTag("OrganizationFragment")!!)
                        .commit()
                } else {
                    // The discard prompt appears only if some required entry, including a picker
                    // row, has a non-null value; otherwise Back leaves directly.
                    val anyValue = requiredValueMap.values.any { it?.value != null }
                    if (anyValue) {
                        showDialog()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onSendData(data: Any?) {

        if (data is Data) {
            categoryData = data
            val categoryItem = requiredValueMap["category_id"]
            // If openCategory never stored a category row, categoryItem is null, these writes are
            // skipped and the key is set to null, yet the leaf request still runs.
            categoryItem?.valueId = data.id
            categoryItem?.value = data.name
            requiredValueMap["category_id"] = categoryItem
            viewModel.getCategoryLeaf(data.id)
        } else if (data is com.galrizo.android.data.remote.response.location.Result) {
            val item = requiredValueMap["location_id"]
            item?.valueId = data.id
            item?.value = data.name
            requiredValueMap["location_id"] = item
            // The location row displays the address, while the stored value keeps the location
            // name and id.
            adapter.updateData(data.address, "location_id")
        } else if (data is com.galrizo.android.data.remote.response.organization.Result) {
            val item = requiredValueMap["org_id"]
            item?.valueId = data.id
            item?.value = data.name
            requiredValueMap["org_id"] = item
            // Organization selections show the name on the row and store the same name plus the id
            // in org_id.
            adapter.updateData(data.name, "org_id")
        }
    }
}
