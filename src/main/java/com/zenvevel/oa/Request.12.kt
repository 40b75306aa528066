package com.zenvevel.oa

class Request {

    data class InvoiceAddItemR(
        val invoice_share_detail_amount: Float,
        val invoice_share_detail_amount_points: Float,
        val invoice_share_detail_buyer: String,
        val invoice_share_detail_code : String,
        val invoice_share_detail_pic: String,
        val invoice_share_detail_pic_json : String,
        val invoice_share_detail_seller: String,
        val invoice_share_detail_serial: String,
        val invoice_share_detail_tax_amount: Float,
        val invoice_share_detail_tax_percent: Float,
        val invoice_share_detail_time: String,
        val invoice_share_detail_type: Int
    )

    data class BankAccountR(
            val money_approval_sub_account_id_un: Int
    )

    /**
     * Constructing ClzName() without an argument leaves team_proj_organ_id_un at 0.
     */
    data class ClzName(
            val team_proj_organ_id_un :Int = 0
    )

    /**
     * Every filter defaults to null, so a bare VoteListBody() fixes only page 0, page_size 20 and
     * query_election_only 0; callers set the rest.
     */
    data class VoteListBody(
            val organ_node: Int?=null,
            val time_start: String?=null,
            val time_end: String?=null,
            val election_stat: Int?=null,
            val election_type: Int?=null,
            val self: Int?=null,
            val search_key: String?=null,
            val election_done: Int?=null,
            val page: Int=0,
            val page_size: Int=20,
            val query_election_only: Int=0
    )

}
