package com.zenvevel.projectmanage

import android.content.Context
import com.zenvevel.common.view.entity.FileE
import com.jess.arms.utils.DataHelper

/**
 * Groups the module's response types as nested, not inner, classes, so none of them holds a
 * reference to an Entity instance.
 */
class Entity {

    /**
     * Every String and List field is nullable, so readers must handle null, while Int fields
     * always hold a value.
     */
    data class RectificationNotifyE(
        val file_list: List<FileE>?,
        val organ: String?,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val principal_account_id: Int,
        val principal_account_name: String?,
        val receive_organ_area_name: String?,
        val receive_organ_name: String?,
        val receive_organ_parent_node_name: String?,
        val rectify_notice_check_time: String?,
        val rectify_notice_content: String?,
        val rectify_notice_end_time: String?,
        val rectify_notice_file: String?,
        val rectify_notice_file_name: String?,
        val rectify_notice_id: Int,
        val rectify_notice_measures: String?,
        val rectify_notice_organ_id_union: Int,
        val rectify_notice_pic: String?,
        val rectify_notice_principal_account_id_union: Int,
        val rectify_notice_receive_organ_id_union: Int,
        val rectify_notice_record: String?,
        val rectify_notice_reply_confirm: String?,
        val rectify_notice_reply_content: String?,
        val rectify_notice_reply_file: String?,
        val rectify_notice_reply_pic: String?,
        val rectify_notice_reply_remark: String?,
        val rectify_notice_reply_state: Int,
        val rectify_notice_reply_state_string: String?,
        val rectify_notice_reply_time: String?,
        val rectify_notice_review_content: String?,
        val rectify_notice_review_file: String?,
        val rectify_notice_review_pic: String?,
        val rectify_notice_review_result_state: Int,
        val rectify_notice_review_result_state_string: String?,
        val rectify_notice_review_state: Int,
        val rectify_notice_review_state_string: String?,
        val rectify_notice_review_time: String?,
        val rectify_notice_send_organ_id_union: Int,
        val rectify_notice_sub_account_id_union: Int,
        val rectify_notice_sub_time: String?,
        val reply_file_list: List<FileE>?,
        val reply_pic_list: List<FileE>?,
        val review_file_list: List<FileE>?,
        val review_pic_list: List<FileE>?,
        val send_organ_area_name: String?,
        val send_organ_name: String?,
        val send_organ_parent_node_name: String?,
        val sub_account_id: Int,
        val sub_account_name: String?
    )

    /**
     * Unlike RectificationNotifyE this is not a data class, so equals compares identity and no
     * copy or componentN functions exist. Its String fields are declared non-null.
     */
    class WorkContactE(
        val contact_account_id: Int,
        val contact_account_name: String,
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
        val work_contact_contact_tel: String,
        val work_contact_content: String,
        val work_contact_copy_account_ids: String,
        val work_contact_deal_state: Int,
        val work_contact_deal_state_string: String,
        val work_contact_degree: Int,
        val work_contact_degree_string: String,
        val work_contact_draft: String,
        val work_contact_file: String,
        val work_contact_file_name: String,
        val work_contact_id: Int,
        val work_contact_issue_account_ids: String,
        val sub_account_name: String,
        val work_contact_organ_id_union: Int,
        val work_contact_pic: String,
        val work_contact_receive_organ_id_union: Int,
        val work_contact_remark: String,
        val work_contact_reply_account_id_union: Int,
        val work_contact_reply_content: String,
        val work_contact_reply_file: String,
        val work_contact_reply_pic: String,
        val work_contact_reply_remark: String,
        val work_contact_reply_time: String,
        val work_contact_report_account_ids: String,
        val work_contact_send_organ_id_union: Int,
        val work_contact_send_time: String,
        val work_contact_sub_account_id_union: Int,
        val work_contact_sub_time: String
    ) {
        // True when the deal state isn't 2 and the signed-in account is one of the issue accounts.
        fun canHandle(context: Context): Boolean {
            // Deal state 2 is checked first, so a handled contact returns false without reading
            // preferences. A null or empty issue list also returns false.
            return if (work_contact_deal_state == 2) false
            else if (issue_account_list.isNullOrEmpty()) false
            else {
                // The key "accountId" must match the key under which the signed-in account id was
                // stored.
                val accountId = DataHelper.getIntergerSF(context, "accountId")
                val ids = mutableListOf<Int>()
                // The earlier isNullOrEmpty check lets this stable val property be smart-cast to
                // non-null here.
                issue_account_list.forEach {
                    ids.add(it.issue_account_id)
                }
                // Duplicate ids are harmless because only membership is tested. For example, issue
                // ids [5, 9] with accountId 9 give true, and with accountId 7 give false.
                ids.contains(accountId)
            }
        }
    }
}
