package com.galrizo.android.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galrizo.android.R
import com.galrizo.android.data.remote.requests.inspection.UpdateInspection
import com.galrizo.android.data.remote.requests.inspection_session.Inspection
import com.galrizo.android.data.remote.requests.inspection_session.InspectionSession
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.ActivityHomeBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.galrizo.android.ui.custom.bottom_navigation.CbnMenuItem
import com.galrizo.android.ui.home.fragment.assets.AssetsFragment
import com.galrizo.android.ui.home.fragment.home.HomeFragment
import com.galrizo.android.ui.home.fragment.inspections.InspectionFragment
import com.galrizo.android.ui.home.fragment.profile.ProfileFragment
import com.galrizo.android.ui.home.fragment.settings.AppPreferencesFragment
import com.galrizo.android.ui.home.fragment.settings.SettingFragment
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.utils.appupdate.InAppUpdateHelper
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.common.FilePath
import com.galrizo.android.workmanager.WorkerManagerClass
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.util.Calendar

/**
 * Besides the bottom bar listener, it receives a picked category from CategoryFragment through
 * onSendData and the media-visibility setting from AppPreferencesFragment through passValue.
 */
class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>(),
	BottomNavigationView.OnNavigationItemSelectedListener, OnSendDataToFragment, AppPreferencesFragment.DataSend {

	/**
	 * Created in setupView and used with !! in onResume, so setupView must have run before the
	 * first resume.
	 */
	private var appUpdateHelper: InAppUpdateHelper? = null

	/**
	 * Set from a notification redirect; a null or empty categoryId makes mode "2" open
	 * CategoryFragment instead of starting the inspection.
	 */
	var categoryId: String? = null
	var classificationId: String? = null

	/**
	 * Position in result of the inspection being synced. Every observer in the sync chain reads
	 * and writes result at this index, so it must stay within result while a chain runs.
	 */
	private var indexInspectionValue = 0

	/**
	 * Cursors into the default template's images and videos, shared by the upload and the download
	 * pass and reset to 0 by updateValues.
	 */
	private var indexImageValue = 0
	private var indexVideoValue = 0

	/**
	 * Cursors into the template's additional images and videos, shared by the upload and the
	 * download pass.
	 */
	private var indexAddImageValue = 0
	private var indexAddVideoValue = 0

	/**
	 * Cursors into the template's images and videos. The upload pass uses the Pla cursors for
	 * template media, while the download pass walks the same image list three times:
	 * indexPlaImageValue for placeholders, indexMedImageValue for media and indexOutImageValue for
	 * outlines.
	 */
	private var indexPlaImageValue = 0
	private var indexPlaVideoValue = 0
	private var indexMedImageValue = 0
	private var indexOutImageValue = 0

	/**
	 * Tab handed to InspectionFragment when the launch flowType is "3".
	 */
	private var inspectionTab = 0
	/**
	 * True while a cancel request was sent by startUploadInspection, so getCancelInspection
	 * returns to the detail pass instead of the media pass.
	 */
	private var isDetailCancel = false
	/**
	 * Launch route read from the intent: "1" notification redirect, "2" assets tab, "3"
	 * inspections at a given tab; any other value, including the empty default, picks home or,
	 * offline with offline mode on, inspections.
	 */
	private var flowType: String = ""
	private var inspectionId: String = ""
	/**
	 * Working copy of the stored inspections being synced; observers edit entries in place and
	 * write the whole entry back with updateInspectionData.
	 */
	private var result = ArrayList<Result>()
	/**
	 * Page of the server inspection list to request next; set back to 1 once a short page ends the
	 * paging.
	 */
	private var pageNo = 1
	private var limit = Constants.PAGE_LIMIT
	/**
	 * assetId and templateId come from the notification redirect; templateId is cleared there and
	 * filled from the first asset's template_id in the assetsData observer.
	 */
	var assetId: String = ""
	var templateId: String = ""

	/**
	 * The redirect's is_start value; inspectNow opens the editor for "1" and asks for templates
	 * for "0".
	 */
	var isStart: String = ""

	/**
	 * Registered with LocalBroadcastManager for the "asset_name" action in setupView.
	 */
	private val broadCast = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
		}
	}

	/**
	 * Copied into every download request as KEY_MEDIA_VISIBLITY; read from the view model in
	 * setupView and replaced by passValue.
	 */
	var isMediaVisible: Boolean = true


	override fun injectDependencies(activityComponent: ActivityComponent): Unit =
		activityComponent.inject(this)

	override fun getViewBinding() = ActivityHomeBinding.inflate(layoutInflater)

	/**
	 * Order matters here: the menu and listener are set before getIntentData, whose delayed tasks
	 * select a bottom item and rely on that listener to load a fragment, and isMediaVisible is
	 * read before any download can be queued.
	 */
	override fun setupView(savedInstanceState: Bundle?) {
		LocalBroadcastManager.getInstance(this).registerReceiver(broadCast, IntentFilter("asset_name"))
		
		setHomeNavigation()
		isMediaVisible = viewModel.isMediaVisible()
		getIntentData()
		viewModel.universalConnection()
		appUpdateHelper = InAppUpdateHelper(this)
		// The preferences screen sits in the settings container and hides both navigation bars
		// while it is on top; any other back-stack state shows them again.
		supportFragmentManager.addOnBackStackChangedListener {
			val currentFragment = supportFragmentManager.findFragmentById(R.id.settings)
			if (currentFragment is AppPreferencesFragment) {
				AppUtils.gone(binding.bnvHome)
				AppUtils.gone(binding.navView)
			} else {
				AppUtils.visible(binding.bnvHome)
				AppUtils.visible(binding.navView)
			}
		}
	}
	
	/**
	 * Both update checks run on every resume, through the helper created in setupView.
	 */
	override fun onResume() {
		super.onResume()
		appUpdateHelper!!.checkFlexibleUpdateOnResume()
		appUpdateHelper!!.checkInAppUpdatesOnResume()
	}
	
	
	/**
	 * Positions 0 to 4 of the custom bar map to the five menu ids; onNavigationItemSelected passes
	 * the same positions to onMenuItemClick, so both lists must keep this order.
	 */
	private fun setHomeNavigation() {
		binding.navView.setMenuItems(
			arrayOf(
				CbnMenuItem(0, 0, R.id.navigation_home),
				CbnMenuItem(0, 1, R.id.navigation_assets),
				CbnMenuItem(0, 2, R.id.navigation_inspection),
				CbnMenuItem(0, 3, R.id.navigation_profile),
				CbnMenuItem(0, 4, R.id.navigation_settings)
			)
		)
		binding.bnvHome.setOnItemSelectedListener(this)
	}
	
	
	/**
	 * Reads the launch extras and picks the first screen. The hasExtra check on inspection_tab
	 * guards only the assignment after it; the when and the fallback below run on every call.
	 */
	private fun getIntentData() {
		if (intent.hasExtra("flowType"))
			flowType = intent.getStringExtra("flowType") ?: ""
		if (intent.hasExtra("inspection_id"))
			inspectionId = intent.getStringExtra("inspection_id") ?: ""
		if (intent.hasExtra("inspection_tab"))
			inspectionTab = intent.getIntExtra("inspection_tab", 0)
			
			// Each routed case returns, so the fallback selection below runs only for other
			// flowType values.
			when (flowType) {
				"1" -> {
					// The answer arrives in notificationRedirectionData, which opens the
					// inspection, asks for a category or shows a message.
					viewModel.getNotificationsRedirection(inspectionId)
					return
				}
				
				"2" -> {
					// Setting selectedItemId runs onNavigationItemSelected for that item after 500
					// ms, and that handler loads AssetsFragment only when online.
					Handler(Looper.getMainLooper()).postDelayed({
						binding.bnvHome.selectedItemId = R.id.navigation_assets
						binding.navView.onMenuItemClick(1)
					}, 500)
					return
				}
				
				"3" -> {
					// The tab is set before the fragment is loaded. The delayed selection then
					// runs onNavigationItemSelected, which loads a fresh InspectionFragment only
					// if none is found under that tag.
					val inspectionFragment = InspectionFragment()
					inspectionFragment.setViewPagerCurrentItem(inspectionTab)
					loadFragment(inspectionFragment, "InspectionFragment")
					Handler(Looper.getMainLooper()).postDelayed({
						binding.bnvHome.selectedItemId = R.id.navigation_inspection
						binding.navView.onMenuItemClick(2)
					}, 500)
					return
				}
			}
			// Offline with offline mode on, the inspections tab is chosen, since
			// onNavigationItemSelected refuses home and assets without a connection.
			if (!viewModel.checkInternetConnection() && viewModel.getOfflineEnable()) {
				val fragment = InspectionFragment()
				loadFragment(fragment, "InspectionFragment")
				Handler(Looper.getMainLooper()).postDelayed({
					binding.bnvHome.selectedItemId = R.id.navigation_inspection
					binding.navView.onMenuItemClick(2)
				}, 500)
				
			} else {
				// HomeFragment is loaded at once; the delayed selection of navigation_home loads
				// another one through onNavigationItemSelected when online, and otherwise only
				// shows the offline message and returns false.
				val fragment = HomeFragment()
				loadFragment(fragment, "HomeFragment")
				Handler(Looper.getMainLooper()).postDelayed({
					binding.bnvHome.selectedItemId = R.id.navigation_home
					binding.navView.onMenuItemClick(0)
				}, 500)
			}
		}
		
		/**
		 * Wires the sync chain: each observer handles one store or server answer, updates result
		 * at indexInspectionValue and calls the next step, so these handlers must stay in step
		 * with the calls made by startUploadInspection, startUploadImage and startDownloadingFile.
		 */
		override fun setupObservers() {
			super.setupObservers()
			// Stored inspections start the detail upload at the first entry with fresh cursors; an
			// empty store skips uploads and fetches the server list from pageNo.
			viewModel.inspectionDataOffline.observe(this) { it1 ->
				if (!it1.isNullOrEmpty()) {
					result.clear()
					result.addAll(it1)
					indexInspectionValue = 0
					updateValues()
					startUploadInspection()
				} else
					viewModel.getInspectionsOfflineApi(pageNo, limit, true)
				
			}
			// One page of server inspections. With a local list, each server record takes over the
			// local paths and statuses of its stored copy before it is saved. An empty details
			// list does nothing here, so no download pass starts.
			viewModel.inspectionSyncOffline.observe(this) {
				if (!it.rows.details.isNullOrEmpty()) {
					if (!result.isNullOrEmpty()) {
						for (i in 0 until it.rows.details.size) {
							val apiResult = imageVideoManipulation(it.rows.details[i], result)
							viewModel.insertInspectionDetails(apiResult.inspection_id, apiResult)
						}
						// A full page means more may follow: if limit were 10, a list of 10 asks
						// for page pageNo + 1, while a list of 7 ends paging, resets pageNo to 1
						// and starts downloads at the first inspection.
						if (limit == it.rows.list.size) {
							pageNo += 1
							viewModel.getInspectionsOfflineApi(pageNo, limit, true)
						} else {
							pageNo = 1
							indexInspectionValue = 0
							updateValues()
							startDownloadingFile()
						}
					} else {
						// With no local copies to merge into, the server details are stored as
						// they are and the store is read again with false.
						viewModel.insertListDetails(it.rows.details)
						viewModel.getInspectionsOffline(false)
					}
				}
			}
			
			// Both branches show the same message. A non-empty list starts the download pass; an
			// empty store fetches the server copy first, as inspectionDataOffline does.
			viewModel.inspectionTriggerOffline.observe(this) {
				if (!it.isNullOrEmpty()) {
					showMessage(getString(R.string.fetching_latest_update))
					result.clear()
					result.addAll(it)
					indexInspectionValue = 0
					updateValues()
					startDownloadingFile()
				} else {
					showMessage(getString(R.string.fetching_latest_update))
					viewModel.getInspectionsOfflineApi(pageNo, limit, true)
				}
			}
			// Re-reads the store only when a value arrives while online with offline mode on.
			viewModel.inspectionSettingOffline.observe(this) { it ->
				if (it != null && viewModel.checkInternetConnection() && viewModel.getOfflineEnable()) {
					viewModel.getInspectionsOffline(false)
				}
			}
			// A 417 answer deletes the local copy of the inspection at the current cursor; the
			// chain is not moved on here.
			viewModel.cancelErrorString.observe(this) {
				if (it != null && it == 417) {
					viewModel.deleteInspection(result[indexInspectionValue].inspection_id)
				}
			}
			// After the server saves the details, the asset, specification and template parts that
			// were sent are dropped from the stored copy, so the empty-request check in
			// startUploadInspection can skip it next time; defaultRequest is left as it is.
			viewModel.inspectionUpdateData.observe(this) {
				if (it.data != null && it.data.statusCode == 200) {
					result[indexInspectionValue].assetRequest = null
					result[indexInspectionValue].specificationRequest = null
					result[indexInspectionValue].templateRequest?.inspection = null
					result[indexInspectionValue].templateRequest?.additional_images = null
					result[indexInspectionValue].templateRequest?.additional_videos = null
					viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					continueDetailUpload()
				}
			}
			// An upload answer; updateMediaUrl files the returned url under the module code and
			// moves the media pass on.
			viewModel.inspectionMediaData.observe(this) {
				if (it.data != null && it.data.statusCode == 200) {
					updateMediaUrl(it.data.url, it.data.module)
				}
			}
			// Cancellation succeeded, so the flag is cleared and saved. A cancel sent during the
			// detail upload goes on with the next inspection's details (the server takes no edits of
			// a cancelled inspection), or with the media after the last one. Otherwise the media upload
			// continues with the next inspection, or the server list is refreshed after the last
			// one.
			viewModel.getCancelInspection.observe(this) {
				if (it.data != null && it.data.statusCode == 200) {
					result[indexInspectionValue].markCancelled = false
					viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					if (isDetailCancel) {
						isDetailCancel = false
						continueDetailUpload()
					} else if (indexInspectionValue < result.size - 1) {
						indexInspectionValue += 1
						updateValues()
						startUploadImage()
					} else {
						viewModel.getInspectionsOfflineApi(pageNo, limit, true)
					}
				}
			}
			// markCompleted "1" marks a completion waiting to be sent and "2" a sent one, which
			// later passes skip. The media pass then moves to the next inspection, or refreshes
			// the server list after the last.
			viewModel.inspectionCompleteData.observe(this) {
				if (it.data != null && it.data.statusCode == 200) {
					result[indexInspectionValue].markCompleted = "2"
					viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					if (indexInspectionValue < result.size - 1) {
						indexInspectionValue += 1
						updateValues()
						startUploadImage()
					} else {
						viewModel.getInspectionsOfflineApi(pageNo, limit, true)
					}
				}
			}
			// Mode "1" opens the inspection read-only unless is_start is "0"; mode "2" asks for a
			// category when the asset has none, otherwise starts or opens it; mode "5" reports
			// missing permission. templateId is cleared so inspectNow fetches templates for an
			// unstarted inspection.
			viewModel.notificationRedirectionData.observe(this) { event ->
				if (event.data != null) {
					isStart = event.data.result.is_start
					assetId = event.data.result.asset_id
					inspectionId = event.data.result.inspection_id
					templateId = ""
					categoryId = event.data.result.category_id
					classificationId = event.data.result.classification_id

					when (event.data.result.mode) {
						"1" -> {
							if (isStart == "0") {
								showMessage(R.string.no_inspection_template_has_been_assigned_yet)
							} else {
								val intent = Intent(this@HomeActivity, InspectActivity::class.java)
								intent.putExtra("inspection_id", inspectionId)
								intent.putExtra("inspection_view_only", true)
								startActivity(intent)
							}
						}

						"2" -> {
							if (categoryId.isNullOrEmpty()) {
								if (!classificationId.isNullOrEmpty())
									// The classification reaches CategoryFragment through its
									// static field, set before the fragment is added; the picked
									// category comes back through onSendData, and
									// updateCategoryData then calls inspectNow.
									CategoryFragment.classificationID = classificationId
								// commitNow adds the fragment before returning, so onBackPressed
								// can find it under the CategoryFragment tag straight away.
								supportFragmentManager.beginTransaction()
									.add(
										binding.fragmentCategory.id,
										CategoryFragment(this@HomeActivity, null),
										"CategoryFragment"
									)
									.commitNow()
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
			// Regaining a network with offline mode on starts a sync by reading the store with
			// true.
			viewModel.networkLiveData.observe(this) {
				if (it && viewModel.checkInternetConnection() && viewModel.getOfflineEnable()) {
					showMessage(getString(R.string.fetching_latest_update))
					viewModel.getInspectionsOffline(true)
				}
			}
			
			// Builds the start request from the first asset's template and starts the inspection;
			// startInspectionData then opens the editor.
			viewModel.assetsData.observe(this) { event ->
				if (event.data != null) {
					val request = JsonObject()

					// With no assets, or a null template_id, the request body goes out empty and
					// templateId stays empty, as the notification left it.
					if (event.data.isNotEmpty()) {
						event.data[0].template_id?.let {
							templateId = it
							request.addProperty("template_id", templateId)
						}
					}

					viewModel.startInspections(request, inspectionId)
				}
			}
			// Only a 200 answer opens the editor, after showing the server's message.
			viewModel.startInspectionData.observe(this) { event ->
				if (event != null && event.data?.statusCode == 200) {
					showMessage(event.data.message)
					val intent = Intent(this@HomeActivity, InspectActivity::class.java)
					intent.putExtra("inspection_id", inspectionId)
					intent.putExtra("inspection_view_only", false)
					startActivity(intent)
				}
			}

			// Runs once a category picked in CategoryFragment has been saved on the asset.
			viewModel.updateCategoryData.observe(this) { event ->
				if (event.data != null) {
					inspectNow(isStart)
				}
			}
			// All four fetching flags drive the same overlay, so whichever emits last decides
			// whether it shows.
			viewModel.isAPIFetching3().observe(this) {
				loader(it)
			}

			viewModel.isAPIFetching4().observe(this) {
				loader(it)
			}

			viewModel.isAPIFetching5().observe(this) {
				loader(it)
			}

			viewModel.isAPIFetching6().observe(this) {
				loader(it)
			}
		}

		private fun loader(show: Boolean){
			if (show){ // Loader Visible
				binding.includeLayout.viewLoading.visibility = View.VISIBLE
				binding.includeLayout.progressLoader.visibility = View.VISIBLE
			}else{
				binding.includeLayout.viewLoading.visibility = View.GONE
				binding.includeLayout.progressLoader.visibility = View.GONE
			}
		}

		/**
		 * A not-started inspection with no known template asks for templates of inspectionId from
		 * the first page; a started one opens InspectActivity for editing. Any other isStart
		 * value, or a known templateId, does nothing.
		 */
		private fun inspectNow(isStart: String?) {
			if (isStart == "0") {
				if (templateId.isEmpty()) {
					viewModel.getTemplate(pageNo, limit, null, null,null,null, inspectionId)
				}
			} else if (isStart == "1") {
				val intent = Intent(this, InspectActivity::class.java)
				intent.putExtra("inspection_id", inspectionId)
				intent.putExtra("inspection_view_only", false)
				startActivity(intent)
			}
		}

		/**
		 * Copies local paths and upload statuses from the stored copy with the same inspection_id
		 * into the server record apiIt and returns it. Query strings are ignored when urls are
		 * compared, so img/a.png?t=1 and img/a.png?t=2 match. If no stored copy matches, first()
		 * throws, the exception is logged and apiIt comes back with whatever had been merged so
		 * far.
		 */
		private fun imageVideoManipulation(apiIt: Result, result: ArrayList<Result>): Result {
			try {
				// Template images and videos pair by id. The local media path is kept only while
				// the url path is unchanged, so a replaced server file counts as missing and is
				// fetched again; placeholder and outline paths and the status are always carried
				// over.
				result.filter { apiIt.inspection_id == it.inspection_id }.first().template?.images?.forEach { af ->
					apiIt.template?.images?.forEach { bt ->
						if (bt.id == af.id) {
							if (af.media_url?.split("?")?.get(0) == bt.media_url?.split("?")?.get(0))
								bt.local_media_url = af.local_media_url
							
							bt.local_outline_url = af.local_outline_url
							bt.local_placeholder_url = af.local_placeholder_url
							bt.isUploadedStatus = af.isUploadedStatus
						}
					}
				}
				result.filter { apiIt.inspection_id == it.inspection_id }.first().template?.videos?.forEach { af ->
					apiIt.template?.videos?.forEach { bt ->
						if (bt.id == af.id) {
							if (af.media_url?.split("?")?.get(0) == bt.media_url?.split("?")?.get(0))
								bt.local_media_url = af.local_media_url
							
							bt.local_outline_url = af.local_outline_url
							bt.local_placeholder_url = af.local_placeholder_url
							bt.isUploadedStatus = af.isUploadedStatus
						}
					}
				}
				// Additional media and default images carry no id check here and pair by url path
				// alone.
				result.filter { apiIt.inspection_id == it.inspection_id }.first().template?.additional_images?.forEach { af ->
					apiIt.template?.additional_images?.forEach { bt ->
						if (af.media_url.split("?")[0] == bt.media_url.split("?")[0]) {
							bt.local_url = af.local_url
							bt.isUploadedStatus = af.isUploadedStatus
						}
					}
				}
				result.filter { apiIt.inspection_id == it.inspection_id }.first().template?.additional_videos?.forEach { af ->
					apiIt.template?.additional_videos?.forEach { bt ->
						if (af.media_url.split("?")[0] == bt.media_url.split("?")[0]) {
							bt.local_url = af.local_url
							bt.isUploadedStatus = af.isUploadedStatus
						}
					}
				}
				result.filter { apiIt.inspection_id == it.inspection_id }.first().defaultTemplate?.images?.forEach { af ->
					apiIt.defaultTemplate?.images?.forEach { bt ->
						if (af.media_url.split("?")[0] == bt.media_url.split("?")[0]) {
							bt.local_url = af.local_url
							bt.isUploadedStatus = af.isUploadedStatus
						}
					}
				}
			} catch (ex: Exception) {
				Log.e("Exception", ex.message.toString())
			}
			return apiIt
		}
		
		/**
		 * Downloads at most one missing file per call, checking the current inspection's lists in
		 * a fixed order: default images, default videos, template image placeholders, template
		 * image media, template image outlines, template video placeholders, additional images,
		 * additional videos. A non-qualifying item moves its cursor on by a recursive call; a list
		 * whose cursor already sits at its last item falls through to the next list.
		 */
		private fun startDownloadingFile() {
			// binding here is the work input builder, not the view binding; each call fills a
			// fresh one.
			val binding = androidx.work.Data.Builder()
			if (!result[indexInspectionValue].defaultTemplate?.images.isNullOrEmpty()) {
				// An item qualifies with a remote url, no local path and a status other than "0".
				// Example with three images where only the first has a local path: cursor 0 fails
				// and moves to 1; image 1 is queued. updateLocalURL stores its path, moves to 2
				// and calls back; image 2 is queued. Afterwards the cursor stays at 2, the test
				// fails and control falls to the videos.
				if (!result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.local_url.isNullOrEmpty()
					&& result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.isUploadedStatus != "0"
				) {
					// NAME joins a prefix, the inspection id and the current time in milliseconds;
					// MODULE tells updateLocalURL which list and cursor the result belongs to.
					binding.putString(
						"NAME",
						"Image"
							.plus(result[indexInspectionValue].inspection_id)
							.plus(Calendar.getInstance().timeInMillis)
					)
					binding.putString("URL", result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.media_url)
					binding.putString("TYPE", "PNG")
					binding.putString("MODULE", "0")
					binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
					callWorkManager(binding)
					return
				} else if (indexImageValue < (
					result[indexInspectionValue].defaultTemplate?.images?.size
						?: 0
					) - 1
				) {
					indexImageValue += 1
					startDownloadingFile()
					return
				}
			}
			// Default videos follow the same test as default images, with module "1".
			if (!result[indexInspectionValue].defaultTemplate?.videos.isNullOrEmpty()) {
				if (!result[indexInspectionValue].defaultTemplate?.videos?.get(
						indexVideoValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.local_url.isNullOrEmpty()
					&& result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.isUploadedStatus != "0"
				) {
					binding.putString(
						"NAME",
						"Video"
							.plus(result[indexInspectionValue].inspection_id)
							.plus(Calendar.getInstance().timeInMillis)
					)
					binding.putString("URL", result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.media_url)
					binding.putString("TYPE", "MP4")
					binding.putString("MODULE", "1")
					binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
					callWorkManager(binding)
					return
				} else if (indexVideoValue < (
					result[indexInspectionValue].defaultTemplate?.videos?.size
						?: 0
					) - 1
				) {
					indexVideoValue += 1
					startDownloadingFile()
					return
				}
			}
			if (!result[indexInspectionValue].template?.images.isNullOrEmpty()) {
				// Placeholders are fetched whatever the item's upload status, unlike the media of
				// the same list.
				if (!result[indexInspectionValue].template?.images?.get(
						indexPlaImageValue
					)?.placeholder_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.local_placeholder_url.isNullOrEmpty()
				) {
					// If building the request throws, the error is logged and control falls
					// through to the next list without moving this cursor.
					try {
						binding.putString(
							"NAME",
							"Image"
								.plus(result[indexInspectionValue].inspection_id)
								.plus(Calendar.getInstance().timeInMillis)
						)
						binding.putString("URL", result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.placeholder_url)
						binding.putString("TYPE", "PNG")
						binding.putString("MODULE", "2")
						binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
						callWorkManager(binding)
						return
					} catch (ex: Exception) {
						Log.e("Exception", ex.message + indexInspectionValue + indexPlaImageValue)
					}
				} else if (indexPlaImageValue < (
					result[indexInspectionValue].template?.images?.size
						?: 0
					) - 1
				) {
					indexPlaImageValue += 1
					startDownloadingFile()
					return
				}
			}
			// Second walk over the template images, with its own cursor, for the media files under
			// module "8".
			if (!result[indexInspectionValue].template?.images.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.images?.get(
						indexMedImageValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.local_media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.isUploadedStatus != "0"
				) {
					try {
						binding.putString(
							"NAME",
							"Image"
								.plus(result[indexInspectionValue].inspection_id)
								.plus(Calendar.getInstance().timeInMillis)
						)
						binding.putString("URL", result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.media_url)
						binding.putString("TYPE", "PNG")
						binding.putString("MODULE", "8")
						binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
						callWorkManager(binding)
						return
					} catch (ex: Exception) {
						Log.e("Exception", ex.message + indexInspectionValue + indexPlaImageValue)
					}
				} else if (indexMedImageValue < (
					result[indexInspectionValue].template?.images?.size
						?: 0
					) - 1
				) {
					indexMedImageValue += 1
					startDownloadingFile()
					return
				}
			}
			// Third walk over the template images for outlines under module "10", again ignoring
			// the upload status.
			if (!result[indexInspectionValue].template?.images.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.images?.get(
						indexOutImageValue
					)?.outline_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.local_outline_url.isNullOrEmpty()
				) {
					try {
						binding.putString(
							"NAME",
							"Image"
								.plus(result[indexInspectionValue].inspection_id)
								.plus(Calendar.getInstance().timeInMillis)
						)
						binding.putString("URL", result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.outline_url)
						binding.putString("TYPE", "PNG")
						binding.putString("MODULE", "10")
						binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
						callWorkManager(binding)
						return
					} catch (ex: Exception) {
						Log.e("Exception", ex.message + indexInspectionValue + indexPlaImageValue)
					}
				} else if (indexOutImageValue < (
					result[indexInspectionValue].template?.images?.size
						?: 0
					) - 1
				) {
					indexOutImageValue += 1
					startDownloadingFile()
					return
				}
			}
			// Video placeholders, unlike image placeholders, skip items whose status is "0".
			if (!result[indexInspectionValue].template?.videos.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.videos?.get(
						indexPlaVideoValue
					)?.placeholder_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.local_placeholder_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.isUploadedStatus != "0"
				) {
					try {
						binding.putString(
							"NAME",
							"Video"
								.plus(result[indexInspectionValue].inspection_id)
								.plus(Calendar.getInstance().timeInMillis)
						)
						binding.putString("URL", result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.placeholder_url)
						binding.putString("TYPE", "MP4")
						binding.putString("MODULE", "3")
						binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
						callWorkManager(binding)
						return
					} catch (ex: Exception) {
						Log.e("Exception", ex.message + indexInspectionValue + indexPlaVideoValue)
					}
				} else if (indexPlaVideoValue < (
					result[indexInspectionValue].template?.videos?.size
						?: 0
					) - 1
				) {
					indexPlaVideoValue += 1
					startDownloadingFile()
					return
				}
			}
			// Additional images and videos check local_url and use modules "6" and "7".
			if (!result[indexInspectionValue].template?.additional_images.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.additional_images?.get(
						indexAddImageValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.local_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.isUploadedStatus != "0"
				) {
					binding.putString(
						"NAME",
						"Image"
							.plus(result[indexInspectionValue].inspection_id)
							.plus(Calendar.getInstance().timeInMillis)
					)
					binding.putString("URL", result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.media_url)
					binding.putString("TYPE", "PNG")
					binding.putString("MODULE", "6")
					binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
					callWorkManager(binding)
					return
				} else if (indexAddImageValue < (
					result[indexInspectionValue].template?.additional_images?.size
						?: 0
					) - 1
				) {
					indexAddImageValue += 1
					startDownloadingFile()
					return
				}
			}
			if (!result[indexInspectionValue].template?.additional_videos.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.additional_videos?.get(
						indexAddVideoValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.local_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.isUploadedStatus != "0"
				) {
					binding.putString(
						"NAME",
						"Video"
							.plus(result[indexInspectionValue].inspection_id)
							.plus(Calendar.getInstance().timeInMillis)
					)
					binding.putString("URL", result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.media_url)
					binding.putString("TYPE", "MP4")
					binding.putString("MODULE", "7")
					binding.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
					callWorkManager(binding)
					return
				} else if (indexAddVideoValue < (
					result[indexInspectionValue].template?.additional_videos?.size
						?: 0
					) - 1
				) {
					indexAddVideoValue += 1
					startDownloadingFile()
					return
				}
			}
			// Nothing is left to fetch for this inspection. Its session entry is sent, then the
			// next inspection starts with reset cursors; after the last one the download status is
			// set and posted, and the cursor returns to 0.
			if (indexInspectionValue < result.size - 1) {
				sessionOffline(indexInspectionValue)
				indexInspectionValue += 1
				updateValues()
				startDownloadingFile()
			} else {
				viewModel.setDownloadStatus(true)
				viewModel.downloadStatusOfflineLive.postValue(true)
				sessionOffline(indexInspectionValue)
				indexInspectionValue = 0
				updateValues()
			}
		}
		
		/**
		 * Goes on with the next inspection's details, or with the media uploads after the last one.
		 */
		private fun continueDetailUpload() {
			if (indexInspectionValue < result.size - 1) {
				indexInspectionValue += 1
				startUploadInspection()
			} else {
				// The media pass starts with the first inspection's first item, so both the
				// inspection index and the list cursors go back to 0.
				indexInspectionValue = 0
				updateValues()
				startUploadImage()
			}
		}

		/**
		 * If markCancelled is set, only the cancel request is sent; its observer then goes on with
		 * the next inspection.
		 */
		private fun startUploadInspection() {
			isDetailCancel = result[indexInspectionValue].markCancelled
			if (result[indexInspectionValue].markCancelled) {
				viewModel.cancelInspection(result[indexInspectionValue].inspection_id)
				return
			}
			// Absent parts are sent as null, and null entries are removed from the three template
			// lists.
			val data = UpdateInspection(
				result[indexInspectionValue].defaultRequest,
				result[indexInspectionValue].assetRequest,
				result[indexInspectionValue].specificationRequest,
				result[indexInspectionValue].templateRequest?.inspection?.filterNotNull(),
				result[indexInspectionValue].templateRequest?.additional_images?.filterNotNull(),
				result[indexInspectionValue].templateRequest?.additional_videos?.filterNotNull()
			)
			// With nothing pending, the inspection is skipped without a request by recursion, and
			// after the last one the media pass starts at index 0.
			if (result[indexInspectionValue].defaultRequest == null && result[indexInspectionValue].assetRequest == null &&
				result[indexInspectionValue].specificationRequest == null && result[indexInspectionValue].templateRequest?.inspection == null &&
				result[indexInspectionValue].templateRequest?.additional_images == null && result[indexInspectionValue].templateRequest?.additional_videos == null
			) {
				if (indexInspectionValue < result.size - 1) {
					indexInspectionValue += 1
					startUploadInspection()
				} else {
					indexInspectionValue = 0
					updateValues()
					startUploadImage()
				}
			} else {
				// The answer arrives in inspectionUpdateData, which clears the sent parts and
				// calls continueDetailUpload.
				viewModel.inspectionBasicDetailsUpdate(data, result[indexInspectionValue].inspection_id, result[indexInspectionValue].inspectionShared)
			}
		}
		
		/**
		 * Uploads at most one file per call, in the order default images, default videos, template
		 * images, template videos, additional images, additional videos, sending an item's
		 * media_url when its status is "0". The answer arrives in inspectionMediaData;
		 * updateMediaUrl then moves the matching cursor and calls back here.
		 */
		private fun startUploadImage() {
			if (!result[indexInspectionValue].defaultTemplate?.images.isNullOrEmpty()) {
				if (!result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.isUploadedStatus == "0"
				) {
					// The first argument, "0" for images or "1" for videos, matches the cases
					// updateMediaUrl handles.
					viewModel.blobUploadImageCustom(
						"0", result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.media_url!!, result[indexInspectionValue].inspection_id, result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.mediaType.orEmpty(), result[indexInspectionValue].inspectionShared
					)
					return
				} else if (indexImageValue < (
					result[indexInspectionValue].defaultTemplate?.images?.size
						?: 0
					) - 1
				) {
					indexImageValue += 1
					startUploadImage()
					return
				}
			}
			if (!result[indexInspectionValue].defaultTemplate?.videos.isNullOrEmpty()) {
				if (!result[indexInspectionValue].defaultTemplate?.videos?.get(
						indexVideoValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.isUploadedStatus == "0"
				) {
					viewModel.blobUploadImageCustom(
						"1", result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.media_url!!, result[indexInspectionValue].inspection_id, result[indexInspectionValue].defaultTemplate?.videos?.get(
							indexVideoValue
						)?.mediaType.orEmpty(), result[indexInspectionValue].inspectionShared
					)
					return
				} else if (indexVideoValue < (
					result[indexInspectionValue].defaultTemplate?.videos?.size
						?: 0
					) - 1
				) {
					indexVideoValue += 1
					startUploadImage()
					return
				}
			}
			// Template images use indexPlaImageValue, the cursor the download pass uses for
			// placeholders.
			if (!result[indexInspectionValue].template?.images.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.images?.get(
						indexPlaImageValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus == "0"
				) {
					try {
						// Template media are sent with a request naming the component, part and
						// item id, and the module code "4" for images or "5" for videos;
						// additional media send no request and codes "6" and "7". These codes must
						// match the cases in updateMediaUrl.
						viewModel.blobUploadImageTemplate(
							result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.media_url!!,
							result[indexInspectionValue].inspection_id,
							"2",
							InspectionRequest().apply {
								component_id = result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.component_id
								part_id = result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.part_id
								images = listOf(com.galrizo.android.data.remote.requests.updateTemplate.Image().apply {
									id = result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.id.orEmpty()
								})
							}, "4", result[indexInspectionValue].inspectionShared
						)
						return
					} catch (ex: Exception) {
						Log.e("Exception", ex.message + indexInspectionValue + indexPlaImageValue)
					}
				} else if (indexPlaImageValue < (
					result[indexInspectionValue].template?.images?.size
						?: 0
					) - 1
				) {
					indexPlaImageValue += 1
					startUploadImage()
					return
				}
			}
			if (!result[indexInspectionValue].template?.videos.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.videos?.get(
						indexPlaVideoValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.isUploadedStatus == "0"
				) {
					try {
						viewModel.blobUploadImageTemplate(
							result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.media_url!!,
							result[indexInspectionValue].inspection_id,
							"3",
							InspectionRequest().apply {
								component_id = result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.component_id
								part_id = result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.part_id
								videos = listOf(com.galrizo.android.data.remote.requests.updateTemplate.Image().apply {
									id = result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.id.orEmpty()
								})
							}, "5", result[indexInspectionValue].inspectionShared
						)
						return
					} catch (ex: Exception) {
						Log.e("Exception", ex.message + indexInspectionValue + indexPlaVideoValue)
					}
				} else if (indexPlaVideoValue < (
					result[indexInspectionValue].template?.videos?.size
						?: 0
					) - 1
				) {
					indexPlaVideoValue += 1
					startUploadImage()
					return
				}
			}
			if (!result[indexInspectionValue].template?.additional_images.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.additional_images?.get(
						indexAddImageValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.isUploadedStatus == "0"
				) {
					viewModel.blobUploadImageTemplate(
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.media_url!!,
						result[indexInspectionValue].inspection_id,
						"2",
						null,
						"6", result[indexInspectionValue].inspectionShared
					)
					return
				} else if (indexAddImageValue < (
					result[indexInspectionValue].template?.additional_images?.size
						?: 0
					) - 1
				) {
					indexAddImageValue += 1
					startUploadImage()
					return
				}
			}
			if (!result[indexInspectionValue].template?.additional_videos.isNullOrEmpty()) {
				if (!result[indexInspectionValue].template?.additional_videos?.get(
						indexAddVideoValue
					)?.media_url.isNullOrEmpty()
					&& result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.isUploadedStatus == "0"
				) {
					viewModel.blobUploadImageTemplate(
						result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.media_url!!,
						result[indexInspectionValue].inspection_id,
						"3",
						null,
						"7", result[indexInspectionValue].inspectionShared
					)
					return
				} else if (indexAddVideoValue < (
					result[indexInspectionValue].template?.additional_videos?.size
						?: 0
					) - 1
				) {
					indexAddVideoValue += 1
					startUploadImage()
					return
				}
				// This inspection's lists are done: a pending completion is sent when online,
				// otherwise the pass moves to the next inspection or, after the last one, fetches
				// the server list from pageNo.
				if (viewModel.checkInternetConnection() && result[indexInspectionValue].markCompleted == "1") {
					viewModel.inspectionComplete(result[indexInspectionValue].inspection_id, result[indexInspectionValue].inspectionShared)
				} else if (indexInspectionValue < result.size - 1) {
					indexInspectionValue += 1
					updateValues()
					startUploadImage()
				} else {
					viewModel.getInspectionsOfflineApi(pageNo, limit, true)
				}
			} else if (viewModel.checkInternetConnection() && result[indexInspectionValue].markCompleted == "1") {
				viewModel.inspectionComplete(result[indexInspectionValue].inspection_id, result[indexInspectionValue].inspectionShared)
			} else if (viewModel.checkInternetConnection() && result[indexInspectionValue].markCancelled == true) {
				viewModel.cancelInspection(result[indexInspectionValue].inspection_id)
			} else if (indexInspectionValue < result.size - 1) {
				indexInspectionValue += 1
				updateValues()
				startUploadImage()
			} else {
				viewModel.getInspectionsOfflineApi(pageNo, limit, true)
			}
		}
		
		/**
		 * Queues one download on the worker, run once a network is connected. The unique name
		 * carries the current time, so KEEP never meets an older request with the same name. The
		 * result is observed with this activity as owner, so it is handled only while the activity
		 * is started; FAILED and SUCCEEDED both hand the output to updateLocalURL, which continues
		 * the chain.
		 */
		private fun callWorkManager(data: androidx.work.Data.Builder) {
			val constraints = Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.setRequiresDeviceIdle(false)
				.build()
			val workManager = WorkManager.getInstance(applicationContext)
			val request = OneTimeWorkRequest.Builder(WorkerManagerClass::class.java)
				.setConstraints(constraints)
				.setInputData(data.build())
				.build()
			workManager.enqueueUniqueWork("oneFileDownloadWork_${System.currentTimeMillis()}", ExistingWorkPolicy.KEEP, request)
			workManager.getWorkInfoByIdLiveData(request.id).observe(this@HomeActivity) {
				if (it != null) {
					when (it.state) {
						WorkInfo.State.FAILED,
						-> {
							updateLocalURL(it.outputData)
						}
						
						WorkInfo.State.SUCCEEDED -> {
							updateLocalURL(it.outputData)
						}
						
						else -> {
						}
					}
				}
			}
		}
		
		/**
		 * Records the result of one download and starts the next check. A usable path sets status
		 * "3"; a null path stores "404" and status "4", so the item no longer counts as missing.
		 * MODULE picks the list and cursor, which moves on unless it is already at the last item,
		 * where startDownloadingFile then falls through to the next list.
		 */
		private fun updateLocalURL(outputData: androidx.work.Data) {
			// Missing keys become empty strings, and an empty MODULE matches no case, so no cursor
			// moves before the next check.
			val filePath = outputData.getString("URI") ?: ""
			val module = outputData.getString("MODULE") ?: ""
			when (module) {
				"0" -> {
					val getPath = FilePath().getPath(applicationContext, Uri.parse(filePath))
					Log.e("DEFAULT_IMAGE", "-" + indexInspectionValue + " -" + indexImageValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.local_url = getPath
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.local_url = "404"
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexImageValue < (result[indexInspectionValue].defaultTemplate?.images?.size ?: 0) - 1) indexImageValue += 1
				}
				"1" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("DEFAULT_VIDEO", "-" + indexInspectionValue + " -" + indexVideoValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.local_url = getPath
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.local_url = "404"
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexVideoValue < (result[indexInspectionValue].defaultTemplate?.videos?.size ?: 0) - 1) indexVideoValue += 1
				}
				"2" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("TEMPLATE_IMAGE", "-" + indexInspectionValue + " -" + indexPlaImageValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.local_placeholder_url = getPath
						// Placeholder and outline results leave status "0" alone, so a local file
						// waiting for upload keeps its place in the upload pass.
						if (result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus != "0") result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						// This branch alone checks that the list is long enough for the cursor
						// before writing.
						if (result[indexInspectionValue].template != null && !result[indexInspectionValue].template?.images.isNullOrEmpty() && result[indexInspectionValue].template?.images?.size!! > indexPlaImageValue) {
						result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.local_placeholder_url = "404"
						if (result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus != "0") result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
						}
					}
					if (indexPlaImageValue < (result[indexInspectionValue].template?.images?.size ?: 0) - 1) indexPlaImageValue += 1
				}
				"3" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("TEMPLATE_VIDEO", "-" + indexInspectionValue + " -" + indexPlaVideoValue + "-" + getPath)
					if (getPath != null) {
						try {
							result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.local_placeholder_url = getPath
							result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.isUploadedStatus = "3"
							viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
						} catch (ex: Exception) {
							Log.e("Exception", ex.message + indexInspectionValue + indexPlaVideoValue)
						}
					} else {
						result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.local_placeholder_url = "404"
						result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexPlaVideoValue < (result[indexInspectionValue].template?.videos?.size ?: 0) - 1) indexPlaVideoValue += 1
				}
				"6" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("TEMPLATE_IMAGE_A", "-" + indexInspectionValue + " -" + indexAddImageValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.local_url = getPath
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.local_url = "404"
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexAddImageValue < (result[indexInspectionValue].template?.additional_images?.size ?: 0) - 1) indexAddImageValue += 1
				}
				"7" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("TEMPLATE_VIDEO_A", "-" + indexInspectionValue + " -" + indexAddVideoValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.local_url = getPath
						result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.local_url = "404"
						result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexAddVideoValue < (result[indexInspectionValue].template?.additional_videos?.size ?: 0) - 1) indexAddVideoValue += 1
				}
				"8" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("TEMPLATE_IMAGE_M", "-" + indexInspectionValue + " -" + indexMedImageValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.local_media_url = getPath
						result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.local_media_url = "404"
						result[indexInspectionValue].template?.images?.get(indexMedImageValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexMedImageValue < (result[indexInspectionValue].template?.images?.size ?: 0) - 1) indexMedImageValue += 1
				}
				"10" -> {
					val getPath = FilePath().getPath(this, Uri.parse(filePath))
					Log.e("TEMPLATE_IMAGE_O", "-" + indexInspectionValue + " -" + indexOutImageValue + "-" + getPath)
					if (getPath != null) {
						result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.local_outline_url = getPath
						if (result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.isUploadedStatus != "0") result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.isUploadedStatus = "3"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.local_outline_url = "404"
						if (result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.isUploadedStatus != "0") result[indexInspectionValue].template?.images?.get(indexOutImageValue)?.isUploadedStatus = "4"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexOutImageValue < (result[indexInspectionValue].template?.images?.size ?: 0) - 1) indexOutImageValue += 1
				}
			}
			
			// Called after every case, unknown codes included, so the next check always runs.
			startDownloadingFile()
		}
		
		/**
		 * Records one upload answer and calls startUploadImage again. A returned url replaces
		 * media_url and sets status "2"; a null url sets status "0". The module code picks the
		 * list and cursor, which moves on unless it is at the last item, so a null url there
		 * leaves the same item to be tried on the next call.
		 */
		private fun updateMediaUrl(imagePath: String?, moduleType: String) {
			when (moduleType) {
				"0" -> {
					Log.e("DEFAULT_IMAGE_UPLOAD", "-" + indexInspectionValue + " -" + indexImageValue + "-" + imagePath)
					if (imagePath != null) {
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.media_url = imagePath
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.isUploadedStatus = "2"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].defaultTemplate?.images?.get(indexImageValue)?.isUploadedStatus = "0"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexImageValue < (result[indexInspectionValue].defaultTemplate?.images?.size ?: 0) - 1) indexImageValue += 1
				}
				"1" -> {
					Log.e("DEFAULT_VIDEO_UPLOAD", "-" + indexInspectionValue + " -" + indexVideoValue + "-" + imagePath)
					if (imagePath != null) {
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.media_url = imagePath
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.isUploadedStatus = "2"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].defaultTemplate?.videos?.get(indexVideoValue)?.isUploadedStatus = "0"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexVideoValue < (result[indexInspectionValue].defaultTemplate?.videos?.size ?: 0) - 1) indexVideoValue += 1
				}
				"4" -> {
					Log.e("TEMPLATE_IMAGE_UPLOAD", "-" + indexInspectionValue + " -" + indexPlaImageValue + "-" + imagePath)
					if (imagePath != null) {
						result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.media_url = imagePath
						result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus = "2"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.images?.get(indexPlaImageValue)?.isUploadedStatus = "0"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexPlaImageValue < (result[indexInspectionValue].template?.images?.size ?: 0) - 1) indexPlaImageValue += 1
				}
				"5" -> {
					Log.e("TEMPLATE_VIDEO_UPLOAD", "-" + indexInspectionValue + " -" + indexPlaVideoValue + "-" + imagePath)
					if (imagePath != null) {
						result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.media_url = imagePath
						result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.isUploadedStatus = "2"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.videos?.get(indexPlaVideoValue)?.isUploadedStatus = "0"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexPlaVideoValue < (result[indexInspectionValue].template?.videos?.size ?: 0) - 1) indexPlaVideoValue += 1
				}
				"6" -> {
					Log.e("TEMPLATE_IMAGE_A_UPLOAD", "-" + indexInspectionValue + " -" + indexAddImageValue + "-" + imagePath)
					if (imagePath != null) {
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.media_url = imagePath
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.isUploadedStatus = "2"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					} else {
						result[indexInspectionValue].template?.additional_images?.get(indexAddImageValue)?.isUploadedStatus = "0"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexAddImageValue < (result[indexInspectionValue].template?.additional_images?.size ?: 0) - 1) indexAddImageValue += 1
				}
				"7" -> {
					Log.e("TEMPLATE_IMAGE_A_UPLOAD", "-" + indexInspectionValue + " -" + indexAddImageValue + "-" + imagePath)
					if (imagePath != null) {
						try {
							result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.media_url = imagePath
							result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.isUploadedStatus = "2"
							viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
						} catch (ex: Exception) {
							Log.e("Exception", ex.message + indexInspectionValue + indexAddVideoValue)
						}
					} else {
						result[indexInspectionValue].template?.additional_videos?.get(indexAddVideoValue)?.isUploadedStatus = "0"
						viewModel.updateInspectionData(result[indexInspectionValue].inspection_id, result[indexInspectionValue])
					}
					if (indexAddVideoValue < (result[indexInspectionValue].template?.additional_videos?.size ?: 0) - 1) indexAddVideoValue += 1
				}
			}
			startUploadImage()
		}
		
		/**
		 * Resets all eight list cursors. The detail pass does not use them, so it resets them only
		 * when it hands over to the media pass.
		 */
		private fun updateValues() {
			indexImageValue = 0
			indexVideoValue = 0
			indexAddVideoValue = 0
			indexAddImageValue = 0
			indexPlaImageValue = 0
			indexPlaVideoValue = 0
			indexMedImageValue = 0
			indexOutImageValue = 0
		}
		
		/**
		 * Builds a fresh session holding just this inspection, with its updated_at as the activity
		 * time, and passes it to inspectionSession; startDownloadingFile calls this once per
		 * inspection after its files are handled.
		 */
		private fun sessionOffline(indexInspection: Int) {
			val session = InspectionSession()
			val list = Inspection().apply {
				activity_at = result[indexInspection].updated_at
				inspection_id = result[indexInspection].inspection_id
			}
			if (session.inspections.isNullOrEmpty()) session.inspections = arrayListOf(list)
			else session.inspections?.add(list)
			viewModel.inspectionSession(session)
		}
		
		/**
		 * Returning false leaves the bar's current item selected, which is what home and assets do
		 * offline. Inspections load a new fragment only when none is found under its tag; profile
		 * and settings always load a fresh one. Each case also moves the custom bar to the same
		 * position.
		 */
		override fun onNavigationItemSelected(item: MenuItem): Boolean {
			var isOnline = false
			when (item.itemId) {
				R.id.navigation_home -> {
					if (viewModel.checkInternetConnection()) {
						val fragment = HomeFragment()
						loadFragment(fragment, "HomeFragment")
						binding.navView.onMenuItemClick(0)
						isOnline = true
					} else
						showMessage(getString(R.string.not_accessible_in_offline))
					return isOnline
				}
				
				R.id.navigation_assets -> {
					if (viewModel.checkInternetConnection()) {
						val fragment = AssetsFragment()
						loadFragment(fragment, "AssetsFragment")
						binding.navView.onMenuItemClick(1)
						isOnline = true
					} else
						showMessage(getString(R.string.not_accessible_in_offline))
					return isOnline
				}
				
				R.id.navigation_inspection -> {
					val fragment = InspectionFragment()
					if (supportFragmentManager.findFragmentByTag("InspectionFragment") == null) loadFragment(fragment, "InspectionFragment")
					binding.navView.onMenuItemClick(2)
					return true
				}
				R.id.navigation_profile -> {
					val fragment = ProfileFragment()
					loadFragment(fragment, "ProfileFragment")
					binding.navView.onMenuItemClick(3)
					return true
				}
				R.id.navigation_settings -> {
					val fragment = SettingFragment()
					loadFragment(fragment, "SettingFragment")
					binding.navView.onMenuItemClick(4)
					return true
				}
			}
			return false
		}
		
		private fun loadFragment(fragment: Fragment, tag: String): Boolean {
			replaceFragment(R.id.nav_host_fragment, fragment, tag)
			return true
		}
		
		/**
		 * Only an asset category Data is acted on; its id is sent as category_id for the assetId
		 * and inspectionId of the last redirect, and updateCategoryData then calls inspectNow.
		 */
		override fun onSendData(any: Any?) {
			if (any is com.galrizo.android.data.remote.response.asset_category.Data) {
				val cId = any.id
				Log.e("Category", cId + any.name)
				val request = HashMap<String, String>()
				request["category_id"] = cId
				viewModel.updateAssetCategory(assetId, request, inspectionId)
			}
		}
		
		/**
		 * While CategoryFragment is shown, back steps up the category tree: after a child list it
		 * reloads the grandparent's children, or the top list when there is no grandparent, first
		 * page of 25. At the top level it removes the fragment; otherwise the default back
		 * handling runs.
		 */
		override fun onBackPressed() {
			if (supportFragmentManager.findFragmentByTag("CategoryFragment") != null) {
				if (CategoryFragment.IS_CHILD_CALLED)
					(supportFragmentManager.findFragmentByTag("CategoryFragment") as CategoryFragment).let {
						if (it.grandParentId.isNullOrEmpty())
							it.viewModel.getCategoryList(1, 25)
						else
							it.grandParentId?.let { catId ->
								it.viewModel.getCategoryChild(catId, 1, 25)
							}
					}
				else {
					val transaction = supportFragmentManager.beginTransaction()
					val fragmentToRemove = supportFragmentManager.findFragmentByTag("CategoryFragment")
					// The tag lookup was already non-null in the check above, so the !! holds
					// here.
					transaction.remove(fragmentToRemove!!).commit()
				}
			} else
				super.onBackPressed()
			
			
		}
		
		/**
		 * Takes effect for downloads queued after the call; work already queued keeps the value it
		 * was given.
		 */
		override fun passValue(data: Boolean) {
			isMediaVisible = data
		}
		
	}
