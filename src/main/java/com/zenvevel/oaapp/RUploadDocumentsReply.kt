/*
 * Holds one reply to a received file: the receiving and resolving accounts, the result, and an
 * optional remark, pictures, files and time.
 */
package com.zenvevel.oaapp

/**
 * Only resolve_pic and resolve_pic_json are var, so only they can be reassigned after
 * construction.
 */
data class RUploadDocumentsReply(
    val receive_file_id_un: Int,
    val receive_account_union: Int,
    val resolve_account_union: Int,
    val resolve_result: String,
    val resolve_remark: String = "",
    var resolve_pic: String = "",
    var resolve_pic_json: String = "",
    val resolve_file: String = "",
    val resolve_file_json: String = "",
    val resolve_time: String = ""
)
