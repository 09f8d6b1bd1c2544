/*
 * Runs the screen for sharing one inspection. On start it reads the inspection id, asks the view
 * model for the current share settings and fills the shared-user list from the reply. The user can
 * search employees page by page, add a result with the chosen default role, change or remove
 * listed users, and set link access in a bottom sheet. The main submit sends changed users,
 * removed ids, group, role and notify flag, then closes on success. The bottom-sheet submit sends
 * only group, role and notify flag and keeps the screen open. The text watcher, scroll listener
 * and search-result observer share the paging fields pageNo, isLoading and isPagingEnabled.
 */
package com.galrizo.android.ui.share_inspection

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.requests.share.ShareInspection
import com.galrizo.android.data.remote.requests.share.SharedUser
import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.data.remote.response.share.ShareUser
import com.galrizo.android.databinding.ActivityShareInspectionBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.ShareUserAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.share_inspection.adapter.ShareSearchUserAdapter
import com.galrizo.android.ui.share_inspection.adapter.ShareUserListAdapter
import com.galrizo.android.ui.share_inspection.viewModel.ShareViewModel
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject

class ShareInspectionActivity :
    BaseActivity<ShareViewModel, ActivityShareInspectionBinding>(),
    ShareUserAdapterListener {
    /**
     * Set from the "inspection_id" extra, or empty when the extra is missing or null. It feeds the
     * toolbar title and every share request, so getIntentData must run before them.
     */
    private var inspectionId = ""

    /**
     * Filled from shared_url when share details arrive, and put on the clipboard by tvCopy. It
     * stays empty if the copy happens before that reply.
     */
    private var copyLink = ""

    /**
     * Access code matched in bottomSheetShare: "1" restricted, "2" the organization from
     * getDefaultData, "3" anyone with the link. It is empty until loaded or picked, and the
     * bottom-sheet submit refuses an empty value.
     */
    private var shareGroup = ""

    /**
     * Link-wide role: "1" viewer, "2" editor, the same codes used for each user's shared_role.
     */
    private var shareRole = ""

    /**
     * Row index taken from the clicked view's tag just before popupTopEditRemove opens, so the
     * popup acts on that row of shareUserList.
     */
    private var adapterPosition = 0

    /**
     * Mirrors the checkbox and is sent as notify_users by both submit paths.
     */
    private var allowNotify = false

    /**
     * Tells the success observer whether to finish: the main button sets it true, the bottom-sheet
     * submit sets it false.
     */
    private var submitBoolean = false

    /**
     * Role given to users added from search results. It starts as viewer ("1") and popupTop
     * changes it.
     */
    private var shareRoleSearch = "1"

    /**
     * Backs adapterShare. Rows are changed here and the adapter is told with notifyDataSetChanged.
     * Each successful details reply replaces the contents.
     */
    private val shareUserList = arrayListOf<ShareUser>()

    /**
     * Collects ids of removed rows that had an id. A user added in this session has no id, so
     * removing it adds nothing here.
     */
    private val removeUserList = arrayListOf<String>()

    @Inject
    lateinit var adapter: ShareSearchUserAdapter

    /**
     * One-based page for getAssignEmployees. A text change or the cross resets it to 1, the scroll
     * listener raises it, and a failed next page lowers it again.
     */
    var pageNo = 1
    var limit = Constants.PAGE_LIMIT

    /**
     * True while a next page is being requested. The result observer reads it to choose between
     * appending (true) and replacing the list (false).
     */
    internal var isLoading = false
    /**
     * True only when the last page came back full (at least limit items), so a short page stops
     * further scroll loads.
     */
    internal var isPagingEnabled = false

    /**
     * Latest search text. When it is empty, scroll paging queries with null instead of a string.
     */
    internal var searchText = ""

    /**
     * Created lazily over shareUserList. The click callback needs each row view's tag to hold its
     * position as an Int.
     */
    private val adapterShare: ShareUserListAdapter by lazy {
        ShareUserListAdapter(shareUserList) {
            adapterPosition = it.tag as Int
            when (it.id) {
                R.id.txt_edit -> {
                    popupTopEditRemove(it)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun popupTopEditRemove(view: View) {
        val popup = PopupMenu(this@ShareInspectionActivity, view)
        popup.inflate(R.menu.menu_edit_access)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itEdit -> {
                    shareUserList[adapterPosition].shared_role = "2"
                    shareUserList[adapterPosition].updatedData = "1"
                    adapterShare.notifyDataSetChanged()
                }
                R.id.itView -> {
                    shareUserList[adapterPosition].shared_role = "1"
                    shareUserList[adapterPosition].updatedData = "1"
                    adapterShare.notifyDataSetChanged()
                }
                R.id.itRemove -> {
                    shareUserList[adapterPosition].id?.let {
                        removeUserList.add(it)
                    }
                    shareUserList.removeAt(adapterPosition)
                    adapterShare.notifyDataSetChanged()
                }
            }
            true
        }
        popup.show()
    }

    override fun getViewBinding() = ActivityShareInspectionBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * getIntentData comes first because the title and the details request both read inspectionId.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        getIntentData()
        setupTollBar("Share $inspectionId")
        setRecyclerView()
        viewModel.getInspectionShareDetails(inspectionId)
        binding.imgStep1.setOnClickListener {
            AppUtils.hideKeyboard(this@ShareInspectionActivity)
            bottomSheetShare(this@ShareInspectionActivity)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Resetting pageNo to 1 makes callApi clear isLoading, so the observer replaces the
            // results instead of appending to the old query's results. Empty text hides the result
            // card without a request.
            override fun afterTextChanged(editable: Editable?) {
                pageNo = 1
                searchText = editable.toString()
                if (editable.isNullOrEmpty()) {
                    adapter.clearData()
                    AppUtils.gone(binding.laySearchCard)
                    binding.crossImg.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.GONE
                } else {
                    binding.crossImg.visibility = View.GONE
                    binding.progressBarLogin.visibility = View.VISIBLE
                    callApi(editable.toString())
                }
            }
        })

        // Setting the text to empty also fires afterTextChanged, which clears and hides the
        // results a second time.
        binding.crossImg.setOnClickListener {
            AppUtils.hideKeyboard(this@ShareInspectionActivity)
            pageNo = 1
            binding.etSearch.setText("")
            binding.crossImg.visibility = View.GONE
            adapter.clearData()
            AppUtils.gone(binding.laySearchCard)
        }
        binding.layEdit.setOnClickListener {
            AppUtils.hideKeyboard(this@ShareInspectionActivity)
            popupTop()
        }
        // submitBoolean is set before the request so the success observer closes the screen.
        binding.btnSubmit.setOnClickListener {
            AppUtils.hideKeyboard(this@ShareInspectionActivity)
            submitBoolean = true
            submitApiMain()
        }
        binding.ivCheckBox.setOnCheckedChangeListener { _, value ->
            AppUtils.hideKeyboard(this@ShareInspectionActivity)
            allowNotify = value
        }
        binding.tvCopy.setOnClickListener {
            AppUtils.hideKeyboard(this@ShareInspectionActivity)
            // Copies whatever copyLink holds, with the label "Html".
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Html", copyLink)
            clipboard.setPrimaryClip(clip)
            showMessage("Copied")
        }
    }

    /**
     * Sends only rows with updatedData "1", meaning rows edited through the popup or added from
     * search. Example: three loaded users, one switched to editor and one new user added gives two
     * SharedUser entries, while the two untouched users are left out. Removed ids and link-wide
     * settings go in the same request.
     */
    private fun submitApiMain() {
        val shareInspection = ShareInspection()
        val sharedUserList = arrayListOf<SharedUser>()
        for (data in 0 until shareUserList.size) {
            if (shareUserList[data].updatedData == "1") {
                val sharedUser = SharedUser()
                sharedUser.id = shareUserList[data].id
                sharedUser.email = shareUserList[data].email
                sharedUser.shared_role = shareUserList[data].shared_role
                sharedUserList.add(sharedUser)
            }
        }
        shareInspection.shared_users = sharedUserList
        shareInspection.removed_users = removeUserList
        shareInspection.shared_group = shareGroup
        shareInspection.shared_role = shareRole
        shareInspection.notify_users = allowNotify
        viewModel.setInspectionShareDetails(inspectionId, shareInspection)
    }

    /**
     * On page 1 it clears isLoading so the reply replaces the list. Later pages keep the flag set
     * by the scroll listener, so the reply is appended.
     */
    internal fun callApi(query: String?) {
        if (pageNo == 1) {
            isLoading = false
        }
        viewModel.getAssignEmployees(pageNo, limit, query)
    }

    private fun setRecyclerView() {
        val manager = LinearLayoutManager(this@ShareInspectionActivity)
        binding.rvUserAccess.layoutManager = manager
        binding.rvUserAccess.adapter = adapterShare

        val linearLayoutManager = LinearLayoutManager(this@ShareInspectionActivity)
        binding.rvAssignInspection.layoutManager = linearLayoutManager
        binding.rvAssignInspection.adapter = adapter

        // Loads the next page once the list is scrolled past half of its items
        binding.rvAssignInspection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 20 items loaded, 5 on screen and first visible position 6 gives 6 + 5 =
                // 11 >= 20 / 2 = 10, which triggers a load. The pastVisibleItems >= 0 check skips
                // the -1 that is reported when nothing is laid out.
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + pastVisibleItems >= totalItemCount / 2
                    && pastVisibleItems >= 0
                ) {
                    if (isPagingEnabled) {
                        if (!isLoading) {
                            // isLoading is set together with the page bump so further scroll
                            // events ask for nothing until the observer clears it.
                            pageNo++
                            isLoading = true
                            if (searchText.isEmpty()) {
                                callApi(null)
                                binding.crossImg.visibility = View.GONE
                                binding.progressBarLogin.visibility = View.GONE
                            } else {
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

    private fun getIntentData() {
        // Any other source of the id leaves inspectionId empty.
        if (intent.hasExtra("inspection_id")) {
            intent.getStringExtra("inspection_id").also {
                inspectionId = it ?: ""
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun bottomSheetShare(shareInspectionActivity: ShareInspectionActivity) {
        val view = LayoutInflater.from(shareInspectionActivity)
            .inflate(R.layout.bottom_dialog_share_inspection, null)
        val dialog = BottomSheetDialog(shareInspectionActivity)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        when (shareGroup) {
            "1" -> {
                dialog.findViewById<AppCompatTextView>(R.id.etField)!!.text =
                    getString(R.string.restricted)
                dialog.findViewById<MaterialTextView>(R.id.tvLabel2)!!.text =
                    getString(R.string.anyone_only_people_this_link_can_view)
            }
            "2" -> {
                dialog.findViewById<AppCompatTextView>(R.id.etField)!!.text =
                    viewModel.getDefaultData()?.organization
                dialog.findViewById<MaterialTextView>(R.id.tvLabel2)!!.text =
                    getString(R.string.anyone_in_this_group_with_this_link_can_view)
            }
            "3" -> {
                dialog.findViewById<AppCompatTextView>(R.id.etField)!!.text =
                    getString(R.string.anyone_with_the_link)
                dialog.findViewById<MaterialTextView>(R.id.tvLabel2)!!.text =
                    getString(R.string.anyone_on_the_internet_with_this_link_can_view)
            }
        }

        if (shareRole == "1") {
            dialog.findViewById<AppCompatTextView>(R.id.etField1)!!.text =
                getString(R.string.viewer)
        } else if (shareRole == "2") {
            dialog.findViewById<AppCompatTextView>(R.id.etField1)!!.text =
                getString(R.string.editor)
        }
        // Menu entries are matched by title, not id. The titles are checked in order
        // anyone-with-link, restricted, organization, so the first matching string wins.
        dialog.findViewById<AppCompatImageView>(R.id.imgDropdown)!!.setOnClickListener {
            val popup = android.widget.PopupMenu(
                this@ShareInspectionActivity,
                dialog.findViewById<ConstraintLayout>(R.id.llAccessPer)!!
            )
            popup.menu.add(getString(R.string.anyone_with_the_link))
            popup.menu.add(viewModel.getDefaultData()?.organization)
            popup.menu.add(getString(R.string.restricted))
            popup.setOnMenuItemClickListener { item ->
                if (item.title == getString(R.string.anyone_with_the_link)) {
                    shareGroup = "3"
                    dialog.findViewById<AppCompatTextView>(R.id.etField)!!.text =
                        getString(R.string.anyone_with_the_link)
                    dialog.findViewById<MaterialTextView>(R.id.tvLabel2)!!.text =
                        getString(R.string.anyone_on_the_internet_with_this_link_can_view)
                } else if (item.title == getString(R.string.restricted)) {
                    shareGroup = "1"
                    dialog.findViewById<AppCompatTextView>(R.id.etField)!!.text =
                        getString(R.string.restricted)
                    dialog.findViewById<MaterialTextView>(R.id.tvLabel2)!!.text =
                        getString(R.string.anyone_only_people_this_link_can_view)
                } else if (item.title == viewModel.getDefaultData()?.organization) {
                    shareGroup = "2"
                    dialog.findViewById<AppCompatTextView>(R.id.etField)!!.text =
                        viewModel.getDefaultData()?.organization
                    dialog.findViewById<MaterialTextView>(R.id.tvLabel2)!!.text =
                        getString(R.string.anyone_in_this_group_with_this_link_can_view)
                }
                true
            }
            popup.show()
        }
        // Uses the same menu and item ids as popupTop, but writes to the link-wide shareRole
        // instead of the role for new users.
        dialog.findViewById<AppCompatImageView>(R.id.imgDropdown1)!!.setOnClickListener {
            val popup = android.widget.PopupMenu(
                this@ShareInspectionActivity,
                dialog.findViewById<ConstraintLayout>(R.id.llEditPer)!!
            )
            popup.inflate(R.menu.menu_edit_access_global)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.itEdit -> {
                        shareRole = "2"
                        dialog.findViewById<AppCompatTextView>(R.id.etField1)!!.text =
                            getString(R.string.editor)
                    }
                    R.id.itView -> {
                        shareRole = "1"
                        dialog.findViewById<AppCompatTextView>(R.id.etField1)!!.text =
                            getString(R.string.viewer)
                    }
                }
                true
            }
            popup.show()
        }
        dialog.findViewById<AppCompatImageView>(R.id.imgCross)!!.setOnClickListener {
            dialog.dismiss()
        }
        // Both codes must be set, from the loaded details or from the menus, before a request is
        // made.
        dialog.findViewById<MaterialButton>(R.id.btnSubmit)!!.setOnClickListener {
            when {
                shareGroup == "" -> {
                    showMessage("Please Select Access Permission")
                }
                shareRole == "" -> {
                    showMessage("Please Select View Edit Permission")
                }
                else -> {
                    // Cleared so a successful reply shows its message but leaves the screen open.
                    submitBoolean = false
                    dialog.dismiss()
                    submitDataBottomSheet()
                }
            }
        }
        dialog.show()
    }

    /**
     * Requires the menu to hold at least two items, since getItem(1) reads the second one. If its
     * title equals the app name, it shows the organization name instead.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item: MenuItem = menu.getItem(1)
        Log.e("tittle", item.title.toString())
        if (item.title!! == getString(R.string.app_name)) {
            item.title = viewModel.getDefaultData()?.organization
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Carries only link-wide access and the notify flag. No per-user rows or removed ids are set
     * here.
     */
    private fun submitDataBottomSheet() {
        val shareInspection = ShareInspection()
        shareInspection.shared_group = shareGroup
        shareInspection.shared_role = shareRole
        shareInspection.notify_users = allowNotify
        viewModel.setInspectionShareDetails(inspectionId, shareInspection)
    }

    override fun setupObservers() {
        super.setupObservers()
        // Only a non-null reply with statusCode 200 counts as success. Other replies are ignored
        // here.
        viewModel.setInspectionShare().observe(this) {
            if (it != null && it.statusCode == 200) {
                showMessage(it.message)
                if (submitBoolean) {
                    finish()
                }
            }
        }
        // A successful details reply overwrites the link, access codes and the whole user list, so
        // local edits made before it arrives are lost.
        viewModel.getInspectionShare().observe(this) {
            if (it != null && it.statusCode == 200) {
                copyLink = it.result.shared_url
                shareGroup = it.result.shared_group
                shareRole = it.result.shared_role
                shareUserList.clear()
                it.result.shared_users?.let { it1 -> shareUserList.addAll(it1) }
                adapterShare.notifyDataSetChanged()
                if (shareUserList.size == 0) {
                    AppUtils.gone(binding.txtUser)
                } else {
                    AppUtils.visible(binding.txtUser)
                }
            }
        }
        // Both loading streams drive the same overlay, so whichever emits last decides whether it
        // shows.
        viewModel.isAPIFetching().observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        viewModel.isAPIFetching1().observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
        // Appends when a next page is loading, otherwise clears first. Each reply re-enables
        // paging only if it filled a page.
        viewModel.getAssignData().observe(this@ShareInspectionActivity) {
            if (it != null) {
                // A failed next page frees paging again, and the next scroll asks for the same page.
                if (it.status == Status.ERROR && isLoading) {
                    isLoading = false
                    pageNo--
                }
                it.data?.let { it2 ->
                    if (!isLoading) {
                        adapter.clearData()
                    }
                    adapter.appendData(it2)
                    binding.progressBarLogin.visibility = View.GONE
                    // Example: with limit 10, a reply of 10 items keeps paging on, and a reply of
                    // 7 turns it off.
                    isPagingEnabled = it2.size >= limit
                    isLoading = false
                    if (binding.etSearch.text.isNullOrEmpty().not()) {
                        binding.crossImg.visibility = View.VISIBLE
                    }
                    // Offer the typed e-mail address as an entry when the search found nobody
                    if (Patterns.EMAIL_ADDRESS.matcher(binding.etSearch.text.toString().trim())
                            .matches() && adapter.itemCount == 0
                    ) {
                        val dataPos = Data()
                        dataPos.email = binding.etSearch.text.toString().trim()
                        dataPos.name = getString(R.string.anonymous)
                        adapter.appendData(listOf(dataPos))
                    }
                    // The card is shown only when there is something to pick, including the
                    // offered e-mail entry.
                    if (adapter.itemCount == 0) {
                        AppUtils.gone(binding.laySearchCard)
                    } else {
                        AppUtils.visible(binding.laySearchCard)
                    }
                }
            }
        }
    }

    /**
     * Builds a new row from the chosen result with no id and updatedData "1", so the main submit
     * sends it as a new share with the current shareRoleSearch. Clearing the search text
     * afterwards fires the watcher, which empties and hides the results.
     */
    override fun updateAssignSelection(id: String, posData: Data) {
        val data = ShareUser()
        data.picture_url = posData.picture_url
        data.name = posData.name
        data.email = posData.email
        data.updatedData = "1"
        data.shared_role = shareRoleSearch

        adapter.clearData()
        AppUtils.gone(binding.laySearchCard)

        shareUserList.add(data)
        adapterShare.notifyDataSetChanged()

        binding.etSearch.setText("")
        if (shareUserList.size == 0) {
            AppUtils.gone(binding.txtUser)
        } else {
            AppUtils.visible(binding.txtUser)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun popupTop() {
        val popup = PopupMenu(this@ShareInspectionActivity, binding.layEdit)
        popup.inflate(R.menu.menu_edit_access_global)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itEdit -> {
                    shareRoleSearch = "2"
                    binding.txtEdit.text = getString(R.string.editor)
                }
                R.id.itView -> {
                    shareRoleSearch = "1"
                    binding.txtEdit.text = getString(R.string.viewer)
                }
            }
            true
        }
        popup.show()
    }
}
