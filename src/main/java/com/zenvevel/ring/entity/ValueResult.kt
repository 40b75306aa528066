/*
 * Flat per-organ record of plan, actual, completion and weekly values. Every field is nullable and
 * defaults to null, and the body adds nothing.
 */
package com.zenvevel.ring.entity

data class ValueResult(
    val organ_id: Int? = null,
    val organ: String? = null,
    val item_plan_value: Double? = null,
    val item_true_value: Double? = null,
    val item_completion_rate: Double? = null,
    val item_is_completed: Int? = null,
    val item_week_value: Double? = null,
    val item_last_week_value: Double? = null,
    val item_total_week_value: Double? = null
){

}
