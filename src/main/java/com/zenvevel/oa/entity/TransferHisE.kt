package com.zenvevel.oa.entity

/**
 * A name used before on a transfer (sender or receiver), offered again on the add screen.
 */
data class TransferHisE(
    val name: String? = null
)
