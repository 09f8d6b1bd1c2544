/*
 * Four states that a Resource is tagged with by its factories.
 */
package com.galrizo.android.utils.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNKNOWN,

}
