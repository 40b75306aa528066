package com.zenvevel.common.view.request

/**
 * Asks for the video platform's access token; it takes no input.
 */
data class RToken(
    val page: Int = -1,
    val page_size: Int = 20
)
