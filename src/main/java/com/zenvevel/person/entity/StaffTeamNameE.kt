package com.zenvevel.person.entity

//班组名称
data class StaffTeamNameE(val team: String = "")
