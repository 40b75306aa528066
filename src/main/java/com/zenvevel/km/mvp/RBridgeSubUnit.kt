package com.zenvevel.km.mvp

//进度详情参数实体（桥梁子单位工程）
data class RBridgeSubUnit(
    val unit_project_id: Int,//BIM统建id
    val page: Int = -1,
    val page_size: Int = 20
)
