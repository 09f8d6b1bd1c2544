/*
 * Wires item view holders and views to their dependencies with Dagger. Callers get a Builder from
 * builder(), supply a ViewHolderModule and an ApplicationComponent, then call build(), which
 * checks both and creates ViewHolderComponentImpl. Each inject overload passes its target to a
 * private helper that sets a newly built item view model, whose scheduler provider, composite
 * disposable, network helper and, for two types, a repository are read from the
 * ApplicationComponent. The helper also sets a LifecycleRegistry from one cached provider, which
 * every injection through the same component instance shares. Three selection targets also get an
 * adapter from the module.
 */
package com.galrizo.android.di.component;

import androidx.lifecycle.LifecycleRegistry;

import com.galrizo.android.di.module.ViewHolderModule;
import com.galrizo.android.di.module.ViewHolderModule_ProvideCreateAssetSelectionAdapterFactory;
import com.galrizo.android.di.module.ViewHolderModule_ProvideEditAssetSelectionAdapterFactory;
import com.galrizo.android.di.module.ViewHolderModule_ProvideInspectionSpecSelectionAdapterFactory;
import com.galrizo.android.di.module.ViewHolderModule_ProvideLifecycleRegistryFactory;
import com.galrizo.android.ui.base.BaseItemViewHolder_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemButton;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemGroupViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemMultiLineTextViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSearchBoxViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSelectionViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSelectionViewHolder_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSelectionViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSingleLineNumberTextViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSingleLineTextViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetSelectionViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryItemViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryItemViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationItemViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationViewHolder;
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationItemViewModel;
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationViewHolder;
import com.galrizo.android.ui.create_asset.logs.AssetLogsItemViewHolder;
import com.galrizo.android.ui.edit_asset.EditAssetFilledGroupView;
import com.galrizo.android.ui.edit_asset.EditAssetFilledSingleNumberView;
import com.galrizo.android.ui.edit_asset.EditAssetFilledSingleView;
import com.galrizo.android.ui.edit_asset.EditAssetItemSelectionViewModel;
import com.galrizo.android.ui.edit_asset.EditAssetItemViewModel;
import com.galrizo.android.ui.edit_asset.EditAssetSearchView;
import com.galrizo.android.ui.edit_asset.EditAssetSelectionView;
import com.galrizo.android.ui.edit_asset.EditAssetSelectionViewHolder;
import com.galrizo.android.ui.edit_asset.EditAssetSelectionView_MembersInjector;
import com.galrizo.android.ui.home.fragment.assets.AssetsItemViewModel;
import com.galrizo.android.ui.home.fragment.assets.AssetsViewHolder;
import com.galrizo.android.ui.home.fragment.home.InspectionItemViewModel;
import com.galrizo.android.ui.home.fragment.home.InspectionViewHolder;
import com.galrizo.android.ui.home.fragment.inspections.InspectionListItemViewModel;
import com.galrizo.android.ui.home.fragment.inspections.InspectionListViewHolder;
import com.galrizo.android.ui.inspection.action.ActionItemViewModel;
import com.galrizo.android.ui.inspection.action.ActionViewHolder;
import com.galrizo.android.ui.inspection.asset.InspectionAssetsItemViewModel;
import com.galrizo.android.ui.inspection.asset.InspectionAssetsViewHolder;
import com.galrizo.android.ui.inspection.assign.AssignItemViewModel;
import com.galrizo.android.ui.inspection.assign.AssignViewHolder;
import com.galrizo.android.ui.inspection.logs.InspectionLogItemViewModel;
import com.galrizo.android.ui.inspection.logs.InspectionLogsItemViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionAssetNumberViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionAssetTextViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionGroupAssetViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionSelectionViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationNumberViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationSelectionViewHolder;
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationSelectionViewHolder_MembersInjector;
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationTextViewHolder;
import com.galrizo.android.ui.inspection.template.itemViewModel.GroupTemplateItemViewModel;
import com.galrizo.android.ui.inspection.template.itemViewModel.InspectionAssetItemViewModel;
import com.galrizo.android.ui.inspection.template.itemViewModel.InspectionItemSelectionViewModel;
import com.galrizo.android.ui.inspection.template.itemViewModel.SpecificationItemViewModel;
import com.galrizo.android.ui.inspection.template.itemViewModel.TemplateItemViewModel;
import com.galrizo.android.ui.inspection.template.viewHolder.GroupTemplateViewHolder;
import com.galrizo.android.ui.inspection.template.viewHolder.SpecificationViewHolder;
import com.galrizo.android.ui.inspection.template.viewHolder.TemplateViewHolder;
import com.galrizo.android.ui.share_inspection.adapter.ShareUserViewHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in, and the
 * component that the builder produces is the nested implementation class.
 */
