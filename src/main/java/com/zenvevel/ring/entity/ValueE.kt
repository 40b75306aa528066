/*
 * Holds one organ's figures under a named value rule, with its rank and id, and reshapes them into
 * ValueRankInnerE rows: one row for the monthly view, two for the weekly view.
 */
package com.zenvevel.ring.entity

data class ValueE(
    val id: String? = null, //基于两个字段自为ID
    val rank: Int? = null, //排名
    val value_rule_name: String? = null,
    val organ_id: Int? = null,
    val organ: String? = null,
    val item_plan_value: Double? = null,
    val item_true_value: Double? = null,
    val item_completion_rate: Double? = null,
    val item_is_completed: Int? = null,

    //周报
    val item_week_value: Double? = null,
    val item_last_week_value: Double? = null,
    val item_total_week_value: Double? = null
) {
    fun getMonthInnerData(): List<ValueRankInnerE>? {
        return listOf(
            ValueRankInnerE(organ_id, organ, item_plan_value, item_true_value, item_completion_rate)
        )
    }

    /**
     * The weekly view passes plan value with last week's value in the first row, then this week's
     * value with the weekly total in the second, and both rows repeat the completion rate.
     */
    fun getWeekInnerData(): List<ValueRankInnerE>? {
        return listOf(
            ValueRankInnerE(organ_id, organ, item_plan_value, item_last_week_value, item_completion_rate),
            ValueRankInnerE(organ_id, organ, item_week_value, item_total_week_value, item_completion_rate)
        )
    }
}
