/*
 * Shows one notification passed in as intent extras: its title, its time, an HTML description in a
 * WebView, a cover image and an optional button that opens a link. handleIntent runs first because
 * setupViews and openLink read the fields it fills. The toolbar and WebView are configured before
 * the content is loaded. The description is wrapped in a fixed HTML page, and image paths that are
 * not absolute are resolved against Constants.BASE_URL. onDestroy tears the WebView down before
 * calling super.
 */
package com.landerio.megalotto.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import com.bumptech.glide.Glide
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityNotificationDetailsBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.utils.Constants

class NotificationDetailsActivity :
    BaseActivity<ActivityNotificationDetailsBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater
    ): ActivityNotificationDetailsBinding {
        return ActivityNotificationDetailsBinding.inflate(inflater)
    }

    /**
     * Each field is null when its extra is missing. The readers handle this with orEmpty or null
     * checks.
     */
    private var titleText: String? = null
    private var description: String? = null
    private var image: String? = null
    private var url: String? = null
    private var createdAt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent()

        setupToolbar()

        setupWebView()

        setupViews()

        setupListeners()
    }

    private fun handleIntent() {
        titleText = intent.getStringExtra("title")
        description = intent.getStringExtra("description")
        image = intent.getStringExtra("image")
        url = intent.getStringExtra("url")
        createdAt = intent.getStringExtra("created")
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)

        binding.layoutToolbar.title =
            getString(R.string.notification_details)

        binding.layoutToolbar.setNavigationOnClickListener {
            // Goes through the back dispatcher so that any registered back callbacks run, whereas
            // the list screen calls finish directly.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            // With JavaScript off, scripts inside the description HTML do not run.
            settings.javaScriptEnabled = false
            // Overview mode combined with a wide viewport fits the page to the view's width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false

            webChromeClient = WebChromeClient()
        }
    }

    private fun setupViews() {
        binding.tvTitle.text = titleText.orEmpty()

        binding.tvTime.text = createdAt.orEmpty()

        //Description
        binding.webView.loadDataWithBaseURL(
            null,
            wrapHtml(description.orEmpty()),
            "text/html",
            "UTF-8",
            null
        )

        //Image ALWAYS visible
        binding.ivCover.visibility = View.VISIBLE

        // A real image fills the view with CENTER_CROP and no padding. Otherwise the placeholder
        // is centered with 42 px padding on each side.
        if (!image.isNullOrBlank()) {
            binding.ivCover.apply {
                scaleType =
                    ImageView.ScaleType.CENTER_CROP

                setPadding(0, 0, 0, 0)
            }

            Glide.with(this)
                .load(notificationImageUrl(image))
                .placeholder(
                    R.drawable.ic_image_placeholder
                )
                .error(
                    R.drawable.ic_image_placeholder
                )
                .into(binding.ivCover)

        } else {
            binding.ivCover.apply {
                scaleType =
                    ImageView.ScaleType.CENTER_INSIDE

                setPadding(42, 42, 42, 42)

                setImageResource(
                    R.drawable.ic_image_placeholder
                )
            }
        }

        //Button
        binding.btnOpenLink.visibility =
            if (url.isNullOrBlank() || url == "false") {

                // The button is hidden when url is null, blank or the literal string "false".
                View.GONE
            } else {

                View.VISIBLE
            }
    }

    /**
     * For example, "uploads/a.png" and "/uploads/a.png" both become BASE_URL +
     * "admin/uploads/a.png". An http or https URL is returned as is after trimming.
     */
    private fun notificationImageUrl(path: String?): String {
        val clean = path?.trim().orEmpty()
        return when {
            clean.startsWith("http://") || clean.startsWith("https://") -> clean
            else -> Constants.BASE_URL + "admin/" + clean.trimStart('/')
        }
    }

    private fun setupListeners() {
        binding.btnOpenLink.setOnClickListener {
            openLink()
        }
    }

    private fun openLink() {
        // Only a null url returns early. Any exception from launching the custom tab is caught, so
        // the tap does nothing instead of crashing.
        val targetUrl = url ?: return

        try {
            val customTabsIntent =
                CustomTabsIntent.Builder()
                    .build()

            customTabsIntent.launchUrl(
                this,
                Uri.parse(targetUrl)
            )

        } catch (_: Exception) {
        }
    }

    /**
     * The content is inserted into the body as raw HTML. The CSS caps images and iframes at the
     * screen width and wraps long words.
     */
    private fun wrapHtml(content: String): String {
        return """
            <html>
            <head>
                <meta
                    name="viewport"
                    content="width=device-width, initial-scale=1.0"
                />
                <style>
                    body {
                        padding: 8px;
                        margin: 0;
                        font-size: 14px;
                        line-height: 1.6;
                        color: #333333;
                        word-wrap: break-word;
                    }

                    img {
                        max-width: 100%;
                        height: auto;
                    }

                    iframe {
                        max-width: 100%;
                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
    }

    /**
     * The WebView is stopped, blanked, cleared and destroyed before super.onDestroy so it holds no
     * page or child views once the activity is gone.
     */
    override fun onDestroy() {
        binding.webView.apply {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }

        super.onDestroy()
    }
}
