/*
 * Immutable pair of a hard_worker_id and its hard_worker_number.
 */
package com.zenvevel.common.view.entity

data class RUploadHardWorkerLevel(
    val hard_worker_id: Int,
    val hard_worker_number: String
)
