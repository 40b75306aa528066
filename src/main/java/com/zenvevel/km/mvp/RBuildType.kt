package com.zenvevel.km.mvp

//进度详情参数实体（添加构件类型）
data class RBuildType(
    val bim_structure_type: Int,//bim结构物类型
    val page: Int = -1,
    val page_size: Int = 20
)
