/*
 * Holds one upload flag, which is false when the constructor leaves it out.
 */
package com.zenvevel.safe.gas

data class GasMonthE(
        val upload: Boolean = false
)
