package com.zenvevel.person.request

//班组名称查询请求体：项目
data class RStaffTeamName(val organ_id: Int = 0)
