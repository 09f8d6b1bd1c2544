/*
 * Shows the change log of one asset. It reads the asset id and name from the launching intent,
 * hands them to the adapter and asks the view model for the first page of logs. Each page that
 * arrives is appended to the list. Other observers toggle a loading overlay while a request runs
 * and reveal a not-found panel when the error text matches.
 */
package com.galrizo.android.ui.inspection.logs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrizo.android.databinding.ActivityAssetLogsBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.utils.common.Status
import java.util.Locale
import javax.inject.Inject

class InspectionLogsActivity :
    BaseActivity<InspectionLogsViewModel, ActivityAssetLogsBinding>() {

    @Inject
    lateinit var assetLogAdapter: InspectionLogAdapter

    override fun getViewBinding(): ActivityAssetLogsBinding {
        return ActivityAssetLogsBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Attaches the injected adapter before any request is made, so arriving pages have a list
        // to go into.
        setRecyclerView()
        // Both extras are required; a launch without either one throws here, before the request is
        // sent.
        val assetId = intent.getStringExtra("asset_id")!!
        val assetName = intent.getStringExtra("asset_name")!!
        assetLogAdapter.updateAssetInfo(assetId, assetName)
        // Asks for page 1 with 25 entries per page.
        viewModel.getAssetLogs(
            assetId,
            1,
            25
        )
        // The header shows the asset id, not the name.
        binding.tvAssetInfo.text = assetId

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setRecyclerView() {
        binding.rvAssetLogs.layoutManager = LinearLayoutManager(this)
        binding.rvAssetLogs.adapter =
            assetLogAdapter
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.errorString.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    // Lower-cased with Locale.ROOT so the match ignores case whatever the device
                    // language is; a null message never matches.
                    val error =
                        it.data?.lowercase(Locale.ROOT)
                    if (error == "asset not found") {
                        showAssetNotFoundScreen()
                    }
                }
                else -> {}
            }
        }

        viewModel.assetsLogsData.observe(this) {
            // If any step of the nested response is null, the list is left unchanged; otherwise
            // the entries are appended, not swapped in.
            it.data?.result?.data?.let { it1 -> assetLogAdapter.appendData(it1) }
        }
        // The overlay and the spinner always change together: both visible while a call is in
        // flight, both gone otherwise.
        viewModel.isAPIFetching.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
    }

    private fun showAssetNotFoundScreen() {
        binding.includeNoLongerAvailable.clNoLongerAvailable.visibility = View.VISIBLE
    }
}
