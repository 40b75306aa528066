package com.zenvevel.person.entity

//已选班组的劳务单位
data class StaffTeamLabourE(val team_labour: String = "")
