/*
 * Shared tag strings; a sender and its subscriber must use the same constant.
 */
package com.zenvevel.processconnection.config

object EventBusTag {
    const val TAG_PROCESS = "TAG_PROCESS"
    const val TAG_DATE_RANK_PROCESS = "tag_date_rank_process"
    const val TAG_DATE_RANK_LEN = "tag_date_rank_len"
}
