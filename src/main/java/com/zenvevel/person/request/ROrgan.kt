/*
 * Organ request data in which organ_node and organ_type can be reassigned after construction.
 */
package com.zenvevel.person.request

data class ROrgan(
    var organ_node: Int = 0,
    var organ_type: Int = 0,
    val organ_id: Int = 0,
    val organ_search: String = "",
    val organ_nodes: String = "",
)
