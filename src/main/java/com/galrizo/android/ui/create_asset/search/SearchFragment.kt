/*
 * Declares a private string constant visible only inside this file.
 */
package com.galrizo.android.ui.create_asset.search

private const val SEARCH_TYPE = "search_type"
