package com.galrizo.android.utils.common

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wrapper for a value that should be handled only once.
 */
data class Event<out T>(private val content: T) {

    /**
     * Atomic so two observers racing on the same event cannot both receive the content. It sits
     * outside the constructor, so equals and copy ignore it and a copy starts unhandled.
     */
    private var hasBeenHandled = AtomicBoolean(false)

    /**
     * Returns the content and prevents its use again.
     */
    fun getIfNotHandled(): T? = if (hasBeenHandled.getAndSet(true)) null else content

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peek(): T = content
}
