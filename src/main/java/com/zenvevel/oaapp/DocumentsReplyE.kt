/*
 * Holds one reply record for a document as plain immutable data.
 */
package com.zenvevel.oaapp

import com.zenvevel.common.view.entity.FileE

/**
 * All fourteen properties are val and come from the constructor, so equals, hashCode and copy
 * cover every one; pic_list and file_list sit beside the string and _json fields, and nothing here
 * keeps them in step.
 */
data class DocumentsReplyE(val account_name: String,
                           val receive_reply_id: Int,
                           val receive_file_id_un: Int,
                           val receive_account_union: Int,
                           val resolve_account_union: Int,
                           val resolve_result: String,
                           val resolve_remark: String,
                           val resolve_pic: String,
                           val resolve_pic_json: String,
                           val resolve_file: String,
                           val resolve_file_json: String,
                           val resolve_time: String,
                           val pic_list: List<FileE>,
                           val file_list: List<FileE>)
