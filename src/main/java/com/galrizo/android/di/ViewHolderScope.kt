/*
 * Dagger scope for the view-holder component; any binding marked with it is shared within one
 * component instance.
 */
package com.galrizo.android.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ViewHolderScope
