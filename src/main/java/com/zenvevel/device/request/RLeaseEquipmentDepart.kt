/*
 * Immutable holder for organ_nodes and paging, defaulting to page -1 and page_size 20.
 */
package com.zenvevel.device.request

data class RLeaseEquipmentDepart(
        val organ_nodes: String = "",
        val page: Int = -1,
        val page_size: Int = 20
)
