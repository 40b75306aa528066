package com.zenvevel.common.view

/**
 * Asks for the rows under one organ node, e.g. a project's sub-units.
 */
data class OrganNodeR(
    val organ_node: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
