package com.galrizo.android.ui.inspect.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galrizo.android.databinding.FragmentPhotoInspectionBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspect.viewModel.PhotoInspectionViewModel

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Shares the activity-scoped InspectViewModel but sets up no views or observers.
 */
class PhotoInspectionFrag :
    BaseFragment<PhotoInspectionViewModel, FragmentPhotoInspectionBinding>(FragmentPhotoInspectionBinding::inflate) {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private val mMainViewModel: InspectViewModel by activityViewModels()

    /**
     * Both arguments stay null when the fragment is created without a Bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setupView(view: View) {
    }

    /**
     * Injection must run before any injected fields are used.
     */
    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }
}
