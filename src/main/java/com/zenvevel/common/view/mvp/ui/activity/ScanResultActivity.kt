/*
 * Shows a web page full screen for a URL handed over in the launching Intent. newsIntent puts that
 * URL under the "url" extra. onCreate sets up the system bars, inflates the layout and then loads
 * the page, so the extra has to be set before the activity starts.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.R
import com.zenvevel.common.widget.webview.WebViewHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_scan_result.*

class ScanResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar is made transparent with dark icons, and the navigation bar is hidden.
        // keyboardEnable lets the content adjust when the soft keyboard opens.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_default_background)
            .navigationBarDarkIcon(true)
            .keyboardEnable(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        setContentView(R.layout.activity_scan_result)
        showWebView()
    }

    private fun showWebView() {
        WebViewHelper.initWebSetting(this, webView)
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setTextZoom(90)
        val url = intent.getStringExtra("url")
        // A missing "url" extra loads an empty string instead of failing on null.
        webView.loadUrl(url ?: "")
    }

    companion object {
        fun newsIntent(activity: Activity, url: String): Intent {
            val intent = Intent(activity, ScanResultActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }
}
