/*
 * Holds one flat, read-only record that combines an overtime entry, its approval details, an
 * account's id, name and email, and a list of file entries; it only carries values and computes or
 * checks nothing.
 */
package com.zenvevel.oa.entity

import com.zenvevel.common.view.entity.FileE

/**
 * Equality, hashCode and copy cover every constructor property, and no property is nullable, so
 * every value, pic_list included, must be supplied; times are strings, with numeric companions
 * only for overtime_create_time and revise_info_sub_time.
 */
data class WorkTimeDetailE(
    //overtime 加班明细表
    val overtime_id:Int,
    val overtime_revise_info_id_un:Int,
    val overtime_account_id_un:Int,
    val overtime_desc:String,
    val overtime_pic:String,
    val overtime_pic_json:String,
    val overtime_start_time:String,
    val  overtime_end_time:String,
    val  overtime_time:String,
    val  overtime_create_time:String,
    val  overtime_create_time_ts:Long,

    //revise_info  审批信息
    val  revise_info_id:Int,
    val  revise_info_title:String,
    val  revise_info_sub_account_id_union:Int,
    val  revise_info_sub_time:String,
    val  revise_info_sub_time_int:Int,
    val  revise_info_total_level:Int,
    val  revise_info_accessory_id:Int,
    val  revise_info_accessory_module:String,
    val  revise_info_process_id_union:Int,
    val  revise_info_newest:String,
    val  revise_info_state:Int,
    val  revise_info_now_level:Int,
    val  revise_info_now_name:String,
    val  revise_info_now_time:String,
    val  revise_account_review_account_ids:String,
    val  revise_account_review_type:Int,
    val  revise_account_reviewed_account_ids:String,
    val  revise_account_read_account_ids:String,
    val  revise_info_undo_reason:String,
    val  revise_info_undo_time:String,

    //account

    val account_id:Int,
    val account_name:String,
    val account_email:String,

    val pic_list:List<FileE>
)
