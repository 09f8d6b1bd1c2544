/*
 * Provides objects tied to one view holder: its LifecycleRegistry, scoped so each component makes
 * one, and the selection adapters that holders with nested lists use. Each adapter gets the
 * holder's lifecycle as its parent, so BaseAdapter's observer passes the holder's start, stop and
 * destroy on to the nested rows. Each adapter also starts with an empty list and receives the
 * holder itself, cast to its listener type. The adapters are unscoped, so every request builds a
 * new one. viewHolder.lifecycle reads the holder's injected registry field, so an adapter
 * requested before that field is set throws.
 */
package com.galrizo.android.di.module

import androidx.lifecycle.LifecycleRegistry

import com.galrizo.android.di.ViewHolderScope
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSelectionViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetSelectionAdapter
import com.galrizo.android.ui.edit_asset.EditAssetSelectionAdapter
import com.galrizo.android.ui.edit_asset.EditAssetSelectionView
import com.galrizo.android.ui.inspection.template.adapter.InspectionSelectionAdapter
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationSelectionViewHolder

import dagger.Module
import dagger.Provides

import java.util.ArrayList

/**
 * Dagger module built per view holder; the selection adapters nest in their holder's row and
 * follow its lifecycle.
 */
@Module
class ViewHolderModule(private val viewHolder: BaseItemViewHolder<*, *>) {

    /**
     * The holder is the registry's owner; BaseItemViewHolder returns this registry from
     * getLifecycle and moves its state.
     */
    @ViewHolderScope
    @Provides
    fun provideLifecycleRegistry(): LifecycleRegistry = LifecycleRegistry(viewHolder)

    /**
     * Only valid for CreateAssetItemSelectionViewHolder; any other holder fails at the cast.
     */
    @Provides
    fun provideCreateAssetSelectionAdapter(): CreateAssetSelectionAdapter =
        CreateAssetSelectionAdapter(
            viewHolder.lifecycle,
            ArrayList(),
            viewHolder as CreateAssetItemSelectionViewHolder
        )

    /**
     * Only valid for EditAssetSelectionView; any other holder fails at the cast.
     */
    @Provides
    fun provideEditAssetSelectionAdapter(): EditAssetSelectionAdapter =
        EditAssetSelectionAdapter(viewHolder.lifecycle, ArrayList(), viewHolder as EditAssetSelectionView)

    /**
     * Only valid for InspectionSpecificationSelectionViewHolder; any other holder fails at the
     * cast.
     */
    @Provides
    fun provideInspectionSpecSelectionAdapter(): InspectionSelectionAdapter =
        InspectionSelectionAdapter(
            viewHolder.lifecycle,
            ArrayList(),
            viewHolder as InspectionSpecificationSelectionViewHolder
        )
}
