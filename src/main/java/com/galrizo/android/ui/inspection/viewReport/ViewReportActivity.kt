/*
 * Shows an inspection report screen. Setup reads an inspection id from the intent, attaches two
 * lists and asks the view model for the report. A report observer then fills the asset list, the
 * name, a tab pager and a media gallery. Picking a thumbnail marks one Media as selected and
 * reloads the large banner, and tapping the banner opens that media in ImageVideoActivity. The
 * download button requests a report URL, which a second observer passes to PdfDownloadManager,
 * while two fetching flags drive one loading overlay.
 */
package com.galrizo.android.ui.inspection.viewReport

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Asset
import com.galrizo.android.data.remote.response.view_report.Media
import com.galrizo.android.databinding.ActivityViewReportBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.home.fragment.inspections.ViewPagerAdapterNew
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.inspection.viewReport.adapter.BasicDetailsViewReportAdapter
import com.galrizo.android.ui.inspection.viewReport.adapter.ImageViewReportAdapter
import com.galrizo.android.ui.preview.ImageVideoActivity
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.galrizo.android.utils.download.PdfDownloadManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator

class ViewReportActivity : BaseActivity<TemplateDetailsViewModel, ActivityViewReportBinding>() {


    /**
     * The observer clears and refills this same list in place, so adapterImage keeps its reference
     * and only needs notifyDataSetChanged.
     */
    private val imageData = ArrayList<Media>()
    private val basicDetails = ArrayList<Asset>()
    /**
     * Stays empty when the extra is missing or null, and that empty id is then sent to both report
     * requests.
     */
    var inspectionId = ""
    /**
     * Index into imageData used by the banner click; only thumbnail clicks change it, so a report
     * reload leaves it where it was.
     */
    private var adapterPosition = 0
    /**
     * TabLayoutMediator looks up titles by tab position, so each array needs an entry for every
     * page the pager shows in its mode.
     */
    private val tabTitle1 = arrayOf(
        "Inspection Report",
    )
    private val tabTitle2 = arrayOf(
        "Inspection Report",
        "Specification"
    )

    private val adapterImage by lazy {
        ImageViewReportAdapter(
            imageData
        ) {
            // The clicked view's tag must hold the item's Int position.
            adapterPosition = it?.tag as Int
            // Clearing every flag first keeps one item selected: clicking index 2 after index 0
            // leaves only index 2 true.
            for (i in imageData)
                i.status = false
            imageData[adapterPosition].status = true
            updateBannerImage(adapterPosition)
        }
    }
    private val adapterBasic by lazy {
        BasicDetailsViewReportAdapter(
            basicDetails
        ) {

        }
    }

    override fun getViewBinding(
    ): ActivityViewReportBinding {
        return ActivityViewReportBinding.inflate(
            layoutInflater
        )
    }

    override fun injectDependencies(
        activityComponent: ActivityComponent
    ) {
        activityComponent.inject(this)
    }

    /**
     * The intent is read before the request so inspectionId is set, and the lists are attached
     * before any report data arrives.
     */
    override fun setupView(
        savedInstanceState: Bundle?
    ) {
        setupTollBar(getString(R.string.inspection_report))
        getIntentData()
        setupRecycleView()
        viewModel.inspectionsReport(inspectionId)

        binding.imgFile.setOnClickListener {
            val intent = Intent(this, ImageVideoActivity::class.java)
            // Sends the media at adapterPosition, the last thumbnail picked or index 0.
            intent.putExtra("media_type", imageData[adapterPosition].media_type)
            intent.putExtra("media_url", imageData[adapterPosition].media_url)
            intent.putExtra("media_status", "0")
            startActivity(intent)
        }
        binding.btnDownload.setOnClickListener {
            viewModel.inspectionsReportDownload(inspectionId)
        }
    }

    private fun getIntentData() {
        if (intent.hasExtra("inspection_id"))
            inspectionId =
                intent.getStringExtra("inspection_id") ?: ""
    }


