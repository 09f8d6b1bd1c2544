package com.galrizo.android.ui.inspect.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the given extras, falling back to the hosting activity's default creation extras.
 */
class ActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Extras supplied by the caller win; when the producer is null or absent, the activity's
     * defaults are used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
