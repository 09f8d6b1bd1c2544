/*
 * Provides a support screen where the user writes a message, can attach one cropped gallery image,
 * and sends both through the view model. Tapping the upload icon opens a document picker limited
 * to JPEG and PNG, and the chosen image goes to a crop screen. The crop result comes back through
 * onActivityResult, which stores the file path in imagePath and shows a preview with a cancel
 * button. Submit passes imagePath and the trimmed text to blobUpload. Observers drive the loading
 * overlay, error messages and the form reset after success, and show a clickable support email
 * once it is loaded.
 */
package com.galrizo.android.ui.contact_us

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import coil.size.Scale
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityContactUsBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.utils.common.FilePath
import com.galrizo.android.utils.common.colorSpannableStringWithUnderLineOne
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class ContactUsActivity : BaseActivity<ContactUsViewModel, ActivityContactUsBinding>() {

    /**
     * Filesystem path of the cropped image. It is null until a crop succeeds, and it becomes ""
     * after cancel or a successful submit. Either value is passed to blobUpload unchanged.
     */
    private var imagePath: String? = null

    /**
     * The request counts as granted only if every entry in the result map is true. A single denial
     * leaves the picker closed.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var isGranted = true
            for (it in result.entries) {
                if (!it.value) {
                    isGranted = false
                }
            }
            if (isGranted) {
                fetchImage()
            }
        }

    /**
     * A null uri means the picker was dismissed, and nothing happens. start(this) opens the crop
     * screen with a fixed 1:2 ratio, rotation on and flipping off. Its result comes back through
     * onActivityResult, not through this callback.
     */
    private val galleryPicture =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                CropImage.activity(uri)
                    .setAspectRatio(1, 2)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setAllowRotation(true)
                    .setAllowFlipping(false)
                    .start(this)
            }
        }

    override fun getViewBinding(): ActivityContactUsBinding {
        return ActivityContactUsBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setOnClickListener()
        with(binding) {
            // Submit stays disabled until the message has a character other than a space; only
            // afterTextChanged updates it, so text set before this watcher would not enable it.
            btnSubmit.isEnabled = false
            etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // isBlank is true for empty or whitespace-only text. For example, "   " keeps
                    // Submit disabled and " a " enables it.
                    btnSubmit.isEnabled = !(s == null || s.isBlank())
                }
            })
        }
        // The support email is requested once per setup. The answer arrives through
        // getEmailLiveData, observed in setupObservers.
        viewModel.getSupportUrl()
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.errorString.observe(this@ContactUsActivity) {
            it.data?.let { msg -> showMessage(msg) }
        }
        viewModel.messageSubmit.observe(this@ContactUsActivity) {
            // Null emissions are skipped, so only an actual success message clears the form and
            // leaves the screen.
            if (it == null) return@observe
            showMessage(it)
            with(binding) {
                etText.setText("")
                ivUploadImage.setImageResource(R.drawable.ic_upload)
                ivCancel.visibility = View.GONE
                imagePath = ""
            }
            onBackPressed()
        }
        viewModel.logoutLiveData.observe(this@ContactUsActivity) {
            // A logout event clears the stored shared preferences.
            viewModel.clearSharedPreferences()
        }
        // Both progress flags drive the same overlay, so the latest emission from either one sets
        // its visibility.
        viewModel.isEmailApiProgress.observe(this@ContactUsActivity) { manageLoading(it) }
        viewModel.isMessageApiProgress.observe(this@ContactUsActivity) { manageLoading(it) }
        // The email, "or" and mail text views stay hidden until a non-null response arrives.
        viewModel.getEmailLiveData().observe(this@ContactUsActivity) {
            it?.let { res ->
                with(binding) {
                    tvEmail.visibility = View.VISIBLE
                    tvOr.visibility = View.VISIBLE
                    tvMailText.visibility = View.VISIBLE
                }
                setEmailify(res.result.support_email)
            }
        }
    }

    private fun setEmailify(email: String) {
        // Tapping the underlined email opens a mailto chooser with an empty subject. Any exception
        // from starting it shows the no-email-app message.
        binding.tvEmail.colorSpannableStringWithUnderLineOne("", "", email) {
            try {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.fromParts("mailto", email, null)
                    putExtra(Intent.EXTRA_SUBJECT, "")
                }
                startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                showMessage(getString(R.string.txt_no_email_app))
            }
        }
    }

    private fun manageLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                viewLoading.viewLoading.visibility = View.VISIBLE
                viewLoading.progressLoader.visibility = View.VISIBLE
            } else {
                viewLoading.viewLoading.visibility = View.GONE
                viewLoading.progressLoader.visibility = View.GONE
            }
        }
    }

    private fun setOnClickListener() {
        with(binding) {
            ivUploadImage.setOnClickListener {
                checkPermission()
            }
            ivCancel.setOnClickListener {
                imagePath = ""
                ivUploadImage.load(R.drawable.ic_upload)
                ivCancel.visibility = View.GONE
            }
            btnSubmit.setOnClickListener {
                // The text is trimmed first, so leading and trailing whitespace never reaches the
                // view model.
                viewModel.blobUpload(imagePath, etText.text.toString().trim())
            }
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun checkPermission() {
        fetchImage()
    }

    private fun fetchImage() {
        // These MIME types limit which files the document picker offers.
        val types = arrayOf("image/jpg", "image/jpeg", "image/png")
        galleryPicture.launch(types)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results are handled here. Other request codes go only to super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    // The crop result uri is turned into a file path. If that yields null, the
                    // preview and cancel button stay unchanged.
                    imagePath = FilePath().getPath(this, result.uri)
                    Log.e("media_ImageUri", result.uri.toString())
                    Log.e("media_ImagePath", imagePath.toString())
                    imagePath?.let {
                        val file = File(it)
                        binding.ivUploadImage.load(file) {
                            crossfade(true)
                            scale(Scale.FIT)
                        }
                        // The cancel button appears only once a preview image is loaded, so there
                        // is always something to clear.
                        binding.ivCancel.visibility = View.VISIBLE
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                }
            }
        }
    }
}
