/*
 * Declares the activity-level Dagger component, from which Dagger generates at compile time an
 * implementation built from an ApplicationComponent instance. Each inject call fills the @Inject
 * members of one activity, using ActivityModule bindings plus the objects ApplicationComponent
 * exposes through its getter methods. An activity has to call its matching inject overload before
 * it reads any injected member, since those members stay unset until then.
 */
package com.galrizo.android.di.component

import com.galrizo.android.camera.ImageCaptureActivity
import com.galrizo.android.di.ActivityScope
import com.galrizo.android.di.module.ActivityModule
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberActivity
import com.galrizo.android.ui.change_password.ChangePasswordActivity
import com.galrizo.android.ui.contact_us.ContactUsActivity
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity
import com.galrizo.android.ui.create_asset.category.CategoryActivity
import com.galrizo.android.ui.create_asset.logs.AssetLogsActivity
import com.galrizo.android.ui.edit_asset.EditAssetActivity
import com.galrizo.android.ui.forgot_password.ForgotPasswordActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.SellWithGalrizoActivity
import com.galrizo.android.ui.inspection.action.SelectActionActivity
import com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity
import com.galrizo.android.ui.inspection.viewReport.ViewReportActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.mfa_authentication.MFAAuthActivity
import com.galrizo.android.ui.notification.NotificationListActivity
import com.galrizo.android.ui.notification.NotificationSettingsActivity
import com.galrizo.android.ui.otp_verification.OTPVerificationActivity
import com.galrizo.android.ui.preview.ImageVideoActivity
import com.galrizo.android.ui.preview.ImageVideoLandActivity
import com.galrizo.android.ui.profile.edit_profile.EditProfileActivity
import com.galrizo.android.ui.reset_password.ResetPasswordActivity
import com.galrizo.android.ui.share_inspection.ShareInspectionActivity
import com.galrizo.android.ui.share_inspection.SharedActivity
import com.galrizo.android.ui.splash.SplashActivity
import com.galrizo.android.ui.support.SupportActivity
import com.galrizo.android.ui.tutorial.TutorialActivity
import com.galrizo.android.ui.web_pages.WebPageActivity
import com.galrizo.android.ui.web_pages.WebPageSsoActivity

import dagger.Component

/**
 * Classes that use @Inject and @Component have two subjects called to the fact that if you need a dependency in a class,
 * you need the class to be in component.
 *
 * The code produces the component implementation whose methods construct and provide the dependencies.
 * The component is aware of the classes that ask for mappings that were defined in its modules as well as the modules its included.
 */
@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ActivityModule::class]
)
interface ActivityComponent {

    /**
     * Overloads are chosen by the argument's static type, so each activity should pass itself as
     * its own class. Passing it typed as a superclass only fills the members declared on the type
     * that the chosen overload names.
     */
    fun inject(assetCreatedActivity: CreateAssetActivity)

    fun inject(homeActivity: HomeActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(sharedActivity: SharedActivity)

    fun inject(galleryActivity: ImageVideoActivity)

    fun inject(landActivity: ImageVideoLandActivity)

    fun inject(inspectActivity: InspectActivity)

    fun inject(addMobileNumberActivity: AddMobileNumberActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(contactUsActivity: ContactUsActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(assetLogsActivity: AssetLogsActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(mFAAuthActivity: MFAAuthActivity)

    fun inject(otpVerificationActivity: OTPVerificationActivity)

    fun inject(resetPasswordActivity: ResetPasswordActivity)

    fun inject(supportActivity: SupportActivity)

    fun inject(editProfileActivity: EditProfileActivity)

    /**
     * ImageCaptureActivity sits outside the ui packages but is injected in the same way as the
     * other activities, from the same ActivityModule and ApplicationComponent bindings.
     */
    fun inject(cameraActivity: ImageCaptureActivity)

    fun inject(inspectionAssetsActivity: InspectionAssetsActivity)

    fun inject(selectActionActivity: SelectActionActivity)

    fun inject(sellWithGalrizoActivity: SellWithGalrizoActivity)

    fun inject(selectTemplateActivity: SelectTemplateActivity)

    fun inject(selectTemplateGroupActivity: SelectTemplateGroupActivity)

    fun inject(assignActivity: AssignInspectionActivity)

    fun inject(shareInspectionActivity: ShareInspectionActivity)

    fun inject(editAssetActivity: EditAssetActivity)

    fun inject(inspectionLogsActivity: InspectionLogsActivity)

    fun inject(notificationActivity: NotificationListActivity)

    fun inject(settingsActivity: NotificationSettingsActivity)

    fun inject(tutorialActivity: TutorialActivity)

    fun inject(webPageActivity: WebPageActivity)

    /**
     * This overload shares its parameter name with the one above; only the parameter type selects
     * an overload, so WebPageActivity and WebPageSsoActivity each need their own entry.
     */
    fun inject(webPageActivity: WebPageSsoActivity)

    fun inject(viewReportActivity: ViewReportActivity)

    /**
     * A new activity needs its own overload here. Without one, calling inject with it does not
     * compile unless a listed supertype matches, and in that case only that supertype's members
     * are filled.
     */
    fun inject(categoryActivity: CategoryActivity)
}
