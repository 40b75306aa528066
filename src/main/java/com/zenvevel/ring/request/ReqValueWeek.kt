/*
 * Holds nullable week-query fields plus paging; check() requires the three time fields and leaves
 * value_rule_id and paging unchecked.
 */
package com.zenvevel.ring.request

import com.zenvevel.common.util.extension.orZero

data class ReqValueWeek(
    val first_start_time_int: Int? = null,
    val value_rule_id: Int? = null,
    val week_start_time: Int? = null,
    val week_end_time: Int? = null,
    val page: Int = 0,
    val page_size: Int = 20
){
    fun check():Boolean{
        // Any of the three time fields equal to zero after orZero makes check() return false.
        if (first_start_time_int.orZero()==0 || week_start_time.orZero()==0 || week_end_time.orZero()==0){return false}
        return true
    }
}
