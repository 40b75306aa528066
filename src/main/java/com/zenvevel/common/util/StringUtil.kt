package com.zenvevel.common.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object StringUtil {

    /**
     * Highlight used when the caller gives no colour.
     */
    private val DEFAULT_KEYWORD_COLOR = Color.parseColor("#2F7BEE")

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * Mainland mobile numbers (11 digits starting with 1) and fixed lines with an optional area
     * code and extension, e.g. 010-12345678 or 0571-1234567-123.
     */
    private val TEL = Regex("^(1\\d{10}|(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?)$")

    /**
     * The text with every occurrence of keyword in the given colour. The keyword is matched as
     * plain text, not as a pattern; a null or empty keyword leaves the text plain.
     */
    fun matcherKeyword(keyword: String?, text: String?, color: Int = DEFAULT_KEYWORD_COLOR): SpannableString {
        val content = text ?: ""
        val spannable = SpannableString(content)
        if (keyword.isNullOrEmpty()) return spannable
        val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(content)
        while (matcher.find()) {
            spannable.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun isEmail(text: String?): Boolean = text != null && EMAIL.matches(text.trim())

    fun isTel(text: String?): Boolean = text != null && TEL.matches(text.trim())

    /**
     * The first character, e.g. a surname for the round avatar text; "" for a null or blank name.
     */
    fun subFirstChar(text: String?): String = text?.trim()?.take(1) ?: ""

    /**
     * Joins the parts that are not blank with separator: ("、", "III", null, "A") gives "III、A".
     */
    fun stringJoin(separator: String, vararg parts: String?): String =
        parts.filterNot { it.isNullOrBlank() }.joinToString(separator)

    /**
     * Compares dotted version names part by part as numbers: negative when version1 is older,
     * 0 when equal, positive when newer. Missing parts count as 0, so "1.2" equals "1.2.0";
     * a part that is not a number also counts as 0.
     */
    fun compareVersion(version1: String?, version2: String?): Int {
        val parts1 = (version1 ?: "").trim().split(".")
        val parts2 = (version2 ?: "").trim().split(".")
        val size = maxOf(parts1.size, parts2.size)
        for (i in 0 until size) {
            val v1 = parts1.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val v2 = parts2.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (v1 != v2) return v1.compareTo(v2)
        }
        return 0
    }
}
