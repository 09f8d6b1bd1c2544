/*
 * Wraps a single DefaultRequest under the property named default.
 */
package com.galrizo.android.data.remote.requests.createCustomtemplate

data class CreateCustomTemplateReq(
    val default: DefaultRequest
)
