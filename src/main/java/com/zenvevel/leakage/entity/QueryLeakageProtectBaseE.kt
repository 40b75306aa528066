/*
 * Holds one protector's base ratings, all as strings, as an element of the list returned by the
 * base-info query in the add contract.
 */
package com.zenvevel.leakage.entity

data class QueryLeakageProtectBaseE(
        val leakage_protect_max_current: String,
        val leakage_protect_max_voltage: String,
        val leakage_protect_rated_current: String,
        val leakage_protect_rate_voltage: String,
        val leakage_protect_fuse_spec: String
)
