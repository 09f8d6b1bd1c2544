/*
 * Binds one inspection row in a list and decides which overflow menu its "more" icon opens.
 * Observers on the item view model copy ids, flags and status into fields and fill the row's text
 * views; the status chip and the assignee label are styled from the full data object and the tab
 * value. At click time the handler reads those fields together with fresh connectivity and
 * permission checks to pick one of several popup menus. Menu items either start a screen with
 * intent extras built from the cached fields, or report an integer action code to the optional
 * ActionPopupListener.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.ActionPopupListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.SellWithGalrizoActivity
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.share_inspection.ShareInspectionActivity
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.textview.MaterialTextView

/**
 * Each row receives the tab value, which selects both the assignee label text and the menu logic,
 * plus the signed-in employee id that is compared with assigner and assignee ids. With no listener
 * given, every menu item that reports through it does nothing, because each call uses a safe call
 * on the listener.
 */
class InspectionListViewHolder(
    parent: ViewGroup, private val tabValue: String, private val empIdValue: String,
    private val actionPopupListener: ActionPopupListener? = null
) :
    BaseItemViewHolder<Data, InspectionListItemViewModel>(R.layout.item_inspection_list, parent) {

    /**
     * Sent with every intent and listener call and shown in tv_name; it stays empty until the
     * observer delivers a non-null id.
     */
    private var inspectionId: String = ""
    /**
     * Passed as the asset_name extra whenever the logs screen is opened.
     */
    private var assetName: String = ""
    /**
     * Nullable, so a null asset id can reach the intents and the listener calls as-is.
     */
    private var assetId: String? = null
    /**
     * Picks which updateAssignClick form the inspect-now item uses. A null or empty value sends
     * classificationId instead.
     */
    private var categoryId: String? = null
    /**
     * Drives item visibility in the offline and edit menus. For example, "0" hides the view item
     * and keeps inspect-now; "" keeps view but hides inspect-now; any other value shows both.
     */
    private var isStart: String = ""
    private var type: String = ""
    /**
     * Only tabs "3", "6" and "7" read this, to choose between the download menus and the edit or
     * view menus.
     */
    private var isCompleted = false
    private var isEditable = false
    /**
     * Status copied as a string from the full data. The value "4" sends several branches to the
     * cancelled popup instead of the edit menu.
     */
    private var getstatus: String = ""
    /**
     * When true, the download menus get an extra sell entry. It falls back to false when the data
     * has no value.
     */
    private var sellWithGalrizo: Boolean = false
    /**
     * Only used by inspect-now when categoryId is null or empty.
     */
    private var classificationId: String = ""

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    /**
     * Only wires click handlers; the menu choice is made when the icon is tapped, so it always
     * reflects the values the observers delivered most recently.
     */
    override fun setupView(view: View) {
        itemView.findViewById<CardView>(R.id.cv_root).setOnClickListener {
        }
        // Every branch looks up img_more again to anchor the popup. The view passed to setupView
        // only supplies the context used to launch screens.
        itemView.findViewById<AppCompatImageView>(R.id.img_more).setOnClickListener {
            // A tab value not listed in any branch, for example "5" or "8", opens no menu at all.
            when (tabValue) {
                "1", "2", "9", "10" -> {
                    // Both checks are view model calls made on every tap, so a change in
                    // connectivity or permission takes effect on the next tap without rebinding.
                    if (viewModel.checkInternetConnection()) {
                        if (viewModel.getPermissionData())
                            // For example, in tab "1" while online with permission, a row whose
                            // status is "4" gets the cancelled popup with its logs item shown.
                            if (getstatus == "4") {
                                showCancelledPopup(
                                    itemView.findViewById(R.id.img_more),
                                    view,
                                    true
                                )
                            } else {
                                // The edit menu still hides view or inspect-now depending on
                                // isStart.
                                showPopupMenuEdit(itemView.findViewById(R.id.img_more), view)
                            }
                        else
                            showPopupMenuView(itemView.findViewById(R.id.img_more), view)
                    } else {
                        // Offline without permission shows nothing in these tabs. The online
                        // branch falls back to showPopupMenuView in that case.
                        if (viewModel.getPermissionData()) {
                            // Offline cancelled rows in these tabs still pass true, so the logs
                            // item stays visible. The offline branch for tabs "3", "6" and "7"
                            // passes false.
                            if (getstatus == "4") {
                                showCancelledPopup(itemView.findViewById(R.id.img_more), view, true)
                            } else
                                showPopupMenuOffline(itemView.findViewById(R.id.img_more), view)
                        }

                    }
                }
                "7",
                "6",
                "3" -> {
                    // Tabs "7", "6" and "3" branch on completion first. Completed rows get a
                    // download menu, and only rows that are editable and have permission get the
                    // one with the edit item.
                    if (viewModel.checkInternetConnection()) {
                        if (isCompleted) {
                            if (isEditable && viewModel.getPermissionData())
                                showPopupMenuDownLoad(
                                    itemView.findViewById(R.id.img_more),
                                    view,
                                    sellWithGalrizo
                                )
                            else
                                showPopupMenuDownloadView(
                                    itemView.findViewById(R.id.img_more),
                                    view,
                                    sellWithGalrizo
                                )
                        } else {
                            // In this not-completed online branch, isEditable alone gates the edit
                            // menu; permission is not checked here.
                            if (isEditable) {
                                if (getstatus == "4") {
                                    showCancelledPopup(itemView.findViewById(R.id.img_more), view, true)
                                } else
                                    showPopupMenuEdit(itemView.findViewById(R.id.img_more), view)
                            } else
                                showPopupMenuView(itemView.findViewById(R.id.img_more), view)
                        }
                    } else {
                        // Offline completed rows never get download menus; the offline edit or
                        // view menus stand in for them.
                        if (isCompleted) {
                            if (isEditable && viewModel.getPermissionData()) {
                                showPopupMenuOfflineEdit(itemView.findViewById(R.id.img_more), view)
                            } else
                                showPopupMenuOfflineView(itemView.findViewById(R.id.img_more), view)
                        } else {
                            if (isEditable) {
                                if (getstatus == "4") {
                                    // Passing false hides the logs item, the only one in that
                                    // popup that leads to another screen besides view.
                                    showCancelledPopup(itemView.findViewById(R.id.img_more), view, false)
                                } else
                                    showPopupMenuOffline(itemView.findViewById(R.id.img_more), view)
                            } else
                                showPopupMenuOfflineView(itemView.findViewById(R.id.img_more), view)
                        }

                    }
                }
                "4" -> {
                    // Tab "4" does not look at completion or status; every row gets a download
                    // menu online, or an offline edit or view menu.
                    if (viewModel.checkInternetConnection()) {
                        if (isEditable && viewModel.getPermissionData())
                            showPopupMenuDownLoad(
                                itemView.findViewById(R.id.img_more), view,
                                sellWithGalrizo
                            )
                        else
                            showPopupMenuDownloadView(
                                itemView.findViewById(R.id.img_more), view,
                                sellWithGalrizo
                            )
                    } else {
                        if (isEditable && viewModel.getPermissionData())
                            showPopupMenuOfflineEdit(itemView.findViewById(R.id.img_more), view)
                        else
                            showPopupMenuOfflineView(itemView.findViewById(R.id.img_more), view)
                    }
                }
                "11" -> {
                    // Tab "11" always gets the cancelled popup, whatever the status. Connectivity
                    // only decides whether the logs item is shown.
                    if (viewModel.checkInternetConnection()) {

                        showCancelledPopup(itemView.findViewById(R.id.img_more), view, true)
                    } else {
                        showCancelledPopup(itemView.findViewById(R.id.img_more), view, false)
                    }
                }
            }
        }
    }

    /**
     * The base observers are registered first; after that, each observer here caches its value in
     * a field, and some also write a text view. This holder is the lifecycle owner of every
     * observation.
     */
    override fun setupObservers() {
        super.setupObservers()

        // A null value is ignored, so the previous classification id is kept.
        viewModel.classificationId.observe(this, Observer {
            if (it != null)
                classificationId = it
        })
        // Unlike most observers here, null is accepted, so a missing category clears the cached
        // value and inspect-now falls back to classificationId.
        viewModel.assetCategory.observe(this, Observer {
            categoryId = it
        })

        // The same id is both cached for menus and displayed as the row title.
        viewModel.inspectionId.observe(this, Observer {
            if (it != null) {
                inspectionId = it
                itemView.findViewById<MaterialTextView>(R.id.tv_name).text = it
            }
        })

        // Null keeps the earlier flag; the field starts as false before any value arrives.
        viewModel.isCompleted.observe(this, Observer {
            if (it != null) {
                isCompleted = it
            }
        })

        // Null keeps the earlier value, which starts as an empty string and so hides inspect-now
        // until a value arrives.
        viewModel.isStart.observe(this, Observer {
            if (it != null) {
                isStart = it
            }
        })

        // Null keeps the earlier flag, which starts as false, so menus treat the row as not
        // editable until a value arrives.
        viewModel.isEditable.observe(this, Observer {
            if (it != null) {
                isEditable = it
            }
        })

        // A null asset id is not filtered here: it clears the cached field and is written to
        // tv_asset_id.
        viewModel.assetId.observe(this, Observer {
            (assetId) = it

            itemView.findViewById<MaterialTextView>(R.id.tv_asset_id).text = it
        })

        // Display only; the description is not cached for menus.
        viewModel.assetDescription.observe(this, Observer {
            itemView.findViewById<MaterialTextView>(R.id.tv_asset_description).text = it
        })

        // The date is formatted with the pattern "MMM dd,yyyy | hh:mm a" and the marker is then
        // lowercased, so a time ending in PM shows as "pm".
        viewModel.updatedAt.observe(this, Observer { date ->
            itemView.findViewById<MaterialTextView>(R.id.tv_location).text = "Last Activity : ${date?.let {
                AppUtils.getFormattedDate(it, "MMM dd,yyyy | hh:mm a") .replace("AM","am").replace("PM","pm")
            }}"
        })

        // Observes the whole data object. It first caches the sell flag and the status, then
        // styles the status chip by status, then sets the assignee label by tab value.
        viewModel.completeData.observe(
            this@InspectionListViewHolder,
            Observer<Data> { data ->
                sellWithGalrizo = data.sell_with_galrizo ?: false
                // The status is kept as a string because the click handler compares it with "4".
                getstatus = data.status.toString()
                // Statuses "1" to "5" set the chip text, background and text color. Any other
                // value leaves the chip and the icon visibility exactly as they were.
                when (data.status.toString()) {
                    "1" -> {
                        // Making the icon visible here restores it if an earlier bind with status
                        // "5" had hidden it.
                        AppUtils.visible(itemView.findViewById<AppCompatImageView>(R.id.img_more))
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .text = "Assigned"
                        // The background comes from Context.getDrawable, while the text color goes
                        // through ContextCompat.getColor.
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1).background =
                            itemView.context.getDrawable(R.drawable.drawable_asset_6)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_gray_text
                                )
                            )
                    }
                    "2" -> {
                        AppUtils.visible(itemView.findViewById<AppCompatImageView>(R.id.img_more))
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .text = "In Progress"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1).background =
                            itemView.context.getDrawable(R.drawable.drawable_asset_3)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_asset_3
                                )
                            )
                    }
                    "3" -> {
                        AppUtils.visible(itemView.findViewById<AppCompatImageView>(R.id.img_more))
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .text = "Completed"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1).background =
                            itemView.context.getDrawable(R.drawable.drawable_asset_2)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_text_active_asset
                                )
                            )
                    }
                    "4" -> {
                        // Cancelled keeps the icon visible, so the click handler can still offer
                        // the cancelled popup.
                        AppUtils.visible(itemView.findViewById<AppCompatImageView>(R.id.img_more))
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .text = "Cancelled"
                        // Cancelled and Syncing share the same background and text color; only the
                        // text tells them apart.
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1).background =
                            itemView.context.getDrawable(R.drawable.drawable_asset_1)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_text_inactive_asset
                                )
                            )
                    }
                    "5" -> {
                        // Invisible rather than gone, so the icon keeps its space in the layout,
                        // but a syncing row cannot open any menu.
                        AppUtils.invisible(itemView.findViewById<AppCompatImageView>(R.id.img_more))
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .text = "Syncing"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1).background =
                            itemView.context.getDrawable(R.drawable.drawable_asset_1)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_text_inactive_asset
                                )
                            )
                    }
                }
                // The tab value picks the wording and the person shown next to the status. Tabs
                // with no branch here leave both views as they were.
                when (tabValue){
                    "1" -> {
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))

                        // Self-assignment is checked first. Two null emp ids also compare equal,
                        // so such a row shows Self as well.
                        if (data.assigned_by?.emp_id == data.assigned_to?.emp_id) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned to :"
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = "Self"
                        } else if (data.assigned_to?.emp_id == empIdValue) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned by :"
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_by?.name
                        } else if (data.assigned_by?.emp_id == empIdValue) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned to :"
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_to?.name
                        }
                    }
                    "2" -> {
                        // Every tab except "1", "4" and "11" makes the chip visible again, which
                        // undoes the gone state that tabs "4" and "11" set.
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_status1))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned by :"
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_by?.name
                    }
                    "6" -> {
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_status1))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))
                        // Shared tabs take the name from shared_by or shared_to instead of the
                        // assignment fields.
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Shared by :"
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.shared_by?.name
                    }
                    "7" -> {
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_status1))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Shared to :"
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.shared_to?.name
                    }
                    "3" -> {
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_status1))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned to :"
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_to?.name
                    }
                    "9", "10" -> {
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_status1))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned by :"
                        itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_by?.name
                    }

                    "4", "11" -> {
                        // Gone removes the chip's space entirely, so tabs "4" and "11" show no
                        // status chip at all. The assignee logic that follows is the same as for
                        // tab "1".
                        AppUtils.gone(itemView.findViewById<MaterialTextView>(R.id.tv_status1))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label))
                        AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY))

                        if (data.assigned_by?.emp_id == data.assigned_to?.emp_id) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned to :"
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = "Self"
                        } else if (data.assigned_to?.emp_id == empIdValue) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned by :"
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_by?.name
                        } else if (data.assigned_by?.emp_id == empIdValue) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_by_label).text = "Assigned to :"
                            itemView.findViewById<MaterialTextView>(R.id.tv_assign_BY).text = data.assigned_to?.name
                        }
                    }
                }
            })

        // Shown as the inspection type and cached for the inspect-now listener call.
        viewModel.type.observe(this, Observer {
            itemView.findViewById<MaterialTextView>(R.id.tv_updated_on).text = "Inspection Type : $it"
            type = it!!

        })

    }

    /**
     * Offline menu for rows that have not started or are in progress. View and inspect-now
     * visibility follows isStart, inspect-now reports action code 4 and cancel reports code 3.
     */
    private fun showPopupMenuOffline(v: View, view: View) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.inspection_offline)
        val itViewInspection = popup.menu.findItem(R.id.itViewInspection)
        // For example, isStart "1" shows both view and inspect-now, while "0" leaves only
        // inspect-now visible.
        itViewInspection?.isVisible = (isStart != "0")
        val itInspectNow = popup.menu.findItem(R.id.itInspectNow)
        itInspectNow?.isVisible = (isStart != "")
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itViewInspection -> {
                    startManageContentActivity(view, true)
                }
                // The two forms of the listener call differ only in their tail. An empty category
                // passes null in the category slot and adds classificationId; otherwise categoryId
                // is passed with no classification.
                R.id.itInspectNow -> if (categoryId.isNullOrEmpty()) {
                    actionPopupListener?.updateAssignClick(
                        4,
                        inspectionId,
                        false,
                        isStart,
                        assetId,
                        type,
                        null,
                        classificationId
                    )
                } else {
                    actionPopupListener?.updateAssignClick(
                        4,
                        inspectionId,
                        false,
                        isStart,
                        assetId,
                        type,
                        categoryId
                    )
                }
                // Cancel sends only the code and the inspection id; any other arguments are left
                // to the listener's defaults.
                R.id.itCancel -> actionPopupListener?.updateAssignClick(3, inspectionId)
            }
            // Returning true marks the click as handled for every item, including ids that match
            // no branch.
            true
        }
        popup.show()
    }

    /**
     * Offline menu for completed, editable rows. Both items open the same inspect screen,
     * differing only in the view-only flag.
     */
    private fun showPopupMenuOfflineEdit(v: View, view: View) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.inspection_offline_edit)
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itEditInspection -> {
                    startManageContentActivity(view, false)
                }
                R.id.itViewInspection -> {
                    startManageContentActivity(view, true)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Offline read-only menu; its only handled item opens the inspect screen in view-only mode.
     */
    private fun showPopupMenuOfflineView(v: View, view: View) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.inspection_offline_view)
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itViewInspection -> {
                    startManageContentActivity(view, true)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Online read-only menu with view, logs and share. Share starts its screen directly with
     * startActivity.
     */
    private fun showPopupMenuView(v: View, view: View) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.inspection_menu_1)
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itViewInspection -> {
                    startManageContentActivity(view, true)
                }
                R.id.itLogs -> {
                    // Builds a destination around the intent and navigates with no arguments,
                    // options or extras, which launches the logs screen.
                    val navigator = ActivityNavigator(itemView.context)
                    val intent = Intent(itemView.context, InspectionLogsActivity::class.java).apply {
                        // The logs screen receives the inspection id under the asset_id key and
                        // assetName under asset_name.
                        putExtra("asset_id", inspectionId)
                        putExtra("asset_name", assetName)
                    }
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                }
                R.id.itShare -> {
                    val intent = Intent(view.context, ShareInspectionActivity::class.java).apply {
                        putExtra("inspection_id", inspectionId)
                        // The share screen always gets false for view-only, even from the
                        // read-only menu.
                        putExtra("inspection_view_only", false)
                        putExtra("asset_id", assetId)
                    }
                    view.context.startActivity(intent)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Online edit menu. It adds inspect-now and cancel to view, logs and share, and uses the same
     * isStart visibility rule as the offline menu.
     */
    private fun showPopupMenuEdit(v: View, view: View) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.inspection_menu_2)
        val itViewInspection = popup.menu.findItem(R.id.itViewInspection)
        itViewInspection?.isVisible = (isStart != "0")
        val itInspectNow = popup.menu.findItem(R.id.itInspectNow)
        itInspectNow?.isVisible = (isStart != "")
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itViewInspection -> {
                    startManageContentActivity(view, true)
                }
                R.id.itLogs -> {
                    val navigator = ActivityNavigator(itemView.context)
                    val intent = Intent(itemView.context, InspectionLogsActivity::class.java).apply {
                        putExtra("asset_id", inspectionId)
                        putExtra("asset_name", assetName)
                    }
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                }
                R.id.itShare -> {
                    // Launches through ActivityNavigator, as the logs entry does. showPopupMenuView
                    // starts the same screen with startActivity.
                    val navigator = ActivityNavigator(itemView.context)
                    val intent = Intent(view.context, ShareInspectionActivity::class.java).apply {
                        putExtra("inspection_id", inspectionId)
                        putExtra("inspection_view_only", false)
                        putExtra("asset_id", assetId)
                    }
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                }
                // Same category or classification choice as the offline menu, with action code 4.
                R.id.itInspectNow -> if (categoryId.isNullOrEmpty()) {
                    actionPopupListener?.updateAssignClick(
                        4,
                        inspectionId, false, isStart, assetId, type, null, classificationId
                    )
                } else {
                    actionPopupListener?.updateAssignClick(
                        4,
                        inspectionId, false,
                        isStart, assetId, type, categoryId
                    )
                }
                // Action code 3 carries only the inspection id.
                R.id.itCancel -> actionPopupListener?.updateAssignClick(3, inspectionId)
            }
            true
        }
        popup.show()
    }

    /**
     * Download menu for editable rows with permission. The parameter shadows the field of the same
     * name. The sell item is added before inflating, so the inflated items go into the same menu
     * after it.
     */
    private fun showPopupMenuDownLoad(v: View, view: View, sellWithGalrizo: Boolean) {
        val popup = PopupMenu(v.context, v)
        if (sellWithGalrizo) {
            popup.menu.onCreateOptionsMenu(5)
        }
        popup.inflate(R.menu.inspection_menu_download)
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itViewReport -> {
                    // Report and download are not screens here; they go to the listener as codes 1
                    // and 2.
                    actionPopupListener?.updateAssignClick(1, inspectionId)
                }
                R.id.itDownload -> {
                    actionPopupListener?.updateAssignClick(2, inspectionId)
                }
                R.id.itViewLogs -> {
                    val navigator = ActivityNavigator(itemView.context)
                    val intent = Intent(itemView.context, InspectionLogsActivity::class.java).apply {
                        putExtra("asset_id", inspectionId)
                        putExtra("asset_name", assetName)
                    }
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                }
                // Matches only the item added through onCreateOptionsMenu(5). The entry exists
                // only when sellWithGalrizo was true for the bound row.
                5->{
                    val intent = Intent(view.context, SellWithGalrizoActivity::class.java).apply {
                        putExtra("inspection_id", inspectionId)

                    }
                    view.context.startActivity(intent)
                }
                // isEditable is checked again when the item is clicked. If it is false,
                // showMessage is called instead of opening the editable inspect screen.
                R.id.itEditInspection -> {
                    if (isEditable) {
                        val intent = Intent(view.context, InspectActivity::class.java).apply {
                            putExtra("inspection_id", inspectionId)
                            putExtra("inspection_view_only", false)
                            putExtra("asset_id", assetId)

                        }
                        view.context.startActivity(intent)
                    } else
                        showMessage("Edit Permission Denied")
                }
                R.id.itShare -> {
                    val intent = Intent(view.context, ShareInspectionActivity::class.java).apply {
                        putExtra("inspection_id", inspectionId)
                        putExtra("inspection_view_only", false)
                        putExtra("asset_id", assetId)

                    }
                    view.context.startActivity(intent)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Read-only download menu. It differs from the editable one in its menu resource, the lack of
     * an edit handler, and the use of 4 instead of 5 as the sell item's id and order.
     */
    private fun showPopupMenuDownloadView(v: View, view: View, sellWithGalrizo: Boolean) {
        val popup = PopupMenu(v.context, v)
        if (sellWithGalrizo) {
            popup.menu.onCreateOptionsMenu(4)
        }
        popup.inflate(R.menu.inspection_menu_download_1)
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itViewReport -> {
                    actionPopupListener?.updateAssignClick(1, inspectionId)
                }
                R.id.itDownload -> {
                    actionPopupListener?.updateAssignClick(2, inspectionId)
                }

                R.id.itViewLogs -> {
                    val navigator = ActivityNavigator(itemView.context)
                    val intent = Intent(itemView.context, InspectionLogsActivity::class.java).apply {
                        putExtra("asset_id", inspectionId)
                        putExtra("asset_name", assetName)
                    }
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                }
                R.id.itShare -> {
                    val intent = Intent(view.context, ShareInspectionActivity::class.java).apply {
                        putExtra("inspection_id", inspectionId)
                        putExtra("inspection_view_only", false)
                        putExtra("asset_id", assetId)

                    }
                    view.context.startActivity(intent)
                }
                // Reached only when the extra item with id 4 was added, which happens only when
                // sellWithGalrizo is true.
                4->{
                    val intent = Intent(view.context, SellWithGalrizoActivity::class.java).apply {
                        putExtra("inspection_id", inspectionId)
                    }
                    view.context.startActivity(intent)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Popup used for cancelled rows and for every tab "11" row. The flag only toggles the logs
     * item, and view opens the inspect screen in view-only mode.
     */
    private fun showCancelledPopup(v: View, view: View, permisionCheck: Boolean) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.inspection_menu_3)

        val itLogs = popup.menu.findItem(R.id.itLogs)
        itLogs?.isVisible = permisionCheck

        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.itLogs -> {
                    val navigator = ActivityNavigator(itemView.context)
                    val intent = Intent(itemView.context, InspectionLogsActivity::class.java).apply {
                        putExtra("asset_id", inspectionId)
                        putExtra("asset_name", assetName)
                    }
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                }
                R.id.itViewInspection -> {
                    startManageContentActivity(view, true)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * A private extension on Menu, not an override, and both callers ignore its result. Since the
     * click handlers match the literal id, it must differ from the ids of the items inflated
     * afterwards.
     */
    private fun Menu.onCreateOptionsMenu(order: Int): Boolean {
        // Add the menu item; its id and order are both the given value
        add(0, order, order, "Sell With Acme")
        return true
    }

    /**
     * Shared launcher for the inspect screen. View items pass true and the offline edit item
     * passes false; the extras carry the cached inspection and asset ids.
     */
    private fun startManageContentActivity(view: View, isViewOnly: Boolean) {
        val intent = Intent(view.context, InspectActivity::class.java).apply {
            putExtra("inspection_id", inspectionId)
            putExtra("inspection_view_only", isViewOnly)
            putExtra("asset_id", assetId)
        }
        view.context.startActivity(intent)
    }
}
