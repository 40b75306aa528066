/*
 * Holds nullable query fields; check() looks only at month and ignores every other field.
 */
package com.zenvevel.ring.request

import com.zenvevel.common.util.extension.orZero

data class RValue(
    val month: Int? = null,
    val month_end: Int? = null,
    val page: Int? = null,
    val page_size: Int? = null,
    val query_type: Int? = null,
    val week_num: Int? = null
){
    fun check(): Boolean {
        // A month below 1, such as 0, makes check() return false.
        if (month.orZero()<1){
            return false
        }
        return true
    }
}
