/*
 * Requires organ_nodes, the education start and end strings, and an explicit page.
 */
package com.zenvevel.safe.request

data class RSafePreEducation(
    val organ_nodes: String,
    val education_end: String,
    val education_start: String,
    val page: Int
)
