/*
 * Holds one internal document record with its attached approval request; only the first five
 * constructor values are required, and the rest default to zero or empty strings.
 */
package com.zenvevel.oaapp

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Only the two pic fields are var, so they can be set after construction; data class equality,
 * hashCode and copy cover every constructor value.
 */
data class RUploadInternalDocument(
    val internal_document_organ_id_un: Int,
    val internal_document_name: String,
    val internal_document_remark: String,
    val internal_document_range: String,

    val new_approve_request: ApplyInfo,

    val internal_document_id: Int = 0,
    var internal_document_pic: String = "",
    var internal_document_pic_json: String = "",
    val internal_document_file: String = "",
    val internal_document_file_json: String = "",
    val internal_document_revise_info_id_un: Int = 0,
    val internal_document_account_id_un: Int = 0,
    val internal_document_create_time: String = "",
    val internal_document_create_time_ts: Int = 0,
)
