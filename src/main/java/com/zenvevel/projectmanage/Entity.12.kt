package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

/**
 * Holds no state of its own and only groups nested record types, so they are referred to as
 * Entity.WorkContactE.
 */
class Entity {

    /**
     * Every list field is nullable while every other field is not, so a reader must treat a null
     * list as no entries. Codes such as approve, deal state and degree each come with a ready-made
     * *_string text, and times stay plain strings, so nothing here parses or formats them. As a
     * data class, equality compares every field.
     */
    data class WorkContactE(
            val contact_account_id: Int,
            val contact_account_name: String,//联系人
            val copy_account_list: List<AccountCopyE>?,
            val issue_account_list: List<AccountIssueE>?,
            val report_account_list: List<AccountReportE>?,
            val file_list: List<FileE>?,
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int,
            val pic_list: List<FileE>?,
            val receive_organ_area_name: String,
            val receive_organ_name: String,
            val receive_organ_parent_node_name: String,
            val reply_file_list: List<FileE>?,
            val reply_pic_list: List<FileE>?,
            val send_organ_area_name: String,
            val send_organ_name: String,
            val send_organ_parent_node_name: String,
            val work_contact_approve: Int,
            val work_contact_approve_string: String,
            val work_contact_contact_account_id_union: Int,
            val work_contact_contact_tel: String,//联系方式
            val work_contact_content: String,//接收信息
            val work_contact_copy_account_ids: String,
            val work_contact_deal_state: Int,
            val work_contact_deal_state_string: String,//处理状态
            val work_contact_degree: Int,
            val work_contact_degree_string: String,//紧急程度
            val work_contact_draft: String,
            val work_contact_file: String,
            val work_contact_file_name: String,
            val work_contact_id: Int,
            val work_contact_issue_account_ids: String,
            val sub_account_name: String,//提交人
            val work_contact_organ_id_union: Int,
            val work_contact_pic: String,
            val work_contact_receive_organ_id_union: Int,
            val work_contact_remark: String,//备注
            val work_contact_reply_account_id_union: Int,
            val work_contact_reply_content: String,//反馈信息
            val work_contact_reply_file: String,
            val work_contact_reply_pic: String,
            val work_contact_reply_remark: String,//反馈备注
            val work_contact_reply_time: String,//反馈时间
            val work_contact_report_account_ids: String,
            val work_contact_send_organ_id_union: Int,
            val work_contact_send_time: String,//发送时间
            val work_contact_sub_account_id_union: Int,
            val work_contact_sub_time: String//提交时间
    ) {}

}
