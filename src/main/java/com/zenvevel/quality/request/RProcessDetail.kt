package com.zenvevel.quality.request

/**
 * Asks for one process inspection by its id.
 */
data class RProcessDetail(val process_inspection_id: Int)
