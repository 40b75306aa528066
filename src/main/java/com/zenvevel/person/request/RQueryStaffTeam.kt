package com.zenvevel.person.request

//劳务队、班组查询请求体
data class RQueryStaffTeam(
    val organ_nodes:String="",//部门节点编码
    val team:String="",//班组
    val team_labour:String="",//劳务队
    val page: Int = 0,
    val page_size: Int = 20
)
