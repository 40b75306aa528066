/*
 * Pairs an integer id with text content, defaulting to zero and empty text.
 */
package com.zenvevel.ring.request

data class RUploadLiveBroadcast(
    val live_broadcast_organ_id_un: Int = 0,
    val live_broadcast_content: String = ""
)
