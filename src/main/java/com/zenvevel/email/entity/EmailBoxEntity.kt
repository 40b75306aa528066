/*
 * Holds one mailbox row: icon id, two names, total and unread counts, and its TypeEmail kind.
 */
package com.zenvevel.email.entity

import com.zenvevel.email.typeenum.TypeEmail

data class EmailBoxEntity(
    val emailIconId: Int,
    val emailName: String,
    val emailNameEng: String,
    val emailCount: Int,
    val emailUnRead: Int,
    val emailType: TypeEmail
)
