package com.zenvevel.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts on the application context. A new text replaces the one still showing, so quick
 * repeats do not queue up. Calls from a worker thread are posted to the main thread.
 */
object ToastUtil {

    @SuppressLint("StaticFieldLeak")
    private var toast: Toast? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A null context or a null or blank text shows nothing.
     */
    fun show(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrBlank()) return
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(appContext, msg)
        } else {
            mainHandler.post { showNow(appContext, msg) }
        }
    }

    fun show(context: Context?, resId: Int) {
        if (context == null) return
        show(context, context.getString(resId))
    }

    private fun showNow(context: Context, msg: String) {
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT).also { it.show() }
    }
}
