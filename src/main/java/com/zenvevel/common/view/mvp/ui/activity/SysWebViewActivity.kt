package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.webview.WebViewHelper
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_sys_web_view.*

/**
 * Shows the web page given by the "url" extra inside the app, under the "title" extra.
 */
class SysWebViewActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_sys_web_view

    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: ""
        WebViewHelper.initWebSetting(this, webView)
        webView.settings.javaScriptEnabled = true
        // Links open in this view rather than in an outside browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
