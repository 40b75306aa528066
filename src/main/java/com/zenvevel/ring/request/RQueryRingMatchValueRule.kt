/*
 * Immutable query values whose three rule fields default to null, with paging defaulting to page 0
 * and page_size 20.
 */
package com.zenvevel.ring.request

data class RQueryRingMatchValueRule(
    val value_rule_id: Int? = null,
    val value_rule_sub_account_id_un: Int? = null,
    val value_rule_ids: String? = null,
    val page: Int = 0,
    val page_size: Int = 20
)
