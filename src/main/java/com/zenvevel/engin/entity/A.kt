/*
 * Holds one flattened record that joins a project department, a contract, an invoice or
 * accumulation sheet, and the state of its approval flow, plus nested form rows and file
 * attachments. Every property is a non-null val, so building an instance needs every value.
 */
package com.zenvevel.engin.entity

import com.zenvevel.common.view.entity.FileE

/**
 * Being a data class, equality, hashCode and copy use all the constructor properties, including
 * the three lists element by element. Money amounts, dates and account id lists are kept as
 * strings. Status fields are plain Int codes whose meanings appear only in the comments (for
 * example revise_info_state is -1 resend, 0 in review, 1 done), so the type does not stop other
 * values.
 */
data class A(
    val organ_id: Int,//项目部id
    val organ: String,//项目部名称
    val contract_approval_id: Int, // 主表id
    val contract_approval_type: Int, // 合同类型 1、施工合同 3、采购合同
    val contract_approval_type_str: String,
    val contract_approval_name: String, // 合同名称
    val contract_approval_number: String, // 合同编号
    val contract_approval_version: String,
    val contract_approval_supplier: String, // 施工单位/供应商
    val engineering_main_id: Int, // 累计单的id
    val engineering_approve_info_id_un: Int, // 发票、累计单对应审批流程的id
    val organ_id_un: Int,
    val contract_id_un: Int, // 合同表id
    val engineering_main_time: String, // 申请日期
    val engineering_main_start_time: String, // 起始时间
    val engineering_main_end_time: String, // 结束时间
    val engineering_main_number: String, // 发票编号
    val engineering_main_team: String, // 认证班组
    val engineering_main_pay_money: String, // 申请金额（大写）
    val engineering_main_for_money: String, // 申请金额（小写）
    val engineering_main_file: String, // 发票zip
    val engineering_main_file_json: String,
    val engineering_main_pic: String, // 发票图片
    val engineering_main_pic_json: String,
    val engineering_sub_id: Int,
    val engineering_sub_time: String,
    val revise_info_id: Int,
    val revise_info_title: String, // 标题
    val revise_info_sub_account_id_union: Int, // 申请人
    val revise_info_sub_time: String, // 申请日期
    val revise_info_sub_time_int: Int,
    val revise_info_total_level: Int, // 总共的流程层数
    val revise_info_accessory_id: Int, // 附件id（重发时备注使用）
    val revise_info_accessory_module: String,
    val revise_info_process_id_union: Int,
    val revise_info_newest: String,
    val revise_info_state: Int, // 审批状态 -1、重发 0、审核中 1、完成
    val revise_info_now_level: Int, // 当前流程层数
    val revise_info_now_name: String, // 下一审核人
    val revise_info_now_time: String, // 流程到当前流程的时间点
    val revise_account_review_account_ids: String, // 审核角色人员列表
    val revise_account_review_type: Int, // 1、根据项目/合同找 2、全公司/项目部找
    val revise_account_reviewed_account_ids: String, // 已经审核人员列表
    val revise_account_read_account_ids: String, // 抄送角色人员列表
    val revise_info_undo_reason: String,
    val revise_info_undo_time: String,
    val list: List<FormE>,
    val file_list: List<FileE>,
    val pic_list: List<FileE>
)
