/*
 * Runs the home screen: it greets the user, shows ongoing and completed inspection counts with a
 * notification badge, and lists inspections in a paged, searchable list with two tabs. setupView
 * requests the counts and the organisation permissions, and the permissions observer then loads
 * the first page. Each list request goes through callApi using the shared pageNo, searchText and
 * tab. The inspection observer either replaces or appends adapter data, depending on isLoading,
 * and sets isPagingEnabled for the scroll listener. Card actions come back through
 * updateAssignClick, which stores inspectionId, assetId and isStart before the cancel dialog,
 * category picker or inspectNow read them.
 */
package com.galrizo.android.ui.home.fragment.home

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentHomeBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.ActionPopupListener
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity
import com.galrizo.android.ui.create_asset.category.CategoryActivity
import com.galrizo.android.ui.dialog.DefaultDialogNew
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.notification.NotificationListActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * The fragment passes itself to the adapter in the inspection observer, so card taps arrive at
 * updateAssignClick.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate),
    ActionPopupListener {

    /**
     * Filled by injectDependencies. setupRecycleView attaches it to rvHome, and the inspection
     * observer clears or appends its data.
     */
    @Inject
    lateinit var adapter: InspectionListAdapter
    /**
     * Copied from INSPECTIONS.is_view in the permissions observer. While it is false, search edits
     * are ignored, so the search box sends no list requests.
     */
    private var viewPermissions = false
    /**
     * Typed Void? so it can only hold null; callApi casts it to String? and sends null as the sort
     * order.
     */
    var sortOrder: Void? = null
    /**
     * Tracks whether the floating menu is open. fabHome toggles it; the two create buttons and the
     * dimmed background reset it to false.
     */
    var expand = false
    /**
     * True while a page after the first is in flight. It blocks further scroll loads and tells the
     * inspection observer to append instead of clearing.
     */
    private var isLoading = false
    /**
     * Set in the inspection observer when the last page was full. For example, with limit 10 a
     * page of 7 items turns further scroll loading off.
     */
    private var isPagingEnabled = false
    /**
     * Last search text. When it is empty, requests are unfiltered and the loading observers show
     * the full-screen loader instead of the inline progress bar.
     */
    private var searchText =""
    /**
     * One-based page counter. It resets to 1 on a search edit, tab switch, clear or successful
     * cancel, goes up on scroll, and goes back down when a next page fails.
     */
    private var pageNo = 1
    /**
     * The id of the inspection card last acted on, set in updateAssignClick and read by the cancel
     * dialog, the category launcher, inspectNow and the start observers.
     */
    var inspectionId=""
    /**
     * The asset of the last tapped card. It may be null, in which case the category result is not
     * saved.
     */
    var assetId:String? =null
    /**
     * Only read by updateDbData.
     */
    var result = Result()
    /**
     * Page size sent to the API, and the full-page check in the inspection observer.
     */
    var limit = Constants.PAGE_LIMIT
    /**
     * "10" is the ongoing tab and "9" the completed tab, as set by the two tab views. It is sent
     * to inspectionsApi and picks the empty-list message.
     */
    var tab = "10"
    /**
     * Cleared on each card action and filled from the first assetsData item. inspectNow with
     * isStart "0" opens template selection only when it is non-empty.
     */
    var templateId = ""
    /**
     * actionType and assignId are never reassigned in this class, so their empty defaults go to
     * SelectTemplateActivity as extras.
     */
    var actionType = ""
    var groupId = ""
    var assignId = ""
    /**
     * Holds "0" or "1" for the last card. It is only overwritten when the card passes a non-null
     * value, and the updateCategoryData observer reads this field.
     */
    var isStart = ""
    // runtime permissions requested when the view is set up
    private val RequestCodePermissions = 1
    /**
     * Above API 28 only the notification permission is asked for; on API 28 and below, write
     * external storage is added to the same request.
     */
    private val Required_Permissions =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)
        else
            arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE)


    /**
     * Must run before setupView, since setupView uses the injected adapter.
     */
    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Permissions are requested without waiting for the answer. The count and permission requests
     * start next, and the list itself is first loaded by the permissions observer rather than
     * here.
     */
    override fun setupView(view: View) {
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                Required_Permissions,
                RequestCodePermissions
            )
        }
        // The answer is shown by the inspectionCount observer.
        viewModel.inspectionCountApi()
        viewModel.getOrgPermissionsApi()
        setupRecycleView()
        binding.tvUserName.text = "Hello ${viewModel.name}!"
        binding.tvDesignation.text = viewModel.designation
        // Opening the menu hides the empty-list label under the overlay. Closing it shows the
        // label again only when the adapter has no items.
        binding.fabHome.setOnClickListener {
            if (!expand) {
                expand = true
                binding.fabItem.visibility = View.VISIBLE
                binding.bgView.visibility = View.VISIBLE
                binding.ivNoLongerData.visibility = View.GONE
                binding.tvLabel.visibility = View.GONE
            } else {
                expand = false
                binding.fabItem.visibility = View.INVISIBLE
                binding.bgView.visibility = View.GONE
                if (adapter.itemCount==0){
                    binding.ivNoLongerData.visibility = View.GONE
                    binding.tvLabel.visibility = View.VISIBLE
                }else{
                    binding.ivNoLongerData.visibility = View.GONE
                    binding.tvLabel.visibility = View.GONE
                }
            }

        }
        // Opens the notification list through ActivityNavigator with no arguments, options or
        // extras.
        binding.ivNotification.setOnClickListener {
            val navigator = ActivityNavigator(requireContext())
            val destination = navigator.createDestination()
            navigator.navigate(
                destination.setIntent(Intent(requireContext(), NotificationListActivity::class.java)),
                null,
                null,
                null
            )
        }
        binding.btnCreateAssets.setOnClickListener {
            moveToAssetLogs()
            expand = false
            binding.fabItem.visibility = View.INVISIBLE
            binding.bgView.visibility = View.GONE
        }
        binding.btnCreateInspection.setOnClickListener {
            moveToInspectionAssetLogs()
            expand = false
            binding.fabItem.visibility = View.INVISIBLE
            binding.bgView.visibility = View.GONE
        }
        binding.bgView.setOnClickListener {
            expand = false
            binding.fabItem.visibility = View.INVISIBLE
            binding.bgView.visibility = View.GONE
        }
        // Every edit restarts at page 1. Empty text sends null so the list is unfiltered. The
        // cross stays hidden here, and the inspection observer shows it once results arrive while
        // text is present.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    pageNo = 1
                    searchText = s.toString()
                    if (s.isNullOrEmpty()) {
                        callApi(null)
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.GONE
                    } else {
                        binding.crossImg.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.VISIBLE
                        callApi(s.toString())
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Clearing the text fires afterTextChanged, which refetches page 1 unfiltered.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
        }
        // Switching tab restyles both tab views, restarts at page 1 and keeps any active search
        // text.
        binding.viewOngoing.setOnClickListener{
            binding.viewOngoing.background = context?.let { it1 -> ContextCompat.getDrawable(it1,R.drawable.drawable_red_corner_5_percent) }
            binding.viewCompleted.background = context?.let { it1 -> ContextCompat.getDrawable(it1,R.drawable.drawable_white_corner_5_percent) }
            tab = "10"
            pageNo = 1
            if (searchText.isEmpty()){
                callApi(null)
                binding.crossImg.visibility = View.GONE
                binding.progressBarLogin.visibility = View.GONE
            }else{
                binding.crossImg.visibility = View.GONE
                binding.progressBarLogin.visibility = View.VISIBLE
                callApi(searchText)
            }

        }
        // Same steps as the ongoing tab, with tab "9" and the highlight swapped.
        binding.viewCompleted.setOnClickListener {
            binding.viewOngoing.background = context?.let { it1 -> ContextCompat.getDrawable(it1,R.drawable.drawable_white_corner_5_percent) }
            binding.viewCompleted.background = context?.let { it1 -> ContextCompat.getDrawable(it1,R.drawable.drawable_red_corner_5_percent) }
            tab = "9"
            pageNo = 1
            if (searchText.isEmpty()){
                callApi(null)
                binding.crossImg.visibility = View.GONE
                binding.progressBarLogin.visibility = View.GONE
            }else{
                binding.crossImg.visibility = View.GONE
                binding.progressBarLogin.visibility = View.VISIBLE
                callApi(searchText)
            }
        }
    }
    /**
     * True only if every entry in Required_Permissions is granted; a single denied one triggers
     * the request in setupView.
     */
    private fun allPermissionsGranted() = Required_Permissions.all {
        ContextCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * isLoading comes from the page number. Page 1 gives false, so the observer clears old rows;
     * page 3 gives true, so the rows are appended.
     */
    private fun callApi(str:String?){
        isLoading = pageNo > 1
        viewModel.inspectionsApi(pageNo,limit,str,sortOrder as String?,tab)
    }

    /**
     * The linear manager is kept so the scroll listener can read child count, item count and first
     * visible position.
     */
    private fun setupRecycleView() {
        val manager = LinearLayoutManager(requireContext())
        binding.rvHome.layoutManager = manager
        binding.rvHome.adapter = adapter
        binding.rvHome.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val pastVisibleItem = manager.findFirstVisibleItemPosition()
                // Loads ahead once the user passes half the list. For example, with 20 items, 5
                // visible and the first visible at 5, 5 + 5 >= 20 / 2 requests the next page.
                if (visibleItemCount + pastVisibleItem >= totalItemCount / 2) {
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and that
                    // case never pages.
                    if (pastVisibleItem >= 0) {
                        if (isPagingEnabled && !isLoading) {
                            // Setting isLoading here and in callApi stops repeated scroll events
                            // from asking for the same page twice.
                            pageNo = pageNo.plus(1)
                            isLoading = true
                            if (searchText.isEmpty()){
                                callApi(null)
                                binding.crossImg.visibility = View.GONE
                                binding.progressBarLogin.visibility = View.GONE
                            }else{
                                binding.crossImg.visibility = View.GONE
                                binding.progressBarLogin.visibility = View.VISIBLE
                                callApi(searchText)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the screen for choosing an asset for a new inspection.
     */
    private fun moveToInspectionAssetLogs() {
        val navigator = ActivityNavigator(requireContext())
        val destination = navigator.createDestination()
        navigator.navigate(
            destination.setIntent(Intent(requireContext(), InspectionAssetsActivity::class.java)),
            null,
            null,
            null
        )
    }

    /**
     * Opens asset creation.
     */
    private fun moveToAssetLogs() {
        val navigator = ActivityNavigator(requireContext())
        val destination = navigator.createDestination()
        navigator.navigate(
            destination.setIntent(Intent(requireContext(), CreateAssetActivity::class.java)),
            null,
            null,
            null
        )
    }

    /**
     * Each observer uses the fragment as its lifecycle owner.
     */
    override fun setupObservers() {
        super.setupObservers()
        // With view rights, the message is cleared and page 1 is loaded; without them, the list is
        // emptied and the permission message is shown. The FAB appears if either add right exists,
        // and each create button follows its own right.
        viewModel.permissions.observe(this){
            it.data?.result?.apply {
                viewPermissions = this.INSPECTIONS.is_view
                if (this.INSPECTIONS.is_view){
                    manageNoData(false,"")
                    this@HomeFragment.callApi(null)
                }else{
                    adapter.clearData()
                    manageNoData(true,getString(R.string.inspection_view_permissions))
                }
                if (this.INSPECTIONS.is_add || this.ASSETS.is_add) {
                    binding.fabHome.visible()
                    if (this.ASSETS.is_add) {
                        binding.btnCreateAssets.visible()
                    } else {
                        binding.btnCreateAssets.gone()
                    }
                    if (this.INSPECTIONS.is_add) {
                        binding.btnCreateInspection.visible()
                    } else {
                        binding.btnCreateInspection.gone()
                    }
                } else {
                    binding.fabHome.gone()
                }
            }
   }
        // Only an ERROR carrying this exact text is handled. It restores the empty label when the
        // list is empty and leaves the label text unchanged.
        viewModel.messageString.observe(this){
            when(it.status){
                Status.ERROR->{
                    if (it.data == "There might be  some changes in the permissions, please refresh the page"){
                        if (adapter.itemCount==0){
                            binding.ivNoLongerData.visibility = View.GONE
                            binding.tvLabel.visibility = View.VISIBLE
                        }else{
                            binding.ivNoLongerData.visibility = View.GONE
                            binding.tvLabel.visibility = View.GONE
                        }
                    }
                }
                else->{}
            }
        }
        viewModel.inspection.observe(this) { response ->
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (response?.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo = pageNo.minus(1)
            }
            // If no next page was pending, the rows are replaced; otherwise the new page is
            // appended after the old rows.
            response?.data?.let { responseData ->
                if (!isLoading) {
                    adapter.clearData()
                }
                // Gives the adapter the current tab, the employee id and this fragment as the
                // action listener before the rows are added.
                adapter.updateData(tab,viewModel.defaultData.emp_id,this)
                adapter.appendData(responseData.data)
                binding.progressBarLogin.visibility = View.GONE
                // A short page means the end was reached. 10 of 10 keeps paging on, while 4 of 10
                // turns it off.
                isPagingEnabled = responseData.data.size >= limit
                isLoading = false
                if (!binding.etSearch.text.isNullOrEmpty()) {
                    binding.crossImg.visibility = View.VISIBLE
                }
                // The empty message follows the tab: tab "10" shows no_assigned_inspections, and
                // any other tab shows no_inProgress_inspections.
                if (adapter.itemCount == 0) {
                    manageNoData(
                        true,
                        if (tab == "10") getString(R.string.no_assigned_inspections) else getString(
                            R.string.no_inProgress_inspections
                        )
                    )
                } else {
                    manageNoData(false, "")
                }
            }
        }
        viewModel.inspectionCount.observe(this) { response ->
            if (response.data != null) {
                // The ongoing tab lists both assigned and in-progress inspections.
                binding.tvCompletedTask.text = response.data.result.completed.toString()
                binding.tvOngoingTask.text = (response.data.result.assigned + response.data.result.inprogress).toString()
                // A count of zero shows the plain bell; any other value shows the bell with the
                // red mark.
                if (response.data.result.notifications==0){
                    binding.ivNotification.setImageDrawable(requireContext().getDrawable(R.drawable.ic_notification_button_without_red))
                }else{
                    binding.ivNotification.setImageDrawable(requireContext().getDrawable(R.drawable.ic_notification_button_with_red))
                }
            }
        }
        // Once the chosen category is saved, the start continues with the stored isStart.
        viewModel.updateCategoryData.observe(this) { response ->
            if (response?.data != null) {
                inspectNow(isStart)
            }
        }
        // Takes the template_id of the first asset when present. An empty list or a null template
        // sends an empty JSON object to startInspections for the current inspectionId.
        viewModel.assetsData.observe(this) { response ->
            if (response.data != null) {
                val requestData = JsonObject()
                if (!response.data.isEmpty()) {
                    response.data[0].template_id?.let {templateIds->
                        templateId = templateIds
                        requestData.addProperty("template_id", templateId)
                    }
                }
                viewModel.startInspections(requestData, inspectionId)
            }
        }
        // Only statusCode 200 shows the message and opens InspectActivity in edit mode with the
        // stored inspection and asset ids.
        viewModel.startInspectionData.observe(this) { response ->
            response?.let {
                it.data?.let {
                    if (it.statusCode == 200) {
                        showMessage(it.message)

                         val intent = Intent(requireContext(), InspectActivity::class.java)
                                intent.putExtra("inspection_id", inspectionId)
                                intent.putExtra("inspection_view_only", false)
                                intent.putExtra("asset_id", assetId)
                                startActivity(intent)
                    }
                }
            }
        }
        // This observer and isAPIFetching1 pick the loader from searchText: the full-screen
        // overlay for unfiltered loads, the inline bar while searching.
        viewModel.isAPIFetching.observe(this) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            } else {
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                } else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }
        }
        viewModel.isAPIFetching1.observe(this) {
            if (searchText.isEmpty()){
                if (it) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            }else{
                if (it) {
                    binding.progressBarLogin.visibility = View.VISIBLE
                }
                else {
                    binding.progressBarLogin.visibility = View.GONE
                }
            }

        }
        // isAPIFetching4, 5 and 6 always use the full-screen overlay, whatever the search text.
        viewModel.isAPIFetching4.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching5.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching6.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.cancelInspection.observe(this) { response ->
            response?.data?.let {
                // After a successful cancel the list reloads unfiltered from page 1.
                if (it.statusCode == 200) {
                    pageNo = 1
                    callApi(null)
                }
            }
        }
    }

    /**
     * The label text is set even when hidden. ivNoLongerData stays gone in both branches, so only
     * tvLabel changes visibility.
     */
    private fun manageNoData(flag: Boolean, data: String) {
        binding.tvLabel.text = data
        if (flag) {
            binding.ivNoLongerData.visibility = View.GONE
            binding.tvLabel.visibility = View.VISIBLE
        } else {
            binding.ivNoLongerData.visibility = View.GONE
            binding.tvLabel.visibility = View.GONE

        }
    }

    /**
     * Stores the card's ids and clears templateId. Code 3 asks to confirm a cancel; code 4 picks a
     * category first when none is set, otherwise starts at once. Any other code does nothing. Here
     * inspectNow gets the parameter, so a null isStart matches neither branch.
     */
    override fun updateAssignClick(actionType: Int, actionId: String, isEditable: Boolean,isStart:String?,assetId:String?,assetAction:String?,category:String?,classificationId:String?) {
        inspectionId = actionId
        this.assetId = assetId
        templateId = ""
        isStart?.let {
            this.isStart = it
        }
        when (actionType) {
            3 ->{
                confirmDialog()
            }
            4 ->{
                if (category.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), CategoryActivity::class.java)
                    intent.putExtra("classification_id",classificationId)
                    someActivityResultLauncher.launch(intent)
                }else{
                    inspectNow(isStart)
                }
            }else->{}
        }
    }
    // Opens category selection and saves the chosen category on the asset.
    private val someActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the extra is missing, toString turns the null into the text "null". The
                // update is sent only when assetId is known.
                val intent = result.data
                val string = intent?.getStringExtra("category_data")
                val map = HashMap<String?,String?>()
                map["category_id"] = string.toString()
                assetId?.let {
                    viewModel.updateAssetCategory(it,map,inspectionId)
                }
            }
        }
    /**
     * "0" means not started, so a template is chosen or fetched first; "1" resumes straight into
     * InspectActivity. Any other value does nothing.
     */
    private fun inspectNow(isStart: String?) {
        if (isStart == "0") {
            if (templateId.isNotEmpty()) {
                // Both branches of a not-started inspection need a connection; offline, a message
                // asks the user to choose while online.
                if (viewModel.checkInternetConnection()) {
                    val navigator = ActivityNavigator(requireContext())
                    val intent = Intent(requireContext(), SelectTemplateActivity::class.java)
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra("actionType", actionType)
                    intent.putExtra("groupId", "")
                    intent.putExtra("scope", "")
                    intent.putExtra("templateId", templateId)
                    intent.putExtra("sellWithGalrizo", requireActivity().intent.getStringExtra("sellWithGalrizo"))
                    intent.putExtra("assignId", assignId)
                    intent.putExtra("inspection_id", inspectionId)
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                } else {
                    showMessage(getString(R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template))
                }

            }else{
                    if (viewModel.checkInternetConnection()){
                    // With no template known, templates are fetched first, from page 1.
                    viewModel.getTemplate(1, limit, null, null, null, null,inspectionId)
                }else{
                        showMessage(getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category))
                    }
            }
        } else if (isStart == "1") {
            // Started here with the application context path of requireContext, in edit mode,
            // without the success message used by the start observer.
            val intent = Intent(requireContext(), InspectActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_view_only", false)
            intent.putExtra("asset_id", assetId)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Online, a yes sends cancelInspection, and its observer reloads the list. Offline with
     * offline mode enabled, the stored copy is marked and a message is shown. Offline without
     * offline mode, nothing happens after the dialog closes.
     */
    private fun confirmDialog(){
        val ddn = DefaultDialogNew(
            getString(R.string.cancel_inspection),
            getString(R.string.are_you_sure_you_want_to_cancel_this_inspection),
            null,
            getString(R.string.yes),
            getString(R.string.cancel),
            object : OnDialogClickListener {
                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    if (viewModel.checkInternetConnection()) {
                        viewModel.cancelInspection(inspectionId)
                    } else {
                        if (viewModel.offlineEnable) {
                            // Marks the tapped inspection's stored copy; the offline sync sends the
                            // cancel once back online.
                            viewModel.markCancelled(inspectionId)
                            showMessage(getString(R.string.inspection_cancelled_successfully))
                        }
                    }
                }
            }
        )
        // The dialog is added through the child fragment manager under a fixed tag and committed
        // at once.
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.add(ddn, "DIALOG_FRAGMENT_TAG")

        ft.commit()
    }

    /**
     * Writes result back under its own inspection_id, and only when offline mode is enabled.
     */
    private fun updateDbData() {
        if (viewModel.offlineEnable) {
            viewModel.updateInspectionData(result.inspection_id, result)
        }
    }
}
