/*
 * Holds the filter and paging values for a list query of internal documents.
 */
package com.zenvevel.oaapp

/**
 * Only the sub-account union (0) and page_size (20) have defaults; every other field must be
 * passed.
 */
data class RInternalDocument(val organ_nodes: String,
                             val account_id:Int,
                             val revise_info_state: Int,
                             val start_time:Int,
                             val  end_time:Int,
                             val revise_info_sub_account_id_union: Int = 0,
                             val page: Int,
                             val page_size: Int = 20)
