/*
 * Immutable parameter set that defaults account id and state to 0, page to -1 and page_size to 20.
 */
package com.zenvevel.person.entity

data class RMobilize(val mobilize_account_id_union: Int = 0, val revise_info_state: Int = 0, val page: Int = -1, val page_size: Int = 20)
