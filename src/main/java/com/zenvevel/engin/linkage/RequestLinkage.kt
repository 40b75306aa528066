/*
 * Defines the request payloads for linkage records: paged listing and searching, fetching one
 * record's detail, publishing several records, uploading a full record with its risk entries, and
 * an approval step. Each payload is a Kotlin data class nested inside RequestLinkage, which has no
 * state or behaviour of its own. Only the upload payload embeds another type, a list of RiskInfo,
 * so an uploaded record carries its risk rows with it. Money amounts are BigDecimal, so sums keep
 * exact decimal values instead of binary floating-point approximations.
 */
package com.zenvevel.engin.linkage

import java.math.BigDecimal

/**
 * Has no fields or methods and only groups the payloads, so callers name them as
 * RequestLinkage.RLinkageList and so on.
 */
class RequestLinkage {
    /**
     * Paged list query. Only organ_nodes (empty string) and page_size (20) have defaults, so page,
     * the search text and both state filters must always be passed. Because this is a data class,
     * copy(page = page + 1) gives the next page's request with every filter kept.
     */
    data class RLinkageList(
        val project_linkage_create_account_id_un: Int,
        val rule_line_account_id_un: Int,
        val organ_nodes: String = "",
        val linkage_project_state: Int,
        val linkage_approve_total_state: Int,
        val search: String,
        val search_time: String,
        val page: Int,
        val page_size: Int = 20
    )

