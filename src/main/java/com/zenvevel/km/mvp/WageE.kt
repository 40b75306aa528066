/*
 * Per-account wage record with attendance days, shall-pay and real-pay amounts, all held as exact
 * BigDecimal.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class WageE(
    val account_name: String,
    val attendance_wage_attendance_day: BigDecimal,
    val attendance_wage_shall_payment: BigDecimal,
    val attendance_wage_real_payment: BigDecimal
)
