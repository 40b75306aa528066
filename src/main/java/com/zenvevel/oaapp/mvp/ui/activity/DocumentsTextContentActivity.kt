/*
 * Shows an HTML body, passed in the intent's "content" extra, in a WebView under a fixed title.
 * Dagger wiring comes first in setupActivityComponent. After that, initData applies the shared
 * WebViewHelper settings before loading the content, so the page renders with those settings.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerDocumentsTextContentComponent
import com.zenvevel.oaapp.di.module.DocumentsTextContentModule
import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract
import com.zenvevel.oaapp.mvp.presenter.DocumentsTextContentPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oaapp_activity_documents_text_content.*

class DocumentsTextContentActivity : IBaseActivity<DocumentsTextContentPresenter>(), DocumentsTextContentContract.View{
    override fun setupActivityComponent(appComponent: AppComponent){
        DaggerDocumentsTextContentComponent
            .builder()
            .appComponent(appComponent)
            .documentsTextContentModule(DocumentsTextContentModule(this))
            .build()
            .inject(this)
    }
override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.oaapp_activity_documents_text_content
}

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oaapp_text_content))
        WebViewHelper.initWebSetting(this, webView)

        // A missing extra falls back to an empty string instead of null. Null base and history
        // URLs give the content no base address for relative links.
        webView.loadDataWithBaseURL(null, intent.getStringExtra("content") ?: "", "text/html", "utf-8", null)
    }
}
