/*
 * Callbacks that push edited comments, ratings and images for a part or component, each keyed by
 * component and part ids.
 */
package com.galrizo.android.listner

interface TemplateClickAdapterListener {
    fun updatePartComment(componentId:String,partId:String,value:String)
    fun updatePartRating(componentId:String,partId:String,value:String)
    fun updateComponentComment(componentId:String,partId:String,value:String)
    fun updateComponentImage(componentId:String,partId:String,value:String)
}
