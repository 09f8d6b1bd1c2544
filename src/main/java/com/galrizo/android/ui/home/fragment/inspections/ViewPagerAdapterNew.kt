/*
 * ViewPager2 counterpart of the report pager that serves only mode 5 (report and specification)
 * and mode 6 (report alone), creating fragments for inspectionId on demand.
 */
package com.galrizo.android.ui.home.fragment.inspections

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galrizo.android.ui.inspection.viewReport.fragment.ComponentFragment
import com.galrizo.android.ui.inspection.viewReport.fragment.SpecificationFragment

class ViewPagerAdapterNew(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragPos: Int,
    var inspectionId: String = "",
    var assetId: String = "",
    var inspectionStatus: String? = null
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Mode 5 shows two pages and mode 6 one, and these counts bound the positions that
     * createFragment receives.
     */
    override fun getItemCount(): Int {
        return when (fragPos) {

            5 -> 2
            6 -> 1
            else -> fragPos
        }
    }

    /**
     * FragmentStateAdapter calls this for each position below getItemCount; an unmatched position
     * gives null and the !! throws, so the counts and cases must stay aligned.
     */
    override fun createFragment(position: Int): Fragment {

        return when (fragPos) {

            5 -> {
                when (position) {
                    0 -> ComponentFragment.newInstance(inspectionId, "")
                    1 -> SpecificationFragment.newInstance(inspectionId, "")
                    else -> {
                        null
                    }
                }
            }
            6 -> {
                when (position) {
                    0 -> ComponentFragment.newInstance(inspectionId, "")
                    else -> {
                        null
                    }
                }
            }

            else -> null
        }!!

    }
}
