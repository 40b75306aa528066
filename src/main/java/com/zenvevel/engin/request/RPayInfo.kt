/*
 * Request data with defaults: empty strings, zero numbers and a page_size of 20.
 */
package com.zenvevel.engin.request

data class RPayInfo(
        val organ_nodes: String = "",
        val contract_approval_type: Int = 0 ,
        val contract_approval_type_str: String = "" ,
        val start_time: Int = 0 ,
        val end_time: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
)
