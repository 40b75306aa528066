/*
 * Immutable payload: attachment id, module name, and reviewer account ids packed into one string.
 */
package com.zenvevel.common.view.entity

data class RRemindApproval(
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_account_review_account_ids: String
)
