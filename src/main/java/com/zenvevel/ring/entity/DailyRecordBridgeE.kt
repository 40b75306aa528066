/*
 * Holds one flat record that joins a daily record's fields with its sub unit, pile range, organ
 * and sub account fields, plus nested detail and file lists; being a data class, it gets
 * value-based equals, hashCode, toString, copy and componentN.
 */
package com.zenvevel.ring.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * All properties are read-only and non-nullable, so every value must be supplied at construction.
 * Several times appear both as a String and as a number, with daily_record_time_int an Int and the
 * other numeric times Long. Pile start, end and length are BigDecimal, which keeps exact decimal
 * values.
 */
data class DailyRecordBridgeE(
    val daily_record_id: Int,
    val daily_record_sub_unit_id_un: Int,
    val daily_record_time: String,
    val daily_record_time_int: Int,
    val daily_record_pic: String,
    val daily_record_pic_json: String,
    val daily_record_remark: String,
    val daily_record_sub_account_id_un: Int,
    val daily_record_sub_time: String,
    val daily_record_sub_time_int: Long,
    val sub_unit_id: Int,
    val sub_unit_organ_id_un: Int,
    val unit_project_id_un: Int,
    val sub_unit_name: String,
    val sub_unit_ext: Int,
    val sub_unit_type: String,
    val sub_unit_time_s: Long,
    val sub_unit_time_e: Long,
    val sub_unit_duration: String,
    val sub_unit_bim_name: String,
    val sub_unit_bim_pic: String,
    val sub_unit_bim_pic_json: String,
    val sub_proj_pile_prefix: String,
    val sub_proj_pile_start_string: String,
    val sub_proj_pile_end_string: String,
    val sub_proj_pile_start: BigDecimal,
    val sub_proj_pile_end: BigDecimal,
    val sub_proj_pile_length: BigDecimal,
    val create_user: Int,
    val create_at: Long,
    val organ_id: Int,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val sub_account_id: Int,
    val sub_account_name: String,
    val sub_account_job: String,
    val detail_list: List<BridgeDetailListE>,
    val pic_list: List<FileE>
)
