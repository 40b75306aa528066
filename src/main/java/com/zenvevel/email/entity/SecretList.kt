/*
 * Holds one secret-list account, with the same fields as ReceiveList.
 */
package com.zenvevel.email.entity

data class SecretList(
    val account_id: Int,
    val account_name: String,
    val account_email: String
)
