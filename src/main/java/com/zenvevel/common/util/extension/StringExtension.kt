package com.zenvevel.common.util.extension

/**
 * The text itself, or default when it is null or empty.
 */
fun String?.or(default: String = ""): String = if (this.isNullOrEmpty()) default else this

/**
 * The text itself, or default when it is null, empty or only white space.
 */
fun String?.ifBlankTo(default: String): String = if (this.isNullOrBlank()) default else this
