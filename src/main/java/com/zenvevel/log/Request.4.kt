package com.zenvevel.log

/**
 * Nested data carriers for plan and progress requests, with their paging and identifier fields.
 */
class Request {

    /**
     * Paging defaults to page 0 with 20 items per page. PlanRoadbedR has identical fields but is a
     * distinct type, so the two are not interchangeable.
     */
    data class PlanBridgeR(
        val organ_nodes: String = "",
        val month_plan_time_int: Long = 0,
        val page: Int = 0,
        val month_plan_id: Int = 0,
        val page_size: Int = 20
    )

    data class ProgressBridgeR(
        val organ_nodes: String = "",
        val daily_record_time_int: Long = 0,
        val page: Int = 0,
        val daily_record_id: Int = 0,
        val page_size: Int = 20
    )

    data class PlanRoadbedR(
        val organ_nodes: String = "",
        val month_plan_time_int: Long = 0,
        val page: Int = 0,
        val month_plan_id: Int = 0,
        val page_size: Int = 20
    )

    data class ProgressRoadbedR(
        val organ_nodes: String = "",
        val daily_record_time_int: Long = 0,
        val page: Int = 0,
        val daily_record_id: Int = 0,
        val page_size: Int = 20
    )

    /**
     * detail_list defaults to null rather than an empty list, so a request built without items
     * carries no list at all.
     */
    data class PlanRoadbedAddR(
        val month_plan_id: Int = 0,
        val month_plan_remark: String = "",
        val month_plan_sub_unit_id_un: Int = 0,
        val month_plan_time: String = "",
        val month_plan_time_int: Long = 0,
        val detail_list: List<Entity.PlanRoadbedItemE>? = null
    )

}
