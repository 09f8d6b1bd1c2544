package com.galrizo.android.ui.inspect.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the activity hosting the given fragment.
 */
class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Sharing the activity's store lets sibling fragments get the same view model instances.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
