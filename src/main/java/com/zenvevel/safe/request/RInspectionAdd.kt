package com.zenvevel.safe.request

/**
 * 上传 / 修改日常巡检
 */
data class RInspectionAdd(
    val organ_id_union: Int,//工区
    val daily_inspection_title: String,//巡检主题
    val trouble_type: Int,//隐患类型
    val daily_inspection_account_id_union: Int,//巡检人
    val daily_inspection_date: String,//巡检时间
    val daily_inspection_position: String,//地点
    val daily_inspection_position_x: String,//经度
    val daily_inspection_position_y: String,//纬度
    val daily_inspection_content: String,//巡检内容
    val daily_inspection_remark: String,//备注
    val daily_inspection_danger_area: Int,//是否重大风险 1是 0否
    val daily_inspection_result: Int,//1合格 2不合格 3限期整改
    val copy_union: String,//抄送人
    val rec_union: Int,//整改人
    val rec_time: String,//整改时间
    val rec_require: String,//整改要求
    val return_union: Int,//复检人
    val daily_inspection_limit: String,//完成时间
    val daily_inspection_id: Int,//复查发起时原巡检id
    val daily_inspection_pid: Int,
    val position_organ_id_union: Int,
    val inspection_project_type: Int,//1隧道 2桥梁 3其他
    val pro_organ_id_union: Int,//隧道、桥梁id
    val pro_name: String,
    val inspection_project_pile_prefix: String,
    val inspection_project_pile: String,
    var daily_inspection_video: String = "",
    var daily_inspection_pic: String = "",
    val inspection_item_number: String = ""
)
