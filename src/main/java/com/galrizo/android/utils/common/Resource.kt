/*
 * Wraps an optional payload together with a Status. The private constructor forces creation
 * through the four factories, and each factory defaults data to null. Because T is declared out, a
 * Resource of a subtype can be passed where one of a supertype is expected.
 */
package com.galrizo.android.utils.common

data class Resource<out T> private constructor(val status: Status, val data: T?) {

    companion object {

        fun <T> success(data: T? = null): Resource<T> {
            return Resource(
                Status.SUCCESS,
                data
            )
        }

        fun <T> error(data: T? = null): Resource<T> {
            return Resource(
                Status.ERROR,
                data
            )
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                Status.LOADING,
                data
            )
        }

        fun <T> unknown(data: T? = null): Resource<T> {
            return Resource(
                Status.UNKNOWN,
                data
            )
        }
    }
}
