package com.zenvevel.common.view

/**
 * One sign-off step of a delivery: who signed, when, and the step's state.
 */
data class SignedListE(
    val account_id: Int = 0,
    val account_name: String? = null,
    val sign_time: String? = null,
    val sign_state: Int = 0
)
