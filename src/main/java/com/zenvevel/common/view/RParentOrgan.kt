package com.zenvevel.common.view

/**
 * Asks for the organ that an organ belongs to.
 */
data class RParentOrgan(
    val organ_id: Int = 0
)
