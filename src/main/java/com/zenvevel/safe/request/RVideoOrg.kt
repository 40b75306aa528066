/*
 * Request body of organ_nodes plus page and page_size paging fields.
 */
package com.zenvevel.safe.request

data class RVideoOrg(val organ_nodes: String = "", val page: Int = -1, val page_size: Int = 0)
