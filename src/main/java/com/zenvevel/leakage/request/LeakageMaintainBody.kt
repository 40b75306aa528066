/*
 * Holds one flat set of request fields for device, maintenance, organ and paging values. Unset
 * text fields stay empty and unset numbers stay zero, except page_size, which starts at 20.
 */
package com.zenvevel.leakage.request

/**
 * Every property has a default, so callers can build an instance with no arguments and set only
 * what they need. Equality and hashing cover all properties, and since each is a var, changing one
 * after storing the object as a hash key breaks lookups.
 */
data class LeakageMaintainBody(
    var leakage_protect_device_imei: String = "",
    var leakage_protect_id: Int = 0,
    var leakage_protect_maintain_ids: String = "",
    var leakage_protect_organ_id_union: Int = 0,
    var leakage_protect_run_state: Int = 0,
    var leakage_protect_sub_time: String = "",

    var maintain_id: Int = 0,
    var maintain_is_scarp: Int = 0,
    var maintain_leakage_protect_id_union: Int = 0,
    var maintain_sub_account_id_union: Int = 0,
    var maintain_time_end: String = "",
    var maintain_time_start: String = "",

    var organ: String = "",
    var organ_child_node: String = "",
    var organ_company: String = "",
    var organ_id: Int = 0,
    var organ_ids: String = "",
    var organ_nodes: String = "",
    var organ_parent_node: String = "",
    var organ_parent_node_name: String = "",
    var organ_pid: Int = 0,
    var organ_search: String = "",
    var organ_token: String = "",
    var organ_token_name: String = "",
    var organ_type: Int = 0,

    var page: Int = 0,
    var page_size: Int = 20,
)
