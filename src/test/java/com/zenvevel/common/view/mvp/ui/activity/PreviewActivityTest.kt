/*
 * Checks that PreviewActivity picks its layout from the file suffix. jpg shows the image layout
 * with a one-page pager. docx shows the web layout, loading the file url through an online Office
 * viewer. pdf downloads the file from the test server and shows it in a pager, and txt shows none
 * of the three. open builds the activity from the three extras, and shown reports which of the
 * layouts are visible.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opened as FileRecyclerView's preview button and InformationResourceListActivity do: the file's
 * suffix ("endType"), its name and its url. The suffix picks the image, web (Office viewer) or
 * PDF layout.
 */
class PreviewActivityTest : AppTest() {

    private fun open(endType: String, name: String, url: String): PreviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewActivity::class.java)
            .putExtra("endType", endType).putExtra("fileName", name).putExtra("url", url)
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the ids of the visible layouts in a fixed order. A known suffix should yield exactly
     * one id and any other suffix an empty list.
     */
    private fun PreviewActivity.shown() =
        listOf(R.id.layoutImg, R.id.layoutWeb, R.id.layoutPdf).filter { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun suffixChoosesImageWebOrPdf() {
        val image = open("jpg", "现场照片.jpg", "${server.url()}files/photo.jpg")
        assertEquals(listOf(R.id.layoutImg), image.shown())
        assertEquals("现场照片.jpg", image.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(1, image.findViewById<ViewPager>(R.id.imgViewPager).adapter!!.count)
        assertEquals("1/1", image.findViewById<TextView>(R.id.tvImgPage).text.toString())

        val docUrl = "${server.url()}files/plan.docx"
        val word = open("docx", "plan.docx", docUrl)
        assertEquals(listOf(R.id.layoutWeb), word.shown())
        // Takes the last child of layoutWeb as the WebView, so the test relies on the WebView
        // being added last.
        val web = word.findViewById<ViewGroup>(R.id.layoutWeb).let { it.getChildAt(it.childCount - 1) as WebView }
        // The file url follows src= exactly as given, without encoding.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=$docUrl", shadowOf(web).lastLoadedUrl)

        // The PDF is downloaded (here from the server stand-in) and shown from the local copy.
        answer("report.pdf", "%PDF-1.4\n%%EOF\n")
        val pdf = open("pdf", "report.pdf", "${server.url()}files/report.pdf")
        assertEquals(listOf(R.id.layoutPdf), pdf.shown())
        // A hidden progress bar marks the end of the download. After it, the test expects one
        // download request and one page.
        waitUntil { pdf.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(1, server.calls("report.pdf").size)
        assertEquals("1/1", pdf.findViewById<TextView>(R.id.tvPage).text.toString())
        // The PDF pages are shown in a ViewPager, which is the first child of pdfContainer.
        assertTrue(pdf.findViewById<ViewGroup>(R.id.pdfContainer).getChildAt(0) is ViewPager)

        // Other types (a text file) get none of the three.
        assertEquals(emptyList<Int>(), open("txt", "a.txt", "${server.url()}files/a.txt").shown())
    }
}
