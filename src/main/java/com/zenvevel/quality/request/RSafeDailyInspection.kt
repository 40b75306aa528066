package com.zenvevel.quality.request

/**
 * Media fields are var so they can be set after the object is built; all other fields are fixed at
 * construction.
 */
data class RSafeDailyInspection(
    val daily_inspection_id: Int = 0,//日常巡检id
    val update_safe_type: Int = 0,//整改 类型 0 整改  1 已整改
    val rec_union: Int = 0,//被检查整改单位ID
    val rec_reply: String = "",//被检查整改单位回复问题
    var rec_pic: String = "",//被检查整改单位回复问题图片
    var rec_video: String = "",//被检查整改单位回复问题视频
    val return_union: Int = 0,
    val return_reply: String = "",//检查单位回复信息
    val pass: Int = 0,//验收结果 0 未通过  1 通过
    var return_pic: String = "",//检查单位回复信息的图片
    var return_video: String = "",//检查单位回复信息的视频
)
