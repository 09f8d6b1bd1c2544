/*
 * Base for screens that pair an injected view model with a view binding. onCreate builds a Dagger
 * component and lets the subclass inject, inflates and sets the binding, registers observers, runs
 * setupView, and finally calls the view model's onCreate. Subclasses supply the binding, the
 * injection and the view setup. Any override of setupObservers must call super to keep message
 * toasts and logout handling. Fragment back-stack handling, fragment replacement and toolbar setup
 * are shared helpers.
 */
package com.galrizo.android.ui.base

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.di.component.DaggerActivityComponent
import com.galrizo.android.di.module.ActivityModule
import com.galrizo.android.ui.login.LoginActivity
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject

abstract class BaseActivity<VM: BaseViewModel, VB: ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupObservers and setupView, so subclasses may use it from
     * those methods on.
     */
    lateinit var binding: VB

    /**
     * Filled only when the subclass's injectDependencies calls inject(this); otherwise the first
     * access throws.
     */
    @Inject
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject dependencies first
        injectDependencies(buildActivityComponent())
        // Injection runs before super.onCreate, so viewModel is ready for everything that follows.
        super.onCreate(savedInstanceState)
        // set up view binding
        binding = getViewBinding()
        setContentView(binding.root)
        // set up observers
        setupObservers()
        // set up views
        setupView(savedInstanceState)
        // created
        viewModel.onCreate()

    }

    /**
     * A fresh component is built on each onCreate, linking the application component with an
     * ActivityModule made for this activity.
     */
    private fun buildActivityComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .applicationComponent((application as GalrizoApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    abstract fun getViewBinding(): VB
    protected abstract fun injectDependencies(activityComponent: ActivityComponent)
    protected abstract fun setupView(savedInstanceState: Bundle?)
    protected open fun setupObservers() {
        // A message is shown only when its data is non-null.
        viewModel.messageString.observe(this) { t -> t.data?.let { showMessage(it) } }
        viewModel.messageStringId.observe(this) { t -> t.data?.let { showMessage(it) } }
        // On logout, the stored session is cleared, every notification for the app is cancelled,
        // the login screen is opened and the whole task stack is finished, so back cannot return
        // to signed-in screens.
        viewModel.logoutLiveData.observe(this){
            (application as GalrizoApplication).applicationComponent.run { BaseRepo(getDatabase(), getSharedPreferences()) }.clearSharedPreferences()
            val notificationManager = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            openLogout()
            finishAffinity()
        }
    }
    /**
     * Launches the login screen through ActivityNavigator with no arguments or navigation options.
     */
    private fun openLogout() {
        val navigator = ActivityNavigator(this)
        val destination = navigator.createDestination().setIntent(Intent(this@BaseActivity, LoginActivity::class.java))
        val args: Bundle? = null
        val navOptions: NavOptions? = null
        navigator.navigate(destination, args, navOptions, null)
    }
    fun showMessage(message: String) {
        Toast.makeText(baseContext, message, 1500).show()
    }
    /**
     * Resolves the string resource and shows it through the String overload.
     */
    fun showMessage(@StringRes resId: Int) = showMessage(getString(resId))

    open fun goBack() {
        onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Fragments on the back stack are popped one at a time, and the activity handles back only
        // when none remain. goBack takes the same path.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    fun replaceFragment(layoutResId: Int, fragment: Fragment, tag: String) {
        // If a fragment with this tag is already attached, nothing is replaced, so repeated calls
        // do not add duplicates. commit is asynchronous, so the lookup cannot see a transaction
        // that is still pending.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {

            supportFragmentManager.beginTransaction()
                .replace(layoutResId, fragment, tag)
                .commit()
        }
    }


    /**
     * The layout must contain tv_title, iv_back and iv_custom; findViewById fails on the
     * non-null types otherwise. Despite its name, resId is shown as text.
     */
    protected open fun setupTollBar(resId: String) {
        val tvTitleToolBar: MaterialTextView = findViewById(R.id.tv_title)
        val ivBack: ShapeableImageView = findViewById(R.id.iv_back)
        val ivCustom: ShapeableImageView = findViewById(R.id.iv_custom)

        tvTitleToolBar.text = resId
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }


}
