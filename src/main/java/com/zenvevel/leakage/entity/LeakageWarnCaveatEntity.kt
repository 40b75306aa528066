/*
 * Holds one flat, immutable record that joins a leakage protection device's details, one of its
 * alarm records and the owning organization into a single row-like value.
 */
package com.zenvevel.leakage.entity

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * instances are equal only when all device, alarm and organization fields match. Every String
 * property is declared non-nullable. Readings such as coordinates, currents, voltages and times
 * stay as text and are never parsed here. The alarm type appears three ways: as an Int, as a code
 * string and as that code's display text.
 */
data class LeakageWarnCaveatEntity(
    val leakage_protect_id: Int,
    val leakage_protect_organ_id_union:Int,
    val leakage_protect_location: String ,
    val leakage_protect_location_lat: String ,
    val leakage_protect_location_lng : String,
    val leakage_protect_code: String ,
    val leakage_protect_device_name: String ,
    val leakage_protect_device_imei: String ,
    val leakage_protect_install_time : String ,
    val leakage_protect_start_time : String ,
    val leakage_protect_died_time : String ,
    val leakage_protect_max_current : String,
    val leakage_protect_max_voltage : String,
    val leakage_protect_rated_current : String,
    val leakage_protect_rate_voltage : String,
    val leakage_protect_fuse_spec : String,
    val leakage_protect_pic : String,
    val leakage_protect_sub_account_id : Int,
    val leakage_protect_sub_time : String,
    val leakage_protect_run_state: Int,
    val leakage_protect_caveat_id : Int,
    val leakage_protect_caveat_imei: String,//报警设备串
    val leakage_protect_caveat_line_addr : String,//报警线路地址
    val leakage_protect_caveat_line_name : String,//报警线路名称
    val leakage_protect_caveat_type : Int,//报警类型
    val leakage_protect_caveat_type_code : String,//报警类型编码
    val leakage_protect_caveat_over_current : String,//报警过流
    val leakage_protect_caveat_line_type : String,//回路类型
    val leakage_protect_caveat_over_voltage : String,//报警过压
    val leakage_protect_caveat_under_voltage : String,//报警欠压
    val leakage_protect_caveat_over_power : String ,//报警过功率
    val leakage_protect_caveat_over_temperature : String ,//报警过温
    val leakage_protect_caveat_over : String,//过载
    val leakage_protect_caveat_limit_power : String,//限功率值
    val leakage_protect_caveat_time : String,//报警时间
    val leakage_protect_caveat_sub_time : String,//接入时间
    val organ : String,//所属组织
    val organ_pid : Int,//上级组织ID
    val organ_type : Int,//组织类型
    val leakage_protect_caveat_type_code_string : String//报警类型编码文字
)
