/*
 * Serializable tree node whose checked fields stay mutable for selection; two helpers label it
 * from the comma-separated parent path, using organ when that path is blank or too short.
 */
package com.zenvevel.common.view.entity

import java.io.Serializable

data class Node(
    val organ: String = "",
    val organ_company: String = "",
    val organ_parent_node: String = "",
    val organ_parent_node_name: String = "",
    val organ_id: Int = 0,
    val organ_pid: Int = 0,
    val organ_type: Int = 0,
    val organ_project_depart: Int = 0,
    val account_counts: Int = 0,

    var checked_counts: Int = 0,
    var checked: Boolean = false,
) : Serializable {
    fun getProjectName(): String {
        if (organ_parent_node_name.isBlank()) {
            return organ
        } else {
            val list = organ_parent_node_name.split(",")
            // Takes the last two entries: "A,B,C" gives "B-C"; a single entry falls back to organ.
            return if (list.size >= 2) "${list[list.size - 2]}-${list[list.size - 1]}"
            else organ
        }
    }

    fun getProjectName1(): String {
        if (organ_parent_node_name.isBlank()) {
            return organ
        } else {
            val list = organ_parent_node_name.split(",")
            // Uses the last three entries: "A,B,C" gives "A-B-C".
            return if (list.size >= 3) "${list[list.size - 3]}-${list[list.size - 2]}-${list[list.size - 1]}"
            else organ
        }
    }
}
