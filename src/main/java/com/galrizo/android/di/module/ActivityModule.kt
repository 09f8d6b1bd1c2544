/*
 * Supplies, through Dagger, the objects a screen injects: the hosting activity as a Context, one
 * ViewModel per screen type, and list adapters tied to particular activities. The ViewModel
 * providers take the scheduler provider, disposable container, network helper and a repository.
 * Each wraps a constructor call in a ViewModelProviderFactory lambda and asks the activity's
 * ViewModelProvider for the instance, which returns the stored one or builds it with that lambda.
 * The adapter providers read the activity's lifecycle and, for most adapters, cast the activity to
 * one concrete screen type, so those adapters can only be requested from that screen. No method
 * carries a scope annotation, so Dagger runs a provider again on every injection request.
 */
package com.galrizo.android.di.module

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galrizo.android.data.repository.AssetListRepo
import com.galrizo.android.data.repository.AssetLogsRepo
import com.galrizo.android.data.repository.CategoryRepo
import com.galrizo.android.data.repository.ChangePasswordRepo
import com.galrizo.android.data.repository.ContactUsRepo
import com.galrizo.android.data.repository.CreateAssetFormRepo
import com.galrizo.android.data.repository.EditAssetRepo
import com.galrizo.android.data.repository.EditProfileRepo
import com.galrizo.android.data.repository.ForgotPasswordRepo
import com.galrizo.android.data.repository.HomeRepo
import com.galrizo.android.data.repository.InspectRepo
import com.galrizo.android.data.repository.InspectionRepo
import com.galrizo.android.data.repository.LoginRepo
import com.galrizo.android.data.repository.MFAAuthRepo
import com.galrizo.android.data.repository.NotificationRepo
import com.galrizo.android.data.repository.OTPVerificationRepo
import com.galrizo.android.data.repository.ResetPasswordRepo
import com.galrizo.android.data.repository.SettingsRepo
import com.galrizo.android.data.repository.SplashRepo
import com.galrizo.android.data.repository.SupportRepo
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.data.repository.TutorialRepo
import com.galrizo.android.data.repository.WebPageRepo
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberViewModel
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.change_password.ChangePasswordViewModel
import com.galrizo.android.ui.contact_us.ContactUsViewModel
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetFormAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetViewModel
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel
import com.galrizo.android.ui.create_asset.category.CategoryActivity
import com.galrizo.android.ui.create_asset.logs.AssetLogsViewModel
import com.galrizo.android.ui.edit_asset.EditAssetActivity
import com.galrizo.android.ui.edit_asset.EditAssetAdapter
import com.galrizo.android.ui.edit_asset.EditAssetViewModel
import com.galrizo.android.ui.forgot_password.ForgotPasswordViewModel
import com.galrizo.android.ui.home.HomeViewModel
import com.galrizo.android.ui.home.fragment.settings.SettingsFragmentViewModel
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspection.action.ActionAdapter
import com.galrizo.android.ui.inspection.action.ActionViewModel
import com.galrizo.android.ui.inspection.action.SelectActionActivity
import com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity
import com.galrizo.android.ui.inspection.asset.InspectionAssetsAdapter
import com.galrizo.android.ui.inspection.asset.InspectionAssetsViewModel
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity
import com.galrizo.android.ui.inspection.assign.AssignInspectionAdapter
import com.galrizo.android.ui.inspection.assign.AssignViewModel
import com.galrizo.android.ui.inspection.logs.InspectionLogAdapter
import com.galrizo.android.ui.inspection.logs.InspectionLogsViewModel
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity
import com.galrizo.android.ui.inspection.template.adapter.GroupTemplateAdapter
import com.galrizo.android.ui.inspection.template.adapter.TemplateAdapter
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.inspection.template.viewModel.GroupTemplateViewModel
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel
import com.galrizo.android.ui.login.LoginViewModel
import com.galrizo.android.ui.mfa_authentication.MFAAuthViewModel
import com.galrizo.android.ui.notification.NotificationViewModel
import com.galrizo.android.ui.otp_verification.OTPVerificationViewModel
import com.galrizo.android.ui.profile.edit_profile.EditProfileViewModel
import com.galrizo.android.ui.reset_password.ResetPasswordViewModel
import com.galrizo.android.ui.share_inspection.ShareInspectionActivity
import com.galrizo.android.ui.share_inspection.adapter.ShareSearchUserAdapter
import com.galrizo.android.ui.share_inspection.viewModel.ShareViewModel
import com.galrizo.android.ui.splash.SplashViewModel
import com.galrizo.android.ui.support.SupportViewModel
import com.galrizo.android.ui.tutorial.TutorialViewModel
import com.galrizo.android.ui.web_pages.WebPageViewModel
import com.galrizo.android.utils.ViewModelProviderFactory
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

