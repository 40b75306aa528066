package com.zenvevel.km.mvp

//进度详情参数实体(新增结构物)
data class RBuildAdd(
    val proposed_structures_organ_id_un: Int,//组织id
    val proposed_structures_bim_flag: Int,//1：表示新增的是BIM结构 0：表示非BIM结构
)
