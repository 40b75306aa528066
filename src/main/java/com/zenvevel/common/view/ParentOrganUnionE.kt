package com.zenvevel.common.view

/**
 * The parent organ of an account's organ.
 */
data class ParentOrganUnionE(
    val organ_id: Int = 0,
    val organ: String? = null,
    val organ_pid: Int = 0,
    val organ_type: Int = 0
)
