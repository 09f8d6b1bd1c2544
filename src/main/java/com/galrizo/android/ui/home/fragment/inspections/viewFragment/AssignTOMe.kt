/*
 * Shows the inspections list for tab "2", with search, paging, and start and cancel actions on
 * each row. onResume asks for organisation permissions. The permissions observer sets
 * viewPermissions and loads page 1 through callInspectionApi, and the inspectionData and
 * inspectionDbData observers then fill the adapter. Row taps come back through updateAssignClick,
 * which stores the row's ids in fields and then opens category selection, goes to inspectNow, or
 * opens the cancel dialog. pageNo, isLoading, isPagingEnabled and searchText are shared by the
 * search box, the scroll listener and the list observers, so their order of updates decides
 * whether a delivery replaces or extends the list.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentAllBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.ActionPopupListener
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.create_asset.category.CategoryActivity
import com.galrizo.android.ui.dialog.DefaultDialogNew
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Passed as the listener to the adapter through updateData, so row actions arrive in
 * updateAssignClick; the OnSendDataToFragment callback has an empty body.
 */
class AssignTOMe : BaseFragment<InspectionViewModel, FragmentAllBinding>(FragmentAllBinding::inflate), ActionPopupListener, OnSendDataToFragment {

    /**
     * Set on each row tap and then read by the category update, SelectTemplateActivity and both
     * InspectActivity launches.
     */
    var assetId: String?=null
    /**
     * Stays false until the permissions observer reads is_view as true; while false, search edits
     * are neither stored in searchText nor sent.
     */
    private var viewPermissions: Boolean=false
    /**
     * An empty value means an unfiltered list; it also decides whether the fetch observers show
     * the full overlay loader or the small bar beside the search box.
     */
    private var searchText: String=""
    /**
     * One-based page number. It is reset to 1 by search edits, the cross button path, permission
     * reloads and cancel reloads, raised by the scroll listener, and lowered again when a next
     * page fails.
     */
    private var pageNo: Int=1
    private var limit: Int=Constants.PAGE_LIMIT
    private var sortOrder = null
    /**
     * Sent with every list request and compared with the tab of each response, so list data for
     * other tabs is ignored here; cached rows are also filtered by it.
     */
    private var tab="2"

    /**
     * Id of the last tapped row; start, cancel and category update all read this field rather than
     * a parameter.
     */
    var inspectionId: String=""
    /**
     * Status string of the tapped row; inspectNow treats "0" and "1" differently and does nothing
     * for other values.
     */
    var isStart: String=""
    /**
     * Cleared on each tap and filled by the assetsData observer; inspectNow uses its emptiness to
     * pick between template selection and a template request.
     */
    var templateId: String=""
    /**
     * This String field is shadowed by the Int parameter of updateAssignClick; only inspectNow
     * reads the field, forwarding it with assignId as extras.
     */
    var actionType: String=""
    var groupId: String=""
    var assignId: String=""
    private var isLoading = false
    /**
     * Becomes true only after a network page returns at least limit rows; cached rows always turn
     * it off.
     */
    private var isPagingEnabled = false
    var result= Result()

