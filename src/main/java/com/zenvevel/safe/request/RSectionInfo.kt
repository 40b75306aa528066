package com.zenvevel.safe.request

/**
 * The year of the sections' scores.
 */
data class RSectionInfo(
    val year: Int
)
