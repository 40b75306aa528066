package com.zenvevel.common.base

/**
 * The envelope of every backend answer: state 0 is success, any other state is a failure whose
 * reason is in message. The payload sits in ext.
 */
data class NetResponse<T>(
    val state: Int = 0,
    val message: String = "",
    @Suppress("UNCHECKED_CAST")
    val ext: T = null as T
)
