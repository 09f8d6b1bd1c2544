/*
 * Shows a titled WebView page passed in by intent and watches its navigations for a sign-in token.
 * Every navigation loads in the same WebView. A URL containing "token" whose host matches the
 * starting URL's host has its token query value stored through the view model, which then fetches
 * the profile. When profile data arrives the activity opens HomeActivity. The loading overlay
 * shows at start, hides when a page finishes, and follows the view model's fetching flag.
 */
package com.galrizo.android.ui.web_pages

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityWebPageBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.home.HomeActivity

class WebPageActivity : BaseActivity<WebPageViewModel, ActivityWebPageBinding>() {

    /**
     * Filled in setUpWebView from the JVM property http.agent and used as the start of the
     * WebView's user agent, with the app name appended directly after it.
     */
    private var userAgent: String? = null

    override fun getViewBinding(): ActivityWebPageBinding = ActivityWebPageBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        intent.getStringExtra("webview_title").also {
            binding.tvTitle.text = it
        }

        setUpWebView()
        setOnClickListener()

        // The overlay stays up until onPageFinished or the fetching flag hides it.
        binding.includeLayout.viewLoading.visibility = View.VISIBLE
        binding.includeLayout.progressLoader.visibility = View.VISIBLE
    }

    private fun setOnClickListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        binding.wvData.settings.javaScriptEnabled = true
        binding.wvData.setInitialScale(1)
        userAgent = System.getProperty("http.agent")
        binding.wvData.settings.userAgentString =
            userAgent + getString(R.string.app_name)
        binding.wvData.settings.loadWithOverviewMode = true
        binding.wvData.settings.useWideViewPort = true
        binding.wvData.settings.domStorageEnabled = true
        binding.wvData.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every requested URL is loaded in this WebView and the method returns true, so no
                // navigation leaves the app; the token check runs after the load has started.
                view.loadUrl(url)

                // A URL carrying a token signs the user in and loads the profile
                if(url.contains("token", true)) {
                    val parsedUri = Uri.parse(url)
                    // Only a token on the same host as webview_url, compared without regard to
                    // case, is accepted; links to any other host are still loaded but their token
                    // is ignored.
                    if (!isFromStartHost(parsedUri)) return true
                    // A missing token parameter becomes an empty string and is skipped, so a URL
                    // ending in ?token= does nothing.
                    parsedUri.getQueryParameter("token").orEmpty().also {
                        if(it.isNotEmpty()) {
                            viewModel.setAuthToken(it)
                            viewModel.getProfileData()
                        }
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }

        try {
            intent.getStringExtra("webview_url")?.let { binding.wvData.loadUrl(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isFromStartHost(uri: Uri): Boolean {
        // With no starting URL, or one without a host, every token URL is refused.
        val startHost = intent.getStringExtra("webview_url")?.let { Uri.parse(it).host } ?: return false
        return uri.host.equals(startHost, ignoreCase = true)
    }

    override fun setupObservers() {
        super.setupObservers()

        // Null profile values are ignored; any non-null value opens HomeActivity.
        viewModel.profileDataLiveData.observe(this ){
            if(it != null) {
                ActivityNavigator(applicationContext).apply {
                    navigate(
                        createDestination().setIntent(Intent(applicationContext, HomeActivity::class.java)),
                        null, null, null
                    )
                }
            }
        }
        viewModel.errorString.observe(this) {
            it.data?.let { message -> showMessage(message) }
        }
        viewModel.isAPIFetching.observe(this) {
            if (it) {
                binding.includeLayout.viewLoading.visibility = View.VISIBLE
                binding.includeLayout.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility = View.GONE
                binding.includeLayout.progressLoader.visibility = View.GONE
            }
        }
    }
}
