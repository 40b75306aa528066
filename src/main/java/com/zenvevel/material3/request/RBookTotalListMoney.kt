package com.zenvevel.material3.request

/**
 * Like RBookTotalList but filters by department instead of search text; page 0, size 20.
 */
data class RBookTotalListMoney(
    val organ_nodes: String = "",
    val start_time: String = "",
    val material_money_standing_book_depart: String = "",
    val page: Int = 0,
    val page_size: Int = 20
)