public final class DaggerViewHolderComponent {
  /**
   * Private, so no instance of the outer class is ever made.
   */
  private DaggerViewHolderComponent() {
  }

  /**
   * Returns a fresh Builder on each call. Two builders built separately give two independent
   * components, each with its own cached LifecycleRegistry.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the module and application component handed over by Builder.build(). The only state set
   * after construction is the lifecycle registry provider, created once in initialize(). View
   * models are rebuilt for every injection rather than stored in fields.
   */
  private static final class ViewHolderComponentImpl implements ViewHolderComponent {
    /**
     * Read on each injection of the three selection targets to obtain their adapters. It is
     * assigned once in the constructor and never replaced.
     */
    private final ViewHolderModule viewHolderModule;

    /**
     * Source of the scheduler provider, composite disposable, network helper and the two
     * repositories. Each getter is called again for every view model built, so any sharing of
     * those values is decided by the ApplicationComponent, not here.
     */
    private final ApplicationComponent applicationComponent;

    private final ViewHolderComponentImpl viewHolderComponentImpl = this;

    /**
     * Set once in initialize() and wrapped in DoubleCheck. The first get() asks the module for a
     * LifecycleRegistry, and every later get() on this component returns that same object. Every
     * helper below reads it, so it must be assigned before any inject call; the constructor
     * ensures that.
     */
    private Provider<LifecycleRegistry> provideLifecycleRegistryProvider;

    /**
     * Called only from Builder.build(), which has already rejected null arguments and missing
     * inputs.
     */
    private ViewHolderComponentImpl(ViewHolderModule viewHolderModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.viewHolderModule = viewHolderModuleParam;
      // Runs after both fields are assigned. Without it provideLifecycleRegistryProvider stays
      // null, and every inject call would throw a NullPointerException at its get().
      initialize(viewHolderModuleParam, applicationComponentParam);

    }

