/*
 * Immutable record that groups material attributes with organ, area and parent-node names; net,
 * spec and material_spec are kept as Strings, not numbers.
 */
package com.zenvevel.km.mvp

/**
 * Nothing checks the fields, and data class equality compares all seventeen.
 */
data class WeighbridgeDataSummaryE(
    val material_category: Int,
    val material_code: String,
    val material_id: Int,
    val material_level: Int,
    val material_name: String,
    val material_nick_name: String,
    val material_pid: Int,
    val material_sort: Int,
    val material_spec: String,
    val material_type: Int,
    val material_unit: String,
    val name: String,
    val net: String,
    val organ: String,
    val organ_parent_node_name: String,
    val organ_area: String,
    val spec: String
)
