/*
 * Groups report request fields; each has a default, with page at -1 and the start and end strings
 * empty.
 */
package com.zenvevel.safe.request

data class RQuerySafeInspectionReport(
    val report_id: Int = 0,
    val organ_node: Int = 0,
    val start: String = "",
    val end: String = "",
    val trouble_type: Int = 0,
    val page: Int = -1
)
