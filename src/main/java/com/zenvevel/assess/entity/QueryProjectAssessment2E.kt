/*
 * Holds one immutable assessment query result: two organ identifiers with their names, fourteen
 * BigDecimal amounts, a String field for each of those amounts, and a nested list of
 * ProjectAssessmentList rows.
 */
package com.zenvevel.assess.entity

import java.math.BigDecimal

/**
 * Data-class equals, hashCode and copy use every parameter, including the list; BigDecimal
 * equality is scale-sensitive, so amounts of 1.0 and 1.00 make two records unequal. Each field
 * ending in _str is set on its own, and nothing here derives it from or checks it against its
 * BigDecimal namesake.
 */
data class QueryProjectAssessment2E(
    val chapter_organ_id_un: Int,
    val organ: String,
    val item_value_change_organ_id_un: Int,
    val project_organ_name: String,

    val chapter_value_info_total_value: BigDecimal,
    val chapter_value_info_now_value: BigDecimal,
    val issue_detail_origin_amount: BigDecimal,
    val issue_detail_change_after_amount: BigDecimal,
    val issue_detail_now_amount: BigDecimal,
    val issue_detail_now_total_amount: BigDecimal,
    val other_cost_money: BigDecimal,
    val other_cost_money_now: BigDecimal,
    val cost_money: BigDecimal,
    val cost_money_now: BigDecimal,
    val benefit: BigDecimal,
    val benefit_now: BigDecimal,
    val business_cost_money: BigDecimal,
    val business_cost_money_now: BigDecimal,

    val chapter_value_info_total_value_str: String,
    val chapter_value_info_now_value_str: String,
    val issue_detail_origin_amount_str: String,
    val issue_detail_change_after_amount_str: String,
    val issue_detail_now_amount_str: String,
    val issue_detail_now_total_amount_str: String,
    val other_cost_money_str: String,
    val other_cost_money_now_str: String,
    val cost_money_str: String,
    val cost_money_now_str: String,
    val benefit_str: String,
    val benefit_now_str: String,
    val business_cost_money_str: String,
    val business_cost_money_now_str: String,

    val project_assessment_list: List<ProjectAssessmentList>
)
