/*
 * Declares file-private string constants "param1" and "param2" under JVM class AssignByMeKt.
 */
@file:JvmName("AssignByMeKt")

package com.galrizo.android.ui.home.fragment.inspections.viewFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
