package com.galrizo.android.di.component

import android.content.Context

import com.galrizo.android.GalrizoApplication
import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.repository.AssetListRepo
import com.galrizo.android.data.repository.AssetLogsRepo
import com.galrizo.android.data.repository.ChangePasswordRepo
import com.galrizo.android.data.repository.ContactUsRepo
import com.galrizo.android.data.repository.CreateAssetFormRepo
import com.galrizo.android.data.repository.EditAssetRepo
import com.galrizo.android.data.repository.EditProfileRepo
import com.galrizo.android.data.repository.ForgotPasswordRepo
import com.galrizo.android.data.repository.HomeRepo
import com.galrizo.android.data.repository.InspectionListRepo
import com.galrizo.android.data.repository.InspectionRepo
import com.galrizo.android.data.repository.LocationRepo
import com.galrizo.android.data.repository.LoginRepo
import com.galrizo.android.data.repository.MFAAuthRepo
import com.galrizo.android.data.repository.OTPVerificationRepo
import com.galrizo.android.data.repository.ProfileRepo
import com.galrizo.android.data.repository.ResetPasswordRepo
import com.galrizo.android.data.repository.SettingsRepo
import com.galrizo.android.data.repository.SplashRepo
import com.galrizo.android.data.repository.SupportRepo
import com.galrizo.android.data.repository.TutorialRepo
import com.galrizo.android.data.repository.WebPageRepo
import com.galrizo.android.di.module.ApplicationModule
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import dagger.Component

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

/**
 * Classes that use @Inject and @Component have two subjects called to the fact that if you need a dependency in a class,
 * you need the class to be in component.
 *
 * The code produces the component implementation whose methods construct and provide the dependencies.
 * The component is aware of the classes that ask for mappings that were defined in its modules as well as the modules its included.
 */
@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    fun inject(galrizoApplication: GalrizoApplication)

    /**
     * Provision methods below form the whole surface seen by dependent components. A binding left
     * off this list cannot be injected into activities, fragments or view holders, even if
     * ApplicationModule provides it. Removing one breaks every dependent component that uses it,
     * and this shows up at compile time.
     */
    fun getContext(): Context

    fun getNetworkService(): NetworkService

    fun getDatabase(): DatabaseClass

    fun getSharedPreferences(): SharedPreferences

    fun getNetworkHelper(): NetworkHelper

    fun getSchedulerProvider(): SchedulerProvider

    /**
     * Whether each call returns a new CompositeDisposable or a shared one depends on how
     * ApplicationModule scopes it. Sharing one means a clear or dispose affects every holder.
     */
    fun getCompositeDisposable(): CompositeDisposable

    /**
     * Repositories are exposed so the screen-level modules can build view models from them. A
     * scoped repo is shared app-wide across all dependents.
     */
    fun getLoginRepo(): LoginRepo

    fun getSplashRepo(): SplashRepo

    fun getHomeRepo(): HomeRepo

    fun getAssetListRepo(): AssetListRepo

    fun getAssetLogsRepo(): AssetLogsRepo

    /**
     * Method names differ from the repo type names, which is allowed. Dagger matches on return
     * type, not on the name.
     */
    fun getAssetLocation(): LocationRepo

    fun getCreateAssetForm(): CreateAssetFormRepo

    fun getMfaAuthRepo(): MFAAuthRepo

    fun getOTPVerificationRepo(): OTPVerificationRepo

    fun getForgotPasswordRepo(): ForgotPasswordRepo

    fun getInspectionRepo(): InspectionRepo

    fun getInspectionListRepo(): InspectionListRepo

    fun getContactUsRepo(): ContactUsRepo

    fun getChangePasswordRepo(): ChangePasswordRepo

    fun getResetPasswordRepo(): ResetPasswordRepo

    fun getSettingsRepo(): SettingsRepo

    fun getEditAssetRepo(): EditAssetRepo

    fun getSupportRepo(): SupportRepo

    fun getEditProfileRepo(): EditProfileRepo

    fun getTutorialRepo(): TutorialRepo

    fun getProfileRepo(): ProfileRepo

    fun getWebPageRepo(): WebPageRepo
}
