/*
 * Shared tag strings; a sender and a receiver must use the identical value to match.
 */
package com.zenvevel.ring.config

object EventBusTag {
    const val TAG_PROCESS = "TAG_PROCESS"

    //排名条件
    const val TAG_DATE_RANK_PROCESS = "tag_date_rank_process"
    const val TAG_DATE_RANK_LEN = "tag_date_rank_len"
}
