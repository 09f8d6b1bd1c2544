package com.galrizo.android.di

import javax.inject.Qualifier

/**
 * Used to mark the application and other components that have application context
 */
@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ApplicationContext
