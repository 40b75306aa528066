package com.zenvevel.common.view.entity

/**
 * One item under a part of a project's build tree.
 */
data class PartialChildE(
    val item_id: Int = 0,
    val item_name: String? = null,
    val build_id: Int = 0
)
