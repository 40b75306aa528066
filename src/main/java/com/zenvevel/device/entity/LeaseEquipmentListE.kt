/*
 * Holds one leased-equipment ledger record as an immutable value: the renting unit, equipment
 * identity, contract, lessee contact, cooperation state and lease period.
 */
package com.zenvevel.device.entity

/**
 * Every property is a non-null val with no default, so each must be supplied when the record is
 * built. As a data class, equals and hashCode compare all twenty fields, and copy() yields altered
 * records. The start, end and time fields are strings, and only time_ts is a Long.
 */
data class LeaseEquipmentListE(
    val organ: String,                          //签权单位
    val equipment_lease_standing_book_id: Int,
    val equipment_lease_standing_book_depart: String,   //承租单位
    val equipment_lease_standing_book_organ_id_un: Int,
    val equipment_lease_standing_book_no: String,       //设备编号
    val equipment_lease_standing_book_name: String,     //设备名称
    val equipment_lease_standing_book_spec: String,     // 设备型号
    val equipment_lease_standing_book_factor: String,
    val equipment_lease_standing_book_lease: String,    //	合同编号
    val equipment_lease_standing_book_lease_info: String,   //	租赁设备描述
    val equipment_lease_standing_book_username: String, //承租人
    val equipment_lease_standing_book_phone: String,    //电话
    val equipment_lease_standing_book_state: String,    //合作状态
    val equipment_lease_standing_book_uuid: String,
    val equipment_lease_standing_book_qrcode: String,
    val equipment_lease_standing_book_start_time: String,
    val equipment_lease_standing_book_end_time: String,
    val equipment_lease_standing_book_account_id_un: Int,
    val equipment_lease_standing_book_time: String,
    val equipment_lease_standing_book_time_ts: Long    //更新时间
)
