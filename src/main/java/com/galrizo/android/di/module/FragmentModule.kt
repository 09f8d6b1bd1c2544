/*
 * Builds the view models and list adapters for one fragment, for a Dagger graph. Each view-model
 * provider asks ViewModelProviders for a model kept in that fragment's ViewModelStore, and gives
 * it a ViewModelProviderFactory holding a lambda that calls the model's constructor with the
 * injected scheduler provider, composite disposable, network helper and, in most cases, a
 * repository. Once a model of a class is stored, later requests for that class return the stored
 * instance, and the arguments of those later calls go unused. The adapter and layout-manager
 * providers build a new object on every request, using the fragment's lifecycle and an empty
 * ArrayList.
 */
package com.galrizo.android.di.module

import android.content.Context

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrizo.android.data.repository.AssetListRepo
import com.galrizo.android.data.repository.CategoryRepo
import com.galrizo.android.data.repository.HomeRepo
import com.galrizo.android.data.repository.InspectRepo
import com.galrizo.android.data.repository.InspectionListRepo
import com.galrizo.android.data.repository.LocationRepo
import com.galrizo.android.data.repository.ProfileRepo
import com.galrizo.android.data.repository.SettingsRepo
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationViewModel
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationViewModel
import com.galrizo.android.ui.home.HomeViewModel
import com.galrizo.android.ui.home.fragment.assets.AssetsAdapter
import com.galrizo.android.ui.home.fragment.assets.AssetsViewModel
import com.galrizo.android.ui.home.fragment.home.InspectionAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel
import com.galrizo.android.ui.home.fragment.profile.ProfileViewModel
import com.galrizo.android.ui.home.fragment.settings.SettingsFragmentViewModel
import com.galrizo.android.ui.inspect.adapter.AssetSpecificationAdapter
import com.galrizo.android.ui.inspect.adapter.InspectionAssetAdapter
import com.galrizo.android.ui.inspect.viewModel.AssetDetailsViewModel
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspect.viewModel.PhotoInspectionViewModel
import com.galrizo.android.ui.inspect.viewModel.SubmitInspectionViewModel
import com.galrizo.android.ui.inspect.viewModel.VideoInspectionViewModel
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel
import com.galrizo.android.utils.ViewModelProviderFactory
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

/**
 * Every provider reads the fragment passed in here, so the module must be built with the same
 * fragment that is being injected. Otherwise view models land in the wrong store, and the casts in
 * the adapter providers fail.
 */
@Module
class FragmentModule(private val fragment: BaseFragment<*, *>) {

    /**
     * The `!!` throws a NullPointerException when the fragment has no context, so anything that
     * needs a Context must be injected after the fragment is attached.
     */
    @Provides
    fun provideContext(): Context = fragment.context!!

