package com.zenvevel.person.entity

//人员调场查询请求体 (PersonApi.queryStaffStaffTransfer)
class RTransfer
