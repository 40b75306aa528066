package com.zenvevel.oaapp

/**
 * One reader's record for an announcement; times stay strings and aren't parsed here.
 */
data class AnnouncementHaveReadE(
    val account_id: Int,  //账号ID
    val account_name: String,  //真实姓名
    val account_email: String,  //电子邮箱
    val oa_public_id_un: Int,  //公告ID
    val oa_public_read_account: String,  //公告阅读人员
    val oa_public_read_first: String,  //公告阅读开始时间
    val oa_public_read_update: String,  //公告阅读更新时间
    val oa_public_read_count: Int,  //公告阅读次数
    val account_pic: String  //账号图片
    )
