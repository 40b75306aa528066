package com.zenvevel.common.view.entity

/**
 * The video platform's access token and the app key it belongs to.
 */
data class MonitorTokenE(
    val token: String = "",
    val token_app_key: String = ""
)
