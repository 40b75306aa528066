package com.zenvevel.leakage.request

/**
 * Sets one protector's run state.
 */
data class LeakageSetStateBody(
    val leakage_protect_id: Int = 0,
    val leakage_protect_run_state: Int = 0
)
