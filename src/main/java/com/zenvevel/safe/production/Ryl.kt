/*
 * Same fields and defaults as RSafePlan but with drill_id in place of annual_plan_id, and
 * data-class equality compares all seven.
 */
package com.zenvevel.safe.production

data class Ryl(

    val drill_id: Int = 0,
    val end_time: String = "",
    val organ_nodes: String = "",
    val page: Int = -1,
    val page_size: Int = 20,
    val search: String = "",
    val start_time: String = ""
)
