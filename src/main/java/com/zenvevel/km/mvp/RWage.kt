package com.zenvevel.km.mvp

//数据请求实体
class RWage(
    val organ_node: Int,//组织架构节点
    val attendance_wage_month: String,//考勤工资月份
    val staff_status: Int = 1,//人员状态
    val page: Int = -1,
    val page_size: Int = 20
)
