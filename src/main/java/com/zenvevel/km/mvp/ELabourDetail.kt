/*
 * Holds a labour entry's detail fields, with non-null strings unlike ELabour, plus its list of
 * Achieve records.
 */
package com.zenvevel.km.mvp

data class ELabourDetail(
        val company_name: String,
        val work_type: String,
        val credit_score: String,
        val credit_eng: String,
        val istrue: Int,
        val info: String,
        val team: String,
        val isCollect: Int,
        val isOrder: Int,
        val achieve_list: List<Achieve>
)
