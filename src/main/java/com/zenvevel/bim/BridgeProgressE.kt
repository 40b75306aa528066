/*
 * Holds one bridge entry: name, build and plan amounts, type and ration.
 */
package com.zenvevel.bim

import java.math.BigDecimal

data class BridgeProgressE(
    val bridge_build_name: String,
    val build_number: BigDecimal,
    val build_type: Int,
    val plan_number: BigDecimal,
    val ration: String
)
