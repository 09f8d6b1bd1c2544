package com.galrizo.android.ui.inspect.fragment

import android.os.Bundle
import android.view.View

import com.galrizo.android.databinding.FragmentSubmitCustomBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseDataBindingFragment
import com.galrizo.android.ui.inspect.viewModel.SubmitInspectionViewModel

/**
 * These keys are private to this file; the other fragments declare identical strings of their own.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SubmitCustomFragment : BaseDataBindingFragment<SubmitInspectionViewModel,FragmentSubmitCustomBinding>(bindingInflater = SubmitCustomBindingInflater) {

    /**
     * Never read from arguments in this class, so these stay null even after newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null



    override fun setupView(view: View) {
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Left empty, so the binding receives no view model here.
     */
    override fun injectDataBinding() {

    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SubmitCustomFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SubmitCustomFragment().apply {
                // Arguments survive fragment recreation, unlike constructor parameters.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
