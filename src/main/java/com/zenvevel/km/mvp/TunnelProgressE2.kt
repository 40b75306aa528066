/*
 * Same six fields as TunnelProgressE, but a distinct type, so instances never compare equal across
 * the two.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class TunnelProgressE2(
    val build_length: BigDecimal,
    val build_part: Int,
    val plan_length: BigDecimal,
    val rank: Int,
    val ration: String,
    val tunnel_build_name: String
)
