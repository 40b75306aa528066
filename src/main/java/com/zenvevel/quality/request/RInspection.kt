/*
 * Bundles inspection query filters, a start and end range, and paging settings.
 */
package com.zenvevel.quality.request

/**
 * Every field has a default, so callers may omit any of them.
 */
data class RInspection(val organ_nodes: String = "", val daily_inspection_status: Int = 0,
                       val start: String = "", val end: String = "",
                       val page: Int = -1, val page_size: Int = 20,
                       val daily_inspection_id:Int=0)
