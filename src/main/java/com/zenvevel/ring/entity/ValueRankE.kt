/*
 * Flattens one value rule's ordered organ results into ValueE rows, copying each organ's monthly
 * and weekly figures and stamping the rule name on every row.
 */
package com.zenvevel.ring.entity

data class ValueRankE(
    val value_rule_name: String? = null,
    val organ_list: List<ValueResult>? = null
) {
    fun getValueE(): List<ValueE>? {
        // A null or empty organ list yields null, not an empty list.
        if (organ_list == null || organ_list.isNullOrEmpty()) return null
        return mutableListOf<ValueE>().apply {
            // Rank follows list order starting at 1. The id joins the rule name and organ id, so
            // "Sales" and 7 give "Sales7", and a null part shows as "null".
            organ_list.forEachIndexed { index, value ->
                add(
                    ValueE(
                        id = value_rule_name + value.organ_id,
                        rank = index + 1,
                        value_rule_name = value_rule_name,
                        organ_id = value.organ_id,
                        organ = value.organ,
                        item_plan_value = value.item_plan_value,
                        item_true_value = value.item_true_value,
                        item_completion_rate = value.item_completion_rate,
                        item_is_completed = value.item_is_completed,
                        item_week_value = value.item_week_value,
                        item_last_week_value = value.item_last_week_value,
                        item_total_week_value = value.item_total_week_value
                    )
                )

            }
        }

    }
}
