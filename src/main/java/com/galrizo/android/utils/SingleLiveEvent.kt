/*
 * Wraps every observer in a PendingObserver that passes a change on only while its pending flag is
 * set. setValue marks all current wrappers pending and records the value as untaken. The first
 * delivery clears untaken, and a wrapper registered later starts with the current untaken value as
 * its flag.
 */
package com.galrizo.android.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A MutableLiveData that hands each value set on it once to every observer registered at that
 * time. A value that no observer has taken yet stays pending and goes to the next observer that
 * registers (a screen opened after the value was set); once taken, it is not replayed to later
 * observers (e.g. after a rotation).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One entry per registration, copy-on-write so the list can be iterated while an observer
     * removes itself.
     */
    private val wrappers = CopyOnWriteArrayList<PendingObserver<in T>>()

    /** True from a set until some observer has taken the value. */
    private var untaken = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, pending(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(pending(observer))
    }

    private fun pending(observer: Observer<in T>) =
        PendingObserver(observer).also { it.pending = untaken; wrappers.add(it) }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer, which LiveData never received, so the matching wrapper
        // is looked up and removed instead.
        val wrapper = wrappers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper == null) return super.removeObserver(observer)
        wrappers.remove(wrapper)
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        // Flags are set before super.setValue, which dispatches at once to active observers.
        // postValue also ends up here on the main thread.
        wrappers.forEach { it.pending = true }
        untaken = true
        super.setValue(value)
    }

    private inner class PendingObserver<V>(val observer: Observer<V>) : Observer<V> {
        var pending = false

        override fun onChanged(value: V) {
            if (pending) {
                pending = false
                untaken = false
                observer.onChanged(value)
            }
        }
    }
}
