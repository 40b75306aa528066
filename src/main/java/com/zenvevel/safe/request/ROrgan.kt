/*
 * Holds organ request fields as read-only properties; every field has a default, so callers pass
 * only the named arguments they need.
 */
package com.zenvevel.safe.request

data class ROrgan(
    val organ: String = "",
    val organ_company: String = "",
    val organ_id: Int = 0,
    val organ_ids: String = "",
    val organ_node: Int = 0,
    val organ_pid: Int = 0,
    val organ_type: Int = 0,
    val organ_nodes: String = "",
    val page: Int = -1,
    val page_size: Int = 0
)
