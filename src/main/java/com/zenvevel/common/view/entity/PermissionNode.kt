package com.zenvevel.common.view.entity

/**
 * An organ the account has permissions on; the first one is the account's permission node.
 */
data class PermissionNode(
    val organ_id: Int = 0,
    val organ: String = "",
    val organ_type: Int = 0
)
