/*
 * Carries a bridge record's type code and label, constructor, supervisor, construction time, a
 * total, and its nested number list.
 */
package com.zenvevel.ring.entity

import androidx.annotation.Keep

@Keep
data class BridgeDetailListE(
    val total_num: Int,
    val build_type: Int,
    val build_type_string: String,
    val d_r_d_constructor: String,
    val d_r_d_supervisor: String,
    val d_r_d_construction_time: String,
    val number_list: List<BridgeNumberListE>
)
