/*
 * Builds the app-wide Dagger object graph. A Builder takes an ApplicationModule, and build()
 * passes it to ApplicationComponentImpl, whose constructor wires every provider once. The network
 * service, database, network helper and preferences are wrapped in DoubleCheck, so each is made on
 * first use and reused for the life of that component. Context, scheduler provider and composite
 * disposable are asked of the module on every call. Each repository getter builds a new repository
 * from the cached dependencies, and inject() sets the network service on the application object.
 */
package com.galrizo.android.di.component;

import android.content.Context;

import com.galrizo.android.GalrizoApplication;
import com.galrizo.android.GalrizoApplication_MembersInjector;
import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;
import com.galrizo.android.data.repository.AssetListRepo;
import com.galrizo.android.data.repository.AssetLogsRepo;
import com.galrizo.android.data.repository.ChangePasswordRepo;
import com.galrizo.android.data.repository.ContactUsRepo;
import com.galrizo.android.data.repository.CreateAssetFormRepo;
import com.galrizo.android.data.repository.EditAssetRepo;
import com.galrizo.android.data.repository.EditProfileRepo;
import com.galrizo.android.data.repository.ForgotPasswordRepo;
import com.galrizo.android.data.repository.HomeRepo;
import com.galrizo.android.data.repository.InspectionListRepo;
import com.galrizo.android.data.repository.InspectionRepo;
import com.galrizo.android.data.repository.LocationRepo;
import com.galrizo.android.data.repository.LoginRepo;
import com.galrizo.android.data.repository.MFAAuthRepo;
import com.galrizo.android.data.repository.OTPVerificationRepo;
import com.galrizo.android.data.repository.ProfileRepo;
import com.galrizo.android.data.repository.ResetPasswordRepo;
import com.galrizo.android.data.repository.SettingsRepo;
import com.galrizo.android.data.repository.SplashRepo;
import com.galrizo.android.data.repository.SupportRepo;
import com.galrizo.android.data.repository.TutorialRepo;
import com.galrizo.android.data.repository.WebPageRepo;
import com.galrizo.android.di.module.ApplicationModule;
import com.galrizo.android.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.galrizo.android.di.module.ApplicationModule_ProvideContextFactory;
import com.galrizo.android.di.module.ApplicationModule_ProvideNetworkHelperFactory;
import com.galrizo.android.di.module.ApplicationModule_ProvideNetworkServiceFactory;
import com.galrizo.android.di.module.ApplicationModule_ProvidePreferenceFactory;
import com.galrizo.android.di.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.galrizo.android.di.module.ApplicationModule_ProvidesGalrizoDatabaseFactory;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Has a private constructor, so code outside can only reach the component through builder().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /**
     * Each call returns a fresh Builder, and that Builder must be given a module before build()
     * will succeed.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the wired providers for one component instance, so any values they cache belong to
     * this instance alone.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Assigned in initialize() and cached after its first get(). Both the application
         * injection and most repository getters read it, so they all share one NetworkService.
         */
        private Provider<NetworkService> provideNetworkServiceProvider;

        /**
         * Cached database, read only by getDatabase() and the four repositories that take local
         * storage.
         */
        private Provider<DatabaseClass> providesGalrizoDatabaseProvider;

        private Provider<NetworkHelper> provideNetworkHelperProvider;

        private Provider<SharedPreferences> providePreferenceProvider;

        /**
         * Kept so the unscoped getters (context, scheduler provider, composite disposable) can
         * call the module directly instead of going through a stored provider.
         */
        private final ApplicationModule applicationModule;

        private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
            this.applicationModule = applicationModuleParam;
            initialize(applicationModuleParam);
        }

        /**
         * The order matters: the context provider must exist before the database and preference
         * factories are created, because both take it as their source of Context.
         */
        private void initialize(final ApplicationModule applicationModuleParam) {
            // DoubleCheck keeps the first value the factory returns, so every later get() gives
            // back that same object. The other three wrapped providers below work the same way.
            this.provideNetworkServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkServiceFactory.create(applicationModuleParam));
            // Not wrapped in DoubleCheck and not stored in a field. It only feeds the two
            // factories that need a Context.
            Provider<Context> provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
            this.providesGalrizoDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesGalrizoDatabaseFactory.create(applicationModuleParam, provideContextProvider));
            this.provideNetworkHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkHelperFactory.create(applicationModuleParam));
            this.providePreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferenceFactory.create(applicationModuleParam, provideContextProvider));
        }

        @Override
        public void inject(GalrizoApplication application) {
            // The injector returns the same instance, but that return value is ignored here.
            injectGalrizoApplication(application);
        }

        @Override
        public Context getContext() {
            // Goes to the module on every call with no caching, so whether callers share one
            // Context depends on ApplicationModule.
            return ApplicationModule_ProvideContextFactory.provideContext(this.applicationModule);
        }

        @Override
        public DatabaseClass getDatabase() {
            return this.providesGalrizoDatabaseProvider.get();
        }

        @Override
        public NetworkService getNetworkService() {
            return this.provideNetworkServiceProvider.get();
        }

        @Override
        public NetworkHelper getNetworkHelper() {
            return this.provideNetworkHelperProvider.get();
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            // Unscoped like getContext(): each call asks the module again.
            return ApplicationModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.applicationModule);
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            return this.providePreferenceProvider.get();
        }

        @Override
        public CompositeDisposable getCompositeDisposable() {
            // Also unscoped, so each call returns whatever the module's method gives at that
            // moment, not a value held by the component.
            return ApplicationModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(this.applicationModule);
        }

        @Override
        public SplashRepo getSplashRepo() {
            // Each repository getter builds a new repository on every call. The services passed in
            // are the cached single instances, so repositories made at different times share one
            // NetworkService and one SharedPreferences.
            return new SplashRepo(this.providePreferenceProvider.get());
        }

        @Override
        public ChangePasswordRepo getChangePasswordRepo() {
            return new ChangePasswordRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public ContactUsRepo getContactUsRepo() {
            return new ContactUsRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public EditProfileRepo getEditProfileRepo() {
            return new EditProfileRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public ForgotPasswordRepo getForgotPasswordRepo() {
            // Takes only the network service, like ResetPasswordRepo, with no preferences.
            return new ForgotPasswordRepo(this.provideNetworkServiceProvider.get());
        }

        @Override
        public HomeRepo getHomeRepo() {
            // HomeRepo, ProfileRepo, SettingsRepo and InspectionListRepo are the four repositories
            // here that also get the database. Each receives its arguments in the order database,
            // network service, preferences.
            return new HomeRepo(this.providesGalrizoDatabaseProvider.get(), this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public LoginRepo getLoginRepo() {
            return new LoginRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public OTPVerificationRepo getOTPVerificationRepo() {
            return new OTPVerificationRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public ProfileRepo getProfileRepo() {
            return new ProfileRepo(this.providesGalrizoDatabaseProvider.get(), this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public ResetPasswordRepo getResetPasswordRepo() {
            return new ResetPasswordRepo(this.provideNetworkServiceProvider.get());
        }

        @Override
        public SettingsRepo getSettingsRepo() {
            return new SettingsRepo(this.providesGalrizoDatabaseProvider.get(), this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public SupportRepo getSupportRepo() {
            return new SupportRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public TutorialRepo getTutorialRepo() {
            // Like SplashRepo, it needs only the preferences.
            return new TutorialRepo(this.providePreferenceProvider.get());
        }

        @Override
        public WebPageRepo getWebPageRepo() {
            return new WebPageRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public MFAAuthRepo getMfaAuthRepo() {
            return new MFAAuthRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public CreateAssetFormRepo getCreateAssetForm() {
            return new CreateAssetFormRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public AssetListRepo getAssetListRepo() {
            return new AssetListRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public AssetLogsRepo getAssetLogsRepo() {
            return new AssetLogsRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public LocationRepo getAssetLocation() {
            return new LocationRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public EditAssetRepo getEditAssetRepo() {
            return new EditAssetRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public InspectionRepo getInspectionRepo() {
            return new InspectionRepo(this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        @Override
        public InspectionListRepo getInspectionListRepo() {
            return new InspectionListRepo(this.providesGalrizoDatabaseProvider.get(), this.provideNetworkServiceProvider.get(), this.providePreferenceProvider.get());
        }

        private GalrizoApplication injectGalrizoApplication(GalrizoApplication instance) {
            // Only the network service is set on the application. Because its provider is cached,
            // the application and the repositories hold the same NetworkService object.
            GalrizoApplication_MembersInjector.injectNetworkService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }
    }

    /**
     * Gathers the module before build(). If applicationModule() is called a second time, the later
     * module replaces the earlier one.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module fails here at once with a NullPointerException instead of surfacing
            // later in build().
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ApplicationComponent build() {
            // Throws an IllegalStateException if applicationModule() was never called, since none
            // of the providers can be wired without the module.
            Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationModule.class);
            // Every build() makes a new component, so two components built from the same Builder
            // each cache their own singletons.
            return new DaggerApplicationComponent.ApplicationComponentImpl(this.applicationModule);
        }
    }
}