    /**
     * Each factory method here builds a new view model on every call, with no caching, so no two
     * targets share one. checkNotNullFromComponent throws NullPointerException when an
     * ApplicationComponent getter returns null, so a missing dependency fails at injection time
     * rather than later inside the view model.
     */
    private InspectionItemViewModel inspectionItemViewModel() {
      return new InspectionItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Same three dependencies in the same order as InspectionItemViewModel: scheduler provider,
     * composite disposable, network helper.
     */
    private AssetsItemViewModel assetsItemViewModel() {
      return new AssetsItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Also supplies AssetLogsItemViewHolder below, so changing this constructor affects both log
     * holders.
     */
    private InspectionLogItemViewModel inspectionLogItemViewModel() {
      return new InspectionLogItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Serves six create-asset form holders plus CreateAssetItemButton. Each target still gets its
     * own instance, because a new one is built per call.
     */
    private CreateAssetItemViewModel createAssetItemViewModel() {
      return new CreateAssetItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Argument order differs from most factories here: network helper, composite disposable,
     * scheduler provider. Each factory passes values in its own constructor's parameter order, and
     * that order is not the same across these view models.
     */
    private CategoryItemViewModel categoryItemViewModel() {
      return new CategoryItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
    }

    /**
     * A third ordering: scheduler provider, network helper, composite disposable.
     * OrganizationItemViewModel below uses the same one.
     */
    private LocationItemViewModel locationItemViewModel() {
      return new LocationItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
    }

    /**
     * Used only by OrganizationViewHolder. The argument order matches LocationItemViewModel.
     */
    private OrganizationItemViewModel organizationItemViewModel() {
      return new OrganizationItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
    }

    /**
     * Adds the edit-asset repo as a fourth argument, after network helper, composite disposable
     * and scheduler provider. All five edit-asset views use it, each with a separate instance.
     */
    private EditAssetItemViewModel editAssetItemViewModel() {
      return new EditAssetItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getEditAssetRepo()));
    }

    /**
     * Used only by CreateAssetSelectionViewHolder. The create-asset form holders, including
     * CreateAssetItemSelectionViewHolder, receive createAssetItemViewModel instead.
     */
    private CreateAssetItemSelectionViewModel createAssetItemSelectionViewModel() {
      return new CreateAssetItemSelectionViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Used only by InspectionSelectionViewHolder. The usual three dependencies are passed in the
     * usual order.
     */
    private InspectionItemSelectionViewModel inspectionItemSelectionViewModel() {
      return new InspectionItemSelectionViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Used only by EditAssetSelectionViewHolder. EditAssetSelectionView receives
     * editAssetItemViewModel instead, despite the similar name.
     */
    private EditAssetItemSelectionViewModel editAssetItemSelectionViewModel() {
      return new EditAssetItemSelectionViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Used only by InspectionAssetsViewHolder.
     */
    private InspectionAssetsItemViewModel inspectionAssetsItemViewModel() {
      return new InspectionAssetsItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Used only by ActionViewHolder.
     */
    private ActionItemViewModel actionItemViewModel() {
      return new ActionItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Used only by TemplateViewHolder.
     */
    private TemplateItemViewModel templateItemViewModel() {
      return new TemplateItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Shared by SpecificationViewHolder and the inspection specification holders for text, number
     * and selection. That is four targets, each with its own new instance.
     */
    private SpecificationItemViewModel specificationItemViewModel() {
      return new SpecificationItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Backs the inspection asset text, number and group holders.
     */
    private InspectionAssetItemViewModel inspectionAssetItemViewModel() {
      return new InspectionAssetItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Used only by GroupTemplateViewHolder.
     */
    private GroupTemplateItemViewModel groupTemplateItemViewModel() {
      return new GroupTemplateItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Serves both AssignViewHolder and ShareUserViewHolder.
     */
    private AssignItemViewModel assignItemViewModel() {
      return new AssignItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
    }

    /**
     * Adds the inspection list repo as a fourth argument after the usual three, and is used only
     * by InspectionListViewHolder.
     */
    private InspectionListItemViewModel inspectionListItemViewModel() {
      return new InspectionListItemViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getInspectionListRepo()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewHolderModule viewHolderModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck.provider memoizes the module factory with thread-safe double-checked locking,
      // so each component instance holds at most one LifecycleRegistry. The registry is created
      // lazily on the first get(), not here, so a component that never injects anything never asks
      // the module for one.
      this.provideLifecycleRegistryProvider = DoubleCheck.provider(ViewHolderModule_ProvideLifecycleRegistryFactory.create(viewHolderModuleParam));
    }

    /**
     * Each inject overload forwards to its matching private helper and discards the returned
     * instance. Java picks the overload from the argument's declared type, and that choice fixes
     * which helper, and so which view model, the target receives.
     */
    @Override
    public void inject(InspectionViewHolder inspectionViewHolder) {
      injectInspectionViewHolder(inspectionViewHolder);
    }

    /**
     * Resolved with an AssetsItemViewModel.
     */
    @Override
    public void inject(AssetsViewHolder assetsViewHolder) {
      injectAssetsViewHolder(assetsViewHolder);
    }

    /**
     * Resolved with an InspectionLogItemViewModel.
     */
    @Override
    public void inject(InspectionLogsItemViewHolder inspectionLogsItemViewHolder) {
      injectInspectionLogsItemViewHolder(inspectionLogsItemViewHolder);
    }

    /**
     * Routed to a helper that also supplies an InspectionLogItemViewModel, the same view model
     * type the inspection log holder gets.
     */
    @Override
    public void inject(AssetLogsItemViewHolder assetLogsItemViewHolder) {
      injectAssetLogsItemViewHolder(assetLogsItemViewHolder);
    }

    /**
     * The create-asset form overloads from here through CreateAssetItemButton all end in
     * createAssetItemViewModel.
     */
    @Override
    public void inject(CreateAssetItemSingleLineTextViewHolder createAssetItemSingleLineTextViewHolder) {
      injectCreateAssetItemSingleLineTextViewHolder(createAssetItemSingleLineTextViewHolder);
    }

    /**
     * This target receives a view model and also a selection adapter; see its helper.
     */
    @Override
    public void inject(CreateAssetItemSelectionViewHolder createAssetItemSelectionViewHolder) {
      injectCreateAssetItemSelectionViewHolder(createAssetItemSelectionViewHolder);
    }

    @Override
    public void inject(CreateAssetItemSearchBoxViewHolder createAssetItemSearchBoxViewHolder) {
      injectCreateAssetItemSearchBoxViewHolder(createAssetItemSearchBoxViewHolder);
    }

    @Override
    public void inject(CreateAssetItemMultiLineTextViewHolder createAssetItemMultiLineTextViewHolder) {
      injectCreateAssetItemMultiLineTextViewHolder(createAssetItemMultiLineTextViewHolder);
    }

    @Override
    public void inject(CreateAssetItemGroupViewHolder createAssetItemGroupViewHolder) {
      injectCreateAssetItemGroupViewHolder(createAssetItemGroupViewHolder);
    }

    @Override
    public void inject(CreateAssetItemSingleLineNumberTextViewHolder createAssetItemSingleLineNumberTextViewHolder) {
      injectCreateAssetItemSingleLineNumberTextViewHolder(createAssetItemSingleLineNumberTextViewHolder);
    }

    @Override
    public void inject(CreateAssetItemButton createAssetItemButton) {
      injectCreateAssetItemButton(createAssetItemButton);
    }

    /**
     * Category, location and organization holders each get their own view model type, built with
     * differing argument orders.
     */
    @Override
    public void inject(CategoryItemViewHolder categoryItemViewHolder) {
      injectCategoryItemViewHolder(categoryItemViewHolder);
    }

    @Override
    public void inject(LocationViewHolder locationViewHolder) {
      injectLocationViewHolder(locationViewHolder);
    }

    @Override
    public void inject(OrganizationViewHolder organizationViewHolder) {
      injectOrganizationViewHolder(organizationViewHolder);
    }

    /**
     * The five edit-asset view overloads starting here all resolve to editAssetItemViewModel.
     * EditAssetSelectionView also receives an adapter.
     */
    @Override
    public void inject(EditAssetSearchView editAssetSearchView) {
      injectEditAssetSearchView(editAssetSearchView);
    }

    @Override
    public void inject(EditAssetFilledSingleView editAssetFilledSingleView) {
      injectEditAssetFilledSingleView(editAssetFilledSingleView);
    }

    @Override
    public void inject(EditAssetFilledSingleNumberView editAssetFilledSingleNumberView) {
      injectEditAssetFilledSingleNumberView(editAssetFilledSingleNumberView);
    }

    @Override
    public void inject(EditAssetFilledGroupView editAssetFilledGroupView) {
      injectEditAssetFilledGroupView(editAssetFilledGroupView);
    }

    @Override
    public void inject(EditAssetSelectionView editAssetSelectionView) {
      injectEditAssetSelectionView(editAssetSelectionView);
    }

    /**
     * Resolved with createAssetItemSelectionViewModel, not the createAssetItemViewModel used by
     * the form holders above.
     */
    @Override
    public void inject(CreateAssetSelectionViewHolder createAssetSelectionViewHolder) {
      injectCreateAssetSelectionViewHolder(createAssetSelectionViewHolder);
    }

    @Override
    public void inject(InspectionSelectionViewHolder inspectionSelectionViewHolder) {
      injectInspectionSelectionViewHolder(inspectionSelectionViewHolder);
    }

    /**
     * Resolved with editAssetItemSelectionViewModel, unlike EditAssetSelectionView above.
     */
    @Override
    public void inject(EditAssetSelectionViewHolder editAssetSelectionViewHolder) {
      injectEditAssetSelectionViewHolder(editAssetSelectionViewHolder);
    }

    @Override
    public void inject(InspectionAssetsViewHolder inspectionAssetsViewHolder) {
      injectInspectionAssetsViewHolder(inspectionAssetsViewHolder);
    }

    @Override
    public void inject(ActionViewHolder actionViewHolder) {
      injectActionViewHolder(actionViewHolder);
    }

    /**
     * The template, specification and inspection template overloads that follow use template,
     * specification, inspection asset or group template view models.
     */
    @Override
    public void inject(TemplateViewHolder templateViewHolder) {
      injectTemplateViewHolder(templateViewHolder);
    }

    @Override
    public void inject(SpecificationViewHolder specificationViewHolder) {
      injectSpecificationViewHolder(specificationViewHolder);
    }

    /**
     * The text, number and selection specification holders share SpecificationItemViewModel with
     * SpecificationViewHolder.
     */
    @Override
    public void inject(InspectionSpecificationTextViewHolder inspectionSpecificationTextViewHolder) {
      injectInspectionSpecificationTextViewHolder(inspectionSpecificationTextViewHolder);
    }

    /**
     * The asset text, number and group holders all resolve to inspectionAssetItemViewModel.
     */
    @Override
    public void inject(InspectionAssetTextViewHolder inspectionAssetTextViewHolder) {
      injectInspectionAssetTextViewHolder(inspectionAssetTextViewHolder);
    }

    @Override
    public void inject(InspectionAssetNumberViewHolder inspectionAssetNumberViewHolder) {
      injectInspectionAssetNumberViewHolder(inspectionAssetNumberViewHolder);
    }

    @Override
    public void inject(InspectionGroupAssetViewHolder inspectionGroupAssetViewHolder) {
      injectInspectionGroupAssetViewHolder(inspectionGroupAssetViewHolder);
    }

    @Override
    public void inject(InspectionSpecificationNumberViewHolder inspectionSpecificationNumberViewHolder) {
      injectInspectionSpecificationNumberViewHolder(inspectionSpecificationNumberViewHolder);
    }

    /**
     * The parameter name drops the Inspection prefix, but the type is
     * InspectionSpecificationSelectionViewHolder. This target is the third one that also receives
     * an adapter.
     */
    @Override
    public void inject(
        InspectionSpecificationSelectionViewHolder specificationSelectionViewHolder) {
      injectInspectionSpecificationSelectionViewHolder(specificationSelectionViewHolder);
    }

    @Override
    public void inject(GroupTemplateViewHolder groupTemplateViewHolder) {
      injectGroupTemplateViewHolder(groupTemplateViewHolder);
    }

    @Override
    public void inject(AssignViewHolder assignViewHolder) {
      injectAssignViewHolder(assignViewHolder);
    }

    /**
     * Resolved with inspectionListItemViewModel, which carries the inspection list repo.
     */
    @Override
    public void inject(InspectionListViewHolder inspectionListViewHolder) {
      injectInspectionListViewHolder(inspectionListViewHolder);
    }

    /**
     * Resolved with an AssignItemViewModel, the same view model type AssignViewHolder gets.
     */
    @Override
    public void inject(ShareUserViewHolder shareUserViewHolder) {
      injectShareUserViewHolder(shareUserViewHolder);
    }

    /**
     * Every helper follows the same steps: set the view model through
     * BaseItemViewHolder_MembersInjector, set the LifecycleRegistry, then return the same
     * instance. Because the registry comes from the DoubleCheck provider, this target and every
     * other one injected by this component get one shared LifecycleRegistry object, while each
     * gets a new view model.
     */
    private InspectionViewHolder injectInspectionViewHolder(InspectionViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionItemViewModel());
      // get() returns the cached registry. On the first injection through this component, the
      // registry is created at this call.
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private AssetsViewHolder injectAssetsViewHolder(AssetsViewHolder instance) {
      // Builds a fresh AssetsItemViewModel from the application component's dependencies, then
      // sets the shared registry.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, assetsItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionLogsItemViewHolder injectInspectionLogsItemViewHolder(
        InspectionLogsItemViewHolder instance) {
      // The inspection log holder and the asset log holder below both build their view model
      // through inspectionLogItemViewModel().
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionLogItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private AssetLogsItemViewHolder injectAssetLogsItemViewHolder(AssetLogsItemViewHolder instance) {
      // Uses inspectionLogItemViewModel, so an asset log holder holds an
      // InspectionLogItemViewModel instance.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionLogItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CreateAssetItemSingleLineTextViewHolder injectCreateAssetItemSingleLineTextViewHolder(
        CreateAssetItemSingleLineTextViewHolder instance) {
      // The create-asset form helpers from here to the button's are identical except for the
      // target type, and each builds its own CreateAssetItemViewModel.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CreateAssetItemSelectionViewHolder injectCreateAssetItemSelectionViewHolder(
        CreateAssetItemSelectionViewHolder instance) {
      // Gets the same view model type as the other form holders. The adapter below is the only
      // extra step.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      // The adapter is requested from the module on every injection, with no provider or caching
      // in this class. Whether two holders share one adapter depends only on ViewHolderModule's
      // provideCreateAssetSelectionAdapter.
      CreateAssetItemSelectionViewHolder_MembersInjector.injectAdapter(instance, ViewHolderModule_ProvideCreateAssetSelectionAdapterFactory.provideCreateAssetSelectionAdapter(viewHolderModule));
      return instance;
    }

    private CreateAssetItemSearchBoxViewHolder injectCreateAssetItemSearchBoxViewHolder(
        CreateAssetItemSearchBoxViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CreateAssetItemMultiLineTextViewHolder injectCreateAssetItemMultiLineTextViewHolder(
        CreateAssetItemMultiLineTextViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CreateAssetItemGroupViewHolder injectCreateAssetItemGroupViewHolder(
        CreateAssetItemGroupViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CreateAssetItemSingleLineNumberTextViewHolder injectCreateAssetItemSingleLineNumberTextViewHolder(
        CreateAssetItemSingleLineNumberTextViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CreateAssetItemButton injectCreateAssetItemButton(CreateAssetItemButton instance) {
      // Even the button receives a full CreateAssetItemViewModel and the shared registry, like the
      // form holders.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private CategoryItemViewHolder injectCategoryItemViewHolder(CategoryItemViewHolder instance) {
      // CategoryItemViewModel receives network helper, composite disposable and scheduler provider
      // in that order, through its factory.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, categoryItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private LocationViewHolder injectLocationViewHolder(LocationViewHolder instance) {
      // LocationItemViewModel is built with scheduler provider, network helper, composite
      // disposable.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, locationItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private OrganizationViewHolder injectOrganizationViewHolder(OrganizationViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, organizationItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private EditAssetSearchView injectEditAssetSearchView(EditAssetSearchView instance) {
      // Each edit-asset view triggers a new getEditAssetRepo() call on the application component
      // through editAssetItemViewModel().
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, editAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private EditAssetFilledSingleView injectEditAssetFilledSingleView(
        EditAssetFilledSingleView instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, editAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private EditAssetFilledSingleNumberView injectEditAssetFilledSingleNumberView(
        EditAssetFilledSingleNumberView instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, editAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private EditAssetFilledGroupView injectEditAssetFilledGroupView(
        EditAssetFilledGroupView instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, editAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private EditAssetSelectionView injectEditAssetSelectionView(EditAssetSelectionView instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, editAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      // Same adapter pattern as the create-asset selection holder, but taken from the module's
      // edit-asset adapter method, again without caching here.
      EditAssetSelectionView_MembersInjector.injectAdapter(instance, ViewHolderModule_ProvideEditAssetSelectionAdapterFactory.provideEditAssetSelectionAdapter(viewHolderModule));
      return instance;
    }

    private CreateAssetSelectionViewHolder injectCreateAssetSelectionViewHolder(
        CreateAssetSelectionViewHolder instance) {
      // Uses createAssetItemSelectionViewModel. The close names mean a change to either selection
      // view model type touches a different set of targets.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, createAssetItemSelectionViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionSelectionViewHolder injectInspectionSelectionViewHolder(
        InspectionSelectionViewHolder instance) {
      // Uses inspectionItemSelectionViewModel, the only target that does.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionItemSelectionViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private EditAssetSelectionViewHolder injectEditAssetSelectionViewHolder(
        EditAssetSelectionViewHolder instance) {
      // Uses editAssetItemSelectionViewModel, while EditAssetSelectionView above uses
      // editAssetItemViewModel plus an adapter.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, editAssetItemSelectionViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionAssetsViewHolder injectInspectionAssetsViewHolder(
        InspectionAssetsViewHolder instance) {
      // Builds a fresh InspectionAssetsItemViewModel for this holder.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionAssetsItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private ActionViewHolder injectActionViewHolder(ActionViewHolder instance) {
      // Builds a fresh ActionItemViewModel for this holder.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, actionItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private TemplateViewHolder injectTemplateViewHolder(TemplateViewHolder instance) {
      // Builds a fresh TemplateItemViewModel for this holder.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, templateItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private SpecificationViewHolder injectSpecificationViewHolder(SpecificationViewHolder instance) {
      // The first of four helpers that build a SpecificationItemViewModel; the other three cover
      // the inspection text, number and selection holders.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, specificationItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionSpecificationTextViewHolder injectInspectionSpecificationTextViewHolder(
        InspectionSpecificationTextViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, specificationItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionAssetTextViewHolder injectInspectionAssetTextViewHolder(
        InspectionAssetTextViewHolder instance) {
      // The first of three helpers that build an InspectionAssetItemViewModel; number and group
      // follow.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionAssetNumberViewHolder injectInspectionAssetNumberViewHolder(
        InspectionAssetNumberViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionGroupAssetViewHolder injectInspectionGroupAssetViewHolder(
        InspectionGroupAssetViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionAssetItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionSpecificationNumberViewHolder injectInspectionSpecificationNumberViewHolder(
        InspectionSpecificationNumberViewHolder instance) {
      // Same view model type as the text and selection specification holders.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, specificationItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionSpecificationSelectionViewHolder injectInspectionSpecificationSelectionViewHolder(
        InspectionSpecificationSelectionViewHolder instance) {
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, specificationItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      // The third adapter injection. It comes from provideInspectionSpecSelectionAdapter on the
      // module and is requested anew on each call to this helper.
      InspectionSpecificationSelectionViewHolder_MembersInjector.injectAdapter(instance, ViewHolderModule_ProvideInspectionSpecSelectionAdapterFactory.provideInspectionSpecSelectionAdapter(viewHolderModule));
      return instance;
    }

    private GroupTemplateViewHolder injectGroupTemplateViewHolder(GroupTemplateViewHolder instance) {
      // Builds a fresh GroupTemplateItemViewModel for this holder.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, groupTemplateItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private AssignViewHolder injectAssignViewHolder(AssignViewHolder instance) {
      // AssignItemViewModel is also used by ShareUserViewHolder at the end of this class.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, assignItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private InspectionListViewHolder injectInspectionListViewHolder(
        InspectionListViewHolder instance) {
      // Each call pulls the inspection list repo from the application component through
      // inspectionListItemViewModel().
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, inspectionListItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }

    private ShareUserViewHolder injectShareUserViewHolder(ShareUserViewHolder instance) {
      // Uses assignItemViewModel, so a share-user holder and an assign holder hold the same view
      // model type but separate instances.
      BaseItemViewHolder_MembersInjector.injectViewModel(instance, assignItemViewModel());
      BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, provideLifecycleRegistryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. Both setters reject null at once and return this for
   * chaining, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Stays null until viewHolderModule(...) is called; build() rejects a builder where it is
     * still null.
     */
    private ViewHolderModule viewHolderModule;

    /**
     * Stays null until applicationComponent(...) is called; build() checks it after the module.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders come only from DaggerViewHolderComponent.builder().
     */
    private Builder() {
    }

    public Builder viewHolderModule(ViewHolderModule viewHolderModule) {
      // checkNotNull throws NullPointerException on a null argument, so the failure surfaces at
      // this call rather than at build().
      this.viewHolderModule = Preconditions.checkNotNull(viewHolderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rejection as the module setter. The stored component later supplies every view
      // model dependency.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Does not reset the builder. Calling build() twice gives two components over the same module
     * and application component, each with its own separate LifecycleRegistry cache.
     */
    public ViewHolderComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if its
      // setter was never called. The module is checked first, so with both inputs missing, the
      // error names ViewHolderModule.
      Preconditions.checkBuilderRequirement(viewHolderModule, ViewHolderModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The constructor reached here runs initialize(), so the returned component is ready for
      // inject calls immediately.
      return new ViewHolderComponentImpl(viewHolderModule, applicationComponent);
    }
  }
}
