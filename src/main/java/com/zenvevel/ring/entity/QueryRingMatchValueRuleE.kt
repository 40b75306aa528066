/*
 * Holds one value rule record; every field is nullable with a null default, and organ_list nests
 * RingOrganE entries.
 */
package com.zenvevel.ring.entity

data class QueryRingMatchValueRuleE(
    val value_rule_id: Int? = null,
    val value_rule_name: String? = null,
    val value_rule_organ_ids: String? = null,
    val value_rule_sub_account_id_un: Int? = null,
    val value_rule_sub_time: String? = null,
    val value_rule_sub_time_int: Long? = null,
    val organ_list: List<RingOrganE>? = null
)
