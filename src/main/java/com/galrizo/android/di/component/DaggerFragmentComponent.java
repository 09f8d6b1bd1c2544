/*
 * Builds the dependency graph for the app's fragments and fills their injected fields. A Builder
 * collects a FragmentModule and an ApplicationComponent, and build() joins them into a
 * FragmentComponentImpl. Each public inject overload hands the fragment to a private helper, which
 * sets the fragment's view model through BaseFragment_MembersInjector and, for list screens, one
 * or two adapters through that fragment's own members injector. Each view model comes from a
 * FragmentModule provider factory and is fed the scheduler provider, composite disposable and
 * network helper from the application component plus one repository. The component caches nothing,
 * so every injection asks the module and the application component again.
 */
package com.galrizo.android.di.component;

import com.galrizo.android.data.repository.CategoryRepo;
import com.galrizo.android.data.repository.InspectRepo;
import com.galrizo.android.data.repository.TemplateRepo;
import com.galrizo.android.di.module.FragmentModule;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetCategoryAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetDetailsViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetFragmentViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetLocationAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetOrganizationAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideAssetSpecificationAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideCategoryFragmentViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideHomeFragmentViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideInspectionAssetAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideInspectionListAdapterFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideLocationFragmentViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideOrganizationFragmentViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvidePhotoInspectionViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideProfileViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideSettingsViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideSharedViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideSubmitInspectionViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideTemplateDetailsViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideTemplateViewModelFactory;
import com.galrizo.android.di.module.FragmentModule_ProvideVideoInspectionViewModelFactory;
import com.galrizo.android.ui.base.BaseFragment_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment;
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment;
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationViewModel;
import com.galrizo.android.ui.home.fragment.assets.AssetsFragment;
import com.galrizo.android.ui.home.fragment.assets.AssetsFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.assets.AssetsViewModel;
import com.galrizo.android.ui.home.fragment.home.HomeFragment;
import com.galrizo.android.ui.home.fragment.home.HomeFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.home.HomeViewModel;
import com.galrizo.android.ui.home.fragment.inspections.InspectionFragment;
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AllFragment;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AllFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignByMe;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignByMe_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignTOMe;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignTOMe_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CancelledFragment;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CancelledFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CompleteFragment;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CompleteFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedByMe;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedByMe_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedToMe;
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedToMe_MembersInjector;
import com.galrizo.android.ui.home.fragment.profile.ProfileFragment;
import com.galrizo.android.ui.home.fragment.profile.ProfileViewModel;
import com.galrizo.android.ui.home.fragment.settings.AppPreferencesFragment;
import com.galrizo.android.ui.home.fragment.settings.SettingFragment;
import com.galrizo.android.ui.home.fragment.settings.SettingsFragmentViewModel;
import com.galrizo.android.ui.inspect.fragment.AssetDetailsFragment;
import com.galrizo.android.ui.inspect.fragment.AssetDetailsFragment_MembersInjector;
import com.galrizo.android.ui.inspect.fragment.PhotoInspectFragment;
import com.galrizo.android.ui.inspect.fragment.PhotoInspectionFrag;
import com.galrizo.android.ui.inspect.fragment.SubmitCustomFragment;
import com.galrizo.android.ui.inspect.fragment.SubmitInspectionFrag;
import com.galrizo.android.ui.inspect.fragment.SubmitMainFragment;
import com.galrizo.android.ui.inspect.fragment.VideoInspectFragment;
import com.galrizo.android.ui.inspect.fragment.VideoInspectionFrag;
import com.galrizo.android.ui.inspect.viewModel.AssetDetailsViewModel;
import com.galrizo.android.ui.inspect.viewModel.PhotoInspectionViewModel;
import com.galrizo.android.ui.inspect.viewModel.SubmitInspectionViewModel;
import com.galrizo.android.ui.inspect.viewModel.VideoInspectionViewModel;
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel;
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel;
import com.galrizo.android.ui.inspection.viewReport.fragment.ComponentFragment;
import com.galrizo.android.ui.inspection.viewReport.fragment.SpecificationFragment;

