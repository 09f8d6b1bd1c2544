/*
 * Lets a user edit their profile: it fills the form from the view model's stored data, checks
 * name, email and phone as they are typed, and sends the edited fields through the view model's
 * blobUpload when Update is pressed. A new picture comes from the camera (after the camera
 * permission) or the gallery, goes through an oval 1:1 crop, and lands in onActivityResult, which
 * sets imagePath and isImageUpdated; removal clears the path and the shown image. Three validity
 * flags drive the Update button, and the profile, email and time zone loading states disable it
 * until they finish. The email is changed through a separate dialog and call, and the time zone
 * spinner is filled once the view model delivers its list.
 */
package com.galrizo.android.ui.profile.edit_profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import coil.ImageLoader
import coil.load
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.timezone.Result
import com.galrizo.android.databinding.ActivityEditProfileBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.OnDialogInputClickListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.dialog.DefaultInputDialog
import com.galrizo.android.ui.profile.edit_profile.adapter.TimeZoneAdapter
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.FilePath
import com.galrizo.android.utils.display.Alert
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>() {

    /**
     * Holds either the server picture URL set in setupView or a local cropped file path; empty
     * means no picture, and it reaches the server only when isImageUpdated is true.
     */
    lateinit var imagePath: String
    /**
     * Set by openCamera just before the capture; it is the file the camera writes into and the one
     * the crop starts from.
     */
    lateinit var cameraUri: Uri
    /**
     * Starts as the stored time zone value and is later replaced by the abbr of the spinner's
     * selected entry; this is the value Update sends.
     */
    lateinit var timeZone: String
    /**
     * Becomes true after a successful crop or a removal, and from then on a cancelled camera or
     * gallery pick no longer clears imagePath.
     */
    private var isImageUpdated: Boolean = false
    /**
     * The flags read by updateButtonValidity start false and are set by the text watchers, so
     * Update stays disabled until each field has been checked.
     */
    var isNameValid = false
    var isPhoneNumberValid = false
    var isEmailValid = false
    var isJobTitleValid = false
    var isDepartmentValid = false
    /**
     * Filled from the stored data and sent along with a new email address.
     */
    var emp_id: String = ""
    /**
     * Remembers the address typed in the email dialog so the success observer can show it in
     * etEmail.
     */
    var emailId: String = ""

    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var allAreGranted = true
            // Every requested permission must be granted before the camera opens; a single denial
            // silently does nothing.
            permissions.entries.forEach {
                allAreGranted = allAreGranted && it.value
            }
            if (allAreGranted) {
                openCamera()
            }
        }

    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { pictureTaken ->
            if ((pictureTaken) && (::cameraUri.isInitialized)) {
                // Same crop settings as the gallery path: square aspect ratio, oval shape,
                // rotation and flipping off; the cropped result comes back in onActivityResult.
                CropImage.activity(this.cameraUri)
                    .setAspectRatio(1, 1)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setAllowRotation(false)
                    .setAllowFlipping(false)
                    .start(this)
            } else if (!isImageUpdated) {
                // A cancelled or failed capture keeps a picture already chosen; otherwise it clears
                // imagePath and the remove option in fetchImage then stops being offered.
                this.imagePath = ""
            }
        }

    private val galleryPicture: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            try {
                // GetContent yields null when the user backs out without choosing anything.
                if (uri != null) {
                    CropImage.activity(uri)
                        .setAspectRatio(1, 1)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setAllowRotation(false)
                        .setAllowFlipping(false)
                        .start(this)
                } else if (!isImageUpdated) {
                    this.imagePath = ""
                }
            } catch (ex: Exception) {
                // A failure while starting the crop is shown as a message and the current picture
                // stays as it is.
                ex.message?.let { showMessage(it) }
            }
        }

    lateinit var imageLoader: ImageLoader
    lateinit var imageDispose: Disposable

    override fun getViewBinding(): ActivityEditProfileBinding {
        return ActivityEditProfileBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The list returns asynchronously through getTimeZoneLiveData, whose observer passes it to
        // setTimeZone.
        viewModel.getTimeZone()
        imageLoader = ImageLoader(this@EditProfileActivity)
        AppUtils.avoidWhiteSpaceInStart(binding.etName)

        // Watchers are attached before setDataToView, so the setText calls there run them and set
        // the validity flags from the loaded values.
        onClickListener()
        setOnEditChangeListeners()

        val editData = viewModel.getDefaultData()
        timeZone = editData.timezone.value
        imagePath = editData.picture_url
        // Only name, phone, job title, department and the country picker follow is_editable;
        // email, employee id and role are not touched here.
        enableEditing(editData.is_editable)

        // Whether the email may be changed comes from the view model; invisible keeps the button's
        // space in the layout.
        if (viewModel.getPermissionEmailData()) AppUtils.visible(binding.btnUpdateEmail) else AppUtils.invisible(binding.btnUpdateEmail)

        this.setDataToView(
            editData.name,
            editData.email,
            editData.phone_number,
            editData.emp_id,
            editData.organization,
            editData.department,
            editData.job_title,
            editData.role,
            editData.timezone.value,
            editData.country_code,
            editData.picture_url
        )
    }

    private fun enableEditing(enable: Boolean) {
        binding.etName.isEnabled = enable
        binding.etPhoneNumber.isEnabled = enable
        binding.etJobTitle.isEnabled = enable
        binding.etDepartment.isEnabled = enable
        binding.tvCountryCode.setCcpClickable(enable)
    }

    //Set old data to view
    private fun setDataToView(
        profileName: String?,
        profileEmail: String?,
        profileNumber: String?,
        empId: String?,
        organizationName: String?,
        department: String?,
        jobTitle: String?,
        role: String?,
        timeZone: String?,
        countryCode: String?,
        pictureUrl: String?
    ) {
        // A null id leaves emp_id empty, and that empty value is what editEmail then receives.
        empId?.let { emp_id = it }
        // Null values show "-", which fails validation: one character is below 3 for the name and
        // 6 for the phone and does not match the email pattern, so Update stays disabled until
        // those fields are filled in.
        binding.etName.setText(profileName ?: "-")
        binding.etEmail.setText(profileEmail ?: "-")
        binding.etPhoneNumber.setText(profileNumber ?: "-")

        // With no stored country code the picker detects one itself; otherwise it selects the
        // stored code's country (the main one of a shared code, e.g. US for +1), which an update
        // sends back.
        if (countryCode.isNullOrEmpty()) {
            binding.tvCountryCode.setAutoDetectedCountry(true)
        } else {
            binding.tvCountryCode.setFullNumber(countryCode)
        }

        binding.etEmpId.setText(empId ?: "-")
        binding.etRole.setText(role ?: "-")
        binding.etDepartment.setText(department ?: "-")
        binding.etJobTitle.setText(jobTitle ?: "-")
        // The stored picture loads through the activity's own imageLoader; on success the drawable
        // is loaded again into ivUserImage with a circle crop, and on error the current image
        // stays.
        val request = ImageRequest.Builder(this)
            .data(pictureUrl)
            .apply {
                allowHardware(false)
                target(
                    onStart = {
                    },
                    onSuccess = {
                        binding.ivUserImage.load(it) {
                            crossfade(true)
                            placeholder(R.drawable.ic_profile_placeholder)
                            error(R.drawable.ic_profile_placeholder)
                            transformations(CircleCropTransformation())
                            scale(Scale.FILL)
                        }
                    },
                    onError = {
                    }
                )
            }.build()
        // The Disposable is kept so that removing the picture can cancel a load still in flight
        // before the placeholder is set.
        imageDispose = imageLoader.enqueue(request)
    }

    override fun setupObservers() {
        super.setupObservers()

        // All three loading sources share manageLoadingState, so whichever reports last decides
        // the button and progress bar.
        viewModel.isEditProfileLoading().observe(this) {
            manageLoadingState(it)
        }

        viewModel.isEmailEditLoading().observe(this) {
            manageLoadingState(it)
        }

        viewModel.isTimeZoneLoading().observe(this) {
            manageLoadingState(it)
        }

        // A non-null response shows its message and then goes back as if Back were pressed.
        viewModel.getEditProfile().observe(this) {
            it?.let { response ->
                showMessage(response.message)
                onBackPressed()
            }
        }

        viewModel.getTimeZoneLiveData().observe(this) {
            it?.let { response ->
                setTimeZone(response.result)
            }
        }

        viewModel.errorString.observe(this) {
            it.data?.let { msg ->
                showMessage(msg)
            }
        }

        // On success the address typed in the dialog replaces the old one, and that setText reruns
        // the email watcher.
        viewModel.getEmailEdit().observe(this) {
            it?.let { response ->
                binding.etEmail.setText(emailId)
                showMessage(response.message)
            }
        }

        // Any value on logoutLiveData, whatever it holds, triggers the clear.
        viewModel.logoutLiveData.observe(this) {
            viewModel.clearSharedPreferences()
        }
    }

    /**
     * While loading, the button is forced off; when loading ends it is recomputed from the flags
     * rather than just re-enabled, so an invalid form stays disabled.
     */
    private fun manageLoadingState(loading: Boolean) {
        if(loading){
            binding.btnUpdate.isEnabled = false
            binding.pbImageUpload.visibility = View.VISIBLE
        }else{
            updateButtonValidity()
            binding.pbImageUpload.visibility = View.GONE
        }
    }

    private fun onClickListener() {
        binding.ivChangeImage.setOnClickListener {
            fetchImage()
        }

        binding.btnUpdateEmail.setOnClickListener {
            emailDialog()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnUpdate.setOnClickListener {
            // isImageUpdated is set only after a successful crop or a removal; until then imagePath
            // may hold the server picture URL, so null is sent instead to keep the stored picture.
            if (isImageUpdated) {
                this.viewModel.blobUpload(
                    binding.etName.text.toString().trim(),
                    this.imagePath,
                    timeZone,
                    binding.etEmail.text.toString().trim(),
                    binding.tvCountryCode.selectedCountryCode.toString().trim(),
                    binding.etPhoneNumber.text.toString().trim(),
                    binding.etJobTitle.text.toString().trim(),
                    binding.etDepartment.text.toString().trim()
                )
            } else {
                viewModel.blobUpload(
                    binding.etName.text.toString().trim(),
                    null,
                    timeZone,
                    binding.etEmail.text.toString().trim(),
                    binding.tvCountryCode.selectedCountryCode.toString().trim(),
                    binding.etPhoneNumber.text.toString().trim(),
                    binding.etJobTitle.text.toString().trim(),
                    binding.etDepartment.text.toString().trim()
                )
            }
        }
    }
    /**
     * The dialog opens with an empty field; the value is sent with emp_id only on the positive
     * button, and the negative button just closes it.
     */
    private fun emailDialog() {
        val title = getString(R.string.update_email_address)
        val btnPositive = getString(R.string.txt_update)
        val btnNegative = getString(R.string.cancel)
        val emailDialog =
            DefaultInputDialog(
                title,
                "",
                null,
                btnPositive,
                btnNegative,
                object : OnDialogInputClickListener {
                    override fun onClickNegative(dialogInterface: DialogInterface, value: String) {
                        dialogInterface.dismiss()
                    }

                    override fun onClickPositive(dialogInterface: DialogInterface, value: String) {
                        dialogInterface.dismiss()
                        // Stored before the call so the success observer can write it into the
                        // email field.
                        emailId = value
                        viewModel.editEmail(value, emp_id)
                    }
            })
        val fm: FragmentManager = supportFragmentManager
        // Shown by adding the dialog fragment in a transaction on the activity's FragmentManager
        // under a fixed tag.
        fm.beginTransaction()
            .add(emailDialog, "DIALOG_FRAGMENT_TAG")
            .commit()
    }

    private fun setOnEditChangeListeners(){
        // The length filter stops input at 75 characters, so the 3..75 check below in practice
        // fails only for names that are too short.
        val loginNameFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(75))
        binding.etName.filters = loginNameFilter

        binding.etName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Example: "Al" (2 characters) is invalid and "Ali" (3) is valid; spaces count
                // toward the length because nothing is trimmed here.
                isNameValid = (s.isNullOrEmpty()).not() && s?.length in 3..75
                updateButtonValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The phone is optional: empty passes, otherwise 6 to 11 characters, so "12345"
                // fails and "123456" passes; which characters are typed is not checked.
                isPhoneNumberValid = (s.isNullOrEmpty()) || (s?.length in 6..11)
                updateButtonValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Trimmed before matching, so trailing spaces do not fail it; an empty field is
                // invalid, which makes the email required.
                val email = s.toString().trim()
                isEmailValid = (email.isEmpty()).not() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                updateButtonValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun updateButtonValidity() {
        // Update needs all three of name, email and phone to be valid at once.
        binding.btnUpdate.isEnabled = isNameValid && isEmailValid && isPhoneNumberValid
    }

    /**
     * Builds a new adapter and listener each time a list arrives.
     */
    private fun setTimeZone(list: List<Result>) {
        val timeZoneAdapter = TimeZoneAdapter(this, list)
        binding.etTimeZone.adapter = timeZoneAdapter
        binding.etTimeZone.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener,
                AdapterView.OnItemClickListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The entry's abbr, not its full text, becomes the value sent on Update.
                    timeZone = list[position].abbr
                }

                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Selects every entry whose abbr occurs inside the current timeZone string, so with
        // several matches the last in list order wins; e.g. stored "ABC" with entries "BC" then
        // "ABC" ends on the "ABC" entry.
        for (i in list.indices) {
            if (timeZone.contains(list[i].abbr)) {
                binding.etTimeZone.setSelection(i)
            }
        }
    }

    /**
     * Only the camera option waits for the camera permission; gallery and removal need none.
     */
    private fun checkPermission() {
        // The result goes to requestMultiplePermissions, which opens the camera only when the
        // permission is granted.
        requestMultiplePermissions.launch(
            arrayOf(
                Manifest.permission.CAMERA
            )
        )
    }

    private fun fetchImage() {

        // The second argument tells the dialog whether a picture is present; the three lambdas
        // handle camera, gallery and removal in that order.
        Alert.showPickImageDialog(this, this.imagePath.isNotEmpty(), {
            //Camera
            checkPermission()
        }, {
            //Gallery
            galleryPicture.launch("image/jpeg")
        }, {

            if (::imageDispose.isInitialized) {
                // Cancels a stored-picture load that could otherwise finish after removal and
                // replace the placeholder.
                imageDispose.dispose()
            }

            // An update after removal sends an empty picture URL, which clears the stored one.
            this.imagePath = ""
            isImageUpdated = true
            binding.ivUserImage.setImageResource(R.drawable.ic_profile_placeholder)
        })
    }

    private fun openCamera() {
        // FileProvider turns the new file into a content URI the camera app can write to; the
        // authority string must match the provider declared in the manifest.
        val file = AppUtils.createImageFile(this)
        cameraUri =
            FileProvider.getUriForFile(this, "com.galrizo.android.fileprovider", file)
        // The outcome arrives in takePicture, which starts the crop from this same URI.
        takePicture.launch(cameraUri)
    }

    /**
     * The crop library reports through this older result path, keyed by its own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == Activity.RESULT_OK) {
                // The cropped content URI is resolved to a file path, which is both displayed and
                // kept as imagePath for the upload.
                val filePath = FilePath().getPath(this, result.uri)
                binding.ivUserImage.load(filePath?.let { File(it) }) {
                    crossfade(true)
                    placeholder(R.drawable.ic_profile_placeholder)
                    transformations(CircleCropTransformation())
                    scale(Scale.FILL)
                }

                // From here on, Update sends imagePath instead of null.
                isImageUpdated = true

                if (filePath != null) {
                    imagePath = filePath
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.error
            }
        }
    }
}
