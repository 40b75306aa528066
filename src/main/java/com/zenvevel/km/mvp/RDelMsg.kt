package com.zenvevel.km.mvp

//消息删除参数实体
data class RDelMsg(
    val account_id_union: Int, //用户ID
    val msg_id: Int = 0,//消息id(删除单条消息)
    val msg_ids: String = ""//消息id，以逗号隔开的多条数据(删除多条消息/全部消息)
)
