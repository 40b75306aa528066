/*
 * Holds one account's id, name, email and picture string as an immutable value.
 */
package com.zenvevel.email.entity

data class QueryEmailAccountE(
    val account_id: Int,
    val account_name: String,
    val account_email: String,
    val account_pic: String
)
