package com.zenvevel.common.view.request

/**
 * Asks what an account may do, for the organs given (ids joined by commas; empty for all).
 */
data class ROperatePermission(
    val account_id: Int = 0,
    val relation_organ_ids: String = ""
)
