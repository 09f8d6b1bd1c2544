package com.galrizo.android.di

import javax.inject.Qualifier

/**
 * Used to mark the activity and other components that have activity context
 */
@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityContext
