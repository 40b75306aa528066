package com.zenvevel.person.request

//工种查询请求体：项目
data class RStaffWorkerJob(val organ_id_union: Int = 0)
