package com.zenvevel.common.view.entity

/**
 * One part of a project's build tree.
 */
data class PartialE(
    val build_id: Int = 0,
    val build_name: String? = null,
    val build_pid: Int = 0
)
