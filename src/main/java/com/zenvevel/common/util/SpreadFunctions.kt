/*
 * Top-level extension helpers for null-tolerant string defaults, prefixes and substrings, compact
 * numeric dates, number formatting, masking, MD5 hex digests, Android resource lookups and ARouter
 * Postcard extras. None of them share state. toStr and strToDate each build a fresh
 * SimpleDateFormat per call, and dateToStr chains the two. The masking helpers fall back to
 * defaultValue() for blank input, and the Float, Double and BigDecimal getReal overloads all go
 * through BigDecimal.
 */
package com.zenvevel.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.zenvevel.common.R
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * 字符串增加前后缀
 */
fun String?.addPrefixAndSuffix(prefix: String, suffix: String, default: String = ""): String {
    if (this.isNullOrBlank()) return default
    // A lone "0" counts as empty too, so "0".addPrefixAndSuffix("x", "y") returns default instead
    // of "x0y".
    if (this == "0") return default
    return prefix + this + suffix
}

fun String?.addSuffix(suffix: String, default: String = ""): String {
    if (this.isNullOrBlank()) return default
    // The suffix is added at most once: "10".addSuffix("%") gives "10%", and "10%" comes back
    // unchanged.
    return if (this.endsWith(suffix).not()) {
        this + suffix
    } else {
        this
    }
}

fun String?.addPrefix(prefix: String, default: String = ""): String {
    if (this.isNullOrBlank()) return default
    return prefix + this
}

/**
 * 若字符串为空或与 str 相同，返回空字符串
 */
fun String?.tzBhValue(str: String): String {
    if (this.isNullOrBlank() || this == str) return ""
    return this
}

fun String?.dateToLong(split: String = "-"): Long {
    // Separators, spaces, colons and the Chinese date characters are removed and the remaining
    // digits are read as one number, so a yyyy-MM-dd HH:mm value becomes a 12-digit yyyyMMddHHmm
    // Long. Any other leftover character makes toLong throw NumberFormatException.
    return if (this.isNullOrBlank()) 0
    else this.replace(split, "")
            .replace(" ", "")
            .replace("年", "")
            .replace("月", "")
            .replace("日", "")
            .replace(":", "")
            .toLong()
}

