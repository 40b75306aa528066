package com.zenvevel.common.view.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * One staff account with its organ, role and personal details. Codes: account_status 1 on duty,
 * 2 left, 3 intern, 4 trial; account_education 1 to 7 from primary school to doctorate;
 * account_three_type 1 to 3 the A, B and C safety certificates. roleIds and roleNames are the
 * account's roles as comma-separated text. It travels in intents both alone (Parcelable) and in
 * chosen-person maps (Serializable).
 */
@Parcelize
data class PersonE(
    val account_id: Int = 0,
    val account: String? = null,
    val account_name: String? = null,
    val account_job: String? = null,
    val account_sex: String? = null,
    val account_id_card: String? = null,
    val account_pic: String? = null,
    val url: String? = null,
    val account_status: Int = 0,
    val account_password: String? = null,
    val account_email: String? = null,
    val account_is_need_login: Int = 0,
    val account_range_type: Int = 0,
    val account_project_role: Int = 0,
    val account_project_ids: String? = null,
    val account_service_time: String? = null,
    val account_service_length: Float = 0f,
    val account_trial_time: String? = null,
    val account_quit_time: String? = null,
    val account_base_salary: Float = 0f,
    val account_education: Int = 0,
    val account_education_final: String? = null,
    val account_education_major: String? = null,
    val account_education_time: String? = null,
    val account_ledger: String? = null,
    val account_from: String? = null,
    val account_remark: String? = null,
    val account_three_type: Int = 0,
    val account_three_number: String? = null,
    val account_three_start: String? = null,
    val account_three_end: String? = null,
    val roleIds: String = "",
    val roleNames: String? = null,
    val organ_id: Int = 0,
    val organ: String? = null,
    val organ_id_union: Int = 0,
    val organ_pid: Int = 0,
    val organ_type: Int = 0,
    val organ_project_depart: Int = 0,
    val project_organ: String? = null,
    val pic_list: List<FileE>? = null,
    val three_file: List<FileE>? = null,
    val doc_list: List<FileE>? = null
) : Parcelable, Serializable
