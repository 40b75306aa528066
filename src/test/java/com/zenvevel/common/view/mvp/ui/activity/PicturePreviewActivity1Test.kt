/*
 * Checks the bitmap path of PicSelUtil.previewPic. The call on a host activity starts
 * PicturePreviewActivity1. Building that activity from the captured intent then gives a pager with
 * the bitmap as its single page and a "1/1" indicator.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.widget.DragPhotoView
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A picture the app holds only as a Bitmap (EquipmentManagementDetailActivity's QR code) is
 * previewed through PicSelUtil.previewPic(context, index, bitmap), which opens PicturePreviewActivity1.
 */
class PicturePreviewActivity1Test : AppTest() {

    @Test
    fun bitmapIsShownAsTheOnlyPage() {
        // DateChooseActivity only serves as a host whose started activities Robolectric records.
        val host = Robolectric.buildActivity(DateChooseActivity::class.java).setup().get()
        // A solid 40×40 bitmap. Its content does not matter; the page only has to end up with a
        // non-null drawable.
        val qr = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }

        PicSelUtil.previewPic(host, 0, qr)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PicturePreviewActivity1::class.java.name, intent.component!!.className)

        val preview = Robolectric.buildActivity(PicturePreviewActivity1::class.java, intent).setup().get()
        val pager = preview.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.adapter!!.count)
        assertEquals("1/1", preview.findViewById<TextView>(R.id.tvIndicator).text.toString())
        // The cast relies on the pager's first child being a DragPhotoView.
        val page = pager.getChildAt(0) as DragPhotoView
        assertNotNull(page.drawable)
    }
}