fun Long.dateToStr(): String {
    var dateStr: String = this.toString()
    // The digit count picks the parse pattern and the display pattern. For example, 8 digits are
    // read as yyyyMMdd and shown as yyyy-MM-dd, while any other length is returned as the raw
    // digits.
    var formatStr: Pair<String, String> = when {
        dateStr.length == 4 -> Pair("yyyy", "yyyy")
        dateStr.length == 6 -> Pair("yyyyMM", "yyyy-MM")
        dateStr.length == 8 -> Pair("yyyyMMdd", "yyyy-MM-dd")
        dateStr.length == 10 -> Pair("yyyyMMddHH", "yyyy-MM-dd HH")
        dateStr.length == 12 -> Pair("yyyyMMddHHmm", "yyyy-MM-dd HH:mm")
        dateStr.length == 14 -> Pair("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        else -> Pair("error", "error")
    }
    if (formatStr.first != "error") {
        // If parsing fails, the raw digit string is kept.
        dateStr = dateStr.strToDate(formatStr.first)?.toStr(formatStr.second) ?: dateStr
    }
    return dateStr
}

infix fun String?.defaultValue(str: String?): String {
    // Whitespace-only receivers are replaced as well, and a null fallback becomes "".
    return if (this.isNullOrBlank()) {
        str ?: ""
    } else {
        this
    }
}

fun String?.numStr(defaultValue: String = ""): String {
    // A lone "-" is treated as missing, like null or blank.
    return if (this.isNullOrBlank() || this == "-") {
        defaultValue
    } else {
        this
    }
}

fun String?.subString(default: String, end: Int, start: Int = 0): String {
    return if (this.isNullOrBlank()) {
        default
    } else if (this.length >= end) {
        this.substring(start, end)
    } else {
        this
    }
}

fun String?.subString2(start: Int, end: Int = -1, default: String = ""): String {
    return if (this.isNullOrBlank()) {
        default
    } else if (this.length >= end) {
        this.substring(start, if (end > 0) end else this.length)
    } else {
        this
    }

}

fun Long.secondToMills(): Long {
    return this * 1000
}

/**
 * 将字符串中的某些字符替换成指定字符
 *
 * @param split 被替换的字符
 * @param newSplit 新字符
 */
fun String?.strReplace(split: String = "-", newSplit: String = "", default: String = ""): String {
    return if (this.isNullOrBlank()) {
        default
    } else {
        if (this.contains(split)) {
            this.replace(split, newSplit)
        } else {
            this
        }
    }
}

/**
 * 判断是否为数字
 */
fun String?.isNumber(): Boolean {
    if (this.isNullOrBlank()) return false
    // Accepts an optional leading minus, digits and an optional fraction that has at least one
    // digit. It rejects "+1", "1.", ".5" and "1e3".
    val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
    val isNum = pattern.matcher(this)
    return isNum.matches()
}


/**
 * 是否是负数
 *
 */
fun String?.isFs(): Boolean {
    return if (this.isNumber()) {
        // isNumber returned true, so the receiver is non-null here.
        this!!.startsWith("-")
    } else {
        false
    }
}

/**
 * 隐藏手机号中间部分
 *
 */

fun String?.hidePhonePiece(show: Boolean = true): String {
    return if (this.isNullOrBlank()) {
        // defaultValue() maps only null to "", so a blank non-null string is returned as it is.
        this.defaultValue()
    } else {
        // show defaults to true, so masking happens only when the caller passes false.
        if (show) return this
        if (this.length < 8) return this
        val stars = StringBuffer()
        // Appends length - 7 stars, one for each character in the replaced range 3 until length -
        // 4. For example, "12345678901" becomes "123****8901".
        for (index in 3..this.length - 5) {
            stars.append("*")
        }
        this.replaceRange(3, this.length - 4, stars.toString())
    }

}

/**
 * 隐藏卡号中间部分
 */
fun String?.hideCardPiece(show: Boolean = false): String {
    return if (this.isNullOrBlank()) {
        this.defaultValue()
    } else {
        if (show) return this
        // Unlike the phone variant, show defaults to false, so card numbers are masked by default,
        // keeping the first four and last four characters.
        if (this.length < 9) return this
        val stars = StringBuffer()
        for (index in 4..this.length - 5) {
            stars.append("*")
        }
        this.replaceRange(4, this.length - 4, stars.toString())
    }

}


/********************************* Date *******************************/
/**
 * 时间戳转Date
 */
fun Long.toDate(): Date = Date(this)

/**
 * Date转String
 */
fun Date.toStr(format: String): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(this)
}

/**
 * String转Date
 */
fun String.strToDate(format: String): Date? {
    try {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Only a ParseException is turned into null. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over instead of failing.
        return sdf.parse(this)
    } catch (e: ParseException) {
        return null
    }
}

/**
 * 日期转星期str
 * @param format   String 的时间格式
 * @return 日期对应的星期
 */
fun String?.getDateWeek(format: String = "yyyy-MM-dd"): String? {
    return try {
        val date = this?.strToDate(format)
        if (date != null) {
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and that raw value is
            // what TimeUtil.getWeekStr receives.
            val calendar = Calendar.getInstance()
            calendar.time = date
            TimeUtil.getWeekStr(calendar.get(Calendar.DAY_OF_WEEK))
        } else {
            null
        }
    } catch (e: ParseException) {
        null
    }
}

/**
 * This is a plain string equality check, so the receiver must be written in the same format as the
 * one passed in.
 */
fun String?.dateIsToday(format: String = "yyyy-MM-dd") =
        TimeUtil.getToday(format) == this

/********************************* Date End *******************************/


/**
 * 将字符串用md5加密成密文。
 * @return 密文
 */
