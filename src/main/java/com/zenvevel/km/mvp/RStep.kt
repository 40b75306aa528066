/*
 * Holds a proposed_structures_id plus paging values, with page defaulting to -1 and page_size to
 * 20.
 */
package com.zenvevel.km.mvp

data class RStep(
    val proposed_structures_id: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
