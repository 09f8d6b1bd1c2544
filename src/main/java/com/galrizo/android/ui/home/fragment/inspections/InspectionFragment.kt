/*
 * Chooses which tab set the inspection pager shows and then links the TabLayout to the pager. When
 * online, the choice comes from the permissions request. When offline, it is made at once. Every
 * choice builds a new adapter.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.view.View
import com.galrizo.android.databinding.FragmentInspectionBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment

/**
 * The Inspections tab: a TabLayout over a ViewPager of the inspection list tabs. Users who may
 * assign inspections get the six tabs of ViewPagerAdapter set 1, others the three tabs of set 2.
 */
class InspectionFragment :
    BaseFragment<InspectionViewModel, FragmentInspectionBinding>(FragmentInspectionBinding::inflate) {

    /**
     * Set by HomeActivity before the fragment is attached, and applied once the pager has its
     * adapter.
     */
    private var currentItem = 0

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Only stores the position; a pager that has already been built keeps its page until
     * setViewPager runs again.
     */
    fun setViewPagerCurrentItem(position: Int) {
        currentItem = position
    }

    /**
     * Online, the tab set waits for the permissions response; offline, the tabs read the stored
     * inspections and set 1 is shown.
     */
    override fun setupView(view: View) {
        if (viewModel.checkInternetConnection()) viewModel.getOrgPermissionsApi() else setViewPager(1)
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each emission rebuilds the pager, so a repeated permissions response resets the tabs and
        // reapplies currentItem.
        viewModel.permissions.observe(this) {
            // A response with null data leaves the pager without an adapter.
            it.data?.let { data -> setViewPager(if (data.result.INSPECTIONS.is_assign) 1 else 2) }
        }
    }

    private fun setViewPager(fragPos: Int) {
        // childFragmentManager makes this fragment the owner of the tab fragments.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, requireActivity(), fragPos)
        // Runs after the adapter is set, so the tabs are created from the adapter's pages.
        binding.tabsContainer.setupWithViewPager(binding.viewPager)
        // Applied last, once the pages exist; ViewPager clamps a position past the end, so
        // currentItem 4 with the three tabs of set 2 lands on index 2.
        binding.viewPager.currentItem = currentItem
    }
}
