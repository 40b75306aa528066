/*
 * Query values for program project types; every field has a default, and page defaults to -1.
 */
package com.zenvevel.oaapp

data class RProgramPrjType(
    val organ_id: Int = 0,
    val organ_node: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
