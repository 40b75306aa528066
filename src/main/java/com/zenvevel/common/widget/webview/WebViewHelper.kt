/*
 * Sets up a WebView in one call. The setup turns on JavaScript and DOM storage, fits pages to the
 * screen, and loads every link inside the same view. It can also show a loading layer between page
 * start and page finish.
 */
package com.zenvevel.common.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvevel.common.view.layer.DialogUtil

/**
 * Common WebView setup: JavaScript and DOM storage on, pages fitted to the screen, links kept
 * inside the view.
 */
object WebViewHelper {

    /**
     * @param showProgress shows the loading layer while a page loads
     * @param supportZoom allows pinch zoom (the zoom buttons stay hidden)
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun initWebSetting(activity: Activity, webView: WebView, showProgress: Boolean = false, supportZoom: Boolean = true) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Together with loadWithOverviewMode, lays the page out at its viewport width and
            // zooms it out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(supportZoom)
            builtInZoomControls = supportZoom
            displayZoomControls = false
            defaultTextEncodingName = "utf-8"
            // Lets an https page load some http content, as the platform's compatibility mode
            // allows.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.webChromeClient = WebChromeClient()
        // The layer is obtained once per setup and reused for every page load of this WebView;
        // null means no layer.
        val loading = if (showProgress) DialogUtil.showLoading(activity) else null
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loads the link in the same view and returns true, so no other app is asked to
                // open it.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The isShow checks keep show and dismiss from repeating when several start or
                // finish events arrive, e.g. on redirects.
                if (loading != null && !loading.isShow) loading.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (loading != null && loading.isShow) loading.dismiss()
            }
        }
    }
}
