/*
 * Builds the app-wide objects from the one GalrizoApplication passed in: the Retrofit-backed
 * network service, the database, the network helper and the preferences store. The database and
 * preferences take the Context that provideContext returns, which is that same application, so
 * they are tied to the application's lifetime rather than to any screen.
 */
package com.galrizo.android.di.module

import android.content.Context
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.RxSchedulerProvider
import com.galrizo.android.utils.rx.SchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Dagger module for the application-wide bindings. The network service, database, network helper
 * and preferences are singletons; the context, scheduler provider and CompositeDisposable are
 * asked of the module on every request.
 */
@Module
class ApplicationModule(private val application: GalrizoApplication) {

    /**
     * Retrofit against the base_url setting, with Gson bodies and the RxJava2 call adapter whose
     * HttpException NetworkHelper.castToNetworkError reads.
     */
    @Provides
    @Singleton
    fun provideNetworkService(): NetworkService =
        Retrofit.Builder()
            .baseUrl(application.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetworkService::class.java)

    /**
     * Returns the application object itself, so every Context consumer here, the singletons
     * included, gets the application's context.
     */
    @Provides
    fun provideContext(): Context = application

    @Provides
    @Singleton
    fun providesGalrizoDatabase(context: Context): DatabaseClass = DatabaseClass.getDatabase(context)

    @Provides
    @Singleton
    fun provideNetworkHelper(): NetworkHelper = NetworkHelper(application)

    @Provides
    @Singleton
    fun providePreference(context: Context): SharedPreferences = SharedPreferences(context)

    /**
     * Unscoped, and the body calls a constructor, so each request gets a new RxSchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = RxSchedulerProvider()

    /**
     * A new one on every call: each view model disposes its own when it is cleared.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()
}
