package com.galrizo.android.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A MutableLiveData that hands each value set on it once to every observer registered at that
 * time, and does not replay it to observers that come later (e.g. after a rotation).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = CopyOnWriteArrayList<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, PendingObserver(observer).also { wrappers.add(it) })
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(PendingObserver(observer).also { wrappers.add(it) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper == null) return super.removeObserver(observer)
        wrappers.remove(wrapper)
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