fun String.md5(): String {
    return try {
        //创建具有指定算法名称的信息摘要
        val digest = MessageDigest.getInstance("MD5")
        //使用指定的字节数组对摘要进行最后的更新，然后完成摘要计算
        val result = digest.digest(this.toByteArray(Charsets.UTF_8))
        val sb = StringBuffer()
        for (b in result) {
            // Masking with 0xff turns signed bytes into 0..255, so negative bytes do not become
            // eight-digit hex. With the zero padding the result is always 32 lowercase hex
            // characters.
            val i = b.toInt() and 0xff
            var str = Integer.toHexString(i)
            //不够长度补0
            if (str.length < 2) {
                str = "0$str"
            }
            sb.append(str)
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        // On failure the caller gets an empty string, not an exception.
        AppLog.e("$this to md5 fail")
        ""
    }
}

/**
 * Pads to at least two digits: 7 gives "07" and 123 gives "123".
 */
fun Int.twoDigits() = String.format(Locale.CHINA, "%02d", this)

/**
 * 传入浮点数
 * 返回去除 .000 后的字符串
 */
fun Float.getReal(): String {
    // The value goes through its decimal string form rather than its binary value, so 1.1f gives
    // "1.1" and 2.50f gives "2.5". toPlainString keeps 100f as "100" rather than "1E+2".
    return BigDecimal(this.toString()).stripTrailingZeros().toPlainString()
}

/**
 * 传入浮点数
 * 返回去除 .000 后的字符串
 */
fun Double.getReal(): String {
    return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
}

/**
 * 传入浮点数
 * 返回去除 .00 后的字符串
 */
fun BigDecimal.getReal(d: String = "0", scale: Int = -1): String {
    // BigDecimal.toString is never blank, so d is never returned from this overload.
    return this.toString().getReal(d, scale)
}

/**
 * 传入字符串浮点数
 * 返回去除 .00 后的字符串
 */
fun String.getReal(d: String = "", scale: Int = -1): String {
    return try {
        if (isBlank()) {
            d
        } else {
            var decimal = BigDecimal(this)
            // A scale of -1 means no rounding. For example, "1.005" with scale 2 rounds HALF_UP to
            // "1.01", and "2.500" with no scale gives "2.5".
            if (scale != -1) {
                decimal = decimal.setScale(scale, RoundingMode.HALF_UP)
            }
            decimal.stripTrailingZeros().toPlainString()
        }
    } catch (e: Exception) {
        // Non-numeric input is returned unchanged, not replaced by d.
        this
    }
}

fun Context.getApprovalStatusStr(state: Int): String = when (state) {
    // Only states 2 to 5 have their own labels; every other value, including unknown ones, falls
    // through to the pending-approval string.
    2 -> getString(R.string.approving)
    3 -> getString(R.string.passed)
    4 -> getString(R.string.not_pass)
    5 -> getString(R.string.revoked)
    else -> getString(R.string.approval)  //待审批
}

fun Context.getDealStatusStr(replyId: Int): String = when {
    // Only a positive reply id counts as handled; zero and negative ids do not.
    replyId > 0 -> getString(R.string.status_handle)
    else -> getString(R.string.status_not_handle)  //未处理
}

fun Context.getColorInt(colorResource: Int): Int = ContextCompat.getColor(this, colorResource)

fun Context.getDrawableInt(drawableResource: Int): Drawable? = ContextCompat.getDrawable(this, drawableResource)

/************************************ Arouter **********************************/

fun Postcard?.putExtra(key: String, extra: Int): Postcard? = this?.withInt(key, extra)

/**
 * A null Postcard passes through as null so ?. chains keep working. A String argument binds here
 * rather than to the Serializable overload because String is the more specific type.
 */
fun Postcard?.putExtra(key: String, extra: String): Postcard? = this?.withString(key, extra)

fun Postcard?.putExtra(key: String, extra: Long): Postcard? = this?.withLong(key, extra)

fun Postcard?.putExtra(key: String, extra: Boolean): Postcard? = this?.withBoolean(key, extra)

fun Postcard?.putExtra(key: String, extra: Parcelable): Postcard? = this?.withParcelable(key, extra)

fun Postcard?.putExtra(key: String, extra: Serializable): Postcard? = this?.withSerializable(key, extra)

/**
 * An ArrayList is also Serializable, but this generic overload is more specific, so lists of
 * Parcelables go through withParcelableArrayList.
 */
fun <T : Parcelable> Postcard?.putExtra(key: String, extra: ArrayList<T>): Postcard? = this?.withParcelableArrayList(key, extra)

/**
 * Only null is replaced; blank strings are returned as they are.
 */
fun String?.defaultValue(): String = this ?: ""
