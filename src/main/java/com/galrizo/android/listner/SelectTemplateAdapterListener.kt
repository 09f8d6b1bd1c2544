/*
 * Callback that reports a template's selection status along with its group and template ids.
 */
package com.galrizo.android.listner

interface SelectTemplateAdapterListener {
    fun updateTemplateSelection(groupId:String?,status:Boolean,templateId:String?)
}
