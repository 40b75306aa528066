/*
 * Immutable holder for one equipment_standing_book_id, which defaults to 0 when omitted.
 */
package com.zenvevel.device.request

data class ROwnEquipmentDetail(
        val equipment_standing_book_id: Int = 0
)
