/*
 * Pay detail request by pay id; page defaults to -1 and page size to 20.
 */
package com.zenvevel.engin.request

data class RPayDetail(
    val engineering_pay_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
