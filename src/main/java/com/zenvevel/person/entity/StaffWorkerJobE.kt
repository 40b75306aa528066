package com.zenvevel.person.entity

//作业人员工种
data class StaffWorkerJobE(val account_job: String = "")
