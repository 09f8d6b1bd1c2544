/*
 * Declares the Dagger component for RecyclerView-style view holders and item views, from which
 * Dagger generates an implementation that fills each listed holder's @Inject members. It draws on
 * ViewHolderModule and the getters of ApplicationComponent. It stands apart from the activity and
 * fragment components, so a holder receives none of their module bindings, and anything a holder
 * needs from its host screen has to come some other way. Each holder has to call its matching
 * inject overload before it reads an injected member.
 */
package com.galrizo.android.di.component

import com.galrizo.android.di.ViewHolderScope
import com.galrizo.android.di.module.ViewHolderModule
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemButton
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemGroupViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemMultiLineTextViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSearchBoxViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSelectionViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSingleLineNumberTextViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSingleLineTextViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetSelectionViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationViewHolder
import com.galrizo.android.ui.create_asset.logs.AssetLogsItemViewHolder
import com.galrizo.android.ui.edit_asset.EditAssetFilledGroupView
import com.galrizo.android.ui.edit_asset.EditAssetFilledSingleNumberView
import com.galrizo.android.ui.edit_asset.EditAssetFilledSingleView
import com.galrizo.android.ui.edit_asset.EditAssetSearchView
import com.galrizo.android.ui.edit_asset.EditAssetSelectionView
import com.galrizo.android.ui.edit_asset.EditAssetSelectionViewHolder
import com.galrizo.android.ui.home.fragment.assets.AssetsViewHolder
import com.galrizo.android.ui.home.fragment.home.InspectionViewHolder
import com.galrizo.android.ui.home.fragment.inspections.InspectionListViewHolder
import com.galrizo.android.ui.inspection.action.ActionViewHolder
import com.galrizo.android.ui.inspection.asset.InspectionAssetsViewHolder
import com.galrizo.android.ui.inspection.assign.AssignViewHolder
import com.galrizo.android.ui.inspection.logs.InspectionLogsItemViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionAssetNumberViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionAssetTextViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionGroupAssetViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSelectionViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationNumberViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationSelectionViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationTextViewHolder
import com.galrizo.android.ui.inspection.template.viewHolder.GroupTemplateViewHolder
import com.galrizo.android.ui.inspection.template.viewHolder.SpecificationViewHolder
import com.galrizo.android.ui.inspection.template.viewHolder.TemplateViewHolder
import com.galrizo.android.ui.share_inspection.adapter.ShareUserViewHolder

import dagger.Component

/**
 * Classes that use @Inject and @Component have two subjects called to the fact that if you need a dependency in a class,
 * you need the class to be in component.
 *
 * The code produces the component implementation whose methods construct and provide the dependencies.
 * The component is aware of the classes that ask for mappings that were defined in its modules as well as the modules its included.
 */
@ViewHolderScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ViewHolderModule::class]
)
interface ViewHolderComponent {

    /**
     * Overloads are chosen by the argument's static type, so each holder must pass itself as its
     * own listed class, or only the members declared on the type named by the chosen overload are
     * filled.
     */
    fun inject(organizationViewHolder: OrganizationViewHolder)

    fun inject(locationViewHolder: LocationViewHolder)

    fun inject(categoryItemViewHolder: CategoryItemViewHolder)

    fun inject(assetsViewHolder: AssetsViewHolder)

    fun inject(inspectionViewHolder: InspectionViewHolder)

    fun inject(inspectionListViewHolder: InspectionListViewHolder)

    /**
     * The inspection template holders for text, number, selection and group rows are separate
     * types, each with its own overload. A new row type in that adapter needs its own entry here
     * too.
     */
    fun inject(specificationSelectionViewHolder: InspectionSpecificationSelectionViewHolder)

    fun inject(specificationViewHolder: SpecificationViewHolder)

    fun inject(groupTemplateViewHolder: GroupTemplateViewHolder)

    fun inject(templateViewHolder: TemplateViewHolder)

    fun inject(specificationTextViewHolder: InspectionSpecificationTextViewHolder)

    fun inject(specificationNumberViewHolder: InspectionSpecificationNumberViewHolder)

    fun inject(inspectionAssetTextViewHolder: InspectionAssetTextViewHolder)

    fun inject(inspectionAssetNumberViewHolder: InspectionAssetNumberViewHolder)

    fun inject(inspectionSelectionViewHolder: InspectionSelectionViewHolder)

    fun inject(inspectionGroupAssetViewHolder: InspectionGroupAssetViewHolder)

    fun inject(inspectionAssetsViewHolder: InspectionAssetsViewHolder)

    fun inject(inspectionLogsItemViewHolder: InspectionLogsItemViewHolder)

    fun inject(editAssetSelectionViewHolder: EditAssetSelectionViewHolder)

    /**
     * Item views without a ViewHolder suffix, such as EditAssetSearchView, are injected just like
     * the holders and need an overload all the same.
     */
    fun inject(editAssetSearchView: EditAssetSearchView)

    fun inject(editAssetSelectionView: EditAssetSelectionView)

    fun inject(editAssetFilledSingleView: EditAssetFilledSingleView)

    fun inject(editAssetFilledGroupView: EditAssetFilledGroupView)

    fun inject(editAssetFilledSingleNumberView: EditAssetFilledSingleNumberView)

    fun inject(assetLogsViewHolder: AssetLogsItemViewHolder)

    /**
     * CreateAssetItemButton and the other create-asset form holders each have their own overload,
     * so every row type the form shows can be injected on its own.
     */
    fun inject(itemButton: CreateAssetItemButton)

    fun inject(itemSearchBoxViewHolder: CreateAssetItemSearchBoxViewHolder)

    fun inject(itemSelectionViewHolder: CreateAssetItemSelectionViewHolder)

    fun inject(itemGroupViewHolder: CreateAssetItemGroupViewHolder)

    fun inject(itemSingleLineTextViewHolder: CreateAssetItemSingleLineTextViewHolder)

    fun inject(itemMultiLineTextViewHolder: CreateAssetItemMultiLineTextViewHolder)

    fun inject(itemSingleLineNumberTextViewHolder: CreateAssetItemSingleLineNumberTextViewHolder)

    fun inject(createAssetSelectionViewHolder: CreateAssetSelectionViewHolder)

    /**
     * The parameter name has no effect on overload choice; ShareUserViewHolder as the type alone
     * decides which injector runs.
     */
    fun inject(viewProfileAssetViewHolder: ShareUserViewHolder)

    fun inject(actionViewHolder: ActionViewHolder)

    /**
     * A holder missing from this list cannot be injected by this component: its inject call fails
     * to compile unless a listed supertype matches, and then only that supertype's members are
     * set.
     */
    fun inject(assignViewHolder: AssignViewHolder)
}
