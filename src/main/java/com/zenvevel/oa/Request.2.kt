package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Groups request body types only; the object holds no state of its own.
 */
object Request {
    /**
     * Every field has a default, so a caller sets only what it needs; pay_list and
     * new_approve_request default to null, not empty. Only the two pic fields are var and can
     * change after construction.
     */
    data class UseMoneyAddR(
        val money_approval_union_id: Int = 0,
        val money_approval_union_module: String = "",
        val money_approval_amount: Float = 0f,
        val money_approval_belong: Int = 0,
        val money_approval_cause: String = "",
        val money_approval_file: String = "",
        val money_approval_file_json: String = "",
        val money_approval_id: Int = 0,
        val money_approval_is_labor: Int = 0,
        val money_approval_organ_id_un: Int = 0,
        val money_approval_pay_company: String = "",
        val money_approval_pay_time: String = "",
        val money_approval_pay_time_int: Long = 0L,
        var money_approval_pic: String = "",
        var money_approval_pic_json: String = "",
        val money_approval_principal: String = "",
        val money_approval_remark: String = "",
        val money_approval_revise_id_un: Int = 0,
        val money_approval_state: Int = 0,
        val money_approval_sub_account_id_un: Int = 0,
        val money_approval_sub_time: String = "",
        val money_approval_sub_time_int: Int = 0,
        val money_approval_type: Int = 0, //用款类型
        val pay_list: List<Entity.PayE>? = null,
        val new_approve_request: ApplyInfo? = null
    )
}
