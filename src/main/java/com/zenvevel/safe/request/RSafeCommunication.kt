/*
 * All four fields are required, so no caller can omit page or either communicate range string.
 */
package com.zenvevel.safe.request

data class RSafeCommunication(
    val communicate_end: String,
    val communicate_start: String,
    val organ_nodes: String,
    val page: Int
)
