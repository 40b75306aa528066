/*
 * Pairs a proposed_structures_id with an exact BigDecimal quantity and a pcs string; no field has
 * a default.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class RQuantity(
    val proposed_structures_id: Int,
    val proposed_structures_quantities: BigDecimal,
    val proposed_structures_pcs: String
)
