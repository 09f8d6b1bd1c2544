/*
 * Screen listing the change log of one asset. setupView reads the asset id and name from the
 * intent, attaches the injected adapter to the list and asks the view model for logs. The
 * observers set up in setupObservers append each result to the adapter, show or hide the loading
 * overlay from the fetching flag, and reveal a no-longer-available panel when the error message
 * says the asset is missing.
 */
package com.galrizo.android.ui.create_asset.logs

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galrizo.android.databinding.ActivityAssetLogsBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.inspection.logs.InspectionLogAdapter
import com.galrizo.android.utils.common.Status

import javax.inject.Inject

class AssetLogsActivity : BaseActivity<AssetLogsViewModel, ActivityAssetLogsBinding>() {

    @Inject
    lateinit var assetLogAdapter: InspectionLogAdapter

    override fun getViewBinding(): ActivityAssetLogsBinding =
        ActivityAssetLogsBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setRecyclerView()
        // Both extras are required: the !! throws if the starting intent omits either key.
        val assetId = intent.getStringExtra("asset_id")!!
        val assetName = intent.getStringExtra("asset_name")!!
        assetLogAdapter.updateAssetInfo(assetId, assetName)
        viewModel.getAssetLogs(
            assetId,
            1,
            25
        )
        // The header shows the id, not the name.
        binding.tvAssetInfo.text = assetId
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setRecyclerView() {
        binding.rvAssetLogs.apply {
            layoutManager = LinearLayoutManager(this@AssetLogsActivity)
            adapter = assetLogAdapter
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.errorString.observe(this, {
            if (it.status == Status.ERROR) {
                // Lowercasing makes the match case-insensitive, so "Asset Not Found" also shows
                // the panel; any other message, or a null one, does nothing.
                when (it.data?.lowercase()) {
                    "asset not found" -> {
                        showAssetNotFoundScreen()
                    }
                }

            }
        })
        // appendData adds to the list, so each emission whose result.data is non-null grows it; a
        // null at any level skips that emission.
        viewModel.getAssetsLogsData().observe(this, {
            it.data?.let { asset ->
                asset.result?.data?.let { logs ->
                    assetLogAdapter.appendData(logs)
                }

            }
        })
        viewModel.isAPIFetching().observe(this, { fetching ->
            if (fetching) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        })

    }

    private fun showAssetNotFoundScreen() {
        binding.includeNoLongerAvailable.clNoLongerAvailable.visibility = View.VISIBLE
    }
}
