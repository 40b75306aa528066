package com.zenvevel.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jess.arms.utils.ArmsUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads one file over OkHttp into the app's files folder, under the name FileUtil gives the
 * url, so FileUtil.hasFile(context, url) finds it afterwards. Every listener call runs on the
 * main thread.
 */
object FileDownUtil {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    interface DownListener {
        fun downStartPre()

        /**
         * progress is the fraction done, 0..1; allSize is -1 when the server sends no length.
         */
        fun downProgress(progress: Float, curSize: Long, allSize: Long)

        fun downComplete(file: File)

        fun downError()
    }

    /**
     * The body is written to a ".tmp" file first and renamed when complete, so a broken download
     * never looks like a finished file. Progress is reported each time the whole percent changes.
     */
    fun startTask(context: Context, url: String, listener: DownListener) {
        val target = FileUtil.getFileFromUrl(context, url)
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.downError()
            return
        }
        listener.downStartPre()
        ArmsUtils.obtainAppComponentFromContext(context).okHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AppLog.e("download failed: $url, ${e.message}")
                mainHandler.post { listener.downError() }
            }

            override fun onResponse(call: Call, response: Response) {
                val tmp = File(target.parentFile, target.name + ".tmp")
                try {
                    response.use {
                        val body = it.body()
                        if (!it.isSuccessful || body == null) throw IOException("http ${it.code()}")
                        val allSize = body.contentLength()
                        target.parentFile?.mkdirs()
                        var curSize = 0L
                        var lastPercent = -1
                        body.byteStream().use { input ->
                            tmp.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    curSize += read
                                    if (allSize > 0) {
                                        val percent = (curSize * 100 / allSize).toInt()
                                        if (percent != lastPercent) {
                                            lastPercent = percent
                                            val done = curSize
                                            mainHandler.post { listener.downProgress(done.toFloat() / allSize, done, allSize) }
                                        }
                                    }
                                }
                            }
                        }
                        if (allSize <= 0) {
                            val done = curSize
                            mainHandler.post { listener.downProgress(1f, done, allSize) }
                        }
                    }
                    if (target.exists()) target.delete()
                    if (!tmp.renameTo(target)) throw IOException("rename failed")
                    mainHandler.post { listener.downComplete(target) }
                } catch (e: Exception) {
                    AppLog.e("download failed: $url, ${e.message}")
                    tmp.delete()
                    mainHandler.post { listener.downError() }
                }
            }
        })
    }
}