    override fun setupObservers() {
        super.setupObservers()
        viewModel.getInspectionReportData().observe(this) {
            // Responses without data are ignored and the screen keeps its earlier content.
            if (it.data != null) {
                binding.btnDownload.visible()
                basicDetails.clear()
                basicDetails.addAll(it.data.result.asset)
                binding.tvName.text = it.data.result.name
                // With no template the pager is built in mode "1" with the default media;
                // otherwise it uses mode "2" with the template's media.
                if (it.data.result.template == null) {
                    setupViewPager("1")
                    // An empty or null media list hides the strip, card and banner, and nothing
                    // here shows them again if a later response has media.
                    if (it.data.result.default.media.isNullOrEmpty()) {
                        binding.rvImageList.gone()
                        binding.cardImage.gone()
                        binding.imgFile.gone()
                    } else {
                        imageData.clear()
                        // The first item is flagged before copying so the highlighted thumbnail
                        // matches the banner loaded at index 0.
                        it.data.result.default.media[0].status = true
                        imageData.addAll(it.data.result.default.media)
                        updateBannerImage(0)
                    }
                } else {
                    it.data.result.template.components.size
                    setupViewPager("2")
                    if (it.data.result.template.media.isNullOrEmpty()) {
                        binding.rvImageList.gone()
                        binding.cardImage.gone()
                        binding.imgFile.gone()
                    } else {
                        imageData.clear()
                        it.data.result.template.media[0].status = true
                        imageData.addAll(it.data.result.template.media)
                        updateBannerImage(0)
                    }
                }
                // Both adapters are refreshed after the lists are refilled so they draw the new
                // sizes.
                adapterBasic.notifyDataSetChanged()
                adapterImage.notifyDataSetChanged()
            }
        }

        viewModel.getInspectionReportDownLoadData().observe(this) {
            if (it.data != null) {
                val path = it.data.result.url
                // For example, id "42" gives "View Report_42.pdf"; the "file" type and this name
                // go to the download helper.
                val imageName = "View Report_${inspectionId}.pdf"
                download(
                    path,
                    "file",
                    imageName
                )
            }
        }
        // Both flags drive the same overlay, so whichever flag emits last decides whether it is
        // shown.
        viewModel.isAPIFetching3()
            .observe(this) { isFetching ->
                if (isFetching) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            }
        viewModel.isAPIFetching2()
            .observe(this) { isFetching ->
                if (isFetching) {
                    binding.includeLayout.viewLoading.visibility = View.VISIBLE
                    binding.includeLayout.progressLoader.visibility = View.VISIBLE
                } else {
                    binding.includeLayout.viewLoading.visibility = View.GONE
                    binding.includeLayout.progressLoader.visibility = View.GONE
                }
            }


    }

    /**
     * The caller must pass an index inside imageData. Type "1" hides the play icon and "2" shows
     * it; any other value leaves it unchanged.
     */
    private fun updateBannerImage(
        position: Int
    ) {
        if (imageData[position].media_type == "1") {
            binding.imgPlay.gone()
        } else if (imageData[position].media_type == "2") {
            binding.imgPlay.visible()
        }
        // The no-category drawable loads as a thumbnail request and shows until the media URL
        // finishes loading.
        Glide.with(
            this
        ).load(
            imageData[position].media_url
        ).thumbnail(
            Glide.with(
                this
            ).load(
                R.drawable.ic_no_category
            )
        )
            .dontAnimate()
            .into(
                binding.imgFile
            )


        // Redraws the strip so each thumbnail reflects its new status flag.
        adapterImage.notifyDataSetChanged()
    }

    /**
     * Called on every report emission and builds a new adapter and mediator each time. Mode "1"
     * passes 6 and keeps one page offscreen, mode "2" passes 5 and keeps two; any other string
     * changes nothing.
     */
    private fun setupViewPager(
        type: String
    ) {
        if (type == "1") {
            val vpan = ViewPagerAdapterNew(
                supportFragmentManager,
                lifecycle,
                6,
                inspectionId
            )
            binding.viewPager.adapter = vpan
            binding.viewPager.offscreenPageLimit = 1
            TabLayoutMediator(binding.tabsContainer, binding.viewPager) { tab, position ->
                tab.text = tabTitle1[position]
            }.attach()
        } else if (type == "2") {
            val vpan =
                ViewPagerAdapterNew(
                    supportFragmentManager,
                    lifecycle,
                    5,
                    inspectionId
                )
            binding.viewPager.adapter = vpan
            binding.viewPager.offscreenPageLimit = 2
            TabLayoutMediator(binding.tabsContainer, binding.viewPager) { tab, position ->
                tab.text = tabTitle2[position]
            }.attach()
        }
    }

    /**
     * Thumbnails scroll horizontally and the asset details list scrolls vertically.
     */
    private fun setupRecycleView() {
        binding.rvImageList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvImageList.adapter = adapterImage
        binding.rvBasicList.layoutManager = LinearLayoutManager(
            this
        )
        binding.rvBasicList.adapter = adapterBasic

    }

    /**
     * Success shows a message with the file name, and errors are only written to the log.
     */
    private fun download(
        fileUrl: String,
        downloadType: String,
        filename: String
    ) {
        PdfDownloadManager.downloadFileFromServer(
            context = this,
            downloadType = downloadType,
            url = fileUrl,
            fileName = filename,
            onDownloadComplete = { _, _, _ ->
                showMessage("Downloaded $filename")
            },
            onError = { _, message ->
                Log.e(
                    "Error",
                    message
                )

            }
        )
    }
}
