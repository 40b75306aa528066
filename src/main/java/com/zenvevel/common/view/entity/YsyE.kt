package com.zenvevel.common.view.entity

/**
 * The video platform's answer to a camera control call: its result code and message.
 */
data class YsyE(
    val code: String? = null,
    val msg: String? = null
)
