package com.zenvevel.common.view

import com.zenvevel.common.view.entity.FileE

/**
 * One worker with account, team and labour details. Dates are yyyyMMdd numbers. id_pic_list holds
 * the ID card photo, pic_list the certificates and file_list the documents.
 */
data class QueryStaffWorkerE(
    val worker_id: Int = 0,
    val worker_account_id_un: Int = 0,
    val worker_labour: String = "",
    val worker_team_id_un: Int = 0,
    val team: String = "",
    val worker_enter_time: Int = 0,
    val worker_leave_time: Int = 0,
    val worker_salary: String = "",
    val worker_public: Int = 0,
    val organ_id_union: Int = 0,
    val account_name: String = "",
    val account_sex: String = "",
    val account_id_card: String = "",
    val account_job: String = "",
    val account: String = "",
    val account_status: Int = 0,
    val account_is_need_login: Int = 0,
    val account_pic: String? = null,
    val url: String? = null,
    val id_pic_list: List<FileE>? = null,
    val pic_list: List<FileE>? = null,
    val file_list: List<FileE>? = null
)
