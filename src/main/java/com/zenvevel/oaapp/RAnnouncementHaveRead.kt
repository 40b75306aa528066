/*
 * Pairs oa_public_id with paging; page defaults to -1, page_size to 20.
 */
package com.zenvevel.oaapp

data class RAnnouncementHaveRead(
    val oa_public_id: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
