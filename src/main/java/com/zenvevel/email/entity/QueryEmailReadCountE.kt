/*
 * Holds total, read and no_read counts as plain Int values.
 */
package com.zenvevel.email.entity

data class QueryEmailReadCountE(
    val total: Int,
    val read: Int,
    val no_read: Int
)
