package com.zenvevel.common.view

/**
 * Asks for the sign-off steps of one delivery.
 */
data class RSignedList(
    val delivery_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
