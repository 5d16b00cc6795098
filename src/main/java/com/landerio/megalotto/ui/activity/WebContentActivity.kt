/*
 * Shows a fetched HTML page in a WebView, picking a title and content kind from a string extra in
 * the launching intent. onCreate runs its setup steps in a fixed order: it reads the type, gets
 * the ViewModel, wires the toolbar, WebView, retry button and back handling, then observes and
 * finally loads. Three LiveData streams on the ViewModel (loading, htmlData, error) switch the
 * screen between a shimmer placeholder, the web content and an empty/error layout. Fetched HTML is
 * wrapped in a styled page whose colours follow the current night mode, and the WebView fades in
 * only once the page has finished loading.
 */
package com.landerio.megalotto.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityWebContentBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.WebContentViewModel
import com.landerio.megalotto.utils.NetworkUtils

class WebContentActivity :
    BaseActivity<ActivityWebContentBinding>() {

    private lateinit var viewModel: WebContentViewModel

    /**
     * Stays null when the extra is missing; the toolbar then shows the about title and loadData
     * passes an empty string.
     */
    private var type: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater
    ): ActivityWebContentBinding {

        return ActivityWebContentBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before setupToolbar and loadData, since both read type.
        handleIntent()

        setupViewModel()

        setupToolbar()

        setupViews()

        setupWebView()

        setupListeners()

        setupBackPress()

        // The observers are registered before loadData, so the UI reacts to whatever loadContent
        // posts.
        observeViewModel()

        loadData()
    }

    /* ---------------- INTENT ---------------- */

    private fun handleIntent() {

        type = intent.getStringExtra(EXTRA_TYPE)
    }

    /* ---------------- VIEW MODEL ---------------- */

    private fun setupViewModel() {

        viewModel = ViewModelProvider(this)[WebContentViewModel::class.java]
    }

    /* ---------------- TOOLBAR ---------------- */

    private fun setupToolbar() {

        setSupportActionBar(binding.layoutToolbar)

        // Any value other than the four listed, including null and TYPE_ABOUT, falls to the about
        // title.
        binding.layoutToolbar.title = when (type) {

            TYPE_TERMS -> getString(R.string.menu_terms)

            TYPE_PRIVACY -> getString(R.string.menu_policy)

            TYPE_CONTACT -> getString(R.string.menu_contact)

            TYPE_FAQ -> getString(R.string.menu_faq)

            else -> getString(R.string.menu_about)
        }

        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    /* ---------------- VIEW SETUP ---------------- */

    private fun setupViews(){

        // Starts fully transparent; showContent fades it to opaque once the page reports finished,
        // so a half-rendered page is never shown.
        binding.webView.alpha = 0f
    }

    /* ---------------- WEBVIEW ---------------- */

    private fun setupWebView() {

        binding.webView.settings.apply {

            javaScriptEnabled = true

            domStorageEnabled = true

            loadWithOverviewMode = true

            useWideViewPort = true

            builtInZoomControls = false

            displayZoomControls = false

            setSupportZoom(false)

            allowFileAccess = false

            allowContentAccess = false

            allowFileAccessFromFileURLs = false

            allowUniversalAccessFromFileURLs = false

            javaScriptCanOpenWindowsAutomatically = false

            mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        binding.webView.alpha = 0f

        binding.webView.webViewClient =

            object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {

                    // Returning true cancels every navigation the page attempts, so links inside
                    // the loaded content do nothing and the view keeps the injected HTML.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {

                    // This is the only place showContent is called, so content becomes visible
                    // only after the WebView finishes rendering.
                    showContent()
                }
            }
    }

    /* ---------------- LISTENERS ---------------- */

    private fun setupListeners() {

        binding.btnRetry.setOnClickListener {

            loadData()
        }
    }

    /* ---------------- OBSERVERS ---------------- */

    private fun observeViewModel() {

        viewModel.loading.observe(this) {

            // A false value is ignored; the shimmer is hidden by showContent or showError instead.
            if (it) {

                showLoading()
            }
        }

        viewModel.htmlData.observe(this) { html ->
            if (html == null) return@observe

            // The base URL is null, and the HTML passes through wrapHtml so its styling matches
            // the current theme at the moment it loads.
            binding.webView.loadDataWithBaseURL(

                null,

                wrapHtml(html),

                "text/html",

                "UTF-8",

                null
            )
        }

        // The error value is a string resource id, resolved here; null is skipped.
        viewModel.error.observe(this) { resId ->
            if (resId == null) return@observe

            showError(getString(resId))
        }
    }

    /* ---------------- LOAD DATA ---------------- */

    private fun loadData() {

        // If the ViewModel already holds non-empty HTML, for example when the same ViewModel is
        // handed back after a configuration change, no new request is made and the observer shows
        // the stored value; a retry tap returns here too.
        if (!viewModel.htmlData.value.isNullOrEmpty()) return

        // Being offline shows the error layout without calling the ViewModel at all.
        if (!NetworkUtils.isConnected(this)) {

            showError(

                getString(R.string.no_internet_connection)
            )

            return
        }

        viewModel.loadContent(type.orEmpty())
    }

    /* ---------------- UI ---------------- */

    private fun showLoading() {

        binding.layoutShimmer.visibility = View.VISIBLE

        // The check keeps an already running shimmer from being restarted on repeated loading
        // events.
        if (!binding.layoutShimmer.isShimmerStarted) {

            binding.layoutShimmer.startShimmer()
        }

        binding.webView.visibility = View.GONE

        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showContent() {

        binding.layoutShimmer.stopShimmer()

        binding.layoutShimmer.visibility = View.GONE

        binding.layoutEmpty.visibility = View.GONE

        binding.webView.visibility = View.VISIBLE

        binding.webView.animate()
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    private fun showError(message: String?) {

        binding.layoutShimmer.stopShimmer()

        binding.layoutShimmer.visibility = View.GONE

        binding.webView.visibility = View.GONE

        binding.layoutEmpty.visibility = View.VISIBLE

        // A null message falls back to the generic error string.
        binding.tvEmptyMessage.text =
            message ?: getString(R.string.something_went_wrong)
    }

    /* ---------------- HTML WRAPPER ---------------- */

    private fun wrapHtml(body: String): String {

        // Masks uiMode down to its night bits; when they equal UI_MODE_NIGHT_YES, text is #FFFFFF
        // on #121212, otherwise #333333 on #FFFFFF.
        val isDark =
            resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES

        val textColor = if (isDark) "#FFFFFF" else "#333333"

        val bgColor = if (isDark) "#121212" else "#FFFFFF"

        // The body is inserted as-is, so its markup renders directly; trimIndent strips the shared
        // leading indentation of the template.
        return """
            <html>
            <head>

            <meta
                name="viewport"
                content="width=device-width, initial-scale=1.0"
            />

            <style>

                body {

                    color: $textColor;
                    background: $bgColor;

                    font-size: 14px;
                    line-height: 1.6;

                    padding: 16px;
                    margin: 0;

                    word-wrap: break-word;
                }

                img {

                    max-width: 100%;
                    height: auto;
                }

                iframe {

                    max-width: 100%;
                }

                * {

                    box-sizing: border-box;
                }

            </style>

            </head>

            <body>
                $body
            </body>

            </html>
        """.trimIndent()
    }

    /* ---------------- BACK ---------------- */

    private fun setupBackPress() {

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                    // Steps back in the WebView's own history when there is any, otherwise closes
                    // the screen.
                    if (binding.webView.canGoBack()) {

                        binding.webView.goBack()
                    } else {

                        finish()
                    }
                }
            }
        )
    }

    /* ---------------- DESTROY ---------------- */

    override fun onDestroy() {

        // Stops loading, clears history and the in-memory cache (false keeps disk files), blanks
        // the page and destroys the view before the superclass teardown runs.
        binding.webView.apply {

            stopLoading()

            clearHistory()

            clearCache(false)

            loadUrl("about:blank")

            removeAllViews()

            destroy()
        }

        super.onDestroy()
    }

    /**
     * EXTRA_TYPE is the intent key, and the TYPE_ values are the strings callers put under it;
     * setupToolbar matches them exactly, case included.
     */
    companion object {

        const val EXTRA_TYPE = "type"

        const val TYPE_TERMS = "TERMS"

        const val TYPE_PRIVACY = "PRIVACY"

        const val TYPE_CONTACT = "CONTACT"

        const val TYPE_ABOUT = "ABOUT"

        const val TYPE_FAQ = "FAQ"
    }
}
