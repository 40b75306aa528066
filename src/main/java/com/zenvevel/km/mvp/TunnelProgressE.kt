/*
 * Immutable record pairing a built length with a planned length, both exact BigDecimal values.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class TunnelProgressE(
    val build_length: BigDecimal,
    val build_part: Int,
    val plan_length: BigDecimal,
    val rank: Int,
    val ration: String,
    val tunnel_build_name: String
)
