package com.zenvevel.material3.entity

import java.math.BigDecimal

/**
 * 物资台账总账
 */
data class BookTotalE(
    val organ: String,
    val material_standing_book_id: Int,
    val material_standing_book_organ_id_un: Int,
    val material_standing_book_name: String,
    val material_standing_book_spec: String,
    val material_standing_book_unit: String,
    val material_standing_book_last_num: BigDecimal,
    val material_standing_book_last_money: BigDecimal,
    val material_standing_book_receive_num: BigDecimal,
    val material_standing_book_receive_money: BigDecimal,
    val material_standing_book_out_num: BigDecimal,
    val material_standing_book_out_money: BigDecimal,
    val material_standing_book_receive_total_num: BigDecimal,
    val material_standing_book_receive_total_money: BigDecimal,
    val material_standing_book_out_total_num: BigDecimal,
    val material_standing_book_out_total_money: BigDecimal,
    val material_standing_book_month_num: BigDecimal,
    val material_standing_book_month_money: BigDecimal,
    val material_standing_book_date: String,
    val material_standing_book_account_id_un: Int,
    val material_standing_book_time: String,
    val material_standing_book_time_ts: Long,
)
