/*
 * Pairs receive_file_id_un with a required page; page_size defaults to 20.
 */
package com.zenvevel.oaapp

data class RDocumentsReply(
    val receive_file_id_un: Int,
    val page: Int,
    val page_size: Int = 20
)