    /**
     * Gives the HomeViewModel imported from the ui.home package. It is a different class from the
     * one given by provideHomeFragmentViewModel, so each gets its own slot in the fragment's
     * store.
     */
    @Provides
    fun provideMainViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        homeRepo: HomeRepo
    ): HomeViewModel {
        // The key is the Java class, so a second request from this fragment returns the first
        // instance instead of running the lambda again. The store also outlives configuration
        // changes of the fragment.
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(HomeViewModel::class) {
            HomeViewModel(
                schedulerProvider,
                compositeDisposable,
                networkHelper,
                homeRepo
            )
        })[HomeViewModel::class.java]
    }

    /**
     * Same caching as the other view models: SettingsFragmentViewModel is built with SettingsRepo
     * only on the first request from this fragment.
     */
    @Provides
    fun provideSettingsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        settingsRepo: SettingsRepo
    ): SettingsFragmentViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(SettingsFragmentViewModel::class) {
            SettingsFragmentViewModel(
                schedulerProvider,
                compositeDisposable,
                networkHelper,
                settingsRepo
            )
        })[SettingsFragmentViewModel::class.java]
    }

    /**
     * Builds ProfileViewModel with ProfileRepo on the first request; later requests from the same
     * fragment get the stored instance.
     */
    @Provides
    fun provideProfileViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        profileRepo: ProfileRepo
    ): ProfileViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(ProfileViewModel::class) {
            ProfileViewModel(
                schedulerProvider,
                compositeDisposable,
                networkHelper,
                profileRepo
            )
        })[ProfileViewModel::class.java]
    }

    /**
     * The model is stored in this fragment's ViewModelStore, not the activity's, so it is shared
     * only between requests made from this same fragment.
     */
    @Provides
    fun provideSharedViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectionListRepo: InspectionListRepo
    ): InspectionViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(InspectionViewModel::class) {
            InspectionViewModel(
                schedulerProvider,
                compositeDisposable,
                networkHelper,
                inspectionListRepo
            )
        })[InspectionViewModel::class.java]
    }

    /**
     * The repository passed in is a TemplateRepo, even though the parameter is named
     * assetListRepo.
     */
    @Provides
    fun provideTemplateDetailsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetListRepo: TemplateRepo
    ): TemplateDetailsViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(TemplateDetailsViewModel::class) {
            TemplateDetailsViewModel(
                schedulerProvider,
                compositeDisposable,
                networkHelper,
                assetListRepo
            )
        })[TemplateDetailsViewModel::class.java]
    }

    /**
     * The fully qualified name is needed because the simple name HomeViewModel already refers to
     * the imported ui.home class. This one comes from ui.home.fragment.home and still gets the
     * HomeRepo.
     */
    @Provides
    fun provideHomeFragmentViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        homeRepo: HomeRepo
    ): com.galrizo.android.ui.home.fragment.home.HomeViewModel =
        ViewModelProviders.of(fragment, ViewModelProviderFactory(com.galrizo.android.ui.home.fragment.home.HomeViewModel::class) {
            com.galrizo.android.ui.home.fragment.home.HomeViewModel(schedulerProvider, compositeDisposable, networkHelper, homeRepo)
        })[com.galrizo.android.ui.home.fragment.home.HomeViewModel::class.java]


    /**
     * Builds AssetsViewModel with AssetListRepo on the first request from this fragment.
     */
    @Provides
    fun provideAssetFragmentViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        assetListRepo: AssetListRepo
    ): AssetsViewModel =
        ViewModelProviders.of(fragment, ViewModelProviderFactory(AssetsViewModel::class) {
            AssetsViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo)
        })[AssetsViewModel::class.java]

    @Provides
    fun provideCategoryFragmentViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        categoryRepo: CategoryRepo
    ): CategoryViewModel =
        ViewModelProviders.of(fragment, ViewModelProviderFactory(CategoryViewModel::class) {
            // This constructor takes the network helper first, unlike most models here. Each
            // argument has its own type, so putting them in the wrong order would fail to compile
            // instead of failing quietly.
            CategoryViewModel(networkHelper, compositeDisposable, schedulerProvider, categoryRepo)
        })[CategoryViewModel::class.java]


    @Provides
    fun provideLocationFragmentViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        locationRepo: LocationRepo
    ): LocationViewModel =
        ViewModelProviders.of(fragment, ViewModelProviderFactory(LocationViewModel::class) {
            // The order is network helper, scheduler provider, then composite disposable, which
            // differs from CategoryViewModel just above. Keep each call in line with its own
            // constructor.
            LocationViewModel(networkHelper, schedulerProvider, compositeDisposable, locationRepo)
        })[LocationViewModel::class.java]


    @Provides
    fun provideOrganizationFragmentViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        locationRepo: LocationRepo
    ): OrganizationViewModel =
        ViewModelProviders.of(fragment, ViewModelProviderFactory(OrganizationViewModel::class) {
            // OrganizationViewModel is given the LocationRepo, in the same argument order as
            // LocationViewModel.
            OrganizationViewModel(networkHelper, schedulerProvider, compositeDisposable, locationRepo)
        })[OrganizationViewModel::class.java]


    /**
     * InspectViewModel, AssetDetailsViewModel and the photo, video and submit models each take the
     * same three shared helpers. Each one is cached under its own class key in this fragment.
     */
    @Provides
    fun provideInspectionViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectRepo: InspectRepo
    ): InspectViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(InspectViewModel::class) {
            InspectViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo)
        })[InspectViewModel::class.java]
    }

    @Provides
    fun provideAssetDetailsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectRepo: InspectRepo
    ): AssetDetailsViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(AssetDetailsViewModel::class) {
            AssetDetailsViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo)
        })[AssetDetailsViewModel::class.java]
    }

    @Provides
    fun providePhotoInspectionViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectRepo: InspectRepo
    ): PhotoInspectionViewModel {
        // Unlike InspectViewModel, this constructor call passes only the scheduler provider,
        // composite disposable and network helper.
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(PhotoInspectionViewModel::class) {
            PhotoInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper)
        })[PhotoInspectionViewModel::class.java]
    }

    @Provides
    fun provideVideoInspectionViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectRepo: InspectRepo
    ): VideoInspectionViewModel {
        // Built with the same three helpers as the photo model and cached under its own class key.
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(VideoInspectionViewModel::class) {
            VideoInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper)
        })[VideoInspectionViewModel::class.java]
    }

    @Provides
    fun provideSubmitInspectionViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        inspectRepo: InspectRepo
    ): SubmitInspectionViewModel {
        // Built with the same three helpers and cached under its own class key, so it is separate
        // from the photo and video models.
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(SubmitInspectionViewModel::class) {
            SubmitInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper)
        })[SubmitInspectionViewModel::class.java]
    }

    /**
     * Builds TemplateViewModel with TemplateRepo on the first request from this fragment.
     */
    @Provides
    fun provideTemplateViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        templateRepo: TemplateRepo
    ): TemplateViewModel {
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(TemplateViewModel::class) {
            TemplateViewModel(schedulerProvider, compositeDisposable, networkHelper, templateRepo)
        })[TemplateViewModel::class.java]
    }

    /**
     * Unlike the view models, an adapter is not cached: every injection site gets a new adapter
     * with an empty list and the fragment's lifecycle.
     */
    @Provides
    fun provideInspectionAdapter(): InspectionAdapter = InspectionAdapter(fragment.lifecycle, ArrayList())

    /**
     * The cast throws a ClassCastException unless this module was built for a CategoryFragment.
     * Dagger calls this method only where a CategoryAdapter is requested, so other fragments using
     * this module are unaffected.
     */
    @Provides
    fun provideAssetCategoryAdapter(): CategoryAdapter =
        CategoryAdapter(fragment.lifecycle, ArrayList(), fragment as CategoryFragment)


    /**
     * The LocationFragment cast has the same rule: only inject a LocationAdapter into a graph
     * built for a LocationFragment.
     */
    @Provides
    fun provideAssetLocationAdapter(): LocationAdapter =
        LocationAdapter(fragment.lifecycle, ArrayList(), fragment as LocationFragment)


    /**
     * The OrganizationFragment cast has the same rule: request an OrganizationAdapter only from a
     * graph built for an OrganizationFragment.
     */
    @Provides
    fun provideAssetOrganizationAdapter(): OrganizationAdapter =
        OrganizationAdapter(fragment.lifecycle, ArrayList(), fragment as OrganizationFragment)

    /**
     * A new manager is made on each request because RecyclerView refuses a LayoutManager that is
     * already attached to another RecyclerView. Unlike provideContext, it reads the context
     * without `!!`.
     */
    @Provides
    fun provideLinearLayoutManager() = LinearLayoutManager(fragment.context)

    /**
     * The return type is inferred, so Dagger binds this to AssetsAdapter. Adding an explicit type
     * keeps the binding the same.
     */
    @Provides
    fun provideAssetAdapter() = AssetsAdapter(fragment.lifecycle, ArrayList())

    /**
     * Each request gives a new AssetSpecificationAdapter with an empty list that is not shared
     * with any other injection site.
     */
    @Provides
    fun provideAssetSpecificationAdapter() =
        AssetSpecificationAdapter(fragment.lifecycle, ArrayList())

    /**
     * Each request gives a new InspectionAssetAdapter with an empty list and the fragment's
     * lifecycle.
     */
    @Provides
    fun provideInspectionAssetAdapter() = InspectionAssetAdapter(fragment.lifecycle, ArrayList())

    /**
     * Each request gives a new InspectionListAdapter with an empty list and the fragment's
     * lifecycle.
     */
    @Provides
    fun provideInspectionListAdapter() = InspectionListAdapter(fragment.lifecycle, ArrayList())
}
