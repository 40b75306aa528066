/*
 * Holds the parameters of a query for realtime leakage-protection records: device and record
 * identifiers, organization filters and token, start and end times as strings, and paging.
 */
package com.zenvevel.leakage.request

/**
 * Every property has a default, so callers pass only the filters they need as named arguments; Int
 * fields default to 0 except page (-1) and page_size (20), and strings default to empty.
 */
data class RQueryLeakageRealtime(
    val end_time:String="",//终止时间

    val leakage_protect_device_imei:String="",
    val leakage_protect_id: Int = 0,
    val leakage_protect_organ_id_union: Int = 0,

    val leakage_protect_realtime_date: String = "",
    val leakage_protect_realtime_id: Int = 0,
    val leakage_protect_realtime_ids: String = "",
    val leakage_protect_realtime_imei: String = "",
    val leakage_protect_realtime_type: Int = 0,

    val leakage_protect_run_state: Int = 0,
    val leakage_protect_sub_time:String="",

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

    val page: Int = -1,
    val page_size: Int = 20,

    val start_time:String=""//  起始时间
)
