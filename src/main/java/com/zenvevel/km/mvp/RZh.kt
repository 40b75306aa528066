package com.zenvevel.km.mvp

/**
 * 站号
 * */
data class RZh(
    val unit_proj_id: Int//项目ID
)
