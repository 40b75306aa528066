package com.zenvevel.material3.request

/**
 * Holds organ nodes, start time and department, all with empty-string defaults and no paging.
 */
data class RBookTotalMoney(
        val organ_nodes: String = "",
        val start_time: String = "",
        val material_money_standing_book_depart: String = ""
)
