/*
 * Dagger scope: a binding marked with it lives once per component instance annotated with the same
 * scope.
 */
package com.galrizo.android.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class FragmentScope
