/*
 * Builds the Dagger application component when the process starts, injects the network service
 * into this object, and publishes the instance through the companion so other code can reach the
 * component and the injected service.
 */
package com.galrizo.android

import android.app.Application
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.di.component.ApplicationComponent
import com.galrizo.android.di.component.DaggerApplicationComponent
import com.galrizo.android.di.module.ApplicationModule
import javax.inject.Inject

class GalrizoApplication : Application() {
    @Inject
    lateinit var networkService: NetworkService
    lateinit var applicationComponent: ApplicationComponent
    companion object     {
        lateinit var instance: GalrizoApplication
    }


    override fun onCreate() {
        super.onCreate()

        getDependencies() //get dependency from dagger component

        // Assigned only after injection, so reading instance before onCreate gets here throws
        // UninitializedPropertyAccessException.
        instance = this
    }

 private fun  getDependencies()   {
        applicationComponent = DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
        applicationComponent.inject(this)
    }



}
