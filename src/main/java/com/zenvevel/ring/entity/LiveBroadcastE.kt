/*
 * Immutable record of one live broadcast entry, carrying the posting account's picture and name
 * alongside it.
 */
package com.zenvevel.ring.entity

/**
 * The broadcast time is held twice, once as a String and once as a Long.
 */
data class LiveBroadcastE(
    val live_broadcast_id: Int,
    val live_broadcast_content: String,
    val live_broadcast_organ_id_un: Int,
    val live_broadcast_account_id: Int,
    val live_broadcast_time: String,
    val live_broadcast_time_int: Long,

    val account_pic: String,
    val account_name: String,

    val pic_url: String
)
