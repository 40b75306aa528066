/*
 * One summary row: a count paired with an index, as returned by the caveat-summary query.
 */
package com.zenvevel.leakage.entity

data class QueryLeakageSummaryE(
        val index: Int,
        val number: Int	//	数量
)
