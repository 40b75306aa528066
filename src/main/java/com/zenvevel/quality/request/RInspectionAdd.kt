package com.zenvevel.quality.request

/**
 * A new daily quality inspection, in the order the add form passes its values. The two media
 * fields are var: the presenter fills them with the uploaded file names before sending.
 */
data class RInspectionAdd(
    val organ_id_union: Int,//工区
    val daily_inspection_title: String,//巡检主题
    val trouble_type: Int,//隐患类型
    val daily_inspection_account_id_union: Int,//巡检人
    val daily_inspection_date: String,//巡检时间
    val daily_inspection_position: String,//位置
    val daily_inspection_position_x: String,//经度
    val daily_inspection_position_y: String,//纬度
    val daily_inspection_content: String,//巡检内容
    val daily_inspection_remark: String,//备注
    val daily_inspection_danger_area: Int,//是否危险区域
    val daily_inspection_result: Int,//1通过 2警告 3整改
    val copy_union: String,//抄送人ids
    val rec_union: Int,//整改人
    val rec_time: String,//整改时间
    val rec_require: String,//整改要求
    val return_union: Int,//复检人
    val daily_inspection_limit: String,//完成时间
    val daily_inspection_id: Int,
    val daily_inspection_pid: Int,//重新发起时的原巡检id
    val position_organ_id_union: Int,
    val inspection_project_type: Int,//1隧道 2桥梁 3其他
    val inspection_project_id: Int,
    val inspection_project_name: String,
    val inspection_project_pile_prefix: String,
    val inspection_project_pile: String,
    val inspection_item_number: String = "",
    var daily_inspection_video: String = "",
    var daily_inspection_pic: String = ""
)
