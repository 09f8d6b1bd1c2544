/*
 * Fragment base for layouts that bind view model values. BaseFragment.onCreateView inflates the
 * binding, then injectDataBinding runs, so subclasses can use both the binding and the view model
 * injected earlier in onCreate. Since onViewCreated comes afterwards, setupView and
 * viewModel.onCreate see the bound values.
 */
package com.galrizo.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * BaseFragment whose layout binds view model values: injectDataBinding runs once the binding is
 * inflated, before the view is set up.
 */
abstract class BaseDataBindingFragment<VM : BaseViewModel, VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VM, VB>(bindingInflater) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is assigned by the super call, so this call must come after it.
        injectDataBinding()
        return view
    }

    abstract fun injectDataBinding()
}
