/*
 * Abstracts the three schedulers used for computation work, IO work and UI updates.
 */
package com.galrizo.android.utils.rx

import io.reactivex.Scheduler
import javax.inject.Singleton

@Singleton
interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler

}
