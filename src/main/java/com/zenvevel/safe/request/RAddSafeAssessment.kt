package com.zenvevel.safe.request

/**
 * 安全评估参数
 */
data class RAddSafeAssessment(
    val examine_name: String = "",
    val examine_type: String = "",
    val examine_target: String = "",
    val examine_time: String = "",
    val examine_content: String = "",
    var examine_video: String = "",
    var examine_pic: String = "",
    val examine_file: String = "",
    val organ_id_union: Int = 0,
    val pro_organ_id_union: Int = 0
)
