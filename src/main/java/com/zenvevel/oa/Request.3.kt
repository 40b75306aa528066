package com.zenvevel.oa

class Request {
    /**
     * Every field has a default, so SealR() builds a valid object with page -1 and page_size 20.
     */
    data class SealR(
        val organ_nodes: String = "",
        val stamp_approval_sub_account_id_union: Int = 0, // 0

        val end_time: Long = 0,//开始、结束时间
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val stamp_approval_id: Int = 0,//0

        val start_time: Long = 0
    )

    /**
     * Its account filter is revise_info_sub_account_id_union, not SealR's stamp_approval_ name.
     */
    data class ContractR(
        val contract_approval_id: Int = 0,//0
        val contract_approval_type_str: String = "",
        val end_time: Long = 0,
        val organ_nodes: String = "",
        val revise_info_sub_account_id_union: Int = 0 ,//0
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val start_time: Long = 0
    )

    /**
     * Unlike the other requests, the id has no default, so every caller must pass one.
     */
    data class MoneyPayR(
        val money_approval_id: Int
    )

    data class PurchaseR(
        val end_time: Long = 0,
        val organ_nodes: String = "",
        val revise_info_sub_account_id_union: Int = 0,
        val revise_info_state: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val purchase_approval_id: Int = 0,//0
        val start_time: Long = 0
    )

    data class OaCompanyR(
        val oa_company_id: Int = 0,
        val oa_company_module: String = "",
        val page: Int = -1,
        val page_size: Int = 20
    )

}
