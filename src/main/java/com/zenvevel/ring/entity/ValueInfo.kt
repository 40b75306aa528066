/*
 * A nullable holder for a value's current, last, total and planned figures, plus its completion
 * state.
 */
package com.zenvevel.ring.entity

data class ValueInfo(
    val now_value: Double? = null,
    val last_value: Double? = null,
    val total_value: Double? = null,
    val plan_value : Double? = null,
    val percent : Double? = null,
    val is_finished:Int? = null,
    val is_finished_string :String? = null
)
