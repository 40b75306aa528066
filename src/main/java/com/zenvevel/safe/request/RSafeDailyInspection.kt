package com.zenvevel.safe.request

/**
 * 修改巡检：整改人回复（状态改为待复查）或复检人复查（复查通过 / 不通过）
 */
data class RSafeDailyInspection(
    val daily_inspection_id: Int,
    val daily_inspection_status: Int,
    val rec_reply: String = "",
    var rec_pic: String = "",
    val return_reply: String = "",
    var return_pic: String = ""
)
