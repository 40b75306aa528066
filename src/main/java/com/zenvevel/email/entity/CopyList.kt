/*
 * Holds one account's id, name and email as an immutable value.
 */
package com.zenvevel.email.entity

data class CopyList(
    val account_id: Int,
    val account_name: String,
    val account_email: String
)
