/*
 * Previews a remote file from the "url" extra, choosing a viewer by the MIME type FileUtil derives
 * from "endType". Word and Excel files open in the online Office viewer through AgentWeb inside
 * layoutWeb. PDFs go to LimitViewPager, which gets this activity as its DownloadFile.Listener and
 * reports back through onSuccess or onFailure, where the page adapter is built. Images load
 * through Glide into a one-page DragPhotoView pager. The base class calls setupActivityComponent
 * for injection, initView for the layout and initData to read the extras and dispatch, and
 * onDestroy closes the PDF adapter.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.di.component.DaggerPreviewComponent
import com.zenvevel.common.view.di.module.PreviewModule
import com.zenvevel.common.view.mvp.contract.PreviewContract
import com.zenvevel.common.view.mvp.presenter.PreviewPresenter
import com.zenvevel.common.view.mvp.ui.adapter.LimitViewPager
import com.zenvevel.common.widget.DragPhotoView
import com.zenvevel.common.widget.webview.WebViewHelper
import com.jess.arms.di.component.AppComponent
import com.just.agentweb.AgentWeb
import com.just.agentweb.NestedScrollAgentWebView

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

import kotlinx.android.synthetic.main.activity_preview.*

class PreviewActivity : IBaseActivity<PreviewPresenter>(), PreviewContract.View, DownloadFile.Listener{
    // Each of these three fields is set from an intent extra in initData, falling back to an empty
    // string when the extra is missing.
    private var endType = ""
    private var fileName = ""
    private var url = ""

    // Builds the Dagger component with a PreviewModule bound to this view and injects the
    // presenter.
    override fun setupActivityComponent(appComponent: AppComponent) = DaggerPreviewComponent
        .builder()
        .appComponent(appComponent)
        .previewModule(PreviewModule(this))
        .build()
        .inject(this)

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_preview

    override fun initData(savedInstanceState: Bundle?) {
        endType = intent.getStringExtra("endType") ?: ""
        fileName = intent.getStringExtra("fileName") ?: ""
        url = intent.getStringExtra("url") ?: ""
        setTitle(fileName)
        val fileType = FileUtil.getFileType(endType)
        // Only three type results start a viewer; any other result starts none.
        when(fileType){
            "application/msword", "application/vnd.ms-excel" -> {
                layoutWeb.visible()
                showAgentWebView()
            }
            "application/pdf" -> {
                layoutPdf.visible()
                showPdf()
            }
            "image/*" -> {
                layoutImg.visible()
                showImg()
            }
        }
        // These WebView settings are applied whatever the file type.
        WebViewHelper.initWebSetting(this, webView)
    }

    private fun showWebView(){
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.blockNetworkImage = true
        // Every navigation request reloads the activity's url field instead of the requested
        // address, and returning true stops the WebView's own handling.
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        // The file address goes in as the src parameter of the online Office viewer.
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=$url")
    }


    private fun showAgentWebView() {
        // A nested-scroll WebView without scrollbars or overscroll is put into layoutWeb at
        // MATCH_PARENT (-1) in both directions, with AgentWeb's default progress indicator.
        val agentWebView = NestedScrollAgentWebView(this)
        agentWebView.isHorizontalScrollBarEnabled = false
        agentWebView.isVerticalScrollBarEnabled = false
        agentWebView.overScrollMode = View.OVER_SCROLL_NEVER
        AgentWeb.with(this)//传入Activity
            .setAgentWebParent(layoutWeb, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebView(agentWebView)//替换WebView
            .createAgentWeb()//创建AgentWeb
            .ready()
            .go("https://view.officeapps.live.com/op/view.aspx?src=$url")
    }

    private fun showImg() {
        imgViewPager.adapter = PictureAdapter()
        imgViewPager.setCurrentItem(0, true)
        // The indicator is fixed at "1/1" because PictureAdapter always reports one page.
        tvImgPage.text = "${1}/${1}"
        imgViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                tvImgPage.text = "${position + 1}/${1}"
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    inner class PictureAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        override fun getCount(): Int = 1
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = DragPhotoView(container.context)
            view.setOnExitListener(object : DragPhotoView.OnExitListener {
                override fun onExit(
                    view: DragPhotoView,
                    translateX: Float,
                    translateY: Float,
                    w: Float,
                    h: Float
                ) {
                    finish()
                }
            })
            view.isEnabled = true
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            view.maximumScale = 16f
            // Glide fetches the remote url straight into the zoomable view.
            GlideUtil.display(container.context, url, view)
            container.addView(view)
            return view
        }
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
    }
    // Stays null until a download succeeds; onDestroy closes it only if set.
    private var pdfPagerAdapter: PDFPagerAdapter? = null
    // Set in showPdf before any download callback can fire, since this activity becomes the
    // listener there.
    private lateinit var pdfViewPager: RemotePDFViewPager
    // Used as the indicator's denominator maxPage + 1; nothing shown changes it, so it reads
    // "n/1".
    private var maxPage = 0

    private fun showPdf(){
        pdfViewPager = LimitViewPager(this, url, this, maxPage)
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        progressBar.gone()
        // The adapter renders the downloaded local file, not the remote url.
        pdfPagerAdapter = PDFPagerAdapter(this, destinationPath)
        pdfViewPager.adapter = pdfPagerAdapter
        val pageCount = pdfPagerAdapter?.count
        tvPage.text = "${1}/${maxPage+1}"
        pdfViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                tvPage.text = "${position + 1}/${maxPage+1}"
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Index 0 makes the pager the first child of pdfContainer, so later children draw over it.
        pdfContainer.addView(pdfViewPager, 0)
    }

    override fun onProgressUpdate(progress: Int, total: Int) {

    }

    // On download failure the progress bar is hidden and a toast tells the user loading failed.
    override fun onFailure(e: Exception?) {
        e?.printStackTrace()
        progressBar.gone()
        ToastUtil.show(this, getString(R.string.loading_error))
    }

    override fun onDestroy() {
        // Releases what the PDF adapter holds open before the activity goes away.
        pdfPagerAdapter?.close()
        super.onDestroy()
    }
}
