/*
 * Shows a swipeable full-screen gallery of image URLs passed in the intent and lets the user save
 * the current image. onCreate clamps the starting index, installs PictureAdapter and keeps the
 * "n/total" indicator in step with page changes. The save button records the current page in pos
 * and asks PermissionUtil for storage access. onGranted then downloads and saves that image on a
 * background thread, while onFail sends the user to settings. Closing the activity posts an event
 * tagged "PICTURE_PREVIEW".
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
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.DragPhotoView
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_picture_preview.*

import java.io.File
import java.net.URL

import org.simple.eventbus.EventBus

class PicturePreviewActivity : AppCompatActivity(), PermissionUtil.PermissionCallBack {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        setContentView(R.layout.activity_picture_preview)
        data = intent.getStringArrayListExtra("data")
        index = intent.getIntExtra("index", 0)

        // A missing or empty list closes the screen at once, so later code can unwrap data.
        if (data.isNullOrEmpty()) {
            finish()
            return
        }
        // Clamps the start index to the list, e.g. index 7 with 3 images becomes 2, and -1 becomes
        // 0.
        if (index < 0) index = 0
        if (index >= data!!.size) index = data!!.size - 1

        viewPager.adapter = PictureAdapter()
        viewPager.setCurrentItem(index, true)
        // The indicator is 1-based, so index 2 of 3 images shows "3/3".
        tvIndicator.text = "${index + 1}/${data!!.size}"
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tvIndicator.text = "${position + 1}/${data!!.size}"
            }
        })

        tvSave.setOnClickListener {
            // pos keeps the page to save until the permission result arrives; while it is -1,
            // onGranted does nothing.
            pos = viewPager.currentItem
            PermissionUtil.requestStorage(this@PicturePreviewActivity, this@PicturePreviewActivity)
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().post(1, "PICTURE_PREVIEW")
        super.onDestroy()
    }

    var data: ArrayList<String>? = null
    private var index = 0

    /**
     * Request code 1102 matches the one passed to toSetPage in onFail, so returning from settings
     * with RESULT_OK retries the save.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode){
            1102 -> {
                onGranted()
            }
        }
    }

    inner class PictureAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            // A null or empty list yields zero pages.
            return if (data.isNullOrEmpty()) 0 else data!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page gets a new DragPhotoView whose exit gesture acts like the back button,
            // with zoom up to 16x. The view itself is returned as the page key, which is why
            // isViewFromObject compares it directly and destroyItem removes it.
            val photoView = DragPhotoView(container.context)
            photoView.setOnExitListener { onBackPressed() }
            photoView.isEnabled = true
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            photoView.setMaximumScale(16f)

            GlideUtil.display(container.context, data!![position], photoView)
            container.addView(photoView)
            return photoView
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }


    companion object {
        /**
         * index defaults to 0, and onCreate clamps any out-of-range value.
         */
        fun newIntent(aty: Activity, data: ArrayList<String>, index: Int = 0): Intent {
            val intent = Intent(aty, PicturePreviewActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("data", data)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            return intent
        }
    }

    var pos = -1
    override fun onGranted() {
        if (pos == -1) return

        // The network download runs off the main thread. The stream is closed in finally even if
        // decoding throws, and any exception, such as a malformed URL, is logged rather than
        // rethrown.
        Thread(Runnable {
            try {
                val url = URL(data?.get(pos))
                val inputStream = url.openStream()
                var bitmap = try {
                    BitmapFactory.decodeStream(inputStream)
                } finally {
                    inputStream.close()
                }
                // savePic takes a success callback with the saved path and a failure callback. On
                // success, the file URI is broadcast to the media scanner so the system gallery
                // picks up the new image.
                BitmapUtils.savePic(bitmap, false, { path, time ->
                    ToastUtil.show(this@PicturePreviewActivity, "图片保存成功")
                    val uri = Uri.fromFile(File(path))
                    //扫描指定文件，主要目的是刷新系统相册。
                    sendBroadcast(Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                }) {
                    AppLog.e("我的 图片保存失败->$it")
                }
            } catch (e: Exception) {
                AppLog.e("我的 图片保存失败->$e")
            }
        }).start()
    }

    override fun onFail() {
        ToastUtil.show(this@PicturePreviewActivity, resources.getString(R.string.need_permission))
        PermissionUtil.toSetPage(this@PicturePreviewActivity, 1102)
    }

}
