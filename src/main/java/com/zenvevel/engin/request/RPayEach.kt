/*
 * Pay record query by contract, state and integer time bounds, paged 20 per page by default.
 */
package com.zenvevel.engin.request

data class RPayEach(
    val engineering_pay_contract_id_un: Int = 0,
    val revise_info_state: Int = 0,
    val start_time: Int = 0,
    val end_time: Int = 0,
    val page: Int = 0,
    val page_size: Int = 20
)
