/*
 * Carries one required receive_file_id plus an optional receive_file_ids string.
 */
package com.zenvevel.oaapp

data class RDeleteDocuments(
    val receive_file_id: Int,
    val receive_file_ids: String = ""
)
