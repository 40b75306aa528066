/*
 * Carries one required Int, organ_node, with no default value.
 */
package com.zenvevel.bim

data class RSchedule(
    val organ_node: Int,
)
