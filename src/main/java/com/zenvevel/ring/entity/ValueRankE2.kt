/*
 * Flattens one value rule and its list of organ results into ValueE rows, one per entry, with list
 * order as the rank.
 */
package com.zenvevel.ring.entity

data class ValueRankE2(
    val value_rule: ValueRule? = null,
    val organ_list: MutableList<ValueResult2>? = null

){
    //转化为 ValueE
    fun getValueE(): MutableList<ValueE>?{
        val organList = organ_list?:return null
        // A null or empty list both give null, not an empty list.
        if (organList.isEmpty()) return null
        val items = mutableListOf<ValueE>()
        // Rank is list position plus one, so the first entry gets 1 and the entry's own rank is
        // unused. The id joins rule name and organ id, so "Sales" and 7 give "Sales7", and a null
        // part shows as "null". Completion is 1 only when is_finished is exactly 1, otherwise 0.
        organList.forEachIndexed { index, valueResult2 ->
            items.add(ValueE(
                id = "${value_rule?.value_rule_name}${valueResult2.organ?.organ_id}",
                rank = index + 1,
                value_rule_name = value_rule?.value_rule_name,
                organ_id = valueResult2.organ?.organ_id,
                organ = valueResult2.organ?.organ,
                item_plan_value = valueResult2.value_info?.plan_value,
                item_true_value = valueResult2.value_info?.now_value,
                item_completion_rate = valueResult2.value_info?.percent,
                item_is_completed = if (valueResult2.value_info?.is_finished == 1) 1 else 0,
                item_week_value = valueResult2.value_info?.now_value,
                item_last_week_value = valueResult2.value_info?.last_value,
                item_total_week_value = valueResult2.value_info?.total_value
            ))
        }
        return items
    }
}
