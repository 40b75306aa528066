package com.zenvevel.common.view.entity

/**
 * An approval process with its levels in order. Each level has a number, a name, a review type
 * (1 one reviewer picked, 2 several reviewers, 3 no reviewer to pick, 4 one reviewer by default)
 * and the accounts that may review it.
 */
data class Process2E(
    val process_id: Int = 0,
    val process_name: String? = null,
    val process_list: List<ProcessLevel> = emptyList()
) {

    data class ProcessLevel(
        val process_level: Int = 0,
        val process_detail_name: String = "",
        val process_detail_type: Int = 0,
        val account_list: List<ProcessAccount2E> = emptyList()
    )
}
