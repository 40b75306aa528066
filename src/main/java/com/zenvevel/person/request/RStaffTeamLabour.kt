package com.zenvevel.person.request

//劳务单位查询请求体：项目、页码、劳务单位
data class RStaffTeamLabour(val organ_id: Int = 0, val page: Int = -1, val team_labour: String? = null)
