/*
 * Holds one process inspection record as a data class. Nineteen constructor values are required,
 * and seven text values default to an empty string so callers may omit them. Only the two picture
 * fields are var, so those strings can be updated on an existing instance.
 */
package com.zenvevel.quality.request

/**
 * The generated equals, hashCode and copy use every constructor property, so reassigning either
 * picture field changes the equality and hash of an instance already used as a set element or map
 * key.
 */
data class RProcessAdd(
    val process_inspection_id: Int,
    val process_inspection_project_type: Int,   //检查项目
    val process_inspection_project_id: Int,
    val process_inspection_project_name: String,
    val process_inspection_project_pile: String,
    val process_inspection_project_pile_range: String,  //部位
    val process_inspection_project_prefix: String,  //部位前缀
    val process_inspection_content: String, //描述
    val position_organ_id_union: Int,   //部位
    val process_inspection_state: Int,
    val process_inspection_is_hide: Int,
    val process_inspection_lng: Double, //经度
    val process_inspection_lat: Double, //纬度
    val process_inspection_remark: String,  //备注
    val approval_account_id_union: Int,
    val process_inspection_approval_state: Int, //查阅状态
    val account_id_union: Int,
    val process_inspection_submit_location: String,
    val process_inspection_is_re_approval: Int, //是否再审批

    var process_inspection_pic: String = "", //本地图片
    var process_inspection_pic_json: String = "",   //已上传图片
    val process_inspection_approval_remark: String = "",    //查阅意见
    val process_inspection_approval_time: String = "",  //查阅时间
    val process_inspection_submit_time: String = "",    //提交时间
    val process_inspection_check_time: String = "", //施工时间
    val process_inspection_check_parts: String = "" //施工部位
)
