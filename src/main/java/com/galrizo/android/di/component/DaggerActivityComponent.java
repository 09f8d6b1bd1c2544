/*
 * Builds the per-activity dependency graph. A caller gets a Builder, supplies an ActivityModule
 * and an ApplicationComponent, and build() returns an ActivityComponent whose inject overloads
 * fill in a screen's view model and, for list screens, its adapter. Each view model is built from
 * the module, a scheduler provider, a composite disposable and a network helper taken from the
 * application component, plus one repository. Most repositories come from the application
 * component; four are constructed here on each request. The component stores nothing but its two
 * inputs, so every injection asks for its dependencies again.
 */
package com.galrizo.android.di.component;

import com.galrizo.android.camera.ImageCaptureActivity;
import com.galrizo.android.data.repository.CategoryRepo;
import com.galrizo.android.data.repository.InspectRepo;
import com.galrizo.android.data.repository.NotificationRepo;
import com.galrizo.android.data.repository.TemplateRepo;
import com.galrizo.android.di.module.ActivityModule;
import com.galrizo.android.di.module.ActivityModule_ProvideActionAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideActionViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideAddMobileViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideAssetCategoryAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideAssetLogsAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideAssetLogsModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideAssignInspectionAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideAssignViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideCategoryFragmentViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideChangePasswordViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideContactUsModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideCreateAssetFormAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideCreateAssetModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideEditAssetAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideEditAssetModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideEditProfileViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideForgotPasswordViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideGroupTemplateAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideGroupTemplateViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideInspectionAssetAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideInspectionAssetsViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideInspectionLogsModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideInspectionViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideLoginViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideMainViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideMfaAuthModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideNotificationViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideOTPVerificationViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideResetPasswordViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideShareUserAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideShareViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideSplashViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideSupportModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideTemplateAdapterFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideTemplateDetailsViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideTemplateViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideTutorialViewModelFactory;
import com.galrizo.android.di.module.ActivityModule_ProvideWebPageViewModelFactory;
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberActivity;
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberViewModel;
import com.galrizo.android.ui.base.BaseActivity_MembersInjector;
import com.galrizo.android.ui.change_password.ChangePasswordActivity;
import com.galrizo.android.ui.change_password.ChangePasswordViewModel;
import com.galrizo.android.ui.contact_us.ContactUsActivity;
import com.galrizo.android.ui.contact_us.ContactUsViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel;
import com.galrizo.android.ui.create_asset.category.CategoryActivity;
import com.galrizo.android.ui.create_asset.category.CategoryActivity_MembersInjector;
import com.galrizo.android.ui.create_asset.logs.AssetLogsActivity;
import com.galrizo.android.ui.create_asset.logs.AssetLogsActivity_MembersInjector;
import com.galrizo.android.ui.create_asset.logs.AssetLogsViewModel;
import com.galrizo.android.ui.edit_asset.EditAssetActivity;
import com.galrizo.android.ui.edit_asset.EditAssetActivity_MembersInjector;
import com.galrizo.android.ui.edit_asset.EditAssetViewModel;
import com.galrizo.android.ui.forgot_password.ForgotPasswordActivity;
import com.galrizo.android.ui.forgot_password.ForgotPasswordViewModel;
import com.galrizo.android.ui.home.HomeActivity;
import com.galrizo.android.ui.home.HomeViewModel;
import com.galrizo.android.ui.inspect.InspectActivity;
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel;
import com.galrizo.android.ui.inspection.SellWithGalrizoActivity;
import com.galrizo.android.ui.inspection.action.ActionViewModel;
import com.galrizo.android.ui.inspection.action.SelectActionActivity;
import com.galrizo.android.ui.inspection.action.SelectActionActivity_MembersInjector;
import com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity;
import com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity_MembersInjector;
import com.galrizo.android.ui.inspection.asset.InspectionAssetsViewModel;
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity;
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity_MembersInjector;
import com.galrizo.android.ui.inspection.assign.AssignViewModel;
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity;
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity_MembersInjector;
import com.galrizo.android.ui.inspection.logs.InspectionLogsViewModel;
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity;
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity_MembersInjector;
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity;
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity_MembersInjector;
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel;
import com.galrizo.android.ui.inspection.template.viewModel.GroupTemplateViewModel;
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel;
import com.galrizo.android.ui.inspection.viewReport.ViewReportActivity;
import com.galrizo.android.ui.login.LoginActivity;
import com.galrizo.android.ui.login.LoginViewModel;
import com.galrizo.android.ui.mfa_authentication.MFAAuthActivity;
import com.galrizo.android.ui.mfa_authentication.MFAAuthViewModel;
import com.galrizo.android.ui.notification.NotificationListActivity;
import com.galrizo.android.ui.notification.NotificationSettingsActivity;
import com.galrizo.android.ui.notification.NotificationViewModel;
import com.galrizo.android.ui.otp_verification.OTPVerificationActivity;
import com.galrizo.android.ui.otp_verification.OTPVerificationViewModel;
import com.galrizo.android.ui.preview.ImageVideoActivity;
import com.galrizo.android.ui.preview.ImageVideoLandActivity;
import com.galrizo.android.ui.profile.edit_profile.EditProfileActivity;
import com.galrizo.android.ui.profile.edit_profile.EditProfileViewModel;
import com.galrizo.android.ui.reset_password.ResetPasswordActivity;
import com.galrizo.android.ui.reset_password.ResetPasswordViewModel;
import com.galrizo.android.ui.share_inspection.ShareInspectionActivity;
import com.galrizo.android.ui.share_inspection.ShareInspectionActivity_MembersInjector;
import com.galrizo.android.ui.share_inspection.SharedActivity;
import com.galrizo.android.ui.share_inspection.viewModel.ShareViewModel;
import com.galrizo.android.ui.splash.SplashActivity;
import com.galrizo.android.ui.splash.SplashViewModel;
import com.galrizo.android.ui.support.SupportActivity;
import com.galrizo.android.ui.support.SupportViewModel;
import com.galrizo.android.ui.tutorial.TutorialActivity;
import com.galrizo.android.ui.tutorial.TutorialViewModel;
import com.galrizo.android.ui.web_pages.WebPageActivity;
import com.galrizo.android.ui.web_pages.WebPageSsoActivity;
import com.galrizo.android.ui.web_pages.WebPageViewModel;

