/*
 * Shows a sign-on web page in a WebView, taking its title and start URL from intent extras. The
 * WebView client loads every link the page follows. It also watches for a URL that carries a token
 * query parameter and has the same scheme and host as base_url. A matching token goes to the view
 * model, which stores it and fetches the profile. The observers then open HomeActivity once
 * profile data arrives, show error messages, and toggle the loading overlay while the request
 * runs.
 */
package com.galrizo.android.ui.web_pages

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
import android.content.Intent

class WebPageSsoActivity : BaseActivity<WebPageViewModel, ActivityWebPageBinding>() {

    private var userAgent: String? = null

    override fun getViewBinding(): ActivityWebPageBinding =
        ActivityWebPageBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) =
        activityComponent.inject(this)

    override fun setupView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("webview_title")
        binding.tvTitle.text = title
        setUpWebView()
        setOnClickListener()
        // The overlay is visible before the first page loads. onPageFinished hides it, and the
        // isAPIFetching observer shows and hides it again around the profile request.
        binding.includeLayout.viewLoading.visibility = View.VISIBLE
        binding.includeLayout.progressLoader.visibility = View.VISIBLE
    }

    private fun setOnClickListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpWebView() {
        binding.wvData.settings.javaScriptEnabled = true
        binding.wvData.setInitialScale(1)
        userAgent = System.getProperty("http.agent")
        // The app name is appended directly onto the system agent string, with no separator.
        binding.wvData.settings.userAgentString =
            userAgent + getString(R.string.app_name)
        binding.wvData.settings.loadWithOverviewMode = true
        binding.wvData.settings.useWideViewPort = true
        binding.wvData.settings.domStorageEnabled = true
        binding.wvData.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Each URL is loaded here and true is returned below, so the WebView never handles
                // navigation on its own; the token check runs in the same pass.
                view.loadUrl(url)
                // The SSO redirect carries the auth token as a query parameter
                if (url.contains("token", true)) {
                    val uri: Uri = Uri.parse(url)
                    val token: String = uri.getQueryParameter("token") ?: ""
                    // The token must come back from the app's own server (base_url)
                    val serverUri: Uri = Uri.parse(getString(R.string.base_url))
                    // Scheme and host are both compared ignoring case. A redirect to the same host
                    // over http when base_url uses https, or one with no host at all, leaves
                    // sameOrigin false.
                    val sameOrigin = uri.host != null &&
                        uri.host.equals(serverUri.host, true) &&
                        uri.scheme.equals(serverUri.scheme, true)
                    if(token.isNotEmpty() && sameOrigin){
                        viewModel.setAuthToken(token)
                        viewModel.getProfileData()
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
            // If there is no webview_url extra, no page is loaded.
            val url = intent.getStringExtra("webview_url")
            url?.let { binding.wvData.loadUrl(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.profileDataLiveData.observe(this) {
            if(it != null){
                // Only a non-null profile triggers navigation to HomeActivity, which is started
                // with no arguments, options or extras.
                val navigator = ActivityNavigator(applicationContext)
                navigator.navigate(
                    navigator.createDestination()
                        .setIntent(Intent(applicationContext, HomeActivity::class.java)),
                    null,
                    null,
                    null
                )
            }
        }
        viewModel.errorString.observe(this) {
            it.data?.let { errorMsg -> showMessage(errorMsg) }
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
