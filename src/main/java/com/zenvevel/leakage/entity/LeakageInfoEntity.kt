/*
 * Holds one device record; every field is a constructor property, so the generated equals,
 * hashCode, copy and toString cover them all, and Serializable lets the record pass through Java
 * object serialization.
 */
package com.zenvevel.leakage.entity

import java.io.Serializable

/**
 * Only leakage_protect_run_state is var; since it feeds hashCode, changing it on an instance
 * already held in a hash-based set or map alters that instance's hash.
 */
data class LeakageInfoEntity(
        val leakage_protect_id: Int,
        val leakage_protect_organ_id_union: Int,
        val leakage_protect_location: String,
        val leakage_protect_location_lat: String,
        val leakage_protect_location_lng: String,
        val leakage_protect_code: String,
        val leakage_protect_device_name: String,
        val leakage_protect_device_imei: String,
        val leakage_protect_install_time: String,
        val leakage_protect_start_time: String,
        val leakage_protect_died_time: String,
        val leakage_protect_max_current: String,
        val leakage_protect_max_voltage: String,
        val leakage_protect_rated_current: String,
        val leakage_protect_rate_voltage: String,
        val leakage_protect_fuse_spec: String,
        val leakage_protect_pic: String,
        val leakage_protect_sub_account_id: Int,
        val leakage_protect_sub_time: String,
        var leakage_protect_run_state: Int,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val leakage_protect_pic_url: List<String>,
        val run_time: Int
) : Serializable
