package com.zenvevel.person.request

//删除项目人员请求体
data class RPersonDel(val account_id: Int = 0)
