package com.zenvevel.bim

import java.math.BigDecimal

//掌子面进度
data class TunnelProgressE(
    val build_length: BigDecimal,//已完成
    val build_part: Int,
    val plan_length: BigDecimal,//总计
    val rank: Int,
    val ration: String,//百分比
    val tunnel_build_name: String//名称
)
