/*
 * Value rule settings; of these, ValueRankE2 reads only the name, which prefixes each ValueE id.
 */
package com.zenvevel.ring.entity

data class ValueRule(
    val value_rule_id: Int? = null,
    val value_rule_name: String? = null,
    val value_rule_organ_ids: String? = null,
    val value_rule_sub_account_id_un: Int? = null,
    val value_rule_sub_time: String? = null,
    val value_rule_sub_time_int: Double? = null
)
