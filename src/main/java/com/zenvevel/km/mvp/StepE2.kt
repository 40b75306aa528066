/*
 * Plain data record for a step's planned days and cost; every property has a default, so StepE2()
 * yields an empty instance.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class StepE2(
        var plan_category_name: String = "",//工序名称
        var plan_day_p_num: BigDecimal = BigDecimal(0),//计划工期
        var plan_money_p_num: BigDecimal = BigDecimal(0),//计划费用
        var money: String = "",//计划费用余额
        var day: String = "",//计划天数余额
        val plan_id: Int = 0,//procedure_plan_id
        var type: Int = 0//流程类型
)
