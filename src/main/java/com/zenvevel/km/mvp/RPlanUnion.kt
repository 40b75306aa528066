/*
 * Plan union parameters; only the type is required, and both pile bounds default to zero.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class RPlanUnion(
    val plan_union_type: Int,
    val plan_union_number_type: Int = 0,
    val plan_union_start_pile: BigDecimal? = BigDecimal(0),
    val plan_union_end_pile: BigDecimal? = BigDecimal(0),
    val plan_union_number: String? = "",
    val plan_union_main_id_un: Int = 0,
    var plan_category_project_id_un: Int = 0,
    val plan_category_node: Int = 0
)
