package com.zenvevel.common.view

/**
 * Asks for workers: one worker by id, or the workers under the organ nodes. Page -2 asks only
 * for the count.
 */
data class RQueryStaffWorker(
    val worker_id: Int = 0,
    val organ_nodes: String = "",
    val account_status: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
