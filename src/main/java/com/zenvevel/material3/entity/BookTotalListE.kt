package com.zenvevel.material3.entity

import java.math.BigDecimal

//总表列表
data class BookTotalListE(
        val organ: String,//机构（标段名称）
        val material_standing_book_id: Int,
        val material_standing_book_organ_id_un: Int,//机构id
        val material_standing_book_name: String,//物料名称
        val material_standing_book_spec: String,//规格型号
        val material_standing_book_unit: String,//单位
        val material_standing_book_last_num: BigDecimal,//    期初-数量
        val material_standing_book_last_money: BigDecimal,//    期初-金额
        val material_standing_book_receive_num: BigDecimal,//    本月收入-数量
        val material_standing_book_receive_money: BigDecimal,//    本月收入-金额
        val material_standing_book_out_num: BigDecimal,//    本月支出-数量
        val material_standing_book_out_money: BigDecimal,//    本月支出-金额
        val material_standing_book_receive_total_num: BigDecimal,//    本年累计收入-数量
        val material_standing_book_receive_total_money: BigDecimal,//    本年累计收入-金额
        val material_standing_book_out_total_num: BigDecimal,//    本年累计支出-数量
        val material_standing_book_out_total_money: BigDecimal,//    本年累计支出-金额
        val material_standing_book_month_num: BigDecimal,//    期末-数量
        val material_standing_book_month_money: BigDecimal,//    期末-金额
        val material_standing_book_date: String,//年月日
        val material_standing_book_account_id_un: Int,
        val material_standing_book_time: String,
        val material_standing_book_time_ts: Long

)
