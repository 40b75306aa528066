/*
 * Request bodies of the labor union screens, nested in Request as a namespace; every field has a
 * default, so callers name only what they set.
 */
package com.zenvevel.laborunion

/**
 * For example, RSingTake(subsidy_id = id) leaves page at 0 and page_size at 20.
 */
class Request {

    // 工会零星补助(列表与详情共用)
    data class RSingTake(
        val subsidy_id: Int = 0,
        val userId: String = "",
        val organId: Int = 0,
        val state: Int = 0,
        val type: Int = 0,
        val appellation: Int = 0,
        val startDate: String = "",
        val endDate: String = "",
        val page: Int = 0,
        val page_size: Int = 20
    )

    // 困难职工
    data class RHard(
        val hardId: Int = 0,
        val type: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
    )

    // 困难职工审批
    data class RLevelNumber(
        val hardId: Int = 0
    )

    // 公示
    data class RPublic(
        val id: Int = 0
    )
}
