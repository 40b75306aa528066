/*
 * Holds one flat record that combines a leakage protector's device fields with maintenance fields
 * and organization fields, all as read-only constructor properties. Times, coordinates and
 * electrical ratings are kept as strings, so any parsing is left to code that reads them.
 */
package com.zenvevel.leakage.entity

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare every property, including the picture URL list by
 * content. Java serialization succeeds only if the list instance passed in is itself serializable.
 */
data class LeakageMaintainEntity(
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
    val leakage_protect_run_state: Int,
    val maintain_id: Int,
    val maintain_leakage_protect_id_union: Int,
    val maintain_content: String,
    val maintain_time: String,
    val maintain_is_scarp: Int,
    val maintain_pic: String,
    val maintain_sub_account_id_union: Int,
    val maintain_sub_time: String,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val run_time: Int,
    val maintain_pic_url: List<String>
) : Serializable
