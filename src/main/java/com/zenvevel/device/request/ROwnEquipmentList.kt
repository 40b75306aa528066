/*
 * Immutable holder for organ_nodes, time range, equipment_standing_book_depart and paging. Nothing
 * is validated, and strings default to empty.
 */
package com.zenvevel.device.request

data class ROwnEquipmentList(
        val organ_nodes: String = "",
        val start_time: String = "",
        val end_time: String = "",
        val equipment_standing_book_depart: String = "",
        val page: Int = -1,
        val page_size: Int = 20
)
