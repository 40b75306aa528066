/*
 * Wraps one required integer in a data class, giving value-based equality and copy.
 */
package com.zenvevel.km.mvp

data class PlanUnionE(
    val plan_union_plan_id_un: Int
)
