package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.R
import com.zenvevel.common.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_water_camera2.*
import java.io.File
import java.io.FileOutputStream

/**
 * Watermark camera. The "customize" extra is the watermark text. There is no camera here: taking a
 * picture saves the preview area with its watermark as a JPEG and returns it the way the picture
 * selector returns a choice, so PicSelUtil.parseIntent(..., 1013) reads its path.
 */
class WaterCamera2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        setContentView(R.layout.activity_water_camera2)

        tvWatermark.text = intent.getStringExtra("customize") ?: ""
        btnBack.setOnClickListener { finish() }
        btnTake.setOnClickListener { takePicture() }
    }

    private fun takePicture() {
        val width = if (layoutPreview.width > 0) layoutPreview.width else 720
        val height = if (layoutPreview.height > 0) layoutPreview.height else 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        layoutPreview.draw(Canvas(bitmap))

        val file = File(externalCacheDir ?: cacheDir, "water_${System.currentTimeMillis()}.jpg")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(this, getString(R.string.water_camera_failure))
            return
        } finally {
            bitmap.recycle()
        }

        val media = LocalMedia()
        media.path = file.path
        media.realPath = file.path
        media.mimeType = "image/jpeg"
        setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        finish()
    }
}
