/*
 * Shows one image, passed in as encoded bytes, in a one-page pager and lets the user save it to
 * storage. newIntent packs the start index and bytes, and onCreate reads them back, leaves at once
 * if the bytes are missing, and attaches PictureAdapter, which decodes the bytes into a
 * DragPhotoView. The save button starts the storage permission flow: onGranted decodes again on a
 * worker thread and saves, while onFail opens the settings page with request 1102, whose OK result
 * comes back through onActivityResult into onGranted. Closing posts a "PICTURE_PREVIEW" event.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.BitmapUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.DragPhotoView
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_picture_preview.*

import org.simple.eventbus.EventBus

import java.io.File

class PicturePreviewActivity1 : AppCompatActivity(), PermissionUtil.PermissionCallBack {
    /**
     * Filled only from the "bytes" extra; both the page view and the save path decode it
     * separately.
     */
    private var bitmapBytes: ByteArray? = null
    private var index = 0
    /**
     * Fixed at 1, so the adapter has one page and the clamp forces any index to 0, e.g. index 3
     * becomes coerceIn(0, 0) = 0.
     */
    private var pageTotal = 1

    companion object {
        /**
         * The extra keys "index" and "bytes" must match the ones onCreate reads.
         */
        fun newIntent(aty: Activity, index: Int = 0, bitmapBytes: ByteArray): Intent {
            val intent = Intent(aty, PicturePreviewActivity1::class.java)
            intent.putExtra("index", index)
            intent.putExtra("bytes", bitmapBytes)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏透明
        ImmersionBar.with(this).transparentStatusBar().init()

        setContentView(R.layout.activity_picture_preview)

        val intent = intent
        bitmapBytes = intent.getByteArrayExtra("bytes")
        index = intent.getIntExtra("index", 0)
        // The index is clamped into 0 until pageTotal. Missing bytes end the screen before the adapter
        // exists, so the decode never sees null.
        index = index.coerceIn(0, pageTotal - 1)
        if (bitmapBytes == null) {
            finish()
            return
        }

        viewPager.adapter = PictureAdapter()
        viewPager.setCurrentItem(index, true)

        // One-based indicator, e.g. index 0 with pageTotal 1 shows "1/1".
        tvIndicator.text = "${index + 1}/$pageTotal"
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                tvIndicator.text = "${position + 1}/${1}"
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // This activity is the callback, so the result arrives in onGranted or onFail.
        tvSave.setOnClickListener {
            PermissionUtil.requestStorage(this, this)
        }

    }

    /**
     * The returned page object is the view itself, which is why isViewFromObject compares the two
     * and destroyItem casts it back to View.
     */
    inner class PictureAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        override fun getCount(): Int = pageTotal
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = DragPhotoView(container.context)
            // Dragging the photo away closes the whole screen; the position and size arguments are
            // not used.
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
            // decodeByteArray returns null when the bytes are not a decodable image, and the view
            // then gets a null bitmap.
            view.setImageBitmap(BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes!!.size, null))
            container.addView(view)
            return view
        }
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onDestroy() {
        // Subscribers registered for the "PICTURE_PREVIEW" tag receive the value 1 when this
        // screen is torn down.
        EventBus.getDefault().post(1, "PICTURE_PREVIEW")
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1102, the code onFail passes to the settings page,
        // retries the save.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1102 -> onGranted()
        }
    }

    override fun onGranted() {
        // Decoding and saving run off the main thread; bitmapBytes is non-null here because the
        // save button is reachable only after onCreate passed its null check.
        Thread(Runnable {
            val bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes!!.size, null)
            BitmapUtils.savePic(bitmap, false, { savedPath, time ->
                ToastUtil.show(this, "图片保存成功")
                val uri = Uri.fromFile(File(savedPath))
                // The media scanner broadcast for the saved file lets gallery apps list it.
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            }, {
                errMsg -> AppLog.e("我的 图片保存失败->$errMsg")
            })
        }).start()
    }

    override fun onFail() {
        ToastUtil.show(this, resources.getString(R.string.need_permission))
        PermissionUtil.toSetPage(this, 1102)
    }
}
