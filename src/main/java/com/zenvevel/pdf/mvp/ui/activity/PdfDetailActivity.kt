/*
 * Shows a remote PDF. onCreate reads the title and url extras and creates a RemotePDFViewPager,
 * which downloads the file and reports back through the DownloadFile.Listener callbacks. On
 * success the pager gets an adapter over the downloaded file and a page counter. On failure a
 * toast is shown, and in both cases the progress bar is hidden.
 */
package com.zenvevel.pdf.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.pdf.R
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import kotlinx.android.synthetic.main.pdf_activity_pdf_detail.*

/**
 * One drawing of the drawing list: the PDF at its url, downloaded and shown page by page, with the
 * drawing's name as the title.
 */
class PdfDetailActivity : AppCompatActivity(), DownloadFile.Listener {

    private lateinit var pdfViewPager: RemotePDFViewPager
    private var pdfPagerAdapter: PDFPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_activity_pdf_detail)
        title = intent.getStringExtra("title") ?: ""
        // A missing url extra becomes an empty string, and the pager is only put on screen in
        // onSuccess.
        pdfViewPager = RemotePDFViewPager(this, intent.getStringExtra("url") ?: "", this)
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        progressBar.gone()
        val adapter = PDFPagerAdapter(this, destinationPath)
        pdfPagerAdapter = adapter
        pdfViewPager.adapter = adapter
        // The counter starts at page 1. onPageSelected turns the zero-based position into a
        // one-based page, so position 2 of 5 shows 3/5.
        tvPage.text = "1/${adapter.count}"
        pdfViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tvPage.text = "${position + 1}/${adapter.count}"
            }
        })
        // The pager is inserted as the container's first child, ahead of the views the layout
        // already holds.
        pdfContainer.addView(pdfViewPager, 0)
    }

    override fun onProgressUpdate(progress: Int, total: Int) {}

    override fun onFailure(e: Exception?) {
        progressBar.gone()
        ToastUtil.show(this, getString(R.string.loading_error))
    }

    override fun onDestroy() {
        // The adapter stays null when the download never succeeded, so nothing is closed in that
        // case.
        pdfPagerAdapter?.close()
        super.onDestroy()
    }
}
