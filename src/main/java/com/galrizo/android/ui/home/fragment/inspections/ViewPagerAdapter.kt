/*
 * Supplies titles, fragment instances and page counts for a tabbed pager, with the page set chosen
 * once by fragPos. Mode 1 gives six inspection list tabs, mode 2 a smaller list set, mode 5 an
 * inspection report plus a specification page, and mode 6 the report page alone. getCount,
 * getPageTitle and getItem each switch on fragPos on their own, so adding or reordering a page
 * means editing all three tables together.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galrizo.android.R
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignByMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignTOMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CancelledFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CompleteFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedByMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedToMe
import com.galrizo.android.ui.inspection.viewReport.fragment.ComponentFragment
import com.galrizo.android.ui.inspection.viewReport.fragment.SpecificationFragment

/**
 * fragPos is fixed at construction, so an existing adapter's page set cannot change, while
 * inspectionId is read only when report pages are created. The resume-only-current behavior keeps
 * every page except the visible one below the resumed state.
 */
class ViewPagerAdapter(
    fm: FragmentManager,
    var mActivity: Activity,
    val fragPos: Int,
    var inspectionId: String="",
    var assetId: String="",
    var inspectionStatus: String? =null
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Titles are looked up in the activity's resources on each call, and a position with no entry
     * in the chosen table returns null, so that tab gets no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (fragPos) {
            1 -> {
                when (position) {
                    0 -> mActivity.resources.getString(R.string.assigned_to_me)
                    1 -> mActivity.resources.getString(R.string.assigned_by_me)
                    2 -> mActivity.resources.getString(R.string.shared_to_me)
                    3 -> mActivity.resources.getString(R.string.shared_by_me)
                    4 -> mActivity.resources.getString(R.string.completed)
                    5 -> mActivity.resources.getString(R.string.cancelled)
                    else -> null
                }
            }
            2 -> {
                when (position) {
                    0 -> mActivity.resources.getString(R.string.assigned_to_me)
                    1 -> mActivity.resources.getString(R.string.shared_to_me)
                    2 -> mActivity.resources.getString(R.string.completed)
                    3 -> mActivity.resources.getString(R.string.cancelled)
                    else -> null
                }
            }
            5 -> {
                when (position) {
                    0 -> mActivity.resources.getString(R.string.inspection_report)
                    1 -> mActivity.resources.getString(R.string.specification)
                    else -> null
                }
            }
            6 -> {
                when (position) {
                    0 -> mActivity.resources.getString(R.string.inspection_report)
                    else -> null
                }
            }
            else -> ""
        }
    }

    /**
     * Each call builds a new fragment: list tabs get two empty arguments and report pages get
     * inspectionId. A position outside the table gives null, which the trailing !! turns into a
     * NullPointerException, so the pager must never ask for a position at or beyond getCount. For
     * example, fragPos 5 with position 1 gives a SpecificationFragment for the current
     * inspectionId.
     */
    override fun getItem(position: Int): Fragment {


        return when (fragPos) {
            1 -> {
                when (position) {
                    0 -> AssignTOMe.newInstance("", "")
                    1 -> AssignByMe.newInstance("", "")
                    2 -> SharedToMe.newInstance("", "")
                    3 -> SharedByMe.newInstance("", "")
                    4 -> CompleteFragment.newInstance("", "")
                    5 -> CancelledFragment.newInstance("", "")
                    else -> {
                        null
                    }
                }
            }
            2 -> {
                when (position) {
                    0 -> AssignTOMe.newInstance("", "")
                    1 -> SharedToMe.newInstance("", "")
                    2 -> CompleteFragment.newInstance("", "")
                    else -> {
                        null
                    }
                }
            }
            5 -> {
                when (position) {
                    0 -> ComponentFragment.newInstance(inspectionId,"")
                    1 -> SpecificationFragment.newInstance(inspectionId,"")
                    else -> {
                        null
                    }
                }
            }
            6 -> {
                when (position) {
                    0 -> ComponentFragment.newInstance(inspectionId,"")
                    else -> {
                        null
                    }
                }
            }

            else -> null
        }!!

    }

    /**
     * These counts must agree with getItem's tables: fragPos 1 has six fragments (positions 0 to
     * 5), 5 has two and 6 has one.
     */
    override fun getCount(): Int {
        return when (fragPos) {
            1 -> 6
            2 -> 3
                 5 ->  2
            6 ->  1
            else -> fragPos
        }
    }
}
