package com.zenvevel.common.view.entity

/**
 * What the account may do in one module: the module key, the allowed action keys, and the parts
 * of the module whose details are hidden from it.
 */
data class OperatePermissionE(
    val module_parent_eng: String = "",
    val action_list: List<String>? = null,
    val action_invisible_detail_list: List<String>? = null
)
