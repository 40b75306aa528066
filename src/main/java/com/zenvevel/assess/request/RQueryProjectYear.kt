/*
 * Pairs an organ node with a year value, both defaulting to 0.
 */
package com.zenvevel.assess.request

data class RQueryProjectYear(
    val organ_node: Int = 0,
    val year_int: Int = 0
)
