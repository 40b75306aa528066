/*
 * Holds one receive-list account with its id, name and email.
 */
package com.zenvevel.email.entity

data class ReceiveList(
    val account_id: Int,
    val account_name: String,
    val account_email: String
)
