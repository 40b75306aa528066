/*
 * Pairs an announcement category with a count for that category.
 */
package com.zenvevel.oaapp

data class AnnouncementTypeE(
    val oa_public_type: String,  //公告_分类
    val count: Int //数量
    )
