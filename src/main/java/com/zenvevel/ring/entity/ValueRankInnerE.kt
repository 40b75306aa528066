/*
 * Per-organ plan, completed amount and rate, all nullable, with no logic.
 */
package com.zenvevel.ring.entity

data class ValueRankInnerE(
    val organ_id: Int?=null,
    val organ: String?=null,
    val plan: Double?=null,
    val complete: Double?=null,
    val rate: Double?=null
)
