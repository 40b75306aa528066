package com.zenvevel.common.util

/**
 * The function form of String?.defaultValue for fields shown in lists and details: the text
 * itself, or default when it is null or blank ("" when no default is given).
 * defaultValue(item.organ, "— —") shows the dash for a missing organ.
 */
fun defaultValue(str: String?, default: String? = ""): String = if (str.isNullOrBlank()) default ?: "" else str
