/*
 * Shows the user's notifications and, when one is tapped, opens the inspection, template picker or
 * category picker that the server names for it. Each step runs in a view-model LiveData observer
 * that reacts to one response and fires the next request. Between these callbacks the activity
 * keeps the tapped row index and the redirection fields (assetId, inspectionId, templateId,
 * isStart, categoryId, classificationId). A category picked in CategoryFragment comes back through
 * onSendData, updates the asset and then continues in inspectNow.
 */
package com.galrizo.android.ui.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.notifrication.Data
import com.galrizo.android.databinding.ActivityNotificatyionListBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.notification.adapter.NotificationAdapter
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject

class NotificationListActivity : BaseActivity<NotificationViewModel, ActivityNotificatyionListBinding>(), OnSendDataToFragment {
    /**
     * Index of the last tapped row; later observers read notificationList at this index, so it
     * must still refer to the same item when their responses arrive.
     */
    var adapterPosition: Int = 0
    /**
     * The first page of up to 100 notifications is requested, and the same page and limit are
     * reused for the template request in inspectNow.
     */
    var pageNo: Int = 1
    var limit: Int = 100

    var categoryId: String? = null
    var classificationId: String? = null
    /**
     * Filled from the redirection response and read later by inspectNow, onSendData and the assets
     * observer.
     */
    var assetId: String = ""
    var inspectionId: String = ""
    var templateId: String = ""
    var isStart: String = ""

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and the adapter
     * notified, never replaced.
     */
    private val notificationList = ArrayList<Data>()


    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getViewBinding(): ActivityNotificatyionListBinding {
        return ActivityNotificatyionListBinding.inflate(layoutInflater)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setupTollBar("Notifications")
        setRecyclerView()

        // The notification-data observer fills the list from this response.
        viewModel.getNotifications(pageNo, limit)

        // On success, the read observer marks every local item read instead of fetching the list
        // again.
        findViewById<MaterialButton>(R.id.btnRead).setOnClickListener {
            viewModel.setNotificationsRead()
        }
    }




    private fun setRecyclerView() {
        val manager = LinearLayoutManager(this)
        binding.rvNotification.layoutManager = manager
        binding.rvNotification.adapter = adapterNotification
    }

    /**
     * Each click hands over the clicked view, and the row index is read from its tag. Only clicks
     * on llCard1 act: a read item goes straight to redirection, while an unread one is first
     * marked read and the item-read observer then asks for the redirection.
     */
    private val adapterNotification: NotificationAdapter by lazy {
        NotificationAdapter(notificationList) {
            adapterPosition = it?.tag as Int
            if (it.id == R.id.llCard1) {
                if (notificationList[adapterPosition].is_read) {
                    viewModel.getNotificationsRedirection(notificationList[adapterPosition].redirection_id)
                } else {
                    viewModel.setNotificationsItemRead(notificationList[adapterPosition].id)
                }
            }
        }
    }
    override fun setupObservers() {
        super.setupObservers()

        viewModel.getNotificationData().observe(this) { data ->
            data.data?.let {
                // Replacing the contents means each response shows only the fetched page, with no
                // earlier rows kept.
                notificationList.clear()
                notificationList.addAll(it.result.data)
                adapterNotification.notifyDataSetChanged()
                // An empty list shows the no-data layout and hides the read-all button; otherwise
                // the reverse.
                if (adapterNotification.itemCount == 0) {
                    AppUtils.visible(binding.includeNoData.clNoLongerAvailable)
                    AppUtils.gone(binding.btnRead)
                } else {
                    AppUtils.visible(binding.btnRead)
                    AppUtils.gone(binding.includeNoData.clNoLongerAvailable)
                }
            }
        }

        viewModel.getNotificationReadData().observe(this) { data ->
            data.data?.let {
                for (notification in notificationList) {
                    notification.is_read = true
                }
                adapterNotification.notifyDataSetChanged()
            }
        }

        viewModel.getNotificationItemReadData().observe(this) { data ->
            data.data?.let {
                // Resumes the tap flow once the item is marked read, using the same stored
                // position.
                viewModel.getNotificationsRedirection(notificationList[adapterPosition].redirection_id)
            }
        }

        viewModel.getNotificationRedirectionData().observe(this) { data ->
            data.data?.let {
                isStart = it.result.is_start
                assetId = it.result.asset_id
                inspectionId = it.result.inspection_id
                // Cleared on every redirection so that inspectNow fetches templates again and does
                // not reuse the template of an earlier notification.
                templateId = ""
                categoryId = it.result.category_id
                classificationId = it.result.classification_id

                // Mode "1" opens a view-only inspection unless is_start is "0". Mode "2" opens the
                // category picker when the asset has no category and otherwise goes to inspectNow.
                // Mode "5" shows a permission message. Any other mode does nothing.
                when (it.result.mode) {
                    "1" -> {
                        if (isStart == "0") {
                            showMessage(R.string.no_inspection_template_has_been_assigned_yet)
                        } else {
                            Intent(this, InspectActivity::class.java).also {
                                it.putExtra(
                                    "inspection_id",
                                    notificationList[adapterPosition].redirection_id
                                )
                                it.putExtra("inspection_view_only", true)
                                startActivity(it)
                            }
                        }
                    }
                    "2" -> {
                        if (categoryId.isNullOrEmpty()) {
                            if (!classificationId.isNullOrEmpty()) {
                                CategoryFragment.classificationID = classificationId
                            }
                            // commitNow attaches the fragment at once, under the tag that
                            // onBackPressed looks up.
                            supportFragmentManager.beginTransaction()
                                .add(
                                    binding.fragmentCategory.id,
                                    CategoryFragment(this, null),
                                    "CategoryFragment"
                                ).commitNow()
                        } else {
                            inspectNow(isStart)
                        }
                    }
                    "5" -> {
                        showMessage("Don't Have Permission.")
                    }
                }
            }
        }

        viewModel.getUpdateCategoryData().observe(this) { data ->
            data.data?.let {
                // Once the new category is saved, the flow goes on with the stored isStart, as if
                // the category had been there all along.
                inspectNow(isStart)
            }
        }

        // Takes the template_id of the first entry when there is one; an empty list or a null id
        // sends an empty JSON body. The inspection for the stored inspectionId is then started.
        viewModel.getAssetsData().observe(this) { data ->
            data.data?.let {
                val jsonObject = JsonObject()
                if (!it.isEmpty()) {
                    it[0]?.template_id?.let { id ->
                        this.templateId = id
                        jsonObject.addProperty("template_id", templateId)
                    }
                }
                viewModel.startInspections(jsonObject, inspectionId)
            }
        }

        viewModel.getStartInspectionData().observe(this) { data ->
            data?.let {
                it.data?.let {
                    // Only status 200 shows the message and opens the inspection for editing; any
                    // other code does nothing here.
                    if (it.statusCode == 200) {
                        showMessage(it.message)
                        Intent(this, InspectActivity::class.java).also {
                            it.putExtra(
                                "inspection_id",
                                notificationList[adapterPosition].redirection_id
                            )
                            it.putExtra(
                                "inspection_view_only",
                                false
                            )
                            startActivity(it)
                        }
                    }
                }
            }
        }

        // All five flags drive the same overlay, so the last emission from any of them decides
        // whether it is shown.
        viewModel.isAPIFetching.observe(this) { loader(it) }
        viewModel.isAPIFetching1.observe(this) { loader(it) }
        viewModel.isAPIFetching3.observe(this) { loader(it) }
        viewModel.isAPIFetching4.observe(this) { loader(it) }
        viewModel.isAPIFetching5.observe(this) { loader(it) }
    }

