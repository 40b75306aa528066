/*
 * Every field is required, and the examine_start and examine_end range is passed as plain strings.
 */
package com.zenvevel.safe.request

data class RSafeAssessment(
        val examine_end: String,
        val examine_start: String,
        val organ_nodes: String,
        val page: Int
)
