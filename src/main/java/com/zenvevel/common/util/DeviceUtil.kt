package com.zenvevel.common.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

object DeviceUtil {

    /**
     * dp to whole pixels with the context's density, rounded to the nearest pixel: 10dp at
     * density 3 gives 30.
     */
    fun dpToPixel2(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Height of the display area in pixels as the resources report it, which leaves out the
     * system bars the window does not cover.
     */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Sets all four margins in pixels and lays the view out again. A view whose layout params
     * carry no margins is left as it is.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }
    }
}
