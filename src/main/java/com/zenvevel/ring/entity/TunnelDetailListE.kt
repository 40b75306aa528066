/*
 * Holds one immutable tunnel excavation detail entry: its build type, length, time, station range
 * (as numbers and as strings), rock and lining categories, and planned versus actual concrete
 * volume.
 */
package com.zenvevel.ring.entity

import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy cover all eighteen non-null properties. BigDecimal
 * equality counts scale, so lengths of 1.0 and 1.00 make two records unequal.
 */
data class TunnelDetailListE (

    /**
     * 施工工艺
     */
    val build_type_string: String,
    /**
     * 施工长度
     */
    val total_length: BigDecimal,
    /**
     * 掘进详细ID
     */
    val daily_record_detail_id: Int,
    /**
     * 掘进日报ID
     */
    val d_r_d_daily_record_id_un: Int,
    /**
     * 工点ID与桩号相对应
     */
    val d_r_d_sub_unit_id_un: Int,
    /**
     * 施工工艺
     */
    val d_r_d_build_type: Int,
    /**
     * 掘进时间
     */
    val d_r_d_time: String,
    /**
     * 掘进时间
     */
    val d_r_d_time_int: Int,
    /**
     * 施工长度
     */
    val d_r_d_length: BigDecimal,
    /**
     * 桩号类型
     */
    val d_r_d_prefix: String,
    /**
     * 开始桩号数字
     */
    val d_r_d_start: BigDecimal,
    /**
     * 结束桩号数字
     */
    val d_r_d_end: BigDecimal,
    /**
     * 开始桩号
     */
    val d_r_d_start_string: String,
    /**
     * 结束桩号
     */
    val d_r_d_end_string: String,
    /**
     * 围岩类别
     */
    val d_r_d_rock: String,
    /**
     * 衬砌类别
     */
    val d_r_d_lining: String,
    /**
     * 计划混凝土量
     */
    val d_r_d_concrete_plan: BigDecimal,
    /**
     * 实际混凝土量
     */
    val d_r_d_concrete_real: BigDecimal
)
