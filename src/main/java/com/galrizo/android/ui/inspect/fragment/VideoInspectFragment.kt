package com.galrizo.android.ui.inspect.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galrizo.android.camera.ImageCaptureActivity
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentVideo2Binding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspect.viewModel.VideoInspectionViewModel
import com.google.gson.Gson

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [VideoInspectFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoInspectFragment :
    BaseFragment<VideoInspectionViewModel, FragmentVideo2Binding>(FragmentVideo2Binding::inflate) {
    private val mMainViewModel by activityViewModels<InspectViewModel>()

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    var result: Result = Result()

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setupView(view: View) {
        // Marks this screen as step 3 in the activity-scoped view model, so every fragment sharing
        // the activity sees the same step.
        mMainViewModel.stepLiveData.postValue(3)
        binding.btnSkip.setOnClickListener {
            // Skipping forwards the current result unchanged to step 4; navigation happens only
            // through the direction the activity reads.
            mMainViewModel.step4LiveData.postValue(result)
            mMainViewModel.setDirection(
                VideoInspectFragmentDirections.actionThirdFragmentToFourthFragment())
        }
        binding.btnCamera.setOnClickListener {
            // The result is stored as JSON on the shared view model before the camera opens, so
            // the screen that returns can rebuild it.
            val data = Gson().toJson(result)
            mMainViewModel.setInspectionData(data)

            val intent = Intent(requireActivity(), ImageCaptureActivity::class.java)
            intent.putExtra("media_type", "3")
            intent.putExtra("SCREEN_TYPE", "3")
            intent.putExtra("inspection_id", result.inspection_id)
            intent.putExtra("inspection_shared", result.inspectionShared)
            // Request code 201 is not checked in onActivityResult; only the result code decides
            // what happens.
            startActivityForResult(intent, 201)
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        // Null emissions are ignored, so result keeps its last value or the empty default.
        mMainViewModel.getStep3Data().observe(viewLifecycleOwner) {
            if (it != null) {
                result = it
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 202 is handled, and the result is rebuilt from the stored inspection data, not
        // from the JSON written before launch.
        if (resultCode == 202) {
            val flowType = data?.getStringExtra("flowType")
            val inspectionData = mMainViewModel.getStoredInspectionData()
            result = Gson().fromJson(inspectionData, Result::class.java)
            // The activity's copy, which the step header hands to the steps again, is this one now.
            (activity as? InspectActivity)?.result = result
            // equals on a nullable String returns false for a missing extra, so no flowType means
            // no move to step 4.
            if (flowType.equals("1")) {
                mMainViewModel.step4LiveData.postValue(result)
                mMainViewModel.setDirection(
                    VideoInspectFragmentDirections.actionThirdFragmentToFourthFragment())
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment VideoInspectFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): VideoInspectFragment {
            return VideoInspectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }
}
