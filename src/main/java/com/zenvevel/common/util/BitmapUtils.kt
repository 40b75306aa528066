package com.zenvevel.common.util

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    private const val FOLDER_NAME = "gzgd"

    /**
     * Writes the bitmap as a JPEG into Pictures/gzgd on external storage, named by the time of
     * saving. onSuccess gets the saved path and that time in milliseconds; onFail gets the reason.
     * Both run on the calling thread. With recycle true the bitmap is recycled afterwards, so
     * callers that still show or share it pass false.
     */
    fun savePic(bitmap: Bitmap?, recycle: Boolean, onSuccess: (String, Long) -> Unit, onFail: (String) -> Unit) {
        if (bitmap == null || bitmap.isRecycled) {
            onFail("bitmap is empty")
            return
        }
        val time = System.currentTimeMillis()
        val result = try {
            @Suppress("DEPRECATION")
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME)
            if (!folder.exists()) folder.mkdirs()
            val file = File(folder, "IMG_$time.jpg")
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw IllegalStateException("compress failed")
                }
                out.flush()
            }
            Result.success(file.absolutePath)
        } catch (e: Exception) {
            Result.failure<String>(e)
        } finally {
            if (recycle && !bitmap.isRecycled) bitmap.recycle()
        }
        result.fold({ onSuccess(it, time) }, { onFail(it.message ?: it.toString()) })
    }
}
