/*
 * Declares two private string keys that only code in this file can use.
 */
package com.galrizo.android.ui.home.fragment.assets

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
