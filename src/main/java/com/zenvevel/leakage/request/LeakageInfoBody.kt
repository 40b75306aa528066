/*
 * Groups leakage-protection device fields, organ fields and paging values into one flat data
 * class, giving every property a default so callers pass only the values they need.
 */
package com.zenvevel.leakage.request

/**
 * A no-argument call gives zero ids, empty strings, page 0 and page_size 20; equality and copy()
 * cover all twenty properties.
 */
data class LeakageInfoBody(
    val leakage_protect_device_imei: String = "",
    val leakage_protect_id: Int = 0,
    val leakage_protect_organ_id_union: Int = 0,
    val leakage_protect_run_state: Int = 0,
    val leakage_protect_sub_time: String = "",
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
    val page: Int = 0,
    val page_size: Int = 20
)
