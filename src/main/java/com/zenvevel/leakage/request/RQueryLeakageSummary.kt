/*
 * Holds one query's parameters as an immutable value in which every field has a default, so
 * callers name only the fields they set.
 */
package com.zenvevel.leakage.request

/**
 * As a data class it gets equals, hashCode and copy over all 21 fields; defaults are zero or
 * empty, except query_type, which is 2.
 */
data class RQueryLeakageSummary(
    val leakage_protect_caveat_id: Int = 0,
    val leakage_protect_caveat_ids: String = "",
    val leakage_protect_caveat_imei: String = "",
    val leakage_protect_caveat_time: String = "",
    val leakage_protect_caveat_type: Int = 0,
    val month: String = "",
    val organ: String = "",
    val organ_child_node: String = "",
    val organ_company: String = "",
    val organ_id: Int = 0,
    val organ_ids: String = "",
    val organ_nodes: String = "",
    val organ_parent_node: String = "",
    val organ_parent_node_name: String = "",
    val organ_pid: Int = 0,
    val organ_search: String = "",
    val organ_token: String = "",
    val organ_token_name: String = "",
    val organ_type: Int = 0,
    val query_type: Int = 2,
    val year: String = ""
)
