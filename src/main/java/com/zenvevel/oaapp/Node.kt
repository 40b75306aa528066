/*
 * Holds one information-resource record as an immutable data class with fifteen non-null
 * properties, so equality and hashCode compare every field.
 */
package com.zenvevel.oaapp

/**
 * The creation time is kept both as a String and as an Int timestamp, and the parent node as both
 * an id string and a name.
 */
data class Node(
        val information_resources_id: Int,
        val information_resources_file: String,
        val information_resources_file_json: String,
        val information_resources_pid: Int,
        val information_resources_name: String,
        val information_resources_type: Int,
        val information_resources_parent_node: String,
        val information_resources_parent_node_name: String,
        val information_resources_state: Int,
        val information_resources_full_contro: String,
        val information_resources_access_contro: String,
        val information_resources_update_contro: String,
        val information_resources_account_id_un: Int,
        val information_resources_create_time: String,
        val information_resources_create_time_ts: Int

)
