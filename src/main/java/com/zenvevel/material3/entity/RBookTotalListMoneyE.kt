/*
 * Holds one immutable row of a money ledger total list, pairing an organ name with ledger amounts,
 * IDs, dates and a timestamp; Kotlin generates equals, hashCode, copy and toString.
 */
package com.zenvevel.material3.entity

import java.math.BigDecimal

/**
 * Amounts are BigDecimal, so decimal values stay exact. No field is nullable, so every value must
 * be supplied.
 */
data class RBookTotalListMoneyE(
    val organ: String, //名称
    val material_money_standing_book_id: Int,//编码
    val material_money_standing_book_depart: String,//分部
    val material_money_standing_book_organ_id_un: Int,//3级ID
    val material_money_standing_book_money: BigDecimal,//原值
    val material_money_standing_book_use_money: BigDecimal,//累计折旧
    val material_money_standing_book_amortize_money: BigDecimal,//减值准备
    val material_money_standing_book_worth_money: BigDecimal,//净值
    val material_money_standing_book_remark: String,//说明
    val material_money_standing_book_date: String,//时间
    val material_money_standing_book_account_id_un: Int,//进账Id
    val material_money_standing_book_time: String,
    val material_money_standing_book_time_ts: Long//时间戳
)
