/*
 * Collects a sell request (a marketplace price when the first radio option is picked, a target
 * listing date, a comment and an email) and either saves it to an existing inspection or carries
 * it into inspection creation. setupView reads the intent extras, which may start a fetch of saved
 * data, and wires the radio pair, the field labels, the date picker and the create button. The
 * button runs validations and then callApi, which builds a JSON body and routes it by
 * inspectionId, isAssign, templateId and groupId. setupObservers reacts to view model results by
 * filling the form, opening a new inspection or closing after an update.
 */
package com.galrizo.android.ui.inspection

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.sell_with_galrizo.Result
import com.galrizo.android.databinding.ActivitySellWithGalrizoBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.action.ActionViewModel
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.TimeUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.JsonObject
import java.util.Calendar

/**
 * The fields below are filled by getIntentData. An empty string means the extra was missing or
 * null, and callApi chooses its branch by that emptiness.
 */
class SellWithGalrizoActivity :
    BaseActivity<ActionViewModel, ActivitySellWithGalrizoBinding>() {
    var assetId = ""
    var actionType = ""
    var scope = ""
    /**
     * Stays null only when the extra is absent; an extra that is present but null becomes an empty
     * string.
     */
    var classificationId: String? = null
    private var categoryID: String? = null
    var groupId = ""
    /**
     * mDay, mMonth and mYear hold today's date only to set where the picker opens.
     */
    private var mDay: Int = 0
    private var mMonth: Int = 0
    private var mYear: Int = 0
    /**
     * The listing date from the picker, built as year-month-day with no zero padding, so picker
     * month 2 becomes "3". Empty means no date has been chosen yet, and validations rejects that.
     */
    private var strDate = ""
    /**
     * When true and no inspectionId is set, callApi hands the request to the assignment screen
     * instead of creating an inspection.
     */
    var isAssign: Boolean = false
    private var isEmailValid: Boolean = false
    /**
     * Non-empty means an existing inspection is being edited. It triggers the fetch of saved data
     * and sends callApi down the update path.
     */
    private var inspectionId = ""
    private var templateId = ""

    override fun getViewBinding(): ActivitySellWithGalrizoBinding {
        return ActivitySellWithGalrizoBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        return activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setupTollBar("Sell with galrizo")
        // Must run before any click, because callApi reads the fields that this call fills.
        getIntentData()

        // The two radio buttons are kept mutually exclusive by hand: checking one unchecks the
        // other. Uncheck events do nothing, so each listener handles only its own checked state.
        findViewById<RadioButton>(R.id.radioButton1).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<RadioButton>(R.id.radioButton2).isChecked = false
                findViewById<TextInputEditText>(R.id.et_field1).visibility = View.VISIBLE
                findViewById<View>(R.id.view1).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tvHintDollar).visibility = View.VISIBLE
            }
        }
        findViewById<RadioButton>(R.id.radioButton2).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<RadioButton>(R.id.radioButton1).isChecked =
                    false
                // Choosing the second option hides the price input, its divider, the dollar hint
                // and the price label. The label is hidden as well because the price watcher
                // leaves it visible while text remains.
                findViewById<TextInputEditText>(R.id.et_field1).visibility = View.GONE
                findViewById<View>(R.id.view1).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tvHintDollar).visibility = View.GONE
                findViewById<MaterialTextView>(R.id.tvHintField1).visibility = View.GONE
            }
        }

        findViewById<TextInputEditText>(R.id.et_field1).addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Works as a floating label: it shows while the field has text and becomes INVISIBLE,
            // which keeps its space, when the field is empty. The comment field and the email
            // field repeat this pattern.
            override fun afterTextChanged(s: android.text.Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<MaterialTextView>(R.id.tvHintField1).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<MaterialTextView>(R.id.tvHintField1).visibility = View.VISIBLE
                }
            }
        })
        findViewById<TextInputEditText>(R.id.et_field3).addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<MaterialTextView>(R.id.tvHintField3).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<MaterialTextView>(R.id.tvHintField3).visibility = View.VISIBLE
                }
            }
        })
        findViewById<TextInputEditText>(R.id.et_field4).addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // Recomputed on every edit. It is true only when the trimmed text is non-blank and
                // fully matches Patterns.EMAIL_ADDRESS.
                isEmailValid =
                    s.toString().trim().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                        s.toString().trim()
                    )
                        .matches()
                if (s.isNullOrEmpty()) {
                    findViewById<MaterialTextView>(R.id.tvHintField4).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<MaterialTextView>(R.id.tvHintField4).visibility = View.VISIBLE
                }
            }
        })

        // This text view acts as the date button; its text is set only by selectDate or setData.
        findViewById<AppCompatTextView>(R.id.et_field2).setOnClickListener {
            selectDate()
        }

        findViewById<MaterialButton>(R.id.btnCreateAsset).setOnClickListener {
            if (validations()) {
                callApi()
            }
        }

    }

    /**
     * A price is required only when the first option is checked, and a listing date is always
     * required; the comment and email are not checked. For example, the second option with a
     * chosen date passes even though the price field is empty.
     */
    private fun validations(): Boolean {
        if (findViewById<RadioButton>(R.id.radioButton1).isChecked) {
            if (findViewById<TextInputEditText>(R.id.et_field1).text.isNullOrEmpty()) {
                showMessage("Please enter requested marketplace price.")
                return false
            }
        }

        if (strDate.isEmpty()) {
            showMessage("Please select target listing date.")
            return false
        }

        return true
    }

    /**
     * The body always carries comment, email, listing_date and platform. Platform "1" also adds
     * requested_price as an integer, while platform "2" has no price.
     */
    private fun callApi() {
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "comment",
            findViewById<TextInputEditText>(R.id.et_field3).text.toString().trim()
        )
        jsonObject.addProperty(
            "email",
            findViewById<TextInputEditText>(R.id.et_field4).text.toString().trim()
        )
        if (findViewById<RadioButton>(R.id.radioButton1).isChecked) {
            jsonObject.addProperty(
                "requested_price",
                findViewById<TextInputEditText>(R.id.et_field1).text.toString().toInt()
            )
            jsonObject.addProperty("listing_date", strDate)
            jsonObject.addProperty("platform", "1")
        } else {
            jsonObject.addProperty("listing_date", strDate)
            jsonObject.addProperty("platform", "2")
        }

        // The order of checks decides the route. An existing inspection is updated first;
        // otherwise assignment wins over template handling, so isAssign true goes to
        // AssignInspectionActivity even when templateId is set.
        if (inspectionId.isNotEmpty()) {
            updateSellWithGalrizoDataAPI(jsonObject)
        } else if (isAssign) {
            val builder = ActivityNavigator(this)
            val intent = Intent(this, AssignInspectionActivity::class.java).apply {
                putExtra("asset_id", assetId)
                putExtra("groupId", groupId)
                putExtra("category_id", categoryID)
                putExtra("classification_id", classificationId)
                putExtra("templateId", templateId)
                putExtra("actionType", actionType)
                // The request body travels as a JSON string so that later screens can attach it to
                // the inspection they create.
                putExtra("sellWithGalrizo", jsonObject.toString())
            }

            val destination = builder.createDestination().setIntent(intent)
            builder.navigate(destination, null, null, null)
        } else {
            // With both template and group known, no further screen is needed, and the inspection
            // is created for the employee from getDefaultData.
            if (templateId.isNotEmpty() && groupId.isNotEmpty()) {
                updateTemplateSelection(templateId, viewModel.getDefaultData().emp_id, jsonObject)
            } else if (groupId.isNotEmpty()) {
                val builder = ActivityNavigator(this)
                val intent = Intent(this, SelectTemplateActivity::class.java).apply {
                    putExtra("asset_id", assetId)
                    putExtra("actionType", actionType)
                    putExtra("groupId", groupId)
                    putExtra("scope", scope)
                    putExtra("templateId", "")
                    putExtra("sellWithGalrizo", jsonObject.toString())
                    putExtra("assignId", viewModel.getDefaultData().emp_id)
                }

                val destination = builder.createDestination().setIntent(intent)
                builder.navigate(destination, null, null, null)
            } else {
                val builder = ActivityNavigator(this)
                val intent = Intent(this, SelectTemplateGroupActivity::class.java).apply {
                    putExtra("asset_id", assetId)
                    putExtra("category_id", categoryID)
                    putExtra("classification_id", classificationId)
                    putExtra("actionType", actionType)
                    putExtra("sellWithGalrizo", jsonObject.toString())
                    putExtra("assignId", viewModel.getDefaultData().emp_id)
                }

                val destination = builder.createDestination().setIntent(intent)
                builder.navigate(destination, null, null, null)
            }
        }

    }

    private fun getSellWithGalrizoData() {
        viewModel.getSellWithGalrizoDataAPI(inspectionId)
    }

    private fun updateSellWithGalrizoDataAPI(jsonObjectSell: JsonObject) {
        viewModel.updateSellWithGalrizoDataAPI(inspectionId, jsonObjectSell)
    }

    /**
     * Each extra is read only when present, so a missing extra keeps the field's default. The
     * fetch at the end returns its result through the getGetSellWithGalrizoData observer, not
     * here.
     */
    private fun getIntentData() {
        if (intent.hasExtra("asset_id")) {
            assetId = intent.getStringExtra("asset_id") ?: ""
        }
        if (intent.hasExtra("category_id")) {
            categoryID = intent.getStringExtra("category_id") ?: ""
        }
        if (intent.hasExtra("classification_id")) {
            classificationId = intent.getStringExtra("classification_id") ?: ""
        }
        if (intent.hasExtra("groupId")) {
            groupId = intent.getStringExtra("groupId") ?: ""
        }
        if (intent.hasExtra("actionType")) {
            actionType = intent.getStringExtra("actionType") ?: ""
        }
        if (intent.hasExtra("isAssign")) {
            isAssign = intent.getBooleanExtra("isAssign", false)
        }
        if (intent.hasExtra("inspection_id")) {
            inspectionId = intent.getStringExtra("inspection_id") ?: ""
        }
        if (intent.hasExtra("templateId")) {
            templateId = intent.getStringExtra("templateId") ?: ""
        }
        if (inspectionId.isNotEmpty()) {
            getSellWithGalrizoData()
        }
    }

    /**
     * The picker opens on today, and minDate set to the current time blocks past days. Choosing a
     * date stores strDate, shows it reformatted from yyyy-MM-dd to "dd MMM YY" through TimeUtils,
     * and reveals the date label.
     */
    private fun selectDate() {
        val calendar: Calendar = Calendar.getInstance()
        mYear = calendar.get(Calendar.YEAR)
        mMonth = calendar.get(Calendar.MONTH)
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                strDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                findViewById<AppCompatTextView>(R.id.et_field2).text = TimeUtils.formatDateTimeInOut(
                    strDate,
                    "yyyy-MM-dd",
                    "dd MMM YY"
                )
                findViewById<MaterialTextView>(R.id.tvHintField2).visibility = View.VISIBLE
            }, mYear, mMonth, mDay
        )
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.getGetSellWithGalrizoData().observe(this) {
            when (it) {
                is Resource<*> -> {
                    // Only statusCode 200 fills the form; any other response leaves the form
                    // unchanged here.
                    if (it.data?.statusCode == 200) {
                        setData(it.data.result)
                    }
                }
            }
        }
        // An inspection created here for the signed-in employee opens at once, as on the action
        // screen.
        viewModel.getCreateInspectionData().observe(this) {
            if (it?.data?.statusCode == 200) {
                showMessage(it.data.message)
                // The new inspection's id comes from result and is passed as inspection_id. finish
                // keeps this form off the back stack.
                startActivity(Intent(this, InspectActivity::class.java).putExtra("asset_id", assetId).putExtra("inspection_id", it.data.result))
                finish()
            }
        }
        viewModel.getUpdateSellWithGalrizoData().observe(this) {
            when (it) {
                is Resource<*> -> {
                    // A successful update shows the server message and closes the form, returning
                    // to the previous screen.
                    if (it.data?.statusCode == 200) {
                        showMessage(it.data.message)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Fills the form from saved data. Because setText fires the watchers, the labels for the
     * filled fields become visible.
     */
    private fun setData(result: Result) {
        // The price is written only when one is stored; otherwise the field keeps whatever it
        // holds.
        if (result.requested_price != null) {
            binding.etField1.setText(result.requested_price.toString())
        }
        binding.etField3.setText(result.comment)
        binding.etField4.setText(result.email)
        // A null listing_date becomes empty, so validations will demand a new date before saving.
        strDate = result.listing_date ?: ""
        findViewById<AppCompatTextView>(R.id.et_field2).text = TimeUtils.formatDateTimeInOut(
            strDate,
            "yyyy-MM-dd",
            "dd MMM YY"
        )

        // Setting a radio button fires the listeners above, so platform "1" also shows the price
        // field and "2" hides it. Any other value leaves both buttons as they were.
        val platform = result.platform
        if (platform == "1") {
            findViewById<RadioButton>(R.id.radioButton1).isChecked = true
            findViewById<RadioButton>(R.id.radioButton2).isChecked = false
        } else if (platform == "2") {
            findViewById<RadioButton>(R.id.radioButton1).isChecked = false
            findViewById<RadioButton>(R.id.radioButton2).isChecked = true
        }

    }

    /**
     * Builds the create-inspection body, with the sell request nested as an object under
     * sell_with_galrizo. group_id is added only when known, and a null newTemplateId keeps the
     * current templateId. The response arrives through the getCreateInspectionData observer.
     */
    private fun updateTemplateSelection(newTemplateId: String?, assignId: String?, sellWithGalrizo: JsonObject) {
        if (newTemplateId != null) {
            templateId = newTemplateId
        }
        val json = JsonObject().apply {
            addProperty("asset_id", assetId)
            addProperty("type", actionType)
            if (groupId.isNotEmpty()) {
                addProperty("group_id", groupId)
            }
            addProperty("template_id", templateId)
            addProperty("assigned_to", assignId)
            add("sell_with_galrizo", sellWithGalrizo)
        }
        viewModel.addInspections(json)
    }


}
