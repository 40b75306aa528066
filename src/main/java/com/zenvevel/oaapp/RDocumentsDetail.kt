/*
 * Holds one required receive_file_id in an immutable data class.
 */
package com.zenvevel.oaapp

data class RDocumentsDetail(
    val receive_file_id: Int
)