    /**
     * With isStart "0", a known template opens SelectTemplateActivity, and otherwise templates are
     * requested. With "1" the inspection opens for editing, and any other value does nothing.
     * Example: mode "2", category_id set and is_start "1" lead straight to InspectActivity.
     */
    private fun inspectNow(isStart: String) {
        if (isStart == "0") {
            if (templateId.isNotEmpty()) {
                Intent(this, SelectTemplateActivity::class.java).also {
                    it.putExtra(
                        "inspection_id",
                        notificationList[adapterPosition].redirection_id
                    )
                    it.putExtra(
                        "inspection_view_only",
                        false
                    )
                    startActivity(it)
                }
            } else {
                viewModel.getTemplate(
                    pageNo, limit, null, null, null, null,
                    inspectionId
                )
            }
        } else if (isStart == "1") {
            Intent(this, InspectActivity::class.java).also {
                it.putExtra("inspection_id", notificationList[adapterPosition].redirection_id)
                it.putExtra("inspection_view_only", false)
                startActivity(it)
            }
        }
    }

    /**
     * The dimming view and the spinner are always shown or hidden together.
     */
    private fun loader(it: Boolean) {
        if (it) {
            binding.includeLayout.viewLoading.visibility = View.VISIBLE
            binding.includeLayout.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLayout.viewLoading.visibility = View.GONE
            binding.includeLayout.progressLoader.visibility = View.GONE
        }
    }

    /**
     * Called by CategoryFragment, and only asset-category Data is handled. It saves category_id on
     * the stored assetId, and the update-category observer then continues with inspectNow.
     */
    override fun onSendData(any: Any?) {
        if (any is com.galrizo.android.data.remote.response.asset_category.Data) {
            val categoryId = any.id
            Log.e("Category", categoryId + any.name)
            val requestData = HashMap<String, String>()
            requestData["category_id"] = categoryId
            viewModel.updateAssetCategory(assetId, requestData, inspectionId)
        }
    }

    /**
     * While CategoryFragment is shown, back moves inside the picker instead of closing the
     * activity. With IS_CHILD_CALLED set it reloads the level above: the top-level list (page 1,
     * 25 items) when grandParentId is empty, otherwise that parent's children. Without the flag it
     * removes the fragment.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag("CategoryFragment") != null) {

            if (CategoryFragment.IS_CHILD_CALLED) {
                with(
                    (supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment)
                )
                {
                    if (grandParentId.isNullOrEmpty()) {
                        viewModel.getCategoryList(1, 25)
                    } else {
                        grandParentId?.let { viewModel.getCategoryChild(it, 1, 25) }
                    }
                }
            } else {
                supportFragmentManager.beginTransaction().remove(
                    supportFragmentManager.findFragmentByTag("CategoryFragment")!!
                ).commit()
            }
            // Returning here keeps the activity open while the picker handles back.
            return
        }
        super.onBackPressed()
    }

}
