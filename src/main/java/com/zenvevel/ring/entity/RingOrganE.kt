/*
 * Holds one organ entry with nullable fields that default to null.
 */
package com.zenvevel.ring.entity

data class RingOrganE(
    val organ_id: Int? = null,
    val organ: String? = null,
    val organ_pid: Int? = null,
    val organ_type: Int? = null
)
