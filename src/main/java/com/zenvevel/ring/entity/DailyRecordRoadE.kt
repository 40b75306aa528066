/*
 * Describes one daily road record: ids, two times each given as text and as a Long, picture
 * fields, a remark, detail rows, account name and picture, and a file list.
 */
package com.zenvevel.ring.entity

import androidx.annotation.Keep
import com.zenvevel.common.view.entity.FileE

@Keep
data class DailyRecordRoadE(
    val daily_record_id:Int,
    val daily_record_sub_unit_id_un:Int,
    val daily_record_time:String,
    val daily_record_time_int:Long,
    val daily_record_pic:String,
    val daily_record_pic_json:String,
    val daily_record_remark:String,
    val daily_record_sub_account_id_un:Int,
    val daily_record_sub_time:String,
    val daily_record_sub_time_int:Long,
    val detail_list:List<RoadDetailListE>,
    val unit_project:String,
    val account_name:String,
    val account_pic:String,

    val pic_list:List<FileE>


)
