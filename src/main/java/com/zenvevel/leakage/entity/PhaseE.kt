/*
 * Groups electrical measurements and a temperature into one immutable value, each kept as a
 * String.
 */
package com.zenvevel.leakage.entity

/**
 * Since no field is numeric, callers must parse values before comparing or computing with them.
 */
data class PhaseE(
    val current: String,
    /**
     * 温度
     */
    val temperature: String,
    /**
     * 电压
     */
    val voltage: String,
    /**
     * 功率
     */
    val active_power: String,
    /**
     * 无功功率
     */
    val reactive_power: String,
    /**
     * 漏电流
     */
    val leakage_current: String,
    /**
     * 功率因数
     */
    val power_factor: String,
    /**
     * 频率
     */
    val frequency: String
)
