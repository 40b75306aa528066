/*
 * Immutable inspection query parameters with start and end as strings; every field has a default.
 */
package com.zenvevel.safe.request

data class RInspection(
    val organ_nodes:String="",//组织机构
    val daily_inspection_status:Int=0,//状态
    val start:String="",//开始时间
    val end:String="",//结束时间
    val page:Int=-1,
    val page_size:Int=20,
    val daily_inspection_id:Int=0
)
