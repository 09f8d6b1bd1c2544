/*
 * Stateless function object that inflates FragmentSubmitCustomBinding; SubmitCustomFragment hands
 * it to its base class as the binding inflater.
 */
package com.galrizo.android.ui.inspect.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galrizo.android.databinding.FragmentSubmitCustomBinding

object SubmitCustomBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubmitCustomBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachedToParent: Boolean
    ): FragmentSubmitCustomBinding {
        // The parent and attach flag pass through unchanged; with a null parent nothing is
        // attached.
        return FragmentSubmitCustomBinding.inflate(
            layoutInflater,
            viewGroup,
            attachedToParent
        )
    }

}
