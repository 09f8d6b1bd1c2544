/*
 * Wraps a lambda as a ViewModelProvider factory for one view model class.
 */
package com.galrizo.android.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Lets a ViewModelProvider build a view model that takes constructor arguments: the creator runs
 * only when the provider has no instance of that class yet.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelProviderFactory<T : ViewModel>(
    private val kClass: KClass<T>,
    private val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for kClass or any of its supertypes be served; any other
        // class throws.
        if (modelClass.isAssignableFrom(kClass.java)) return creator() as T
        throw IllegalArgumentException("Unknown class name")
    }
}
