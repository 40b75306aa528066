/*
 * Immutable fine-entry parameters; the amount is a String, and only its description may be
 * omitted.
 */
package com.zenvevel.safe.request

data class REducationAndInspectionAdd(
    val account_id_union:Int,//执法人id_union
    val education_and_inspection_id:Int,//隐患id
    val education_and_inspection_money:String,//罚款金额（元）
    val education_and_inspection_money_desc:String="",//罚款事由

)