/**
 * The activity handed to the constructor is the only state, and every provider reads it, so a
 * module instance belongs to exactly one activity. The star-projected BaseActivity type lets any
 * screen build this module, while the adapter providers narrow it with casts at the moment they
 * run.
 */
@Module
class ActivityModule(private val activity: BaseActivity<*, *>) {

    /**
     * Binds Context to the activity itself rather than the application, so any object injected
     * with a Context keeps a reference to this activity and should not be held beyond its
     * lifetime.
     */
    @Provides
    fun provideContext(): Context {
        return activity
    }


    /**
     * Dagger matches providers by return type, so this method supplies HomeViewModel whatever the
     * method is called, and renaming it changes nothing at injection sites.
     */
    @Provides
    fun provideMainViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        homeRepo: HomeRepo
    ): HomeViewModel {
        // ViewModelProviders.of keeps the instance in the activity's ViewModelStore under a key
        // derived from the class. Two requests in one activity, for example from the activity and
        // from one of its fragments, therefore receive the same HomeViewModel.
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                HomeViewModel::class
            ) {
                // The provider asks the factory for a new object only when the store holds none of
                // this class. After a configuration change the retained HomeViewModel is returned,
                // and the dependencies passed into this call are never used.
                HomeViewModel(schedulerProvider, compositeDisposable, networkHelper, homeRepo)
            }
        ).get(HomeViewModel::class.java)
    }

    /**
     * Bound to the activity's store rather than a fragment's, so every request for
     * SettingsFragmentViewModel inside one activity shares a single instance, which is cleared
     * only when that activity's store is cleared.
     */
    @Provides
    fun provideSettingsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        settingsRepo: SettingsRepo
    ): SettingsFragmentViewModel {
        // Builds ViewModelProvider directly with the activity as store owner. The result is scoped
        // exactly like the ViewModelProviders.of calls in the other methods.
        return ViewModelProvider(
            activity, ViewModelProviderFactory(
                SettingsFragmentViewModel::class
            ) {
                SettingsFragmentViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    settingsRepo
                )
            }
        ).get(SettingsFragmentViewModel::class.java)
    }

    /**
     * Like HomeViewModel, SplashViewModel lives in this activity's store, so a different activity
     * requesting it gets a separate instance from its own store.
     */
    @Provides
    fun provideSplashViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        splashRepo: SplashRepo
    ): SplashViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                SplashViewModel::class
            ) {
                SplashViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepo)
            }
        ).get(SplashViewModel::class.java)
    }

    /**
     * TutorialViewModel is keyed by its own class, so it never collides with another ViewModel
     * type in the same store, even when one activity requests several.
     */
    @Provides
    fun provideTutorialViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        tutorialRepo: TutorialRepo
    ): TutorialViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                TutorialViewModel::class
            ) {
                TutorialViewModel(schedulerProvider, compositeDisposable, networkHelper, tutorialRepo)
            }
        ).get(TutorialViewModel::class.java)
    }

    /**
     * The four arguments have distinct types, so passing them to LoginViewModel in the wrong order
     * fails to compile rather than misbehaving at run time.
     */
    @Provides
    fun provideLoginViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        loginRepo: LoginRepo
    ): LoginViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                LoginViewModel::class
            ) {
                LoginViewModel(schedulerProvider, compositeDisposable, networkHelper, loginRepo)
            }
        ).get(LoginViewModel::class.java)
    }

    /**
     * ForgotPasswordViewModel and ResetPasswordViewModel take separate repository types and sit
     * under separate store keys, so an activity requesting both gets two independent instances.
     */
    @Provides
    fun provideForgotPasswordViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        forgotPasswordRepo: ForgotPasswordRepo
    ): ForgotPasswordViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ForgotPasswordViewModel::class
            ) {
                ForgotPasswordViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    forgotPasswordRepo
                )
            }
        ).get(ForgotPasswordViewModel::class.java)
    }

    @Provides
    fun provideResetPasswordViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        resetPasswordRepo: ResetPasswordRepo
    ): ResetPasswordViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ResetPasswordViewModel::class
            ) {
                ResetPasswordViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    resetPasswordRepo
                )
            }
        ).get(ResetPasswordViewModel::class.java)
    }

    /**
     * Nothing is built until something of type OTPVerificationViewModel is injected, since Dagger
     * calls this method only on demand.
     */
    @Provides
    fun provideOTPVerificationViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        otpVerificationRepo: OTPVerificationRepo
    ): OTPVerificationViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                OTPVerificationViewModel::class
            ) {
                OTPVerificationViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    otpVerificationRepo
                )
            }
        ).get(OTPVerificationViewModel::class.java)
    }

    /**
     * Every call creates a new ViewModelProviderFactory and ViewModelProvider, even when the store
     * already holds the NotificationViewModel. Those wrappers are dropped once get returns.
     */
    @Provides
    fun provideNotificationViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        notificationRepo: NotificationRepo
    ): NotificationViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                NotificationViewModel::class
            ) {
                NotificationViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    notificationRepo
                )
            }
        ).get(NotificationViewModel::class.java)
    }

    /**
     * When the activity is recreated, get hands back the stored EditProfileViewModel with its
     * fields as they were, instead of running the constructor again.
     */
    @Provides
    fun provideEditProfileViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        editProfileRepo: EditProfileRepo
    ): EditProfileViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                EditProfileViewModel::class
            ) {
                EditProfileViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    editProfileRepo
                )
            }
        ).get(EditProfileViewModel::class.java)
    }

    /**
     * ChangePasswordViewModel receives only ChangePasswordRepo and shares no store entry with the
     * forgot-password or reset-password ViewModels.
     */
    @Provides
    fun provideChangePasswordViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        changePasswordRepo: ChangePasswordRepo
    ): ChangePasswordViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ChangePasswordViewModel::class
            ) {
                ChangePasswordViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    changePasswordRepo
                )
            }
        ).get(ChangePasswordViewModel::class.java)
    }

    /**
     * WebPageViewModel is built from WebPageRepo under its own class key, following the same
     * retain-or-create path as the others.
     */
    @Provides
    fun provideWebPageViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        webPageRepo: WebPageRepo
    ): WebPageViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                WebPageViewModel::class
            ) {
                WebPageViewModel(schedulerProvider, compositeDisposable, networkHelper, webPageRepo)
            }
        ).get(WebPageViewModel::class.java)
    }

    /**
     * Named as a model provider, yet it returns ContactUsViewModel. As with the Support and MFA
     * methods that follow, only the return type matters to Dagger.
     */
    @Provides
    fun provideContactUsModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        contactUsRepo: ContactUsRepo
    ): ContactUsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ContactUsViewModel::class
            ) {
                ContactUsViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    contactUsRepo
                )
            }
        ).get(ContactUsViewModel::class.java)
    }

    @Provides
    fun provideSupportModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        supportRepo: SupportRepo
    ): SupportViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                SupportViewModel::class
            ) {
                SupportViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    supportRepo
                )
            }
        ).get(SupportViewModel::class.java)
    }

    /**
     * MFAAuthRepo is also requested by provideAddMobileViewModel, so the MFA and add-mobile
     * ViewModels are built on the same repository type while holding separate store entries.
     */
    @Provides
    fun provideMfaAuthModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        mfaAuthRepo: MFAAuthRepo
    ): MFAAuthViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                MFAAuthViewModel::class
            ) {
                MFAAuthViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    mfaAuthRepo
                )
            }
        ).get(MFAAuthViewModel::class.java)
    }

    /**
     * InspectionLogsViewModel and AssetLogsViewModel are both built on AssetLogsRepo but live
     * under different class keys. State held in one is not seen by the other, even within the same
     * activity.
     */
    @Provides
    fun provideInspectionLogsModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetLogsRepo: AssetLogsRepo
    ): InspectionLogsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                InspectionLogsViewModel::class
            ) {
                InspectionLogsViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    assetLogsRepo
                )
            }
        ).get(InspectionLogsViewModel::class.java)
    }

    @Provides
    fun provideAssetLogsModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetLogsRepo: AssetLogsRepo
    ): AssetLogsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                AssetLogsViewModel::class
            ) {
                AssetLogsViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    assetLogsRepo
                )
            }
        ).get(AssetLogsViewModel::class.java)
    }

    /**
     * CreateAssetViewModel takes CreateAssetFormRepo. The form adapter provided further down
     * additionally requires the activity to be a CreateAssetActivity.
     */
    @Provides
    fun provideCreateAssetModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        createAssetFormRepo: CreateAssetFormRepo
    ): CreateAssetViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                CreateAssetViewModel::class
            ) {
                CreateAssetViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    createAssetFormRepo
                )
            }
        ).get(CreateAssetViewModel::class.java)
    }

    /**
     * EditAssetViewModel takes EditAssetRepo, a different type from CreateAssetFormRepo, so the
     * edit and create ViewModels resolve separate repository bindings.
     */
    @Provides
    fun provideEditAssetModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        editAssetRepo: EditAssetRepo
    ): EditAssetViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                EditAssetViewModel::class
            ) {
                EditAssetViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    editAssetRepo
                )
            }
        ).get(EditAssetViewModel::class.java)
    }

    /**
     * Reuses MFAAuthRepo rather than a repository of its own. The one-line lambda behaves the same
     * as the multi-line form used earlier.
     */
    @Provides
    fun provideAddMobileViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        mfaAuthRepo: MFAAuthRepo
    ): AddMobileNumberViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                AddMobileNumberViewModel::class
            ) { AddMobileNumberViewModel(schedulerProvider, compositeDisposable, networkHelper, mfaAuthRepo) }
        ).get(AddMobileNumberViewModel::class.java)
    }

    /**
     * InspectionAssetsViewModel and AssignViewModel both take AssetListRepo. Within one activity
     * they are still two distinct ViewModels under two keys.
     */
    @Provides
    fun provideInspectionAssetsViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetListRepo: AssetListRepo
    ): InspectionAssetsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                InspectionAssetsViewModel::class
            ) { InspectionAssetsViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo) }
        ).get(InspectionAssetsViewModel::class.java)
    }

    @Provides
    fun provideAssignViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetListRepo: AssetListRepo
    ): AssignViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                AssignViewModel::class
            ) { AssignViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo) }
        ).get(AssignViewModel::class.java)
    }

    /**
     * ActionViewModel and ShareViewModel are both built on InspectionRepo, each in its own store
     * entry.
     */
    @Provides
    fun provideActionViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectionRepo: InspectionRepo
    ): ActionViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ActionViewModel::class
            ) { ActionViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectionRepo) }
        ).get(ActionViewModel::class.java)
    }

    /**
     * TemplateViewModel, GroupTemplateViewModel and TemplateDetailsViewModel all take
     * TemplateRepo. Each keeps the repository it was given when first created, even if a later
     * injection resolves a different TemplateRepo object.
     */
    @Provides
    fun provideTemplateViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        templateRepo: TemplateRepo
    ): TemplateViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                TemplateViewModel::class
            ) { TemplateViewModel(schedulerProvider, compositeDisposable, networkHelper, templateRepo) }
        ).get(TemplateViewModel::class.java)
    }

    /**
     * CategoryViewModel takes its arguments in a different order from the others: network helper,
     * disposables, scheduler provider, then repository. The call must follow that constructor.
     * This is the second provider here that uses the ViewModelProvider constructor instead of
     * ViewModelProviders.of.
     */
    @Provides
    fun provideCategoryFragmentViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper, categoryRepo: CategoryRepo
    ): CategoryViewModel {
        return ViewModelProvider(activity, ViewModelProviderFactory(
            CategoryViewModel::class
        ) { CategoryViewModel(networkHelper, compositeDisposable, schedulerProvider, categoryRepo) })
            .get(CategoryViewModel::class.java)
    }

    /**
     * The method name says inspection, but it returns InspectViewModel built on InspectRepo, which
     * is a different type from the InspectionRepo used by the action and share ViewModels.
     */
    @Provides
    fun provideInspectionViewModel(
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper, inspectRepo: InspectRepo
    ): InspectViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                InspectViewModel::class
            ) { InspectViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo) }
        ).get(InspectViewModel::class.java)
    }

    /**
     * GroupTemplateViewModel is stored under its own key, so it does not share an instance with
     * TemplateViewModel even though both are built on the same repository type.
     */
    @Provides
    fun provideGroupTemplateViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        templateRepo: TemplateRepo
    ): GroupTemplateViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                GroupTemplateViewModel::class
            ) { GroupTemplateViewModel(schedulerProvider, compositeDisposable, networkHelper, templateRepo) }
        ).get(GroupTemplateViewModel::class.java)
    }

    /**
     * The parameter is named assetListRepo but typed TemplateRepo. Dagger resolves it by type, so
     * it receives the TemplateRepo binding, not AssetListRepo.
     */
    @Provides
    fun provideTemplateDetailsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetListRepo: TemplateRepo
    ): TemplateDetailsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                TemplateDetailsViewModel::class
            ) { TemplateDetailsViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo) }
        ).get(TemplateDetailsViewModel::class.java)
    }

    /**
     * ShareViewModel gets InspectionRepo and, like every ViewModel here, is created at most once
     * per activity store.
     */
    @Provides
    fun provideShareViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectionRepo: InspectionRepo
    ): ShareViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ShareViewModel::class
            ) { ShareViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectionRepo) }
        ).get(ShareViewModel::class.java)
    }

    /**
     * Needs no cast, so any activity can request it. The method is unscoped, so two injection
     * points in one activity receive two separate adapters, each starting from its own empty list.
     */
    @Provides
    fun provideAssetLogsAdapter(): InspectionLogAdapter {
        return InspectionLogAdapter(activity.lifecycle, ArrayList(),"", "")
    }

    /**
     * Casts the activity to CreateAssetActivity, so requesting this adapter from any other
     * activity throws ClassCastException when Dagger runs this method. The cast activity becomes
     * the adapter's third argument.
     */
    @Provides
    fun provideCreateAssetFormAdapter(): CreateAssetFormAdapter {
        return CreateAssetFormAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as CreateAssetActivity
        )
    }

    /**
     * The same contract applies to EditAssetActivity: only that activity may inject
     * EditAssetAdapter, and each request yields a new adapter with an empty list.
     */
    @Provides
    fun provideEditAssetAdapter(): EditAssetAdapter {
        return EditAssetAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as EditAssetActivity
        )
    }

    /**
     * Requires an InspectionAssetsActivity host. Any other host fails the cast as soon as this
     * method runs.
     */
    @Provides
    fun provideInspectionAssetAdapter(): InspectionAssetsAdapter {
        return InspectionAssetsAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as InspectionAssetsActivity
        )
    }

    /**
     * Requires a SelectActionActivity host, which is also passed as the adapter's third
     * constructor argument.
     */
    @Provides
    fun provideActionAdapter(): ActionAdapter {
        return ActionAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as SelectActionActivity
        )
    }

    /**
     * TemplateAdapter needs a SelectTemplateActivity, while GroupTemplateAdapter below needs a
     * SelectTemplateGroupActivity. One activity can inject both only if it is an instance of both
     * classes.
     */
    @Provides
    fun provideTemplateAdapter(): TemplateAdapter {
        return TemplateAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as SelectTemplateActivity
        )
    }

    /**
     * Requires a CategoryActivity host. The cast runs each time the adapter is provided.
     */
    @Provides
    fun provideAssetCategoryAdapter(): CategoryAdapter {
        return CategoryAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as CategoryActivity
        )
    }

    @Provides
    fun provideGroupTemplateAdapter(): GroupTemplateAdapter {
        return GroupTemplateAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as SelectTemplateGroupActivity
        )
    }

    /**
     * Requires an AssignInspectionActivity host. AssignViewModel above has no such restriction,
     * because the ViewModel providers only need the BaseActivity as store owner.
     */
    @Provides
    fun provideAssignInspectionAdapter(): AssignInspectionAdapter {
        return AssignInspectionAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as AssignInspectionActivity
        )
    }

    /**
     * Requires a ShareInspectionActivity host. Like the other adapters, it starts empty, and
     * filling it is left to the code that receives it.
     */
    @Provides
    fun provideShareUserAdapter(): ShareSearchUserAdapter {
        return ShareSearchUserAdapter(
            activity.lifecycle,
            ArrayList(),
            activity as ShareInspectionActivity
        )
    }
}
