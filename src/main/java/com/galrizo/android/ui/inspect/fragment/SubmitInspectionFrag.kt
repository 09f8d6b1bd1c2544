package com.galrizo.android.ui.inspect.fragment

import android.os.Bundle
import android.view.View

import com.galrizo.android.databinding.FragmentSubmit1Binding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseDataBindingFragment
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel

/**
 * These must match the keys used when reading the arguments back, or getString returns null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SubmitInspectionFrag : BaseDataBindingFragment<InspectViewModel,FragmentSubmit1Binding>(bindingInflater = SubmitInspectionFragBindingInflater) {

    private var param1: String? = null
    /**
     * Not filled from arguments in this class; they remain null.
     */
    private var param2: String? = null

    override fun setupView(view: View) {
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun injectDataBinding() {
        // The binding's viewModel variable must be set before bound expressions can read it.
        binding.viewModel = viewModel
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SubmitInspectionFrag.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            SubmitInspectionFrag().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
