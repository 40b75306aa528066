package com.zenvevel.common.util.extension

import android.content.res.Resources

/**
 * dp to whole pixels with the display density, rounded: 10f.dpInt is 30 at density 3.
 */
val Float.dpInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.dpInt(): Int = dpInt

fun Int?.orZero(): Int = this ?: 0

fun Int?.or(default: Int = 0): Int = this ?: default

fun Int?.isNullOrZero(): Boolean = this == null || this == 0

/**
 * 1 for true, 0 for false.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
