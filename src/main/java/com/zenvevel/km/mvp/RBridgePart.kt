package com.zenvevel.km.mvp

//进度详情参数实体(桥梁上左台)
data class RBridgePart(
    val build_sub_unit: Int//BIM单位工程id
)
