package com.zenvevel.material3.request

/**
 * Carries organ nodes and paging; page defaults to -1 and page_size to 20.
 */
data class RBookDepart(val organ_nodes: String = "", val page: Int = -1, val page_size: Int = 20)
