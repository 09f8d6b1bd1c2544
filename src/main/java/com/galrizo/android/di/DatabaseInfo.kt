/*
 * Dagger qualifier that tells apart bindings of one type; with SOURCE retention it exists only
 * during compilation, when Dagger reads it.
 */
package com.galrizo.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class DatabaseInfo
