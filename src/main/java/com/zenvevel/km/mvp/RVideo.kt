package com.zenvevel.km.mvp

//视频监控 数据请求实体
class RVideo(
    val organ_node: Int,
    val page: Int = -1,
    val pageSize: Int = 20
)
