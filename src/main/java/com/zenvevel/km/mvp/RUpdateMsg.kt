package com.zenvevel.km.mvp

/**
 * Only account_id and msg_status are required; both message ID fields have defaults.
 */
data class RUpdateMsg(
    val account_id: Int, //账号编号
    val msg_id: Int = 0, //工作提醒编号
    val msg_status: Int, //工作提醒状态 1已查看,2移除
    val msg_ids: String = "" //工作提醒编号序列
)
