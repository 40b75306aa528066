package com.zenvevel.common.view.entity

import com.zenvevel.common.base.NetListExt

/**
 * The answer to the permission query, kept whole so it can be cached: the envelope state and
 * message, and the account's module permissions in data.
 */
data class OperatePermissionResponse(
    val state: Int = 0,
    val message: String = "",
    val data: NetListExt<OperatePermissionE> = NetListExt()
)
