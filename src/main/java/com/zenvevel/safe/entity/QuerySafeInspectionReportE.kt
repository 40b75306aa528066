package com.zenvevel.safe.entity

/**
 * Deduction and score fields are strings rather than numbers, so parse them before any arithmetic
 * or comparison.
 */
data class QuerySafeInspectionReportE
    (
    val organ: String,//机构名称
    val account_name: String,//检查人名字
    val daily_inspection_title: String,//日常检查标题
    val trouble_type: Int,//整改要求	0:无 1:限期 2:立查立改
    val report_id: Int,
    val organ_id_union: Int,//机构
    val inspection_id_union://日常检查联合编号
        Int,
    val inspection_date: String,//日常检查日期
    val inspection_date_int: Int,//日期int
    val report_account_id: Int,//检查人
    val report_sub_score: String,//扣减分
    val report_score_his: String,
    val report_new: String,
    val report_because: String
)
