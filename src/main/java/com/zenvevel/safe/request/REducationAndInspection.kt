/*
 * Immutable query parameters; only education_and_inspection_id has no default and must always be
 * supplied.
 */
package com.zenvevel.safe.request

data class REducationAndInspection(
    val education_and_inspection_id:Int,//隐患ID
    val education_and_inspection_status:Int=0,//状态
    val fine_account_id_union:Int=0,//整改人id
    val page:Int=-1,
    val page_size:Int=20,
    val organ_node:Int=0
)