import dagger.internal.Preconditions;

/**
 * Has no state of its own. Its only public route in is builder(), and the private constructor
 * keeps it from being instantiated.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {}

  /**
   * Each call returns a new, empty Builder, so both required inputs must be supplied again for
   * every component that is built.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the component needs. Both fields start null and are only ever replaced
   * by non-null values, because each setter rejects null at once. build() then checks that neither
   * was left unset.
   */
  public static final class Builder {
    /**
     * Becomes the first argument of every ActivityModule_* factory call in the built component,
     * for view models and adapters alike.
     */
    private ActivityModule activityModule;

    /**
     * Supplies the scheduler provider, composite disposable, network helper, database, network
     * service, shared preferences and most repositories that the built component uses.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Stores the module and returns this builder so calls can be chained. A null argument throws
     * NullPointerException here, so the failure points at this caller rather than at build(). A
     * second call replaces the first module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule(): a null argument fails at once with NullPointerException,
     * a repeated call overwrites the earlier value, and the builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks both inputs, then creates the component. Example:
     * builder().applicationComponent(app).build() with no module set fails at the first check with
     * an IllegalStateException naming ActivityModule. If both inputs are missing, the module check
     * runs first, so ActivityModule is the one reported.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The component copies both references into final fields, so later setter calls on this
      // builder do not change a component that has already been built.
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  /**
   * Keeps the two inputs and implements each inject overload by calling a private helper that sets
   * the activity's view model and, for list screens, its adapter. View models and locally built
   * repositories come from private methods that run on each injection; nothing is stored.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Final after construction. Every view-model and adapter factory call gets this same module
     * instance.
     */
    private final ActivityModule activityModule;

    /**
     * Queried again on every provision. Each getter result passes through
     * checkNotNullFromComponent, so a null from the application component throws
     * NullPointerException while injecting, before any view model receives it.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Only build() calls this, and only after both parameters were checked non-null, so neither
     * field is ever null.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.activityModule = activityModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Shows the pattern every view-model method below follows: the module, then the scheduler
     * provider, composite disposable and network helper in that order, then the screen's
     * repository. Arguments are evaluated left to right, so a null getter result throws before the
     * factory method runs.
     */
    private SplashViewModel splashViewModel() {
      return ActivityModule_ProvideSplashViewModelFactory.provideSplashViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getSplashRepo()));
    }

    /**
     * The tutorial screen gets its own repository getter, so it shares no repository source with
     * splash or login.
     */
    private TutorialViewModel tutorialViewModel() {
      return ActivityModule_ProvideTutorialViewModelFactory.provideTutorialViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getTutorialRepo()));
    }

    /**
     * Reset, forgot and change password each read a separate repository getter from the
     * application component instead of sharing one.
     */
    private ResetPasswordViewModel resetPasswordViewModel() {
      return ActivityModule_ProvideResetPasswordViewModelFactory.provideResetPasswordViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getResetPasswordRepo()));
    }

    /**
     * The OTP screen draws on getOTPVerificationRepo, which no other method in this component
     * reads.
     */
    private OTPVerificationViewModel oTPVerificationViewModel() {
      return ActivityModule_ProvideOTPVerificationViewModelFactory.provideOTPVerificationViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getOTPVerificationRepo()));
    }

    private ForgotPasswordViewModel forgotPasswordViewModel() {
      return ActivityModule_ProvideForgotPasswordViewModelFactory.provideForgotPasswordViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getForgotPasswordRepo()));
    }

    /**
     * Login and the other application-level flows fetch their repositories from the application
     * component, unlike the four repositories this component builds itself.
     */
    private LoginViewModel loginViewModel() {
      return ActivityModule_ProvideLoginViewModelFactory.provideLoginViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginRepo()));
    }

    /**
     * HomeViewModel comes from the module's provideMainViewModel factory method, backed by
     * HomeRepo. The method name and the returned type differ, so search for provideMainViewModel
     * when changing how the home screen's model is built.
     */
    private HomeViewModel homeViewModel() {
      return ActivityModule_ProvideMainViewModelFactory.provideMainViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getHomeRepo()));
    }

    /**
     * Built here rather than fetched from the application component, from the database, network
     * service and shared preferences. Each call constructs a new TemplateRepo, so the three
     * template-based view models below never share one repository object.
     */
    private TemplateRepo templateRepo() {
      return new TemplateRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getDatabase()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * This one method serves four screens: image capture, view report and both image/video
     * previews. Each of those injections gets its own view model and its own new TemplateRepo.
     */
    private TemplateDetailsViewModel templateDetailsViewModel() {
      return ActivityModule_ProvideTemplateDetailsViewModelFactory.provideTemplateDetailsViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), templateRepo());
    }

    /**
     * Built locally from the network service and shared preferences only, with no database. A new
     * instance is made on each call.
     */
    private NotificationRepo notificationRepo() {
      return new NotificationRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * Used by both the notification list and the notification settings screens. Each injection
     * builds a separate NotificationRepo for its view model.
     */
    private NotificationViewModel notificationViewModel() {
      return ActivityModule_ProvideNotificationViewModelFactory.provideNotificationViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), notificationRepo());
    }

    /**
     * Profile editing uses its own repository getter from the application component.
     */
    private EditProfileViewModel editProfileViewModel() {
      return ActivityModule_ProvideEditProfileViewModelFactory.provideEditProfileViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getEditProfileRepo()));
    }

    private ChangePasswordViewModel changePasswordViewModel() {
      return ActivityModule_ProvideChangePasswordViewModelFactory.provideChangePasswordViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getChangePasswordRepo()));
    }

    /**
     * Serves both WebPageActivity and WebPageSsoActivity with the application component's
     * WebPageRepo, so a change to this method affects both web screens.
     */
    private WebPageViewModel webPageViewModel() {
      return ActivityModule_ProvideWebPageViewModelFactory.provideWebPageViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getWebPageRepo()));
    }

    /**
     * Contact-us and support each have their own repository getter and module factory, though
     * their wiring is otherwise the same.
     */
    private ContactUsViewModel contactUsViewModel() {
      return ActivityModule_ProvideContactUsModelFactory.provideContactUsModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getContactUsRepo()));
    }

    private SupportViewModel supportViewModel() {
      return ActivityModule_ProvideSupportModelFactory.provideSupportModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getSupportRepo()));
    }

    /**
     * Reads getMfaAuthRepo, the same getter that addMobileNumberViewModel uses. Whether the two
     * screens share one repository object depends on what the application component returns.
     */
    private MFAAuthViewModel mFAAuthViewModel() {
      return ActivityModule_ProvideMfaAuthModelFactory.provideMfaAuthModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getMfaAuthRepo()));
    }

    /**
     * Takes getAssetLogsRepo, the same getter that assetLogsViewModel uses. The two log screens
     * have different view-model types but read from the same repository source.
     */
    private InspectionLogsViewModel inspectionLogsViewModel() {
      return ActivityModule_ProvideInspectionLogsModelFactory.provideInspectionLogsModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetLogsRepo()));
    }

    /**
     * Same repository getter as inspectionLogsViewModel, but a different module factory and
     * view-model type.
     */
    private AssetLogsViewModel assetLogsViewModel() {
      return ActivityModule_ProvideAssetLogsModelFactory.provideAssetLogsModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetLogsRepo()));
    }

    /**
     * Its last argument comes from getCreateAssetForm rather than a getter named as a repository.
     * The factory's parameter type decides what that getter must return.
     */
    private CreateAssetViewModel createAssetViewModel() {
      return ActivityModule_ProvideCreateAssetModelFactory.provideCreateAssetModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getCreateAssetForm()));
    }

    /**
     * Asset editing has its own repository getter, separate from the create-asset form source
     * above.
     */
    private EditAssetViewModel editAssetViewModel() {
      return ActivityModule_ProvideEditAssetModelFactory.provideEditAssetModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getEditAssetRepo()));
    }

    /**
     * Uses the MFA repository getter instead of a dedicated one, so a change to what that getter
     * returns affects both the add-mobile and the MFA screens.
     */
    private AddMobileNumberViewModel addMobileNumberViewModel() {
      return ActivityModule_ProvideAddMobileViewModelFactory.provideAddMobileViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getMfaAuthRepo()));
    }

    /**
     * Shares getAssetListRepo with assignViewModel. The inspection-assets and assign-inspection
     * screens get different view-model types over the same repository source.
     */
    private InspectionAssetsViewModel inspectionAssetsViewModel() {
      return ActivityModule_ProvideInspectionAssetsViewModelFactory.provideInspectionAssetsViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetListRepo()));
    }

    /**
     * Called for both SelectActionActivity and SellWithGalrizoActivity. It reads
     * getInspectionRepo, which shareViewModel also reads.
     */
    private ActionViewModel actionViewModel() {
      return ActivityModule_ProvideActionViewModelFactory.provideActionViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getInspectionRepo()));
    }

    /**
     * Gets its own new TemplateRepo, separate from the one made for any other template view model.
     */
    private TemplateViewModel templateViewModel() {
      return ActivityModule_ProvideTemplateViewModelFactory.provideTemplateViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), templateRepo());
    }

    /**
     * Like notificationRepo, it needs only the network service and shared preferences, and it is
     * rebuilt on every call.
     */
    private CategoryRepo categoryRepo() {
      return new CategoryRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * The factory method's name refers to a fragment, but in this component its only caller is
     * injectCategoryActivity. It is backed by a locally built CategoryRepo.
     */
    private CategoryViewModel categoryViewModel() {
      return ActivityModule_ProvideCategoryFragmentViewModelFactory.provideCategoryFragmentViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), categoryRepo());
    }

    /**
     * Third user of templateRepo(). The group-selection screen gets a different view-model type
     * from the template-list screen, over the same repository class.
     */
    private GroupTemplateViewModel groupTemplateViewModel() {
      return ActivityModule_ProvideGroupTemplateViewModelFactory.provideGroupTemplateViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), templateRepo());
    }

    /**
     * Built from the database, network service and shared preferences, the same inputs as
     * templateRepo but a different repository class. Each inspectViewModel call makes one new
     * instance.
     */
    private InspectRepo inspectRepo() {
      return new InspectRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getDatabase()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * The module method is named for inspection but returns an InspectViewModel backed by a
     * locally built InspectRepo. Only InspectActivity uses it.
     */
    private InspectViewModel inspectViewModel() {
      return ActivityModule_ProvideInspectionViewModelFactory.provideInspectionViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), inspectRepo());
    }

    /**
     * Shares getAssetListRepo with inspectionAssetsViewModel, as noted there.
     */
    private AssignViewModel assignViewModel() {
      return ActivityModule_ProvideAssignViewModelFactory.provideAssignViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetListRepo()));
    }

    /**
     * Shared by the share-inspection and shared screens. It reads the same inspection repository
     * getter as actionViewModel.
     */
    private ShareViewModel shareViewModel() {
      return ActivityModule_ProvideShareViewModelFactory.provideShareViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getInspectionRepo()));
    }

    /**
     * Every public inject overload below only forwards to a private helper. The helper's returned
     * instance is ignored because the activity is changed in place. Overloads are chosen by static
     * type, so an activity must be passed as its own class for the matching helper to run.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(TutorialActivity activity) {
      injectTutorialActivity(activity);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    @Override
    public void inject(OTPVerificationActivity otpVerificationActivity) {
      injectOTPVerificationActivity(otpVerificationActivity);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * The camera screen is routed to injectImageCaptureActivity, which gives it a template-details
     * view model, not a camera-specific one.
     */
    @Override
    public void inject(ImageCaptureActivity imageCaptureActivity) {
      injectImageCaptureActivity(imageCaptureActivity);
    }

    /**
     * Both notification screens are wired alike; they differ only in which overload the caller's
     * static type selects.
     */
    @Override
    public void inject(NotificationListActivity notificationListActivity) {
      injectNotificationListActivity(notificationListActivity);
    }

    @Override
    public void inject(NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity(notificationSettingsActivity);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    /**
     * The plain and SSO web screens have separate overloads, but both end in webPageViewModel().
     */
    @Override
    public void inject(WebPageActivity webPageActivity) {
      injectWebPageActivity(webPageActivity);
    }

    @Override
    public void inject(WebPageSsoActivity webPageSsoActivity) {
      injectWebPageSsoActivity(webPageSsoActivity);
    }

    @Override
    public void inject(ContactUsActivity contactUsActivity) {
      injectContactUsActivity(contactUsActivity);
    }

    @Override
    public void inject(SupportActivity supportActivity) {
      injectSupportActivity(supportActivity);
    }

    @Override
    public void inject(MFAAuthActivity mfaAuthActivity) {
      injectMFAAuthActivity(mfaAuthActivity);
    }

    @Override
    public void inject(InspectionLogsActivity inspectionLogsActivity) {
      injectInspectionLogsActivity(inspectionLogsActivity);
    }

    @Override
    public void inject(AssetLogsActivity assetLogsActivity) {
      injectAssetLogsActivity(assetLogsActivity);
    }

    /**
     * Create, edit and log screens below receive an adapter as well as a view model; see their
     * helpers.
     */
    @Override
    public void inject(CreateAssetActivity createAssetActivity) {
      injectCreateAssetActivity(createAssetActivity);
    }

    @Override
    public void inject(EditAssetActivity editAssetActivity) {
      injectEditAssetActivity(editAssetActivity);
    }

    @Override
    public void inject(AddMobileNumberActivity addMobileNumberActivity) {
      injectAddMobileNumberActivity(addMobileNumberActivity);
    }

    @Override
    public void inject(InspectionAssetsActivity inspectionAssetsActivity) {
      injectInspectionAssetsActivity(inspectionAssetsActivity);
    }

    @Override
    public void inject(SelectActionActivity selectActionActivity) {
      injectSelectActionActivity(selectActionActivity);
    }

    @Override
    public void inject(SelectTemplateActivity selectTemplateActivity) {
      injectSelectTemplateActivity(selectTemplateActivity);
    }

    @Override
    public void inject(CategoryActivity categoryBinding) {
      injectCategoryActivity(categoryBinding);
    }

    @Override
    public void inject(SelectTemplateGroupActivity selectTemplateGroupActivity) {
      injectSelectTemplateGroupActivity(selectTemplateGroupActivity);
    }

    /**
     * Forwards to injectSellWithGalrizoActivity, which reuses actionViewModel().
     */
    @Override
    public void inject(SellWithGalrizoActivity sellWithGalrizoActivity) {
      injectSellWithGalrizoActivity(sellWithGalrizoActivity);
    }

    @Override
    public void inject(InspectActivity inspectActivity) {
      injectInspectActivity(inspectActivity);
    }

    @Override
    public void inject(AssignInspectionActivity assignInspectionActivity) {
      injectAssignInspectionActivity(assignInspectionActivity);
    }

    /**
     * The report screen and both preview screens below are wired to the template-details view
     * model.
     */
    @Override
    public void inject(ViewReportActivity viewReportActivity) {
      injectViewReportActivity(viewReportActivity);
    }

    @Override
    public void inject(ImageVideoActivity imageVideoActivity) {
      injectImageVideoActivity(imageVideoActivity);
    }

    @Override
    public void inject(ImageVideoLandActivity imageVideoLandActivity) {
      injectImageVideoLandActivity(imageVideoLandActivity);
    }

    @Override
    public void inject(ShareInspectionActivity shareInspectionActivity) {
      injectShareInspectionActivity(shareInspectionActivity);
    }

    @Override
    public void inject(SharedActivity sharedActivity) {
      injectSharedActivity(sharedActivity);
    }

    /**
     * Sets the view-model field on the base activity through BaseActivity_MembersInjector.
     * Injecting the same activity twice replaces the field with the result of a second provision
     * call, because nothing here remembers the first.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, splashViewModel());
      return instance;
    }

    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, tutorialViewModel());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, resetPasswordViewModel());
      return instance;
    }

    private OTPVerificationActivity injectOTPVerificationActivity(OTPVerificationActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, oTPVerificationViewModel());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, forgotPasswordViewModel());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, homeViewModel());
      return instance;
    }

    private ImageCaptureActivity injectImageCaptureActivity(ImageCaptureActivity instance) {
      // The camera screen is wired to the template-details view model, so any change to
      // TemplateDetailsViewModel's constructor inputs also reaches this screen.
      BaseActivity_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, notificationViewModel());
      return instance;
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      // Same view-model method as the list screen, so the settings screen gets its own
      // NotificationRepo and view model whenever it is injected.
      BaseActivity_MembersInjector.injectViewModel(instance, notificationViewModel());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, editProfileViewModel());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }

    private WebPageActivity injectWebPageActivity(WebPageActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, webPageViewModel());
      return instance;
    }

    private WebPageSsoActivity injectWebPageSsoActivity(WebPageSsoActivity instance) {
      // Identical wiring to injectWebPageActivity: view model only, with no adapter.
      BaseActivity_MembersInjector.injectViewModel(instance, webPageViewModel());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, contactUsViewModel());
      return instance;
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, supportViewModel());
      return instance;
    }

    private MFAAuthActivity injectMFAAuthActivity(MFAAuthActivity instance) {
      // The MFA screen gets only a view model. Its repository source is shared with the add-mobile
      // screen.
      BaseActivity_MembersInjector.injectViewModel(instance, mFAAuthViewModel());
      return instance;
    }

    private InspectionLogsActivity injectInspectionLogsActivity(InspectionLogsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, inspectionLogsViewModel());
      // Sets the view model first, then an adapter from the module's asset-logs adapter factory.
      // AssetLogsActivity uses that same factory, so both log screens get the same adapter type.
      InspectionLogsActivity_MembersInjector.injectAssetLogAdapter(instance, ActivityModule_ProvideAssetLogsAdapterFactory.provideAssetLogsAdapter(activityModule));
      return instance;
    }

    private AssetLogsActivity injectAssetLogsActivity(AssetLogsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, assetLogsViewModel());
      // Same adapter factory as the inspection-logs screen, but through this activity's own
      // members injector.
      AssetLogsActivity_MembersInjector.injectAssetLogAdapter(instance, ActivityModule_ProvideAssetLogsAdapterFactory.provideAssetLogsAdapter(activityModule));
      return instance;
    }

    private CreateAssetActivity injectCreateAssetActivity(CreateAssetActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, createAssetViewModel());
      // The adapter comes only from the module and uses nothing from the application component.
      CreateAssetActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideCreateAssetFormAdapterFactory.provideCreateAssetFormAdapter(activityModule));
      return instance;
    }

    private EditAssetActivity injectEditAssetActivity(EditAssetActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, editAssetViewModel());
      // Uses the edit-asset adapter factory, which is separate from the create-asset form adapter
      // above.
      EditAssetActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideEditAssetAdapterFactory.provideEditAssetAdapter(activityModule));
      return instance;
    }

    private AddMobileNumberActivity injectAddMobileNumberActivity(AddMobileNumberActivity instance) {
      // No adapter is injected here, unlike the asset screens around it.
      BaseActivity_MembersInjector.injectViewModel(instance, addMobileNumberViewModel());
      return instance;
    }

    private InspectionAssetsActivity injectInspectionAssetsActivity(
        InspectionAssetsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, inspectionAssetsViewModel());
      // The asset-list adapter comes only from the module. Its view model shares a repository
      // source with the assign screen.
      InspectionAssetsActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideInspectionAssetAdapterFactory.provideInspectionAssetAdapter(activityModule));
      return instance;
    }

    private SelectActionActivity injectSelectActionActivity(SelectActionActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, actionViewModel());
      // The adapter is injected only here. The sell screen below reuses the view-model type
      // without it.
      SelectActionActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideActionAdapterFactory.provideActionAdapter(activityModule));
      return instance;
    }

    private SelectTemplateActivity injectSelectTemplateActivity(SelectTemplateActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, templateViewModel());
      // Pairs a template view model, with its own new TemplateRepo, with the module's template
      // adapter.
      SelectTemplateActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideTemplateAdapterFactory.provideTemplateAdapter(activityModule));
      return instance;
    }

    private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, categoryViewModel());
      // Pairs the locally built CategoryRepo's view model with the asset-category adapter from the
      // module.
      CategoryActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideAssetCategoryAdapterFactory.provideAssetCategoryAdapter(activityModule));
      return instance;
    }

    private SelectTemplateGroupActivity injectSelectTemplateGroupActivity(
        SelectTemplateGroupActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, groupTemplateViewModel());
      // The group-selection screen gets a group-template adapter, not the template-list adapter
      // used above.
      SelectTemplateGroupActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideGroupTemplateAdapterFactory.provideGroupTemplateAdapter(activityModule));
      return instance;
    }

    /**
     * SellWithGalrizoActivity reuses the ActionViewModel type that SelectActionActivity gets. It
     * receives no adapter, and its instance is distinct from the one SelectActionActivity
     * receives.
     */
    private SellWithGalrizoActivity injectSellWithGalrizoActivity(SellWithGalrizoActivity instance) {
      // Any change to ActionViewModel's dependencies therefore reaches this screen as well as the
      // action-selection screen.
      BaseActivity_MembersInjector.injectViewModel(instance, actionViewModel());
      return instance;
    }

    private InspectActivity injectInspectActivity(InspectActivity instance) {
      // No adapter is injected. The InspectRepo inside the view model is the only locally
      // constructed dependency.
      BaseActivity_MembersInjector.injectViewModel(instance, inspectViewModel());
      return instance;
    }

    private AssignInspectionActivity injectAssignInspectionActivity(
        AssignInspectionActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, assignViewModel());
      // The assign-inspection adapter comes from the module, and its view model reads the
      // asset-list repository getter.
      AssignInspectionActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideAssignInspectionAdapterFactory.provideAssignInspectionAdapter(activityModule));
      return instance;
    }

    private ViewReportActivity injectViewReportActivity(ViewReportActivity instance) {
      // The report screen uses the same template-details view model as image capture and both
      // preview screens.
      BaseActivity_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    private ImageVideoActivity injectImageVideoActivity(ImageVideoActivity instance) {
      // View model only. Each injection builds its own TemplateRepo through
      // templateDetailsViewModel().
      BaseActivity_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    private ImageVideoLandActivity injectImageVideoLandActivity(ImageVideoLandActivity instance) {
      // Wired exactly like ImageVideoActivity: the template-details view model and no adapter.
      BaseActivity_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    private ShareInspectionActivity injectShareInspectionActivity(ShareInspectionActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, shareViewModel());
      // Only the share-inspection screen receives the share-user adapter. SharedActivity below
      // gets the same view-model type without it.
      ShareInspectionActivity_MembersInjector.injectAdapter(instance, ActivityModule_ProvideShareUserAdapterFactory.provideShareUserAdapter(activityModule));
      return instance;
    }

    private SharedActivity injectSharedActivity(SharedActivity instance) {
      // Gets a share view model but no adapter, so anything this activity lists must be set up
      // without one from this component.
      BaseActivity_MembersInjector.injectViewModel(instance, shareViewModel());
      return instance;
    }
  }
}
