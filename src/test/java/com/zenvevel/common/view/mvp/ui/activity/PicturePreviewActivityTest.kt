/*
 * Checks that previewPic with a url list opens PicturePreviewActivity at the given index. The
 * indicator must show position plus one over the count and follow page changes, and an index past
 * the end must be clamped to the last page. Each preview is built by Robolectric from the intent
 * the host recorded.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The screens preview a list of pictures through PicSelUtil.previewPic(context, index, paths)
 * (PhotoPicker, ThreeKindActivity, ...), which opens PicturePreviewActivity.
 */
class PicturePreviewActivityTest : AppTest() {

    @Test
    fun opensAtTheTappedPictureAndCountsThePages() {
        val host = Robolectric.buildActivity(DateChooseActivity::class.java).setup().get()
        // Three urls on the test server. Their contents are not fetched or checked here.
        val urls = arrayListOf("${server.url()}files/a.jpg", "${server.url()}files/b.jpg", "${server.url()}files/c.jpg")

        PicSelUtil.previewPic(host, 1, urls)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PicturePreviewActivity::class.java.name, intent.component!!.className)

        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java, intent).setup().get()
        val pager = preview.findViewById<ViewPager>(R.id.viewPager)
        val indicator = preview.findViewById<TextView>(R.id.tvIndicator)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The indicator is one-based: index 1 of 3 shows "2/3".
        assertEquals("2/3", indicator.text.toString())

        pager.currentItem = 2
        // Setting currentItem updates the indicator at once, so no waiting is needed before the
        // check.
        assertEquals("3/3", indicator.text.toString())

        // An index past the end (e.g. a list that shrank) opens at the last picture.
        PicSelUtil.previewPic(host, 7, urls)
        // Index 7 with three pictures is clamped to index 2, shown as "3/3".
        val clamped = Robolectric.buildActivity(PicturePreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(2, clamped.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals("3/3", clamped.findViewById<TextView>(R.id.tvIndicator).text.toString())
    }
}
