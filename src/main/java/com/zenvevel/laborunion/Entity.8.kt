package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity holds no state of its own and only groups response types such as SignTakeE, which carries
 * one approval-list row and has no behaviour. As a data class, SignTakeE's equals and hashCode
 * compare every property, including file_list and pic_list, so two rows for the same approval
 * differ once any read state or time changes. Several values arrive twice, as a code plus a
 * display string (subsidy_type and subsidy_type_string, subsidy_state and subsidy_state_string);
 * nothing here keeps each pair in step. Text and list fields are nullable, while every Int and
 * Float field is non-null. The account id groups, such as revise_account_review_account_ids, stay
 * single strings and are not split here.
 */
class Entity {
    //获得签领审批列表实体类
    data class SignTakeE(
        val account_basic_wage: Float, //月基本工资
        val account_character_type: Int, //单位角色
        val account_job: String?,//工种
        val account_manage_organ_ids: String?,//管理对象
        val account_name: String?,//姓名
        val account_pic: String?,//用户头像
        val account_range_type: Int,//管理范围
        val account_status: Int,//账户状态（0异常, 1正常）
        val approve_state_string: String?,//审批状态
        val is_approve: Int,//是否审批
        val number: Int,//未读
        val organ: String?,//组织机构父级
        val organ_area_name: String?,//区域
        val organ_id_union: Int,//组织机构id
        val organ_pid: Int,//公司id
        val organ_type: Int,//组织机构类型
        val revise_info_accessory_id: Int,//审批表id
        val revise_info_accessory_module: String?,//conceal隐藏
        val revise_info_id: Int,//审批表id
        val revise_info_next_account_id_union: Int,//下一节点账号id
        val revise_info_next_day: Int,//用时（天
        val revise_info_next_time: String?,//截至时间
        val revise_info_now_level: Int,//当前节点层级
        val revise_info_process_id_union: Int,//审批流程表id
        val revise_info_state: Int,//审批状态
        val revise_info_sub_account_id_union: Int,//智能合约账号id
        val revise_info_total_level: Int,//审批总层级
        val revise_info_undo_reason: String?,//撤销原因
        val revise_info_undo_time: String?,//撤销时间
        val sub_account_id: Int,
        val sub_account_name: String?,//智能合约账户名称
        val subsidy_account_id_union: Int,//用户账号id
        val subsidy_age: String?,//年龄
        val subsidy_approve_revise_id_un: Int,//审批表id
        val subsidy_child_class: String?,//班级
        val subsidy_child_identify: String?,//证件号码
        val subsidy_child_name: String?,//子女名字
        val subsidy_child_sex: String?,//性别
        val subsidy_compensation_type: Int,//赔偿/保险理赔类型
        val subsidy_compensation_type_string: String?,//赔偿/保险理赔类型
        val subsidy_condolences_type: Int,//慰问方式
        val subsidy_condolences_type_string: String?,//慰问方式
        val subsidy_confirm_account_id_un: Int,//确认慰问账户
        val subsidy_confirm_time: String?,//确认慰问装机
        val subsidy_family_members: String?,//家庭成员
        val subsidy_file: String?,//证明文件
        val subsidy_hard_level: Int,//特困等级
        val subsidy_hard_level_string: String?,//特困等级
        val subsidy_hospital_reason: String?,//不住院原因
        val subsidy_hospitalization: String?,//住院情况
        val subsidy_id: Int,//慰问表id
        val subsidy_identify: String?,//身份证号
        val subsidy_job: String?,//工种
        val subsidy_last_compensation_time: String?,//赔偿时间
        val subsidy_name: String?,//慰问类型
        val subsidy_organ_id_union: Int,//组织机构id（建筑公司）
        val subsidy_pass_time: String?,//确认逾期最后时间
        val subsidy_pic: String?,//图片
        val subsidy_proportion: String?,//慰问比例
        val subsidy_publicity_account_id_un: Int,//公示账户
        val subsidy_publicity_state_string: String?,//公示状态
        val subsidy_publicity_time: String?,//公示开始时间
        val subsidy_push: Int,//状态（0未推送，1已推送）
        val subsidy_self_amount: String?,//自缴费用
        val subsidy_send_amount: String?,//发放金额
        val subsidy_send_amount_ch: String?,//发放金额确认
        val subsidy_send_time: String?,//发放时间
        val subsidy_send_type: Int,//发放方式
        val subsidy_send_type_string: String?,//发放方式
        val subsidy_sex: String?,//性别
        val subsidy_state: Int,//慰问状态
        val subsidy_state_string: String?,//慰问状态
        val subsidy_sub_account_id: Int,//智能合约账号id
        val subsidy_sub_time: String?,//提交时间
        val subsidy_tel: String?,//联系方式
        val subsidy_type: Int,//慰问类型
        val subsidy_type_string: String?,//慰问类型
        val subsidy_verify_amount: String?,//核实金额
        val approve_revise_info_title: String?,//审批标题
        val revise_info_title: String?,//发起人名称+发起操作名称
        val revise_info_sub_time: String?,//发起时间
        val revise_info_newest: String?,//当前步骤+发起人+发起时间
        val revise_info_now_name: String?,//当前步骤名字
        val revise_info_now_time: String?,//发起当前步骤时间
        val revise_account_review_account_ids: String?,//审批账户
        val revise_account_reviewed_account_ids: String?,//已阅账户id集群
        val revise_account_read_account_ids: String?,//待阅
        val revise_account_review_type: Int,//审批类型（-1:待阅;0：未审批;1：同意审批;2：不同意审批）
        val file_list: List<FileE>?,//附件
        val pic_list: List<FileE>?//图片
    )
}
