package com.zenvevel.quality.entity

/**
 * One organisation node as QueryOrgan returns it.
 */
data class OrganE(
    val organ: String,
    val organ_id: Int,
    val organ_pid: Int,
    val organ_type: Int
)
