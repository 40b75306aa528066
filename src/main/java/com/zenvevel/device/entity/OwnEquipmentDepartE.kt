package com.zenvevel.device.entity

/**
 * @Description 自有台账部门
 */
data class OwnEquipmentDepartE(

    val equipment_standing_book_depart: String
)
