package com.zenvevel.safe.entity

/**
 * 萤石开放平台的应答
 */
data class YsyE(
    val code: String? = null,
    val msg: String? = null
)
