package com.zenvevel.engin.entity

import android.content.Intent
import com.zenvevel.common.util.PermissionOperateUtil

/**
 * 设置子item实体
 */
data class HomeItem(
    val name: String,
    val icon: Int,
    val intent: Intent? = null,
    val permission: PermissionOperateUtil.ModuleParentEng = PermissionOperateUtil.ModuleParentEng.NOT_JUDGE,
    val path : String? = null,
    var msgCount: Int = 0
)
