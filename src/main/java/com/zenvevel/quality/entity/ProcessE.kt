/*
 * Holds one process inspection record as the list and detail queries deliver it, with defaults so
 * that absent fields still construct. Two derived properties turn raw fields into display text.
 * The type code becomes a label, and the pile prefix and number become one mileage string.
 * @Parcelize generates the Parcelable code from the constructor properties, so every field here
 * travels with the parcel.
 */
package com.zenvevel.quality.entity

import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE
import kotlinx.parcelize.Parcelize

/**
 * One process (hidden-work) inspection as the list and detail queries return it; handed to the
 * edit form as a Parcelable.
 */
@Parcelize
data class ProcessE(
    val process_inspection_id: Int = 0,
    val title: String? = null,
    val organ: String? = null,
    val position_organ_id_union: Int = 0,   //工区
    val process_inspection_project_type: Int = 0,//1隧道 2桥梁 3其他
    val process_inspection_project_id: Int = 0,
    val process_inspection_project_name: String? = null,
    val process_inspection_project_pile_range: String? = null,
    val process_inspection_project_prefix: String? = null,
    val process_inspection_project_pile: String? = null,
    val process_inspection_content: String = "",
    val process_inspection_state: Int = 0,  //1合格 2不合格
    val process_inspection_is_hide: Int = 0,
    val process_inspection_lng: Double = 0.0,
    val process_inspection_lat: Double = 0.0,
    val process_inspection_remark: String? = null,
    val process_inspection_submit_time: String? = null,
    val process_inspection_submit_location: String = "",
    val account_id_union: Int = 0,
    val daily_inspection_account_name: String? = null,  //记录人
    val approval_account_id_union: Int = 0,
    val daily_inspection_approval_account_name: String? = null,    //查阅人
    val process_inspection_approval_state: Int = 0, //1待查阅 2已查阅 3未通过
    val process_inspection_approval_time: String? = null,
    val process_inspection_approval_remark: String? = null,
    val process_inspection_is_re_approval: Int = 0,
    val pic_list: List<FileE>? = null
) : Parcelable {
    /**
     * Maps the type code to its label. For example, 2 gives "桥梁", while 0 or any other unlisted
     * code gives an empty string.
     */
    val projectType
        get() = when (process_inspection_project_type) {
            1 -> "隧道"
            2 -> "桥梁"
            3 -> "其他"
            else -> ""
        }

    /**
     * Joins the prefix and the pile, with null treated as empty. For example, prefix "A" and pile
     * "10" give "A10", and both null give "".
     */
    val mileage
        get() = "${process_inspection_project_prefix.orEmpty()}${process_inspection_project_pile.orEmpty()}"
}
