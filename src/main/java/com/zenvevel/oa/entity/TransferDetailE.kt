/*
 * Holds one allocation record together with its revision and review status, attachment lists and
 * line items, as nullable fields. Every field defaults to null, so the object can be built from
 * partial data. The material property turns the details_list entries into TransferTableItemE rows
 * for a table, and it rebuilds those rows each time it is read.
 */
package com.zenvevel.oa.entity

import com.zenvevel.common.view.entity.FileE

/**
 * Field names keep their snake_case form, as in the source data. The generated equals, hashCode,
 * toString and copy use only these constructor parameters.
 */
data class TransferDetailE(
    val allocation_id: Int? = null,
    val allocation_type: Int? = null,
    val allocation_organ_id_un: Int? = null,
    val allocation_receive_organ_id_un: Int? = null,
    val allocation_total_money: String? = null,
    val allocation_date: String? = null,
    val allocation_receive_date: String? = null,
    val allocation_pics: String? = null,
    val allocation_pics_json: String? = null,
    val allocation_files: String? = null,
    val allocation_files_json: String? = null,
    val allocation_remark: String? = null,
    val allocation_account_name: String? = null,
    val allocation_receive_account_name: String? = null,
    val allocation_revise_info_id_un: Int? = null,
    val revise_info_id: Int? = null,
    val revise_info_title: String? = null,
    val revise_info_sub_account_id_union: Int? = null,
    val revise_info_sub_time: String? = null,
    val revise_info_sub_time_int: Int? = null,
    val revise_info_total_level: Int? = null,
    val revise_info_accessory_id: Int? = null,
    val revise_info_accessory_module: String? = null,
    val revise_info_process_id_union: Int? = null,
    val revise_info_newest: String? = null,
    val revise_info_state: Int? = null,
    val revise_info_now_level: Int? = null,
    val revise_info_now_name: String? = null,
    val revise_info_now_time: String? = null,
    val revise_account_review_account_ids: String? = null,
    val revise_account_review_type: Int? = null,
    val revise_account_reviewed_account_ids: String? = null,
    val revise_account_read_account_ids: String? = null,
    val revise_info_undo_reason: String? = null,
    val revise_info_undo_time: String? = null,
    val allocation_create_account_id_un: Int? = null,
    val allocation_create_date: String? = null,
    val allocation_create_date_ts: Int? = null,
    val organ_parent_node_name: String? = null,
    val organ_area: String? = null,
    val account_name: String? = null,
    val receive_account_name: String? = null,
    val receive_organ_parent_node_name: String? = null,
    val receive_organ_area: String? = null,
    val organ: String? = null,
    val receive_organ: String? = null,
    val pics_list: List<FileE>? = null,
    val files_list: List<FileE>? = null,
    val details_list: List<Material>? = null
) {
    // This property has a getter and no backing field. Each read allocates a new list, and the
    // list is left out of equality, hashing and copy.
    val material: List<TransferTableItemE>
        get() = mutableListOf<TransferTableItemE>().also {
            // When details_list is null the loop is skipped and an empty list is returned, not
            // null. Entries map one to one and keep their order, so three details give three rows.
            // Each row copies date, name, spec, unit, num, money and remark from its entry.
            details_list?.forEach { m ->
                it.add(
                    TransferTableItemE(
                        date = m.allocation_detail_date,
                        matName = m.allocation_detail_name,
                        spec = m.allocation_detail_spec,
                        unit = m.allocation_detail_unit,
                        amount = m.allocation_detail_num,
                        money = m.allocation_detail_money,
                        remark = m.allocation_detail_remark
                    )
                )
            }
        }
}