import dagger.internal.Preconditions;

/**
 * Entry point only: the constructor is private and the single static method hands out a Builder,
 * so the component can be created only through builder().build().
 */
public final class DaggerFragmentComponent {
  /**
   * Private so the class cannot be instantiated; it exists only to host builder() and the nested
   * types.
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so separate builders never share state and each one
   * must be given both dependencies before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs a FragmentComponent needs until build() is called. Both setters overwrite
   * the previous value, so if a setter is called twice the last call wins.
   */
  public static final class Builder {
    /**
     * Supplies every view model and adapter provider below; it stays null until
     * fragmentModule(...) is called, and build() rejects it while null.
     */
    private FragmentModule fragmentModule;

    /**
     * Source of shared objects such as the scheduler provider, network helper, database,
     * preferences and several repositories; it stays null until applicationComponent(...) is
     * called.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so a Builder can only be obtained through DaggerFragmentComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so passing null
     * fails here at the call site rather than later inside build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null check as fragmentModule(...); returning this allows chaining, for example
     * builder().fragmentModule(m).applicationComponent(c).build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Can be called more than once; each call makes a new FragmentComponentImpl that shares the
     * same module and application component objects.
     */
    public FragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called. The module is checked first, so if both setters were skipped the
      // error names FragmentModule.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Both checks passed, so the component is built with two non-null references that stay fixed
      // for its lifetime.
      return new FragmentComponentImpl(fragmentModule, applicationComponent);
    }
  }

  /**
   * Implements every inject overload of FragmentComponent. It keeps only the two references passed
   * to its constructor and builds everything else on demand, so each call to a provision method
   * below goes back to the module and the application component.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Read on every provision call for the scheduler provider, composite disposable, network
     * helper and the repositories it exposes; each getter result is null-checked when used, not
     * when the component is built.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed as the first argument to every static provider factory, which delegates to the
     * matching module method; whether a view model or adapter is new or reused is therefore
     * decided by FragmentModule.
     */
    private final FragmentModule fragmentModule;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Only stores the two references; no object is created here, so an application component whose
     * getters return null is not noticed until the first injection that uses them.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.fragmentModule = fragmentModuleParam;
      this.applicationComponent = applicationComponentParam;

    }

    /**
     * Shared by SettingFragment and AppPreferencesFragment. The four arguments are evaluated left
     * to right, and checkNotNullFromComponent throws NullPointerException if any getter returns
     * null, before the provider is called and before the fragment is touched.
     */
    private SettingsFragmentViewModel settingsFragmentViewModel() {
      return FragmentModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepo()));
    }

    /**
     * Same four-argument pattern as the settings view model, with the profile repository from the
     * application component as the last argument.
     */
    private ProfileViewModel profileViewModel() {
      return FragmentModule_ProvideProfileViewModelFactory.provideProfileViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getProfileRepo()));
    }

    /**
     * Used only by HomeFragment, together with the home repository from the application component.
     */
    private HomeViewModel homeViewModel() {
      return FragmentModule_ProvideHomeFragmentViewModelFactory.provideHomeFragmentViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getHomeRepo()));
    }

    /**
     * Used only by AssetsFragment; the last argument is the asset list repository from the
     * application component.
     */
    private AssetsViewModel assetsViewModel() {
      return FragmentModule_ProvideAssetFragmentViewModelFactory.provideAssetFragmentViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetListRepo()));
    }

    /**
     * Built through the module's shared view model provider and used by InspectionFragment and by
     * all seven inspection list fragments; each injection calls this method again, so each
     * fragment receives whatever that provider returns on that call.
     */
    private InspectionViewModel inspectionViewModel() {
      return FragmentModule_ProvideSharedViewModelFactory.provideSharedViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getInspectionListRepo()));
    }

    /**
     * Constructed here rather than taken from the application component, so every call creates a
     * new CategoryRepo from the network service and shared preferences.
     */
    private CategoryRepo categoryRepo() {
      return new CategoryRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * Calls categoryRepo() on each invocation, so every CategoryFragment injection gets a view
     * model backed by a freshly constructed repository.
     */
    private CategoryViewModel categoryViewModel() {
      return FragmentModule_ProvideCategoryFragmentViewModelFactory.provideCategoryFragmentViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), categoryRepo());
    }

    /**
     * Location and organization view models both take getAssetLocation() from the application
     * component as their repository argument.
     */
    private LocationViewModel locationViewModel() {
      return FragmentModule_ProvideLocationFragmentViewModelFactory.provideLocationFragmentViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetLocation()));
    }

    /**
     * Same inputs as locationViewModel(), including the getAssetLocation() repository, but routed
     * through the organization provider.
     */
    private OrganizationViewModel organizationViewModel() {
      return FragmentModule_ProvideOrganizationFragmentViewModelFactory.provideOrganizationFragmentViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssetLocation()));
    }

    /**
     * New on every call, built from the database, network service and shared preferences; it feeds
     * both templateDetailsViewModel() and templateViewModel().
     */
    private TemplateRepo templateRepo() {
      return new TemplateRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getDatabase()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * Serves five fragments: SpecificationFragment, ComponentFragment, SubmitInspectionFrag,
     * PhotoInspectionFrag and VideoInspectionFrag, each getting its own TemplateRepo instance.
     */
    private TemplateDetailsViewModel templateDetailsViewModel() {
      return FragmentModule_ProvideTemplateDetailsViewModelFactory.provideTemplateDetailsViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), templateRepo());
    }

    /**
     * Same three constructor inputs as TemplateRepo; new on every call, so the asset details,
     * photo, video and submit view models never receive the same InspectRepo object from this
     * component.
     */
    private InspectRepo inspectRepo() {
      return new InspectRepo(Preconditions.checkNotNullFromComponent(applicationComponent.getDatabase()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferences()));
    }

    /**
     * Used only by AssetDetailsFragment and backed by a new InspectRepo.
     */
    private AssetDetailsViewModel assetDetailsViewModel() {
      return FragmentModule_ProvideAssetDetailsViewModelFactory.provideAssetDetailsViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), inspectRepo());
    }

    /**
     * Used by PhotoInspectFragment; PhotoInspectionFrag is injected with the template details view
     * model instead.
     */
    private PhotoInspectionViewModel photoInspectionViewModel() {
      return FragmentModule_ProvidePhotoInspectionViewModelFactory.providePhotoInspectionViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), inspectRepo());
    }

    /**
     * Used by VideoInspectFragment; VideoInspectionFrag is injected with the template details view
     * model instead.
     */
    private VideoInspectionViewModel videoInspectionViewModel() {
      return FragmentModule_ProvideVideoInspectionViewModelFactory.provideVideoInspectionViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), inspectRepo());
    }

    /**
     * Built from a new TemplateRepo like the template details view model, but through the module's
     * template provider; no inject method in this component calls it.
     */
    private TemplateViewModel templateViewModel() {
      return FragmentModule_ProvideTemplateViewModelFactory.provideTemplateViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), templateRepo());
    }

    /**
     * Shared by SubmitCustomFragment and SubmitMainFragment; SubmitInspectionFrag is injected with
     * the template details view model instead.
     */
    private SubmitInspectionViewModel submitInspectionViewModel() {
      return FragmentModule_ProvideSubmitInspectionViewModelFactory.provideSubmitInspectionViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), inspectRepo());
    }

    /**
     * Each public inject overload forwards to the private helper of the same type. Callers pass a
     * fragment instance, and its fields are set in place.
     */
    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    @Override
    public void inject(AppPreferencesFragment appPreferencesFragment) {
      injectAppPreferencesFragment(appPreferencesFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(AssetsFragment assetsFragment) {
      injectAssetsFragment(assetsFragment);
    }

    /**
     * InspectionFragment gets only a view model, while its list tabs below also get an adapter.
     */
    @Override
    public void inject(InspectionFragment inspectionFragment) {
      injectInspectionFragment(inspectionFragment);
    }

    @Override
    public void inject(AllFragment allFragment) {
      injectAllFragment(allFragment);
    }

    @Override
    public void inject(AssignTOMe assignTOMe) {
      injectAssignTOMe(assignTOMe);
    }

    @Override
    public void inject(AssignByMe assignByMe) {
      injectAssignByMe(assignByMe);
    }

    @Override
    public void inject(CompleteFragment completeFragment) {
      injectCompleteFragment(completeFragment);
    }

    @Override
    public void inject(CancelledFragment cancelledFragment) {
      injectCancelledFragment(cancelledFragment);
    }

    @Override
    public void inject(SharedByMe sharedByMe) {
      injectSharedByMe(sharedByMe);
    }

    @Override
    public void inject(SharedToMe sharedToMe) {
      injectSharedToMe(sharedToMe);
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    @Override
    public void inject(LocationFragment locationFragment) {
      injectLocationFragment(locationFragment);
    }

    @Override
    public void inject(OrganizationFragment organizationFragment) {
      injectOrganizationFragment(organizationFragment);
    }

    @Override
    public void inject(SpecificationFragment specificationFragment) {
      injectSpecificationFragment(specificationFragment);
    }

    @Override
    public void inject(ComponentFragment componentFragment) {
      injectComponentFragment(componentFragment);
    }

    @Override
    public void inject(AssetDetailsFragment assetDetailsFragment) {
      injectAssetDetailsFragment(assetDetailsFragment);
    }

    @Override
    public void inject(PhotoInspectFragment photoInspectFragment) {
      injectPhotoInspectFragment(photoInspectFragment);
    }

    @Override
    public void inject(VideoInspectFragment videoInspectFragment) {
      injectVideoInspectFragment(videoInspectFragment);
    }

    @Override
    public void inject(SubmitCustomFragment submitCustomFragment) {
      injectSubmitCustomFragment(submitCustomFragment);
    }

    @Override
    public void inject(SubmitMainFragment submitFragment) {
      injectSubmitMainFragment(submitFragment);
    }

    @Override
    public void inject(SubmitInspectionFrag submitInspectionFrag) {
      injectSubmitInspectionFrag(submitInspectionFrag);
    }

    @Override
    public void inject(PhotoInspectionFrag photoInspectionFrag) {
      injectPhotoInspectionFrag(photoInspectionFrag);
    }

    @Override
    public void inject(VideoInspectionFrag videoInspectionFrag) {
      injectVideoInspectionFrag(videoInspectionFrag);
    }

    /**
     * Every helper follows the same pattern: build the view model, assign it through
     * BaseFragment_MembersInjector, set any adapters, and return the same instance it was given.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, settingsFragmentViewModel());
      return instance;
    }

    /**
     * Builds its own settings view model through a separate call, so it does not reuse the object
     * handed to SettingFragment unless the module provider returns a shared one.
     */
    private AppPreferencesFragment injectAppPreferencesFragment(AppPreferencesFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, settingsFragmentViewModel());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, profileViewModel());
      return instance;
    }

    /**
     * The view model is built and assigned before the adapter provider runs, so a failure while
     * creating the adapter leaves the fragment with a view model set but no adapter.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, homeViewModel());
      // HomeFragment uses the same inspection list adapter provider as the inspection tab
      // fragments.
      HomeFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private AssetsFragment injectAssetsFragment(AssetsFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, assetsViewModel());
      AssetsFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideAssetAdapterFactory.provideAssetAdapter(fragmentModule));
      return instance;
    }

    private InspectionFragment injectInspectionFragment(InspectionFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      return instance;
    }

    /**
     * AllFragment and the six tab helpers after it are identical apart from type: inspection view
     * model first, then an inspection list adapter, each obtained through a new provider call per
     * fragment.
     */
    private AllFragment injectAllFragment(AllFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      AllFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private AssignTOMe injectAssignTOMe(AssignTOMe instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      AssignTOMe_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private AssignByMe injectAssignByMe(AssignByMe instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      AssignByMe_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private CompleteFragment injectCompleteFragment(CompleteFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      CompleteFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private CancelledFragment injectCancelledFragment(CancelledFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      CancelledFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private SharedByMe injectSharedByMe(SharedByMe instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      SharedByMe_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    private SharedToMe injectSharedToMe(SharedToMe instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, inspectionViewModel());
      SharedToMe_MembersInjector.injectAdapter(instance, FragmentModule_ProvideInspectionListAdapterFactory.provideInspectionListAdapter(fragmentModule));
      return instance;
    }

    /**
     * The category, location and organization helpers each pair their view model with a matching
     * asset adapter provider from the module.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, categoryViewModel());
      CategoryFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideAssetCategoryAdapterFactory.provideAssetCategoryAdapter(fragmentModule));
      return instance;
    }

    private LocationFragment injectLocationFragment(LocationFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, locationViewModel());
      LocationFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideAssetLocationAdapterFactory.provideAssetLocationAdapter(fragmentModule));
      return instance;
    }

    private OrganizationFragment injectOrganizationFragment(OrganizationFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, organizationViewModel());
      OrganizationFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideAssetOrganizationAdapterFactory.provideAssetOrganizationAdapter(fragmentModule));
      return instance;
    }

    /**
     * SpecificationFragment and ComponentFragment both receive the template details view model and
     * no adapter.
     */
    private SpecificationFragment injectSpecificationFragment(SpecificationFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    private ComponentFragment injectComponentFragment(ComponentFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    /**
     * The only helper that sets two adapters: the specification adapter into the adapter field,
     * then the inspection asset adapter into a separate assetAdapter field.
     */
    private AssetDetailsFragment injectAssetDetailsFragment(AssetDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, assetDetailsViewModel());
      AssetDetailsFragment_MembersInjector.injectAdapter(instance, FragmentModule_ProvideAssetSpecificationAdapterFactory.provideAssetSpecificationAdapter(fragmentModule));
      // Runs after the first adapter is set, so if this provider fails the fragment already holds
      // its view model and specification adapter.
      AssetDetailsFragment_MembersInjector.injectAssetAdapter(instance, FragmentModule_ProvideInspectionAssetAdapterFactory.provideInspectionAssetAdapter(fragmentModule));
      return instance;
    }

    /**
     * Photo and video inspect fragments each get their own InspectRepo-backed view model and no
     * adapters.
     */
    private PhotoInspectFragment injectPhotoInspectFragment(PhotoInspectFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, photoInspectionViewModel());
      return instance;
    }

    private VideoInspectFragment injectVideoInspectFragment(VideoInspectFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, videoInspectionViewModel());
      return instance;
    }

    /**
     * SubmitCustomFragment and SubmitMainFragment use the submit inspection view model; nothing
     * else is injected.
     */
    private SubmitCustomFragment injectSubmitCustomFragment(SubmitCustomFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, submitInspectionViewModel());
      return instance;
    }

    private SubmitMainFragment injectSubmitMainFragment(SubmitMainFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, submitInspectionViewModel());
      return instance;
    }

    /**
     * Despite the name, this fragment receives the template details view model backed by a new
     * TemplateRepo, not the submit inspection view model.
     */
    private SubmitInspectionFrag injectSubmitInspectionFrag(SubmitInspectionFrag instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    /**
     * Like SubmitInspectionFrag, it gets the template details view model, while
     * PhotoInspectFragment gets the photo inspection view model.
     */
    private PhotoInspectionFrag injectPhotoInspectionFrag(PhotoInspectionFrag instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }

    /**
     * Receives the template details view model, while VideoInspectFragment gets the video
     * inspection view model; both fragments live in the same package.
     */
    private VideoInspectionFrag injectVideoInspectionFrag(VideoInspectionFrag instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, templateDetailsViewModel());
      return instance;
    }
  }
}
