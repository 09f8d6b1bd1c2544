/*
 * Settings screen that turns taps on its rows into navigation. Most rows open a separate activity
 * through an ActivityNavigator, one row swaps in an app preferences fragment, and the help row
 * expands or collapses a group of extra links. setupView wires every click listener once the view
 * exists. Logout happens in two steps: the confirm dialog calls viewModel.logout, then the
 * observer registered in setupObservers reacts to logoutLiveData by wiping local data. Web pages
 * share one activity, which gets a title and a URL built from the base_url string resource.
 */
package com.galrizo.android.ui.home.fragment.settings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.databinding.FragmentSettingBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.change_password.ChangePasswordActivity
import com.galrizo.android.ui.contact_us.ContactUsActivity
import com.galrizo.android.ui.home.HomeViewModel
import com.galrizo.android.ui.notification.NotificationSettingsActivity
import com.galrizo.android.ui.support.SupportActivity
import com.galrizo.android.ui.web_pages.WebPageActivity
import com.galrizo.android.utils.display.Alert

/**
 * The view model type and the binding inflater are handed to BaseFragment, which supplies the
 * viewModel and binding used throughout.
 */
class SettingFragment :
    BaseFragment<SettingsFragmentViewModel, FragmentSettingBinding>(
        FragmentSettingBinding::inflate
    ) {

    /**
     * Each tap on the help row flips this flag. It starts false, so the first tap makes it true
     * and shows the help links, and the next tap hides them.
     */
    private var isHelpViewHidden = false

    private val mMainViewModel: HomeViewModel by activityViewModels()

    /**
     * Hands this fragment to the dependency component so its injected members are filled in.
     */
    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setOnClickListeners()
    }

    private fun setOnClickListeners() {

        binding.viewAppPreference.setOnClickListener {
            replaceFragment(
                R.id.settings,
                AppPreferencesFragment(),
                AppPreferencesFragment::class.java.simpleName
            )
        }

        binding.viewLogout.setOnClickListener {
            // The callback gets the label of the pressed button and compares it with the same
            // string resources passed as button labels, so those labels must stay equal. Any other
            // value leaves the dialog open.
            Alert.showAlertDialog(
                requireActivity(),
                getString(R.string.txt_logout),
                getString(R.string.txt_logout_text),
                getString(R.string.txt_cancel), getString(R.string.txt_logout), true
            ) { s, dialogInterface ->
                if (s == getString(R.string.txt_logout)) {
                    // This only starts the logout. The local cleanup runs later, in the
                    // logoutLiveData observer.
                    viewModel.logout()
                    dialogInterface.dismiss()
                } else if (s == getString(R.string.txt_cancel)) {
                    dialogInterface.dismiss()
                }
            }
        }

        binding.viewChangePassword.setOnClickListener {
            moveToChangePassword()
        }

        binding.viewAboutUs.setOnClickListener {
            // The URL is the base_url resource with a relative path appended, for example base_url
            // followed by pages/about.
            moveToWebView(getString(R.string.txt_about_us), getString(R.string.base_url) + "pages/about")
        }

        binding.viewHelp.setOnClickListener {
            // The flag is flipped first and then applied, so the visible state always follows the
            // new value.
            isHelpViewHidden = !isHelpViewHidden
            manageHelpViews(isHelpViewHidden)
        }

        binding.viewPrivacyPolicy.setOnClickListener {
            moveToWebView(getString(R.string.txt_privacy_policy), getString(R.string.base_url) + "pages/policy")
        }

        binding.viewSupport.setOnClickListener {
            moveToSupportActivity()
        }

        binding.viewTermsConditions.setOnClickListener {
            moveToWebView(
                getString(R.string.txt_terms_amp_conditions),
                getString(R.string.base_url) + "pages/terms"
            )
        }

        binding.viewNotification.setOnClickListener {
            moveToNotification()
        }

        binding.tvContactUs.setOnClickListener {
            moveToContactUs()
        }

        binding.tvFaq.setOnClickListener {
            moveToWebView(getString(R.string.txt_faqs), getString(R.string.base_url) + "pages/faqs")
        }

        binding.tvUserGuide.setOnClickListener {
            // Opens the user guide outside the app through an implicit view intent, which leaves
            // the choice of app to the system.
            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse("https://support.shop.example/support/solutions")
                startActivity(it)
            }
        }
    }

    /**
     * The transaction runs only when the fragment manager finds no fragment under the given tag.
     * The same slide animations are used for enter, exit and both back-stack reversals. Adding to
     * the back stack lets Back return to the settings screen.
     */
    fun replaceFragment(layout: Int, fragment: Fragment, tag: String) {
        val currentFragment = parentFragmentManager.findFragmentByTag(tag)
        if (currentFragment == null) {
            parentFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.right_in, R.anim.right_out, R.anim.right_in, R.anim.right_out
            )
                .replace(layout, fragment, "tag")
                .addToBackStack("tag")
                .commit()
        }
    }

    private fun moveToNotification() {
        // The activity intent is wrapped in an ActivityNavigator destination. The three nulls mean
        // no arguments, no navigation options and no extras. The other move methods follow the
        // same pattern.
        val navigator = ActivityNavigator(requireActivity())
        val destination = navigator.createDestination()
        navigator.navigate(
            destination.setIntent(Intent(activity, NotificationSettingsActivity::class.java)),
            null, null, null
        )
    }

    override fun setupObservers() {
        super.setupObservers()
        // Runs on each emission of logoutLiveData. It clears the local database, cancels every
        // notification this app has shown, and then clears shared preferences.
        viewModel.logoutLiveData.observe(this) {
            viewModel.cleanDataBase()
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            viewModel.clearSharedPreferences()
        }
    }

    private fun moveToSupportActivity() {
        val navigator = ActivityNavigator(requireActivity())
        val destination = navigator.createDestination()
        navigator.navigate(
            destination.setIntent(Intent(activity, SupportActivity::class.java)),
            null, null, null
        )
    }

    private fun moveToChangePassword() {
        val navigator = ActivityNavigator(requireActivity())
        val destination = navigator.createDestination()
        navigator.navigate(
            destination.setIntent(Intent(activity, ChangePasswordActivity::class.java)),
            null, null, null
        )
    }

    private fun moveToWebView(title: String, url: String) {
        val navigator = ActivityNavigator(requireActivity())
        // The title and URL travel to the page activity as intent extras under these two keys.
        val intent = Intent(activity, WebPageActivity::class.java).apply {
            putExtra("webview_title", title)
            putExtra("webview_url", url)
        }
        navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
    }

    private fun moveToContactUs() {
        val navigator = ActivityNavigator(requireActivity())
        val destination = navigator.createDestination()
        navigator.navigate(
            destination.setIntent(Intent(activity, ContactUsActivity::class.java)),
            null, null, null
        )
    }

    /**
     * When helpViewHidden is true, the expand view and the three help links are shown. When it is
     * false, they are set to GONE, so they also take no layout space.
     */
    private fun manageHelpViews(helpViewHidden: Boolean) {
        if (helpViewHidden) {
            binding.viewHelpExpand.visibility = View.VISIBLE
            binding.tvContactUs.visibility = View.VISIBLE
            binding.tvFaq.visibility = View.VISIBLE
            binding.tvUserGuide.visibility = View.VISIBLE
        } else {
            binding.viewHelpExpand.visibility = View.GONE
            binding.tvContactUs.visibility = View.GONE
            binding.tvFaq.visibility = View.GONE
            binding.tvUserGuide.visibility = View.GONE
        }
    }
}
