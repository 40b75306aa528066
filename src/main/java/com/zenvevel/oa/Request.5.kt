package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Holds request payload classes for leave cancellation, supplier lookup and project information.
 */
class Request {

    /**
     * A list of filter and paging parameters for leave cancellation application list.
     *
     * */
    data class LeaveCancelR(
        val leave_start_time_s: String = "",
        val leave_end_time_s: String = "",
        val leave_cancel_uuid: String = "",
        val staff_id: Int = 0,
        val apply_approve_node: Int = 0,
        val approve_stat: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * A list of parameters for leave cancellation application update operation.
     *
     * */
    data class LeaveCancelUpdateR(
        val leave_cancel: String?=null,
        val leave_cancel_end_date: String?=null,
        val leave_cancel_end_time: String?=null,
        val leave_cancel_start_date: String?=null,
        val leave_cancel_start_time: String?=null,
        val leave_id_union: Int,
        val leave_cancel_id_union: Int,
        val leave_cancel_revise_id_union: Int
    )

    /**
     * A list of parameters for leave cancellation application add operation.
     *
     * */
    data class LeaveCancelAddR(
        val leave_cancel: String,
        val leave_cancel_end_date: String,
        val leave_cancel_end_time: String,
        val leave_cancel_start_date: String,
        val leave_cancel_start_time: String,
        val leave_id_union: Int,
        val leave_cancel_revise_id_union: Int,
        var new_approve_request: ApplyInfo? = null
    )

    /**
     * A list of parameters for supplier list query.
     *
     * */
    data class SupplierR(
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val supply_unit: String = "",
        val supply_unit_id: Int = 0,
        val supply_unit_is_ok: Int = 0,
        val supply_unit_search: String?=null,
        val supply_unit_type: Int = 0
    )

    /**
     * A list of parameters for project information query.
     *
     * */
    data class ProjectInfoR(

        val page: Int = -1,
        val page_size: Int = 20,
        val project: String = "",
        val project_id: Int = 0,
        val project_simple: String = "",
        val project_state: Int = 0,
        val project_type: Int = 0
    )
}
