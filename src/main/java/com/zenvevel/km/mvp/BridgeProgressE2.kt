/*
 * Has the same fields as BridgeProgressE but is a distinct type, so instances of the two never
 * compare equal.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class BridgeProgressE2(
        val bridge_build_name: String,
        val build_number: BigDecimal,
        val build_type: Int,
        val plan_number: BigDecimal,
        val ration: String
)
