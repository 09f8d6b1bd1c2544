/*
 * Forwards debug, info, warning and error messages to Timber under a tag the caller supplies, with
 * each level offered both with and without a throwable.
 */
package com.galrizo.android.utils.log

import timber.log.Timber

/**
 * Wrapper class for Timber
 */
object Logger {
    fun d(tag: String, s: String, vararg params: Any) {
        // Timber.tag applies only to the very next log call, so the tag and the log call must stay
        // in one expression; s is a format string filled from params.
        Timber.tag(tag).d(s, *params)
    }

    fun d(tag: String, throwable: Throwable, s: String, vararg params: Any) {
        Timber.tag(tag).d(throwable, s, *params)
    }

    fun i(tag: String, s: String, vararg params: Any) {
        Timber.tag(tag).i(s, *params)
    }

    fun i(tag: String, throwable: Throwable, s: String, vararg params: Any) {
        Timber.tag(tag).i(throwable, s, *params)
    }

    fun w(tag: String, s: String, vararg params: Any) {
        Timber.tag(tag).w(s, *params)
    }

    fun w(tag: String, throwable: Throwable, s: String, vararg params: Any) {
        Timber.tag(tag).w(throwable, s, *params)
    }

    fun e(tag: String, s: String, vararg params: Any) {
        Timber.tag(tag).e(s, *params)
    }

    fun e(tag: String, throwable: Throwable, s: String, vararg params: Any) {
        Timber.tag(tag).e(throwable, s, *params)
    }
}
