/*
 * Holds one daily inspection record as a flat, serializable value. It carries the inspection,
 * rectification (rec_), return (return_), copy, account, organization and project-item fields,
 * plus nested detail rows and picture and video file lists. Two computed properties turn the raw
 * project type code and the pile fields into display text. Both are getters without backing
 * fields, so each read recomputes them from the current constructor values.
 */
package com.zenvevel.quality.entity

import com.zenvevel.common.view.entity.FileE
import java.io.Serializable

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy,
 * so projectType and mileage never affect equality. Java serialization of an instance succeeds
 * only if every element in list, pic_list and video_list is itself Serializable at runtime.
 */
data class DailyInspectionE(
    val organ_id: Int,
    val organ: String,
    val project_item_id: Int,
    val project_build_id_union: Int,
    val project_item_organ_id_union: Int,
    val project_item_project_type: Int,
    val project_item_bim_type: Int,
    val project_item_total: Float,
    val project_item_part_type: Int,
    val project_item_unit_project: String,
    val project_item_sub_unit_project: String,
    val project_item_part: String,
    val project_item_part_sub: String,
    val project_item: String,
    val project_item_sub: String,
    val project_item_number: String,
    val project_item_bim_number: String,
    val project_item_bim_flag: String,
    val project_item_unit: String,
    val inspection_project_name: String,
    val inspection_item_number: String,
    val account_name: String,
    val account_name_rec: String,
    val account_rec_pic: String,
    val account_name_check: String,
    val account_name_copy: String,
    val account_name_return: String,
    val account_return_pic: String,
    val server: String,
    val account_id_copy: Int,
    val daily_inspection_id: Int,
    val organ_id_union: Int,
    val daily_inspection_date: String,
    val daily_inspection_time: String,
    val daily_inspection_content: String,
    val daily_inspection_title: String,
    val daily_inspection_remark: String,
    val trouble_type: Int,
    val daily_inspection_position: String,
    val daily_inspection_position_x: String,
    val daily_inspection_position_y: String,
    val daily_inspection_account_id_union: Int,
    val daily_inspection_video: String,
    val daily_inspection_pic: String,
    val daily_inspection_danger_area: Int,
    val daily_inspection_result: Int,
    val daily_inspection_status: Int,
    val daily_inspection_limit: String,
    val rec_union: Int,
    val rec_time: String,
    val rec_require: String,
    val rec_reply: String,
    val rec_video: String,
    val rec_pic: String,
    val rec_reply_time: String,
    val copy_union: String,
    val return_union: Int,
    val return_time: String,
    val return_reply: String,
    val return_video: String,
    val return_pic: String,
    val daily_inspection_activity: Int,
    val daily_inspection_child: Int,
    val account_id_union: Int,
    val daily_inspection_submit_time: String,
    val report_id_union: Int,
    val list: List<DailyInspectionListE>,
    val account: String,
    val account_id: Int,
    val account_job: String,
    val account_status: Int,
    val daily_inspection_account_id: Int,
    val daily_inspection_account_job: String,
    val daily_inspection_account_name: String,
    val daily_inspection_account_status: Int,

    val organ_company: String,
    val organ_pid: Int,
    val organ_type: Int,
    val pic_list: List<FileE>,
    val position_organ_id_union: Int,
    val video_list: List<FileE>,

    val inspection_project_id: Int,
    val inspection_project_type: Int,//1隧道 2桥梁 3其他
    val inspection_project_pile: String,
    val inspection_project_pile_prefix: String,
    val pro_organ_id_union: Int,
    val pro_name: String
) : Serializable {
    // The when falls through to else for any code outside 1 to 3, including 0 or negative values,
    // so callers always get a non-null string and an unknown type shows as empty text.
    val projectType
        get() = when (inspection_project_type) {
            1 -> "隧道"
            2 -> "桥梁"
            3 -> "其他"
            else -> ""
        }

    // Joins the prefix and pile with no separator, for example prefix "A" and pile "100" give
    // "A100". An empty prefix leaves just the pile, and two empty fields give an empty string.
    val mileage
        get() = "$inspection_project_pile_prefix$inspection_project_pile"
}
