/*
 * Top-level functions with no state of their own; each passes its arguments, with the same
 * defaults, to the extension of the same name on its first argument, so the overload that runs is
 * picked by the static type of the value passed.
 */
package com.zenvevel.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import java.io.Serializable
import java.math.BigDecimal

/*
 * Function forms of the extensions in SpreadFunctions.kt, for the callers that pass the value as
 * the first argument (getReal(x) instead of x.getReal()). Each one does exactly what its
 * extension does.
 */

fun getReal(value: Float): String = value.getReal()

fun getReal(value: Double): String = value.getReal()

/**
 * The BigDecimal form defaults d to "0", while the String form defaults it to "".
 */
fun getReal(value: BigDecimal, d: String = "0", scale: Int = -1): String = value.getReal(d, scale)

/**
 * A null text counts as blank and gives d.
 */
fun getReal(value: String?, d: String = "", scale: Int = -1): String = (value ?: "").getReal(d, scale)

fun addPrefix(str: String?, prefix: String, default: String = ""): String = str.addPrefix(prefix, default)

fun addSuffix(str: String?, suffix: String, default: String = ""): String = str.addSuffix(suffix, default)

fun numStr(str: String?, defaultValue: String = ""): String = str.numStr(defaultValue)

fun isFs(str: String?): Boolean = str.isFs()

fun dateToLong(str: String?, split: String = "-"): Long = str.dateToLong(split)

fun dateToStr(time: Long): String = time.dateToStr()

/**
 * The argument order differs from subString2: here default comes before end and start defaults to
 * 0, while subString2 takes start first and defaults end to -1.
 */
fun subString(str: String?, default: String, end: Int, start: Int = 0): String = str.subString(default, end, start)

fun subString2(str: String?, start: Int, end: Int = -1, default: String = ""): String = str.subString2(start, end, default)

fun getApprovalStatusStr(context: Context, state: Int): String = context.getApprovalStatusStr(state)

fun getColorInt(context: Context, colorResource: Int): Int = context.getColorInt(colorResource)

fun getDrawableInt(context: Context, drawableResource: Int): Drawable? = context.getDrawableInt(drawableResource)

/**
 * The postcard may be null; each putExtra form passes it on as it is and returns what the
 * extension returns, so a caller that chains these calls must handle a null result.
 */
fun putExtra(postcard: Postcard?, key: String, extra: Int): Postcard? = postcard.putExtra(key, extra)

fun putExtra(postcard: Postcard?, key: String, extra: String): Postcard? = postcard.putExtra(key, extra)

fun putExtra(postcard: Postcard?, key: String, extra: Long): Postcard? = postcard.putExtra(key, extra)

fun putExtra(postcard: Postcard?, key: String, extra: Boolean): Postcard? = postcard.putExtra(key, extra)

fun putExtra(postcard: Postcard?, key: String, extra: Parcelable): Postcard? = postcard.putExtra(key, extra)

fun putExtra(postcard: Postcard?, key: String, extra: Serializable): Postcard? = postcard.putExtra(key, extra)

/**
 * An ArrayList of Parcelable items resolves to this overload rather than the Serializable one,
 * because ArrayList<T> is the more specific parameter type.
 */
fun <T : Parcelable> putExtra(postcard: Postcard?, key: String, extra: ArrayList<T>): Postcard? = postcard.putExtra(key, extra)

/**
 * defaultValue(item.organ, "— —") shows the dash for a missing organ.
 */
fun defaultValue(str: String?, default: String? = ""): String = str.defaultValue(default)
