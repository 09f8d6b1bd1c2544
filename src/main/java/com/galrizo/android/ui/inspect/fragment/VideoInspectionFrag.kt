package com.galrizo.android.ui.inspect.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galrizo.android.camera.ImageCaptureActivityNew
import com.galrizo.android.camera.MediaModel
import com.galrizo.android.data.remote.response.inspection_details.InspectionMedia
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentVideoInspectionBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.inspect.VideoShowActivity
import com.galrizo.android.ui.inspect.adapter.ChargerAdapter
import com.galrizo.android.ui.inspect.adapter.VideoAdapter
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspect.viewModel.VideoInspectionViewModel
import com.google.gson.Gson

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VideoInspectionFrag :
    BaseFragment<VideoInspectionViewModel, FragmentVideoInspectionBinding>(FragmentVideoInspectionBinding::inflate),
    VideoAdapter.OnVideoClicked, VideoAdapter.OnFilterClicked, ChargerAdapter.OnChargerModel {

    private lateinit var item: Result
    private lateinit var mContext: Context
    private lateinit var adapter: VideoAdapter
    private lateinit var chargerAdapter: ChargerAdapter
    private var mIndex = 1
    lateinit var inspectionId: String
    internal var vidPath: ArrayList<String> = ArrayList()
    internal val mMainViewModel by activityViewModels<InspectViewModel>()
    override fun onChargerModelClicked(id: String?, noNeeded: Boolean) {

    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // If the step value is null, the !! throws here; the check avoids posting 3 again when it
        // is already set.
        if (!mMainViewModel.getStepLiveData().value?.equals(3)!!) {
            mMainViewModel.getStepLiveData().postValue(3)
        }

    }

    override fun setupView(view: View) {

        // On first creation item is not yet set, so the camera opens only when the view is rebuilt
        // after the observer has filled item.
        if (::item.isInitialized) {
            launchCameraNew()
        }

    }

    override fun setupObservers() {
        super.setupObservers()
        mMainViewModel.getStep3Data().observe(viewLifecycleOwner) {
            if (it != null) {
                item = it
                if (it.inspectionVideos.isNotEmpty()) {
                    // Videos are copied only when there is more than one video group, and always
                    // from the first group.
                    if (it.inspectionVideos.size > 1) {
                        if (it.inspectionVideos[0].videos.isNotEmpty()) {
                            if (::item.isInitialized) {
                                // Paths are appended on every emission without clearing, so
                                // repeated emissions can list the same path twice in vidPath.
                                for (j in item.inspectionVideos[0].videos) {
                                    vidPath.add(j.media_path)
                                }
                            }
                            val temp: ArrayList<InspectionMedia> = arrayListOf()
                            temp.addAll(it.inspectionVideos[0].videos)
                            if (::adapter.isInitialized) {
                                // With more than one item, the last adapter entry is dropped
                                // before the first group's videos are appended.
                                if (adapter.itemCount > 1) {
                                    adapter.list.removeLast()
                                    temp.forEach { inspectionMedia -> adapter.list.add(inspectionMedia) }
                                    temp.clear()
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun launchCameraNew() {
        val mediaType = "3"
        val intent = Intent(requireContext(), ImageCaptureActivityNew::class.java)
        intent.putExtra("media_type", mediaType)
        intent.putExtra("SCREEN_TYPE", "3")
        intent.putExtra("part_id", "0")
        intent.putExtra("inspection_id", item.inspection_id)
        intent.putExtra("inspection_shared", item.inspectionShared)

        intent.putStringArrayListExtra("uriList", vidPath)
        // The inspection is saved as JSON before launch because item is rebuilt from this value
        // when a single-image result comes back.
        mMainViewModel.inspectionDataCapturing = Gson().toJson(item)
        startActivityForResult(intent, BaseActivity.REQ_CAMERA_LAUNCH)
    }

    private val MultipleImages: ArrayList<MediaModel?> =
        ArrayList<MediaModel?>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (resultCode == BaseActivity.RES_MULTIPLE_IMAGES) {
                val datata = data.getStringExtra("MultipleImages")
                if (datata != null) {
                    val mediaModel: MediaModel? = Gson().fromJson(
                        datata,
                        MediaModel::class.java
                    )
                    MultipleImages.add(mediaModel)
                }
            } else if (resultCode == BaseActivity.RES_SINGLE_IMAGE) {
                val datata = data.getStringExtra("flowType")
                if (datata != null) {
                    val inspectionData = mMainViewModel.inspectionDataCapturing
                    item = Gson()
                        .fromJson(
                            inspectionData,
                            Result::class.java
                        )

                    if (::item.isInitialized) {
                        val videoList = arrayListOf<InspectionMedia>()
                        // Throws if the restored inspection has no video groups, since the first
                        // group is read without a size check.
                        videoList.addAll(item.inspectionVideos[0].videos)
                        // A new adapter replaces the old one on each single-image result, so
                        // earlier adapter state is lost.
                        adapter = VideoAdapter(mContext, videoList, this, this)
                        binding.recyclerMediaVideo.adapter = adapter

                    }

                    // A flowType of "1" moves on to step 4 with the restored inspection passed as
                    // a navigation argument.
                    if(datata == "1" && ::adapter.isInitialized){
                        //Next Button
                        mMainViewModel.step4LiveData.postValue(item)
                        mMainViewModel.direction =
                            VideoInspectionFragDirections.actionThirdFragmentToFourthFragment(item)
                    }
                }

            }
        }
    }

    override fun OnVideoClicked(pos: Int,
                                item: InspectionMedia,
                                interfaceProgress: VideoAdapter.IVideoLoader?) {
        val intent = Intent(requireContext(), VideoShowActivity::class.java)
        intent.putExtra("Video", Gson().toJson(item))
        startActivityForResult(intent, 203)
    }

    internal fun updateDataModel(path: String?) {
        // mIndex starts at 1 and each call advances it, so the first call updates position 0, the
        // next position 1, and so on.
        adapter.updateData(path, mIndex - 1)
        mIndex++
    }

    override fun filterClicked() {

    }

    /**
     * Clearing the executed flag redraws just that row and then saves the inspection, but only
     * when an order id is set.
     */
    override fun filterDeClicked(pos: Int) {
        adapter.list[pos].
        is_video_executed = "0"
        adapter.notifyItemChanged(pos)
        mMainViewModel.OrderId?.let { mViewModel.updateInspectionDataLive(it, item, mMainViewModel) }
    }

    internal fun adapterNotifyAndDbUpdate() {
        // The data is saved before the list refreshes; nothing is saved when OrderId is null, but
        // the list still refreshes.
        mMainViewModel.OrderId?.let { mViewModel.updateInspectionDataLive(it, item, mMainViewModel) }
        adapter.notifyDataSetChanged()
    }

}
