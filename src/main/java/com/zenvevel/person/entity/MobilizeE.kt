package com.zenvevel.person.entity

import java.math.BigDecimal

/**
 * One flattened row joining a transfer record, its approval record (presumably linked by
 * mobilize_revise_info_id_union and revise_info_id) and the transferred account. Generated equals
 * compares every field, and BigDecimal equality counts scale, so wages of 1.0 and 1.00 make rows
 * unequal. Id lists and times are kept as raw strings; only revise_info_sub_time_int is numeric.
 */
data class MobilizeE(
    val mobilize_id: Int,
    val mobilize_account_id_union: Int, //	调动人
    val mobilize_before_organ_id_union: Int, //	调动前工程项目
    val mobilize_after_organ_id_union: Int, //	调动后工程项目
    val mobilize_after_job: String, //	调动后岗位
    val mobilize_reason: String, //	调动原因
    val mobilize_time: String, //	调动时间
    val mobilize_revise_info_id_union: Int, //	审核信息表id
    val mobilize_sub_account_id_union: Int, //	申请提交人
    val mobilize_sub_time: String, //	申请提交时间
    val revise_info_id: Int, //	审批信息表id
    val revise_info_title: String, //	审批标题
    val revise_info_sub_account_id_union: Int, //	申请提交人
    val revise_info_sub_time: String, //		申请提交时间
    val revise_info_sub_time_int: Int,
    val revise_info_total_level: Int, //		流程总级别
    val revise_info_accessory_id: Int, //		附件关联ID
    val revise_info_accessory_module: String, //		附件关联模块
    val revise_info_process_id_union: Int, //		审核流程表id
    val revise_info_newest: String, //	是否为最新操作
    val revise_info_state: Int, //	新流程的审核结果
    val revise_info_now_level: Int, //	审批到的级别
    val revise_info_now_name: String, //	审批级别名称
    val revise_info_now_time: String, //	审批到该级时间
    val revise_account_review_account_ids: String, //	可以审核的用户id数组
    val revise_account_review_type: Int, //	审核类型
    val revise_account_reviewed_account_ids: String, //	已审核人List
    val revise_account_read_account_ids: String, //	可查看的用户id数组
    val revise_info_undo_reason: String, //撤回原因
    val revise_info_undo_time: String, //		撤回时间

    val account_name: String, //	姓名
    val account_from: String, //	账号来源
    val account_remark: String, //	备注
    val account_basic_wage: BigDecimal, //	基础工资
    val account_base_salary: BigDecimal, //	底薪
    val account_character_type: Int, //	人员性质
    val account_range_type: Int, //	范围类型
    val account_manage_organ_ids: String, //	管理项目部id 数组(可多选)
    val account_job: String, //	岗位
    val account_status: Int, //	状态
    val account_sign: String, //	个性签名
    val account_pic: String, //	个人头像
    val organ_id_union: Int, //	项目部
    val before_organ_name: String, //	调动前工程项目
    val after_organ_name: String, //	调动后工程项目
    val sub_account_name: String, //提交人
    val approve_state_string: String //调动审批状态
)
