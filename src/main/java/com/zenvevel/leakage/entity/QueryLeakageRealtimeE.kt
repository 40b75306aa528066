/*
 * Holds one flattened record that pairs a leakage-protection device's registration details with
 * one realtime reading, its owning organ and three nested circuit objects; it has no behavior
 * beyond what a Kotlin data class generates.
 */
package com.zenvevel.leakage.entity

/**
 * Every property is a non-null val, so each value must be supplied when the object is built.
 * Equality and copy cover all of them, including the three circuit objects. Times, coordinates and
 * electrical ratings are Strings, so callers must parse them before comparing or calculating.
 */
data class QueryLeakageRealtimeE(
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
    val leakage_protect_realtime_id: Int,
    val leakage_protect_realtime_imei: String,
    val leakage_protect_realtime_type: Int,
    val leakage_protect_realtime_date: String,
    val leakage_protect_realtime_sub_date: String,
    val leakage_protect_realtime_info: String,
    val leakage_protect_realtime_base: String,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val circuit_base : CircuitBaseE,
    val circuit_220 : Circuit220E,
    val circuit_380 :Circuit380E
)
