/*
 * Immutable record of one standing-book money entry: four BigDecimal amounts plus department, ids,
 * remark and date/time fields, with no logic of its own.
 */
package com.zenvevel.material3.entity

import java.math.BigDecimal

/**
 * The generated equals compares BigDecimal amounts by value and scale, so entries holding 5.0 and
 * 5.00 are unequal.
 */
data class BookTotalMoneyE(
    val material_money_standing_book_depart: String,
    val material_money_standing_book_organ_id_un:Int,
    val material_money_standing_book_money: BigDecimal,
    val material_money_standing_book_use_money:BigDecimal,
    val material_money_standing_book_amortize_money:BigDecimal,
    val material_money_standing_book_worth_money:BigDecimal,
    val material_money_standing_book_remark: String,
    val material_money_standing_book_date: String,
    val material_money_standing_book_account_id_un:Int,
    val material_money_standing_book_time: String,
    val material_money_standing_book_time_ts: Long
)