    /**
     * Detail query for one record. Here page defaults to -1, while the list and search payloads
     * have no default for page; what -1 selects is decided by the code that reads this request.
     */
    data class RLinkageDetail(
        val project_linkage_id: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * project_linkage_ids is a single String, not a list, so a caller publishing several records
     * must put all the ids into that one text. linkage_project_state defaults to 1 when omitted.
     */
    data class RLinkagePublish(
        val project_linkage_ids: String,
        val linkage_project_state: Int = 1
    )

    /**
     * Full record for upload. Every property is a var with a default, so on the JVM the compiler
     * also generates a no-argument constructor, letting code create an empty object and set its
     * properties afterwards. The defaults are linkage_project_state 2, the coordinates as the
     * strings "0.00", every amount BigDecimal.ZERO and risk_info an empty list. copy() is shallow,
     * so a copy shares the same risk_info list object. Each create_time string and its _ts Long
     * are separate fields that nothing here keeps in step.
     */
    data class RUploadLinkage(
        var project_linkage_id: Int = 0,

        var linkage_project_id_un: Int = 0,
        var linkage_project_name: String = "",
        var linkage_project_date: String = "",
        var linkage_project_state: Int = 2,

        var project_linkage_sign_date: String = "",
        var project_linkage_sign_no: String = "",
        var project_linkage_type: Int = 0,
        var project_linkage_unit: String = "",
        var project_linkage_address: String = "",
        var project_linkage_long: String = "0.00",
        var project_linkage_lat: String = "0.00",
        var project_linkage_quality: String = "",
        var project_linkage_charge_account: String = "",
        var project_linkage_handling_account: String = "",
        var project_linkage_commissioner: String = "",
        var project_linkage_total_money: BigDecimal = BigDecimal.ZERO,
        var project_linkage_contract_per: String = "",

        var project_linkage_contracting_per: String = "",
        var project_linkage_contracted_per: String = "",
        var project_linkage_contract_date: String = "",
        var project_linkage_contract_finish_date: String = "",
        var project_linkage_operation_date: String = "",
        var project_linkage_operation_end_date: String = "",
        var project_linkage_project_state: Int = 0,
        var project_linkage_evaluate: Int = 0,
        var project_linkage_people_evaluate: Int = 0,

        var project_linkage_approve_money: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_approve_money: BigDecimal = BigDecimal.ZERO,
        var project_linkage_year_approve_money: BigDecimal = BigDecimal.ZERO,
        var project_linkage_total_approve_money: BigDecimal = BigDecimal.ZERO,

        var project_linkage_unconfirmed_worth: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_worth: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_worthed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_total_worth: BigDecimal = BigDecimal.ZERO,
        var project_linkage_total_worthed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_worth: BigDecimal = BigDecimal.ZERO,

        var project_linkage_month_pay: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_material_pay: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_materials_pay: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_equip_pay: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_other_pay: BigDecimal = BigDecimal.ZERO,
        var project_linkage_month_total_pay: BigDecimal = BigDecimal.ZERO,
        var project_linkage_payed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_material_payed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_materials_payed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_equip_payed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_other_payed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_total_payed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_paying: BigDecimal = BigDecimal.ZERO,
        var project_linkage_material_paying: BigDecimal = BigDecimal.ZERO,
        var project_linkage_materials_paying: BigDecimal = BigDecimal.ZERO,
        var project_linkage_equip_paying: BigDecimal = BigDecimal.ZERO,
        var project_linkage_other_paying: BigDecimal = BigDecimal.ZERO,
        var project_linkage_withhold_paying: BigDecimal = BigDecimal.ZERO,
        var project_linkage_total_paying: BigDecimal = BigDecimal.ZERO,

        var project_linkage_quality_level: Int = 0,
        var project_linkage_security_level: Int = 0,
        var project_linkage_excellence: Int = 0,

        var project_linkage_billing: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_loan: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_taxed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_managed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_othered: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_moneyed: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_totaled: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_tax: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_manage: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_other: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_money: BigDecimal = BigDecimal.ZERO,
        var project_linkage_finance_total: BigDecimal = BigDecimal.ZERO,

        var risk_info: List<RiskInfo> = listOf(),
        var project_linkage_remark: String = "",

        var project_linkage_create_account_id_un: Int = 0,
        var project_linkage_create_time: String = "",
        var project_linkage_create_time_ts: Long = 0L,


        var project_linkage_ids: String = "",
        var search_time: String = "",
        var search: String = "",

        var contract_approve_account_id_un: Int = 0,
        var project_approve_account_id_un: Int = 0,
        var finance_approve_account_id_un: Int = 0,
        var risk_approve_account_id_un: Int = 0,
        var security_approve_account_id_un: Int = 0,
    )

    /**
     * One risk entry inside RUploadLinkage.risk_info. All properties are vals with defaults, so an
     * entry can be built from any subset of fields and can afterwards only be changed through
     * copy().
     */
    data class RiskInfo(
        val project_linkage_id_un: Int = 0,
        val project_risk_num: Int = 0,
        val project_risk_money: BigDecimal = BigDecimal.ZERO,
        val project_risk_month_num: Int = 0,
        val project_risk_month_money: BigDecimal = BigDecimal.ZERO,
        val project_risk_litigation_money: BigDecimal = BigDecimal.ZERO,
        val project_risk_complaint: String = "",
        val project_risk_dispose: String = "",
        val project_risk_account_id_un: Int = 0,
        val project_risk_create_time: String = "",
        val project_risk_create_time_ts: Long = 0L,
    )

    /*----------------审批部分-------------------*/
    data class RLinkageApproval(
        val linkage_approve_id: Int,
        val approve_linkage_id_un: Int,
        val linkage_approve_type: Int,
        val linkage_approve_state: Int,
        val linkage_approve_account_id_un: Int,
        val project_linkage_create_account_id_un: Int,
        val linkage_approve_remark: String,
        val linkage_approve_pic: String,
        val linkage_approve_pic_json: String = "",
        val linkage_approve_date: String = "",
        val linkage_approve_date_ts: Long = 0,
    )

    /**
     * Organisation search: organ_nodes and organ_search default to empty strings and page_size to
     * 20, but page has no default and must be passed.
     */
    data class RLinkageSearch(
        val organ_nodes: String = "",
        val organ_search: String = "",
        val page: Int,
        val page_size: Int = 20
    )
}
