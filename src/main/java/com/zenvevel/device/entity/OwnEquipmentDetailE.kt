package com.zenvevel.device.entity

/**
 * @Description 自有台账详细信息
 */
data class OwnEquipmentDetailE(

    val equipment_standing_book_id: Int,
    val equipment_standing_book_depart: String,
    val equipment_standing_book_organ_id_un: Int,
    val equipment_standing_book_no: String,
    val equipment_standing_book_name: String,
    val equipment_standing_book_spec: String, // 设备型号
    val equipment_standing_book_level: String, // 设备等级
    val equipment_standing_book_factor: String, // 设备厂家
    val equipment_standing_book_factor_no: String, // 出厂编号
    val equipment_standing_book_year: String, // 生产年限
    val equipment_standing_book_addr: String,
    val equipment_standing_book_uuid: String,
    val equipment_standing_book_qrcode: String,
    val equipment_standing_book_date: String,
    val equipment_standing_book_account_id_un: Int,
    val equipment_standing_book_time: String,
    val equipment_standing_book_time_ts: Long
)
