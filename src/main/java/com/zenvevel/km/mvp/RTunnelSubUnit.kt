package com.zenvevel.km.mvp

//数据请求实体
data class RTunnelSubUnit(
    val organ_node: Int = 0,
    val unit_proj_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
