/*
 * Holds one row of an engineering or goods form: contract, signed, changed and completed
 * quantities, unit prices and amounts, plus a remark.
 */
package com.zenvevel.engin.entity

/**
 * Every quantity, price and amount is a String, so any sum or comparison must parse it first;
 * engineering_type keeps the numeric code beside its display name.
 */
data class FormE(
    val order: Long,    //排序
    val engineering_type: Int,          //工贸类型
    val engineering_type_name : String, //工贸类型名称
    val engineering_name: String,       //工程(货物)名称
    val engineering_rmb: String,        //合同金额 （人民币）
    val engineering_sign_num: String,   //签订工程（数量）
    val engineering_sign_num_price: String, //签订工程(单价)
    val engineering_sign_money: String,     //签订工程（合同金额）
    val engineering_sign_change_num: String, //修改合同（数量）
    val engineering_sign_change_price: String,//修改合同（单价）
    val engineering_sign_change_money: String,//修改合同（合同金额）
    val engineering_result_price: String,     //完成工程(除税价)
    val engineering_result_nowmonth_num: String,//完成工程（本月完成、数量）
    val engineering_result_nowmonth_money: String,//完成工程（本月完成、合同金额）
    val engineering_result_for_numc: String,//完成工程（至本月累计、数量）
    val engineering_result_for_moneyc: String,//完成工程（至本月累计、合同金额）
    val engineering_result_for_nume: String,//完成工程（至期末完成、数量）
    val engineering_result_for_moneye: String,//完成工程（至期末完成、合同金额）
    val engineering_text: String              //记录（备注）
)
