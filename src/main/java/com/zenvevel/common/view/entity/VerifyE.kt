package com.zenvevel.common.view.entity

/**
 * The answer to a sign-in code request.
 */
data class VerifyE(
    val account: String? = null,
    val verify_code: String? = null
)
