package com.zenvevel.oa

/**
 * Groups request body types. Every RTransferList field is nullable and defaults to null, so
 * callers pass only the fields one request needs and leave the rest null.
 */
class Request {

    // Data holder for revise, accessory, allocation and date-range fields.
    data class RTransferList(
            val revise_info_id: Int? = null,
            val revise_info_sub_account_id_union: Int? = null,
            val revise_info_accessory_id: Int? = null,
            val revise_info_accessory_module: String? = null,
            val revise_info_process_id_union: Int? = null,
            val revise_info_state: Int? = null,
            val revise_account_review_account_ids: String? = null,
            val revise_account_reviewed_account_ids: String? = null,
            val allocation_id: Int? = null,
            val allocation_type: Int? = null,
            val allocation_revise_info_id_un: Int? = null,
            val allocation_ids: String? = null,
            val allocation_date_start: String? = null,
            val allocation_date_end: String? = null
    )
}
