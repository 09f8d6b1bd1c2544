/*
 * Declares the fragment-level Dagger component, from which Dagger generates an implementation that
 * fills each listed fragment's @Inject members. It draws on FragmentModule and on the getters of
 * ApplicationComponent. This component depends only on ApplicationComponent, not on
 * ActivityComponent, so fragments get no ActivityModule bindings, and objects scoped to an
 * activity's component are not shared with its fragments.
 */
package com.galrizo.android.di.component

import com.galrizo.android.di.FragmentScope
import com.galrizo.android.di.module.FragmentModule
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment
import com.galrizo.android.ui.home.fragment.assets.AssetsFragment
import com.galrizo.android.ui.home.fragment.home.HomeFragment
import com.galrizo.android.ui.home.fragment.inspections.InspectionFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AllFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignByMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignTOMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CancelledFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CompleteFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedByMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedToMe
import com.galrizo.android.ui.home.fragment.profile.ProfileFragment
import com.galrizo.android.ui.home.fragment.settings.AppPreferencesFragment
import com.galrizo.android.ui.home.fragment.settings.SettingFragment
import com.galrizo.android.ui.inspect.fragment.AssetDetailsFragment
import com.galrizo.android.ui.inspect.fragment.PhotoInspectFragment
import com.galrizo.android.ui.inspect.fragment.PhotoInspectionFrag
import com.galrizo.android.ui.inspect.fragment.SubmitCustomFragment
import com.galrizo.android.ui.inspect.fragment.SubmitInspectionFrag
import com.galrizo.android.ui.inspect.fragment.SubmitMainFragment
import com.galrizo.android.ui.inspect.fragment.VideoInspectFragment
import com.galrizo.android.ui.inspect.fragment.VideoInspectionFrag
import com.galrizo.android.ui.inspection.viewReport.fragment.ComponentFragment
import com.galrizo.android.ui.inspection.viewReport.fragment.SpecificationFragment

import dagger.Component

/**
 * Classes that use @Inject and @Component have two subjects called to the fact that if you need a dependency in a class,
 * you need the class to be in component.
 *
 * The code produces the component implementation whose methods construct and provide the dependencies.
 * The component is aware of the classes that ask for mappings that were defined in its modules as well as the modules its included.
 */
@FragmentScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [FragmentModule::class]
)
interface FragmentComponent {

    fun inject(locationFragment: LocationFragment)

    fun inject(organizationFragment: OrganizationFragment)

    fun inject(categoryFragment: CategoryFragment)

    fun inject(assetsFragment: AssetsFragment)

    fun inject(homeFragment: HomeFragment)

    fun inject(profileFragment: ProfileFragment)

    fun inject(settingFragment: SettingFragment)

    fun inject(appPreferencesFragment: AppPreferencesFragment)

    /**
     * PhotoInspectFragment and PhotoInspectionFrag are separate types with separate overloads; a
     * fragment injected through the other's overload would not compile unless one extends the
     * other.
     */
    fun inject(photoInspectFragment: PhotoInspectFragment)

    fun inject(assetDetailsFragment: AssetDetailsFragment)

    fun inject(videoInspectFragment: VideoInspectFragment)

    /**
     * The parameter name plays no part in choosing the overload; only SubmitInspectionFrag as the
     * type matters, which keeps it apart from SubmitMainFragment and SubmitCustomFragment.
     */
    fun inject(submitFragment: SubmitInspectionFrag)

    /**
     * Each inspection list tab, from CompleteFragment through AllFragment, has its own overload,
     * so a tab added later needs an entry too before its injected members can be set.
     */
    fun inject(completeFragment: CompleteFragment)

    fun inject(assignByMe: AssignByMe)

    fun inject(assignTOMe: AssignTOMe)

    fun inject(sharedByMe: SharedByMe)

    fun inject(sharedToMe: SharedToMe)

    fun inject(cancelledFragment: CancelledFragment)

    fun inject(inspectFragment: InspectionFragment)

    fun inject(allFragment: AllFragment)

    fun inject(submitMainFragment: SubmitMainFragment)

    fun inject(photoInspectionFrag: PhotoInspectionFrag)

    fun inject(videoInspectionFrag: VideoInspectionFrag)

    fun inject(submitCustomFrag: SubmitCustomFragment)

    fun inject(componentFragment: ComponentFragment)

    /**
     * Listing a fragment here is the only way this component can inject it. A fragment with no
     * matching overload, and no listed supertype, makes its inject call fail to compile.
     */
    fun inject(specificationFragment: SpecificationFragment)
}
