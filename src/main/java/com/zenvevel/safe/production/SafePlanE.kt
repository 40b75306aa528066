package com.zenvevel.safe.production

import com.zenvevel.common.view.entity.FileE

/**
 * 安全年度计划
 */
data class SafePlanE(
    val annual_plan_id: Int = 0,
    val annual_plan_name: String? = null,
    val annual_plan_remark: String? = null,
    val annual_plan_sub_time: String? = null,
    val organ: String? = null,
    val related_organ_name: String? = null,
    val account_name: String? = null,
    val pic_list: List<FileE>? = null,
    val file_list: List<FileE>? = null
)
