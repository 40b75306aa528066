package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

class Request {
    /**
     * The only mutable fields are the two picture fields, so they can be filled in after
     * construction. Fields with defaults can be left out, and new_approve_request is null unless
     * given.
     */
    data class PurchaseAddR(
        val purchase_approval_file: String = "",
        val purchase_approval_file_json: String = "",
        val purchase_approval_id: Int = 0,
        val purchase_approval_in_time: String,
        val purchase_approval_in_time_int: Long,
        val purchase_approval_name: String,
        val purchase_approval_num: Float,
        val purchase_approval_organ_id_un: Int,
        var purchase_approval_pic: String = "",
        var purchase_approval_pic_json: String = "",
        val purchase_approval_price: Float,
        val purchase_approval_project_id_un: Int,
        val purchase_approval_remark: String,
        val purchase_approval_revise_id_un: Int = 0,
        val purchase_approval_settlement: String,
        val purchase_approval_sign_company: String,
        val purchase_approval_spec: String,
        val purchase_approval_supply_unit_id_un: Int,
        val purchase_approval_total_amount: Float,
        val purchase_approval_unit: String,
        val purchase_approval_use_for: String,
        val new_approve_request: ApplyInfo? = null
    )

    /**
     * Every field is required, and all are private, so Kotlin code outside this class cannot read
     * them back. Because this is not a data class, it has no generated copy or equals. The
     * submit-time integer here is an Int, not a Long.
     */
    class ContractAddR(
        private val contract_approval_id: Int,//审批主键
        private val contract_approval_parent: Int,//父id
        private val contract_approval_organ_id_union: Int,//组织ID
        private val contract_approval_sub_time: String,//提交时间
        private val contract_approval_sub_time_int: Int,//提交时间
        private val contract_approval_account_id_union: Int,//提交人ID
        private val contract_approval_type: Int,//实体类型
        private val contract_approval_type_str: String,//所属项目类型
        private val contract_approval_name: String,//合同名称
        private val contract_approval_number: String,//合同编号
        private val contract_approval_version: String,//合同版本
        private val contract_approval_department: String,//归口部门
        private val contract_approval_department_linkman: String,//部门联系人
        private val contract_approval_department_mobile: String,//部门联系电话
        private val contract_approval_supplier: String,//供应商
        private val contract_approval_supplier_linkman: String,//供应商联系人
        private val contract_approval_supplier_mobile: String,//供应商联系电话
        private val contract_approval_thread: String,//申请理由及说明
        private val contract_approval_meter: String,//主要条款/计量方式
        private val contract_approval_money: String,//初始/变更合同金额
        private val contract_approval_present_money: String,//合同结算金额
        private val contract_approval_finish_time: String,//完成时间
        private val contract_approval_time: String//合同期限
    )
}
