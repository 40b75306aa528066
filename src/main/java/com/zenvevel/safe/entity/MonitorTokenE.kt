/*
 * Pairs an app key with a token; both default to empty strings.
 */
package com.zenvevel.safe.entity

data class MonitorTokenE(
    val token_app_key: String = "",
    val token: String = ""
)
