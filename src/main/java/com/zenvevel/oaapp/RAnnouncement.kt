/*
 * Request body for queryOaOaPublicList; hide defaults to 0, page size to 20.
 */
package com.zenvevel.oaapp

data class RAnnouncement(
        val oa_public_type: String,
        val search_key: String,
        val search_type: Int,
        val oa_public_hide: Int = 0,
        val page: Int,
        val page_size: Int = 20
)
