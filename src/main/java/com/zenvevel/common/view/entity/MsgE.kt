package com.zenvevel.common.view.entity

/**
 * One message to the account: the module it comes from (module_eng_union), the record it is
 * about (msg_ext, usually its id), title, text and time in milliseconds. msg_status 1 is unread,
 * 2 read.
 */
data class MsgE(
    val msg_id: Int = 0,
    val msg_type: Int = 0,
    var msg_status: Int = 0,
    val module_eng_union: String = "",
    val msg_ext: String = "",
    val msg_title: String = "",
    val msg: String = "",
    val msg_time: Long = 0L
)
