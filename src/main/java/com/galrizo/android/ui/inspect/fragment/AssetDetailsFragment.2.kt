package com.galrizo.android.ui.inspect.fragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Bundle keys read by nothing in this file.
 */
private const val ARG_PARAM2 = "param2"
