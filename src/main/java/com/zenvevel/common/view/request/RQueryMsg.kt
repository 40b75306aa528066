package com.zenvevel.common.view.request

/**
 * Asks for an account's messages: by module (module_eng), leaving out modules in
 * exclude_module_eng, or only those of the modules in type, each joined by commas. msg_status 1
 * asks for unread ones; page -2 asks only for the count.
 */
data class RQueryMsg(
    val accountId: Int = 0,
    val module_eng: String = "",
    val relation_root: String = "",
    val msg_type: Int = 0,
    val msg_status: Int = 0,
    val page: Int = -1,
    val relation_msg_type: Int = 0,
    val category: Int = 0,
    val type: String = "",
    val exclude_module_eng: String = "",
    val page_size: Int = 20
)
