/*
 * Holds four attendance-wage sums (deduct, real, shall, arrears); nothing here checks how they
 * relate.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class WageStat (

    val attendance_wage_deduct_company_sum: BigDecimal,
    val attendance_wage_real_payment_sum: BigDecimal,
    val attendance_wage_shall_payment_sum: BigDecimal,
    val attendance_wage_arrears_sum: BigDecimal

)
