/*
 * Holds a build type's rank and its daily plan, actual, excess and excess-rate figures as
 * BigDecimal.
 */
package com.zenvevel.ring.entity

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Every field has a default, so an all-zero row can be built with no arguments.
 */
@Keep
data class  BuildList(
    val rank:Int= 0,
    val build_type_string:String= "",
    val build_type: Int= 0,
    val plan_num: BigDecimal= BigDecimal(0),//日计划数
    val real_num: BigDecimal= BigDecimal(0),//日实际数
    val more_num: BigDecimal= BigDecimal(0),//日超额数
    val more_percent: BigDecimal= BigDecimal(0)//日超额率
)
