/*
 * Holds one flat record of leakage_protect_ fields, with the two ids as Int and every other value,
 * including times and ratings, kept as an unchecked String.
 */
package com.zenvevel.leakage.request

/**
 * Every property has a default, so an instance can be built with no arguments. Lat and lng are val
 * and change only through copy(). equals, hashCode and copy cover all seventeen properties.
 */
data class LeakageUploadBody(
    var leakage_protect_id: Int = 0,
    var leakage_protect_organ_id_union: Int = 0,
    var leakage_protect_location: String = "",
    val leakage_protect_location_lat: String = "",
    val leakage_protect_location_lng: String = "",
    var leakage_protect_code: String = "",
    var leakage_protect_device_name: String = "",
    var leakage_protect_device_imei: String = "",
    var leakage_protect_install_time: String = "",
    var leakage_protect_start_time: String = "",
    var leakage_protect_died_time: String = "",
    var leakage_protect_max_current: String = "",
    var leakage_protect_max_voltage: String = "",
    var leakage_protect_rated_current: String = "",
    var leakage_protect_rate_voltage: String = "",
    var leakage_protect_fuse_spec: String = "",
    var leakage_protect_pic: String = ""
)
