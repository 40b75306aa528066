/*
 * Describes one organisation: its id (default 0) and its name (default empty).
 */
package com.zenvevel.safe.entity

data class OrganE(
    val organ_id: Int = 0,
    val organ: String = ""
)
