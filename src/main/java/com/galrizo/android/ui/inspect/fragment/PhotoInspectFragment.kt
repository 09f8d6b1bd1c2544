/*
 * Runs one step of the inspection flow: it announces step 2, takes the inspection Result from the
 * activity-scoped InspectViewModel, and sends the user on to a later step or to the camera. Skip
 * and Next each post the current result into the step-4 or step-3 live data before setting the
 * navigation direction, so the target step already has its data waiting. The camera button stores
 * the result as JSON in the view model and opens ImageCaptureActivity. When that activity returns
 * with result code 202, the fragment reloads the stored JSON into its own copy and the activity's
 * copy. For flowType "1" it then advances the way Skip or Next would.
 */
package com.galrizo.android.ui.inspect.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galrizo.android.camera.ImageCaptureActivity
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentPhotoBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspect.viewModel.PhotoInspectionViewModel
import com.galrizo.android.utils.common.AppUtils
import com.google.gson.Gson

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PhotoInspectFragment :
    BaseFragment<PhotoInspectionViewModel, FragmentPhotoBinding>(FragmentPhotoBinding::inflate) {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Scoped to the host activity, so the other step fragments read and write the same step live
     * data and navigation direction.
     */
    private val mMainViewModel: InspectViewModel by activityViewModels()

    override fun setupObservers() {
        super.setupObservers()
        // Each emission replaces the whole working result. The template must be non-null, because
        // the !! throws otherwise.
        mMainViewModel.getStep2Data().observe(viewLifecycleOwner) { result ->
            result?.let {
                this.result = it
                if (this.result.template!!.videos.isNullOrEmpty()) {
                    // Next leads to the step reached by the third-fragment action. With no videos
                    // only Skip stays visible, and Skip goes to the fourth-fragment step.
                    AppUtils.gone(binding.btnNext)
                }
            }
        }
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setupView(view: View) {
        // postValue delivers on the main thread later, so observers of the step index may see 2
        // after setupView returns.
        mMainViewModel.stepLiveData.postValue(2)

        binding.btnSkip.setOnClickListener {
            // LiveData keeps its latest value, so the step opened by the direction below still
            // receives this result when it starts observing.
            mMainViewModel.step4LiveData.postValue(result)
            mMainViewModel.setDirection(
                PhotoInspectFragmentDirections.actionSecondFragmentToFourthFragment())
        }

        binding.btnNext.setOnClickListener {
            mMainViewModel.step3LiveData.postValue(result)
            mMainViewModel.setDirection(
                PhotoInspectFragmentDirections.actionSecondFragmentToThirdFragment())
        }

        binding.btnCamera.setOnClickListener {
            // The result is serialized into the view model's store and not into the intent. The
            // capture screen reads the same store and writes back to it.
            val json = Gson().toJson(result)
            mMainViewModel.setInspectionData(json)
            val intent = Intent(requireActivity(), ImageCaptureActivity::class.java).apply {
                putExtra("media_type", "2")
                // PhotoInspectionFrag launches the same activity with SCREEN_TYPE "4" and "6". The
                // capture screen is expected to echo this value back.
                putExtra("SCREEN_TYPE", "2")
                putExtra("inspection_id", result.inspection_id)
                putExtra("inspection_shared", result.inspectionShared)
            }
            // onActivityResult below checks only the result code, so it does not matter that 201
            // is also used elsewhere.
            startActivityForResult(intent, 201)
        }
    }

    /**
     * Starts as an empty Result, so the camera button serializes an empty object if it is pressed
     * before step-2 data arrives.
     */
    var result = Result()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code, including a cancelled capture, leaves result untouched.
        if (resultCode == 202) {
            val flowType = data?.getStringExtra("flowType")

            // The capture screen writes the updated inspection JSON into the stored inspection data before
            // returning.
            val json = mMainViewModel.getStoredInspectionData()

            // The whole object is replaced by what is in the store, so every field comes from the
            // stored JSON.
            result =
                Gson().fromJson(json, Result::class.java)
            // The activity's copy, which the step header hands to the steps again, is this one now.
            (activity as? InspectActivity)?.result = result
            // Any other flowType keeps the user on this step with the refreshed result. For
            // example, flowType "1" with an empty videos list posts to step 4 and takes the
            // fourth-fragment action.
            if (flowType == "1") {
                if (result.template!!.videos.isNullOrEmpty()) {
                    mMainViewModel.step4LiveData.postValue(result)
                    mMainViewModel.setDirection(
                        PhotoInspectFragmentDirections.actionSecondFragmentToFourthFragment())
                } else {
                    mMainViewModel.step3LiveData.postValue(result)
                    mMainViewModel.setDirection(
                        PhotoInspectFragmentDirections.actionSecondFragmentToThirdFragment())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PhotoInspectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
