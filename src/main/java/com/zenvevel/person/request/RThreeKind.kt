package com.zenvevel.person.request

//三已状态查询请求体
data class RThreeKind(
    val organ_nodes: String = "",//部门节点 编码
    val account_name: String = "",//姓名
    val account_three_type: Int = 0,//三已状态
    val page: Int = -1,
    val page_size: Int = 20
)
