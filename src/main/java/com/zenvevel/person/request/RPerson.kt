package com.zenvevel.person.request

//人员列表请求体
data class RPerson(
    val organ_nodes: String = "",//部门节点编码
    val organ_id: Int = 0,//部门ID
    val page: Int,
    val account_id: Int = 0,
    val account_search: String = "",//人员姓名
    val account: String = "",
    val account_ids: String = "",
    val account_status: Int = 0,//在职状态
    val page_size: Int = 20,
    val staff_status: Int = 1
)
