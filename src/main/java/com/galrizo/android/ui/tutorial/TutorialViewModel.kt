/*
 * Thin view model for the tutorial screen whose only action marks the tutorial as completed in
 * TutorialRepo; it does nothing on creation.
 */
package com.galrizo.android.ui.tutorial

import com.galrizo.android.data.repository.TutorialRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class TutorialViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val tutorialRepo: TutorialRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper){

    override fun onCreate() {
    }

    /**
     * Always writes true, and nothing here sets it back.
     */
    fun saveTutorialState(){
        tutorialRepo.setTutorialState(true)
    }
}
