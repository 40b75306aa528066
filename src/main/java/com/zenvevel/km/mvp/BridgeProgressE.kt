/*
 * Value holder with BigDecimal build_number and plan_number; data-class equality uses
 * BigDecimal.equals, so 1.0 and 1.00 differ.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class BridgeProgressE(
        val bridge_build_name: String,
        val build_number: BigDecimal,
        val build_type: Int,
        val plan_number: BigDecimal,
        val ration: String
)
