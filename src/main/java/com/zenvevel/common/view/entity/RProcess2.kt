package com.zenvevel.common.view.entity

/**
 * Asks for approval processes: one by id (id_release), or those of a module for an organ and
 * account range.
 */
data class RProcess2(
    val id_release: Int = 0,
    val module_eng: String = "",
    val organ_id: Int = 0,
    val account_range_type: Int = 0,
    val process_type: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
