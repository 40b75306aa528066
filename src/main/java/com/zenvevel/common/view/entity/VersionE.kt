package com.zenvevel.common.view.entity

/**
 * A released app version: its name, what changed, the package url, whether it must be installed
 * (must_update 1) and when it takes effect (yyyy-MM-dd HH:mm:ss).
 */
data class VersionE(
    val front_version: String = "",
    val content: String = "",
    val front_package: String = "",
    val must_update: Int = 0,
    val update_time: String = ""
)
