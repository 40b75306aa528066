/*
 * Shows a web page whose address arrives as the "url" intent extra, in a full-screen WebView with
 * both system bars hidden. onCreate sets the window background and the notch padding. initData
 * sets the title, applies the WebView settings through WebViewHelper and then loads the address
 * held in the url field.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.di.component.DaggerFormDetailComponent
import com.zenvevel.engin.di.module.FormDetailModule
import com.zenvevel.engin.mvp.contract.FormDetailContract
import com.zenvevel.engin.mvp.presenter.FormDetailPresenter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.engin_activity_form_detail.*

class FormDetailActivity : IBaseActivity<FormDetailPresenter>(), FormDetailContract.View {


    // Address loaded into the WebView; initData replaces it with the result of defaultValue
    // applied to the intent extra.
    private var url = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFormDetailComponent
            .builder()
            .appComponent(appComponent)
            .formDetailModule(FormDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.engin_activity_form_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("表格详情")

        // The "url" extra is passed through defaultValue together with the field's current value;
        // this must run before loadUrl, which reads the field.
        url = intent.getStringExtra("url").defaultValue(url)

        // Settings are applied before loadUrl so that they already hold for the first page load.
        WebViewHelper.initWebSetting(this, webView)

        webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.run {
            setBackgroundResource(R.color.color_default_background)
            // Keep content clear of the display cutout once the view is laid out
            post {
                // The notch height is used as left padding only, while top, right and bottom
                // padding are set to 0, so content is pushed away from the left edge.
                setPadding(ImmersionBar.getNotchHeight(this@FormDetailActivity), 0, 0, 0)
            }
        }
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar for this screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }
}
