/*
 * Holds leakage-protection device fields and paging values as one data class, defaulting every
 * property.
 */
package com.zenvevel.leakage.request

/**
 * Unlike LeakageInfoBody, page defaults to -1 rather than 0, while page_size stays 20.
 */
data class LeakageQueryLocationBody(
    val leakage_protect_device_imei: String = "",
    val leakage_protect_id: Int = 0,
    val leakage_protect_ids: String = "",
    val leakage_protect_organ_id_union: Int = 0,
    val leakage_protect_run_state: Int = 0,
    val leakage_protect_sub_time: String = "",
    val page: Int = -1,
    val page_size: Int = 20
)
