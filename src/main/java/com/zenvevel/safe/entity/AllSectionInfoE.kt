package com.zenvevel.safe.entity

/**
 * One month of a section's inspection report (SafeInspectionStatSectionC_SCSD): counts by result,
 * the hidden dangers, accidents per category and the score left.
 */
data class AllSectionInfoE(
    val list: List<AllSectionInfoListE> = listOf(),//各检查结果的次数
    val msp: Map<String, Int> = mapOf(),//检查结果→次数
    val c: Int = 0,//检查次数
    val cp: Int = 0,//整改通过次数
    val ncp: Int = 0,//整改不通过次数
    val pass_ration: String = "0",//合格率
    val trouble_normal: String = "0",//一般隐患
    val trouble_big: String = "0",//重大隐患
    val trouble_very_big: String = "0",//特大隐患
    val accident_list: List<Int> = listOf(),//各类事故次数
    val total_sub_score: String = "",//扣分
    val section_left_score: String = "0",//剩余分
    val sorts: Int = 0//排名
)
