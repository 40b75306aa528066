package com.zenvevel.assess.enumtype

/**
 * Periods run from WEEK up to TOTAL; reordering shifts every ordinal.
 */
enum class TypeTime {
    NONE,//空
    WEEK,//周
    MONTH,//月
    YEAR,//年
    TOTAL,//总计
}