    /**
     * Attached to the RecyclerView in setRecyclerView, so injectDependencies must have run before
     * setupView.
     */
    @Inject
    lateinit var adapter: InspectionListAdapter

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setRecyclerView()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit restarts from page 1. An empty box loads the unfiltered list and hides
            // both the cross and the progress bar.
            override fun afterTextChanged(s: Editable?) {
                if (viewPermissions) {
                    pageNo = 1
                    searchText = s.toString()
                    if (s.isNullOrEmpty()) {
                        callInspectionApi(null)
                        binding.crossImg.visibility = GONE
                        binding.progressBarLogin.visibility = GONE
                    } else {
                        // The cross stays hidden while a search runs; checkEmptyScreen shows it
                        // again once results arrive and the box still has text.
                        binding.crossImg.visibility = GONE
                        binding.progressBarLogin.visibility = VISIBLE
                        callInspectionApi(s.toString())
                    }
                }
            }
        })
        // No request is made here: setText("") fires afterTextChanged with empty text, and that
        // path reloads the unfiltered list when viewPermissions is true.
        binding.crossImg.setOnClickListener {
            pageNo = 1
            AppUtils.hideKeyboard(requireActivity())
            binding.etSearch.setText("")
            binding.crossImg.visibility = GONE
            binding.includeNoAsset.clNoLongerAvailable.visibility = GONE
        }
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvInspection.layoutManager = layoutManager
        binding.rvInspection.adapter = adapter
        binding.rvInspection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // Paging starts once the last visible row reaches half of the loaded rows.
                // Example: 20 rows, first visible 6, 5 on screen gives 11 >= 10, so the next page
                // is requested. The check that the first position is at least 0 skips the -1
                // reported when nothing is laid out.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount / 2 && firstVisibleItemPosition >= 0) {
                    // isLoading blocks a second page request while one is in flight. It is cleared
                    // when inspectionData or inspectionDbData delivers, when the request fails, or
                    // when page 1 is requested again.
                    if (isPagingEnabled && !isLoading) {
                        // pageNo is raised before the request, and isLoading set to true makes the
                        // inspectionData observer append rather than replace.
                        pageNo += 1
                        isLoading = true
                        if (searchText.isEmpty()) {
                            callInspectionApi(null)
                            binding.crossImg.visibility = GONE
                            binding.progressBarLogin.visibility = GONE
                        } else {
                            binding.crossImg.visibility = GONE
                            binding.progressBarLogin.visibility = VISIBLE
                            callInspectionApi(searchText)
                        }
                    }
                }
            }
        })
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            // A missing extra becomes the text "null" through toString().
            var categoryData: String = data?.getStringExtra("category_data").toString()
            var map = HashMap<String, String>()
            map.put("category_id",categoryData)
            // Runs only when assetId is non-null; a successful update reaches the
            // updateCategoryData observer, which continues the start.
            assetId?.let { viewModel.updateAssetCategory(it,map,inspectionId) }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each delivery reloads page 1, and onResume requests permissions every time, so returning
        // to this screen refreshes the list.
        viewModel.permissions.observe(viewLifecycleOwner, Observer {
            if (it?.data != null) {
                it.data.let { data ->
                    if (data != null) {
                        // Without data, the previous viewPermissions value is kept.
                        viewPermissions = data.result.INSPECTIONS.is_view
                    }
                }
                if (viewPermissions) {
                    pageNo = 1
                    if (searchText.length > 0) {
                        callInspectionApi(searchText)
                    } else {
                        callInspectionApi(null)
                    }
                } else {
                    // Without view permission, the empty-state panel shows the permission message
                    // and hides its create button.
                    binding.includeNoAsset.clNoLongerAvailable.visibility = VISIBLE
                    binding.includeNoAsset.btnCreateAsset.visibility = GONE
                    binding.includeNoAsset.tvLabel.setText(getString(R.string.inspection_view_permissions))
                }
            }
        })

        viewModel.messageString.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.ERROR) {
                // Only this exact error text is handled; the empty state appears only if no rows
                // are loaded.
                if ((it.data == "There might be  some changes in the permissions, please refresh the page")) {
                    if (adapter.itemCount == 0) {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = VISIBLE
                        binding.includeNoAsset.btnCreateAsset.visibility = GONE
                        binding.includeNoAsset.tvLabel.setText(getString(R.string.no_inspection_found))
                    } else {
                        binding.includeNoAsset.clNoLongerAvailable.visibility = GONE
                    }
                }
            }
        })

        // Handles network list pages for any tab; failures only roll back paging state here.
        viewModel.inspectionData.observe(
            viewLifecycleOwner
        ) { userList ->
            // A failed next page frees paging again, and the next scroll asks for the same page.
            if (userList.status == Status.ERROR && isLoading) {
                isLoading = false
                pageNo -= 1
            }
            userList.data?.let {
                // Responses for other tabs fall through untouched, so pageNo and isLoading stay as
                // they were.
                if(it.tab==tab) {
                    // isLoading false means a page 1 delivery, which replaces the list; true means
                    // a next page, appended below. Example: page 2 adds its rows after page 1's.
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    // The adapter gets the tab, the employee id and this listener before the rows
                    // are added.
                    adapter.updateData(tab,viewModel.getDefaultData().emp_id,this)
                    adapter.appendData(it.data)
                    binding.progressBarLogin.visibility = GONE
                    // A page shorter than 50 rows is taken as the last one.
                    isPagingEnabled = it.data.size >= limit
                    isLoading = false
                    checkEmptyScreen()
                }
            }
        }

        // Stored rows arrive as one list; all rows are replaced by those whose tabs contain this
        // tab, and paging stays off.
        viewModel.inspectionDbData.observe(
            viewLifecycleOwner
        ) { userList ->

            userList?.let { it ->
                adapter.clearData()
                adapter.updateData(tab,viewModel.getDefaultData().emp_id,this)
                adapter.appendData(userList.filter {
                    it.tabs?.contains(tab)==true
                })
                binding.progressBarLogin.visibility = GONE
                isPagingEnabled = false
                isLoading = false
                checkEmptyScreen()
            }
        }

        // Once the chosen category is saved, the start continues with the isStart kept from the
        // tapped row.
        viewModel.updateCategoryData.observe(viewLifecycleOwner){
            it?.let { response ->
                response.data?.let {
                    inspectNow(isStart)
                }
            }
        }

        // Takes template_id from the first asset only. With an empty list or a null id, params
        // stays empty and startInspections is still called.
        viewModel.assetsData.observe(viewLifecycleOwner) {
            it?.let { response ->
                response.data?.let {
                    val params = JsonObject()
                    if (it.isNotEmpty()) {
                        it[0].template_id?.let {
                            templateId = it
                            params.addProperty("template_id", templateId)
                        }
                    }

                    viewModel.startInspections(params, inspectionId)
                }
            }
        }

        // InspectActivity opens only when the response reports status code 200; other codes show
        // nothing.
        viewModel.startInspectionData.observe(viewLifecycleOwner) {
            it?.let { response ->
                response.data?.let {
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

        // With no search text, the full overlay loader is used and the empty state is hidden while
        // fetching; with search text, only the small bar beside the search box is toggled.
        viewModel.isAPIFetching.observe(viewLifecycleOwner) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = VISIBLE
                    binding.includeLayout.progressLoader.visibility = VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = GONE

                } else {
                    binding.includeLayout.viewLoading.visibility = GONE
                    binding.includeLayout.progressLoader.visibility = GONE

                }
            } else {
                if (it) {
                    binding.progressBarLogin.visibility = VISIBLE
                } else {
                    binding.progressBarLogin.visibility = GONE
                }
            }
        }
        // Same loader rule as isAPIFetching, for a second fetch flag of the view model.
        viewModel.isAPIFetching1.observe(viewLifecycleOwner) {
            if (searchText.isEmpty()) {
                if (it) {
                    binding.includeLayout.viewLoading.visibility = VISIBLE
                    binding.includeLayout.progressLoader.visibility = VISIBLE
                    binding.includeNoAsset.clNoLongerAvailable.visibility = GONE

                } else {
                    binding.includeLayout.viewLoading.visibility = GONE
                    binding.includeLayout.progressLoader.visibility = GONE
                }
            } else {
                if (it) {
                    binding.progressBarLogin.visibility = VISIBLE
                } else {
                    binding.progressBarLogin.visibility = GONE
                }
            }
        }
        // isAPIFetching4, 5 and 6 always drive the full overlay, whatever the search text.
        viewModel.isAPIFetching4.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = VISIBLE
                binding.includeLayout.progressLoader.visibility = VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = GONE
                binding.includeLayout.progressLoader.visibility = GONE
            }
        }
        viewModel.isAPIFetching5.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = VISIBLE
                binding.includeLayout.progressLoader.visibility = VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = GONE
                binding.includeLayout.progressLoader.visibility = GONE
            }
        }
        viewModel.isAPIFetching6.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = VISIBLE
                binding.includeLayout.progressLoader.visibility = VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = GONE
                binding.includeLayout.progressLoader.visibility = GONE
            }
        }

        // A successful cancel reloads this tab from page 1.
        viewModel.cancelInspection.observe(viewLifecycleOwner, Observer {
            it?.let { it1 ->
                it1.data?.let { it2 ->
                    showMessage(it2.message)
                    inspectionId?.let { it
                        pageNo = 1
                        callInspectionApi(null)
                    }
                }
            }
        })

    }

    /**
     * Called after each list delivery. The cross shows whenever the box has text, and the empty
     * panel shows exactly when the adapter holds zero rows.
     */
    private fun checkEmptyScreen() {
        if (!binding.etSearch.text.isNullOrEmpty()) {
            binding.crossImg.visibility = VISIBLE
        }
        if (adapter.itemCount == 0) {
            binding.includeNoAsset.clNoLongerAvailable.visibility = VISIBLE
            binding.includeNoAsset.btnCreateAsset.visibility = GONE
            binding.includeNoAsset.tvLabel.setText(getString(R.string.no_inspection_found))
        } else {
            binding.includeNoAsset.clNoLongerAvailable.visibility = GONE
        }
    }

    //Call backs of adapter

    override fun updateAssignClick(
        actionType: Int, actionId: String, isEditable: Boolean, isStart: String?,
        assetId: String?, assetAction: String?, category: String?, classificationId: String?,
    ) {
        // The tapped row's values are kept in fields because the dialog, the launcher and later
        // observers read them after this call returns.
        inspectionId = actionId
        // Clearing it keeps a template from an earlier row from being reused.
        templateId = ""
        this.assetId=assetId
        // A null isStart (cancel sends none) keeps the previous value; only Inspect now goes on to
        // read it, and Inspect now always sends its row's.
        if (isStart != null) {
            this.isStart = isStart
        }
        when (actionType) {
            4/*start click*/ -> {
                // Without a category, one is picked online in CategoryActivity and handled by
                // someActivityResultLauncher; offline only a message is shown. With a category,
                // the start goes straight on.
                if (category.isNullOrEmpty()) {
                    if (viewModel.checkInternetConnection()) {
                        var intent = Intent(requireContext(), CategoryActivity::class.java)
                        intent.putExtra("classification_id", classificationId)
                        someActivityResultLauncher.launch(intent)
                    } else {
                        showMessage(getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category))
                    }
                } else {
                    inspectNow(isStart)
                }
            }
            // Action 3 asks for confirmation before cancelling.
            3 -> {
                confirmDialog()
            }
        }
    }

    /**
     * Status "0" needs a template first, "1" opens the inspection directly, and any other value is
     * ignored.
     */
    private fun inspectNow(inspectionStatus: String?) {
        if (inspectionStatus == "0") {
            // An empty templateId means none is known yet, so one is requested online, from page 1.
            if (templateId.length > 0) {
                // With a known template and a connection, SelectTemplateActivity opens through an
                // ActivityNavigator, forwarding the host activity's sellWithGalrizo extra.
                if (viewModel.checkInternetConnection()) {
                    val intent = Intent(requireContext(), SelectTemplateActivity::class.java)
                    intent.putExtra("asset_id", assetId)
                    intent.putExtra("actionType", actionType)
                    intent.putExtra("groupId", "")
                    intent.putExtra("scope", "")
                    intent.putExtra("templateId", templateId)
                    intent.putExtra(
                        "sellWithGalrizo",
                        requireActivity().intent.getStringExtra("sellWithGalrizo")
                    )
                    intent.putExtra("assignId", assignId)
                    intent.putExtra("inspection_id", inspectionId)
                    val navigator = ActivityNavigator(requireContext())
                    navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
                } else {
                    showMessage(getString(R.string.you_have_to_select_a_template_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_template))
                }
            } else {
                if (viewModel.checkInternetConnection()) {
                    // Requests the first page of templates for this inspection with the other
                    // filters left null.
                    viewModel.getTemplate(1, limit, null, null, null, null, inspectionId)
                } else {
                    showMessage(getString(R.string.you_have_to_select_a_category_in_online_mode_to_perform_the_inspection_offline_kindly_select_the_required_category))
                }
            }
        } else if (inspectionStatus == "1") {
            // Opens the inspection for editing, not view-only, with the tapped row's ids.
            val intent = Intent(requireContext(), InspectActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_view_only", false)
            intent.putExtra("asset_id", assetId)
            requireContext().startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AssignTOMe().apply {
                // Stores both strings in the arguments bundle under the keys param1 and param2.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    //Api's passing to view model

    private fun callInspectionApi(search: String?) {
        // On page 1, isLoading is cleared so the inspectionData observer replaces the list instead
        // of appending.
        if (pageNo == 1) {
            isLoading = false
        }
        // sortOrder is always null, so no sort order is sent.
        viewModel.inspectionsApi(pageNo, limit, search, sortOrder, tab)
    }

    override fun onSendData(data: Any?) {

    }

//Alert dialogs

    private fun confirmDialog() {
        // A yes or cancel dialog; only the positive button does work.
        val ddn = DefaultDialogNew(
            getString(R.string.cancel_inspection),
            getString(R.string.are_you_sure_you_want_to_cancel_this_inspection),
            null,
            getString(R.string.yes),
            getString(R.string.cancel), object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    if (viewModel.checkInternetConnection()) {
                        // Online, the server cancel is sent, and the cancelInspection observer
                        // then reloads page 1.
                        inspectionId?.let { viewModel.cancelInspection(it) }
                    } else if (viewModel.getOfflineEnable()) {
                        // Marks the tapped inspection's stored copy; the offline sync sends the
                        // cancel once back online.
                        inspectionId?.let { viewModel.markCancelled(it) }
                        // After the stored copy is updated, getOrgPermissionsApi leads through the
                        // permissions observer to a page 1 reload. With no connection and offline
                        // mode off, nothing happens apart from closing the dialog.
                        inspectionId?.let { viewModel.updateComplete(it, "5") }
                        showMessage(getString(R.string.inspection_cancelled_successfully))
                        viewModel.getOrgPermissionsApi()
                    }
                }

                override fun onClickNegative(dialog: DialogInterface) {

                    dialog.dismiss()
                }
            })
        // Shown through childFragmentManager, so the dialog is tied to this fragment's lifecycle.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(ddn, "DIALOG_FRAGMENT_TAG")
        transaction.commit()
    }
    override fun onResume() {
        super.onResume()
        // Requesting permissions here is what starts the list load; the permissions observer calls
        // callInspectionApi.
        viewModel.getOrgPermissionsApi()
    }

}
