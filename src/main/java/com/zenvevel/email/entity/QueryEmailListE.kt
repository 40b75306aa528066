/*
 * Carries one email list entry as immutable values: title, text, time, attachment fields, and
 * receive, copy and secret addresses with their account ids.
 */
package com.zenvevel.email.entity

/**
 * Every field is non-null, so each one must be supplied at construction.
 */
data class QueryEmailListE(
    val account_name: String,
    val email_star: Int,//是否关注 0:未关注 1:关注
    val email_id: Int,
    val email_title: String,
    val oa_email_text: String,
    val oa_email_time: String,
    val oa_email_file: String,
    val oa_email_file_json: String,
    val email_receive_account_id_un: String,
    val email_receive_email: String,//收件人账号
    val email_copy_account_id_un: String,
    val email_copy_email: String,//抄送人账号
    val email_secret_account_id_un: String,
    val email_secret_email: String,//暗送人账号
    val email_control: String,
    val oa_email_account: Int,
    val email_read: Int,//当前人是否已读。0:未读 1:已读
    val email_other_urgent: Int,
    val email_other_necess: Int,
    val email_other_reply: Int
)
