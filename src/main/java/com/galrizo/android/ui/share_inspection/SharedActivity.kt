/*
 * Opens an inspection that someone shared, either from a deep link or from an "inspection_id"
 * extra, and routes the user according to the share mode. setupView reads the link parameters and
 * then does one of three things: fetches the share details, shows the login/home panel, or shows
 * the email OTP panel. Observers react to each server response. The share details decide whether
 * to open InspectActivity, fetch templates or show a category picker, and a category update leads
 * on to the template request or to opening the inspection. The mutable fields are the shared
 * state: responses overwrite them, and later steps read them.
 */
package com.galrizo.android.ui.share_inspection

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.galrizo.android.R
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpRequest
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpSendRequest
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.databinding.ActivitySharedBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.share_inspection.viewModel.ShareViewModel
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.google.gson.JsonObject

class SharedActivity : BaseActivity<ShareViewModel, ActivitySharedBinding>(),
    OnSendDataToFragment {
    var inspectionId = ""
    var token = ""
    /**
     * Starts as "0", but handleDeeplink sets it to "" when the link has no mode, and "" matches no
     * branch in setupView, so nothing is loaded or shown.
     */
    var shareMode = "0"
    var email = ""
    var otpString = ""
    /**
     * Stays false until the first email button click. The click handler passes the old value, so
     * the first click sends the OTP and every later click verifies it.
     */
    var sendButton = false
    var assetId: String? = null
    var templateId = ""
    var setInspectionScreen: String? = null
    var classificationId: String? = null
    /**
     * Page index passed to the template and category list requests; nothing shown here changes it
     * from 1.
     */
    private var pageNo = 1

    override fun getViewBinding(): ActivitySharedBinding =
        ActivitySharedBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * handleDeeplink runs before getIntentData, so an "inspection_id" extra overrides the id from
     * the link. For example, with mode "3" and no stored auth token, the login panel is shown
     * instead of calling the API.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setupTollBar("")
        handleDeeplink()
        getIntentData()
        when (shareMode) {
            "0", "1", "2", "3" -> {
                if (shareMode == "3" && viewModel.getAuthToken().isEmpty())
                    loginInUser()
                else
                    callApi()
            }

            "4" -> emailOtpVerify()
            "5" -> loginInUser()
        }
        binding.llPermission.btnAction.setOnClickListener { actionCall() }
        binding.llEmail.btnAction.setOnClickListener {
            emailClick(sendButton)
            sendButton = true
        }
        // The completion callback stores whatever was typed, and it enables the button only for
        // exactly six characters. So with five digits the verify request cannot be sent.
        binding.llEmail.otpView.setOtpCompletionListener {
            if (it.length == 6) {
                otpString = it
                binding.llEmail.btnAction.isEnabled = true
            } else {
                otpString = it
                binding.llEmail.btnAction.isEnabled = false
            }
        }
    }

    /**
     * Given false, it switches the email panel into verify state, reveals the OTP field and
     * requests an OTP for the share token. Given true, it submits the token with the typed code.
     */
    private fun emailClick(sendButton: Boolean) {
        when (sendButton) {
            true -> viewModel.externalVerifyOtp(ExternalOtpRequest(token = token, otp_code = otpString))
            else -> when (sendButton) {
                false -> {
                    binding.llEmail.btnAction.text = getString(R.string.txt_verify)
                    binding.llEmail.tvLabel.text = getString(R.string.verify_email)
                    AppUtils.visible(binding.llEmail.otpView)
                    viewModel.externalSendOtp(ExternalOtpSendRequest(token = token))
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the permission panel and hides the email panel. The button reads "login" or "go to
     * home" depending on whether an auth token is stored, and actionCall decides where the click
     * leads.
     */
    private fun loginInUser() {
        AppUtils.visible(binding.llPermission.llMain)
        AppUtils.gone(binding.llEmail.llMain)
        binding.llPermission.btnAction.text =
            if (viewModel.getAuthToken().isEmpty()) getString(R.string.txt_login) else getString(R.string.gotohome)
    }

    /**
     * Shows the email panel with the OTP field hidden. The OTP field appears only after the first
     * click sends a code.
     */
    private fun emailOtpVerify() {
        AppUtils.visible(binding.llEmail.llMain)
        AppUtils.gone(binding.llEmail.otpView)
        binding.llEmail.tvEmail.text = getString(R.string.verify_text) + " " + email
        binding.llEmail.btnAction.text = getString(R.string.send)
        binding.llEmail.tvLabel.text = getString(R.string.verify_your_email)
    }

    private fun getIntentData() {
        if (intent.hasExtra("inspection_id"))
            inspectionId = intent.getStringExtra("inspection_id") ?: ""
    }

    /**
     * Modes "1", "2" and "5" go to LoginActivity without a stored token and to HomeActivity with
     * one. Mode "3" always goes to login, carrying the inspection id and the shared flag. Modes
     * "0" and "4" do nothing on click.
     */
    private fun actionCall() {
        when (shareMode) {
            "1", "2" -> {
                when (viewModel.getAuthToken().isEmpty()) {
                    true -> {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }

                    false -> {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }
                }
            }

            "3" -> {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("inspection_id", inspectionId)
                intent.putExtra("inspection_shared", true)
                startActivity(intent)
                finish()
            }

            "5" -> {
                when (viewModel.getAuthToken().isEmpty()) {
                    true -> {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }

                    false -> {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A token from the link or from OTP verification takes precedence; when it is empty, the
     * stored token is set again. This happens before the details request is made.
     */
    private fun callApi() {
        viewModel.setAuthToken(token.ifEmpty { viewModel.getAuthToken() })
        viewModel.getInspectionSharedDetails(inspectionId)
    }

    // Reads the share parameters from a "shared_inspection" deep link, if present
    private fun handleDeeplink() {
        // Acts only when the link's type is "shared_inspection". Missing parameters become "",
        // replacing the defaults.
        if (intent?.data?.getQueryParameter("type") == "shared_inspection") {
            token = intent?.data?.getQueryParameter("token") ?: ""
            inspectionId = intent?.data?.getQueryParameter("inspection_id") ?: ""
            shareMode = intent?.data?.getQueryParameter("mode") ?: ""
            email = intent?.data?.getQueryParameter("email") ?: ""
            Log.e("DeepLink", "$inspectionId __ $shareMode __$email")
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.getInspectionShared().observe(this) {
            // These three fields are assigned before the status check, so a non-200 response still
            // overwrites them.
            setInspectionScreen = it?.result?.set_inspection_screen
            classificationId = it?.result?.classification_id
            assetId = it?.result?.asset_id
            if (it?.statusCode == 200) {
                // The server's mode replaces the mode from the link. Mode "1" opens the inspection
                // view-only and mode "2" opens it editable.
                shareMode = it.result.mode
                when (shareMode) {
                    "0" -> {}
                    "1" -> startManageContentActivity(true)
                    "2" -> startManageContentActivity(false)
                    "3" -> loginInUser()
                    "4" -> emailOtpVerify()
                    "5" -> loginInUser()
                }
            }
        }
        // Sends the first item's template_id as the start-inspection body. If the list is empty or
        // that item has no template_id, an empty JSON object is sent.
        viewModel.getAssetsData().observe(this) {
            it?.data?.let { data ->
                val jsonObject = JsonObject()
                if (data.isNotEmpty()) {
                    data[0].template_id?.let { x ->
                        templateId = x
                        jsonObject.addProperty("template_id", x)
                    }
                }
                viewModel.startInspections(jsonObject, inspectionId)
            }
        }
        // Only a 200 status inside the response data shows the message and opens the inspection in
        // editable mode.
        viewModel.getStartInspectionData().observe(this) { response ->
            response?.let { model ->
                model.data?.let { data ->
                    if (data.statusCode == 200) {
                        showMessage(data.message)
                        inspectNow(false)
                    }
                }
            }
        }
        // After a category update, the template list is fetched if no template id is known yet;
        // otherwise the inspection opens straight away.
        viewModel.getUpdateCategoryData().observe(this) { data ->
            data.data?.let {
                if (templateId.isEmpty()) getTemplateApi()
                else inspectNow(false)
            }
        }
        viewModel.getExternalEmail().observe(this) {
            // Reacts only while sendButton is true. It then adopts the mode and token from the
            // response and fetches the share details again through callApi.
            if (it?.statusCode == 200) {
                AppUtils.hideKeyboard(this)
                when (sendButton) {
                    true -> {
                        shareMode = it.result.mode
                        token = it.result.token
                        callApi()
                    }

                    false -> {}
                }
            }
        }
        // All six loading flags drive one overlay, so whichever emits last decides whether it is
        // visible.
        viewModel.isAPIFetching().observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching1().observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching3().observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching4().observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching5().observe(this) {
            loader(it)
        }
        viewModel.isAPIFetching6().observe(this) {
            loader(it)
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
     * Nothing happens when setInspectionScreen is null or has an unlisted value. The flag is
     * passed through unchanged to inspectNow.
     */
    private fun startManageContentActivity(flag: Boolean) {
        setInspectionScreen?.let { screen ->
            when (screen) {
                "0" -> {
                    inspectNow(flag)
                }

                "1" -> {
                    getTemplateApi()
                }

                "2" -> {
                    if (!classificationId.isNullOrEmpty())
                        // The classification id is set only when it is non-empty; otherwise
                        // CategoryFragment keeps whatever static value it already had.
                        CategoryFragment.classificationID = classificationId
                    // commitNow attaches the fragment synchronously under the tag that
                    // onBackPressed looks up.
                    supportFragmentManager.beginTransaction()
                        .add(binding.fragmentCategory.id,
                            CategoryFragment(this, null),
                            "CategoryFragment")
                        .commitNow()
                }

                "3" -> {
                    binding.llPermission.tvLabel.text =
                        getString(R.string.no_inspection_template_has_been_assigned_yet)
                    loginInUser()
                }
            }
        }
    }

    private fun getTemplateApi() {
        viewModel.getTemplate(pageNo, Constants.PAGE_LIMIT, null, null, null, null, inspectionId)
    }

    /**
     * Called when a category is picked. Its id is sent as "category_id" for the shared asset, and
     * nothing is sent when assetId is null.
     */
    override fun onSendData(any: Any?) {
        if (any is Data) {
            val x = any.id
            Log.e("Category", x + any.name)
            val requestData = HashMap<String, String>()
            requestData["category_id"] = x
            assetId?.let { viewModel.updateAssetCategory(it, requestData, inspectionId) }
        }
    }

    /**
     * flag true opens the inspection view-only. Finishing this activity means back from the
     * inspection does not return here.
     */
    private fun inspectNow(flag: Boolean) {
        val intent = Intent(this, InspectActivity::class.java)
        intent.putExtra("inspection_id", inspectionId)
        intent.putExtra("inspection_view_only", flag)
        intent.putExtra("inspection_shared", true)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        val frag = supportFragmentManager.findFragmentByTag("CategoryFragment")
        if (frag != null) {
            // While the picker shows child categories, back reloads the grandparent's children, or
            // the root list when there is no grandparent id, and the user stays on this screen.
            if (CategoryFragment.IS_CHILD_CALLED) {
                val categoryFragment =
                    supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment
                val idPer = categoryFragment.grandParentId
                if (idPer.isNullOrEmpty()) categoryFragment.viewModel.getCategoryList(pageNo, 25)
                else categoryFragment.viewModel.getCategoryChild(
                    idPer,
                    pageNo,
                    25)
            } else {
                when (viewModel.getAuthToken().isEmpty()) {
                    true -> {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }

                    false -> {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }
                }
            }
        } else {
            // Without the picker, the default back handling runs first, and then the user is still
            // sent to login or home according to the stored token.
            super.onBackPressed()
            when (viewModel.getAuthToken().isEmpty()) {
                true -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }

                false -> {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
            }
        }
    }
}
