/*
 * Holds five mail totals, one per folder; data-class equality compares all five.
 */
package com.zenvevel.email.entity

data class QueryEmailCountE(
    val send_count:Int,                //发件箱总量
    val receive_count:Int,            //收件箱总量
    val star_count:Int,                //星标邮件总量
    val draft_count:Int,            //草稿总量
    val rubbish_count:Int            //垃圾箱邮件总量
)
