package com.zenvevel.engin.linkage

import java.math.BigDecimal

// Entity classes for project linkage data: the paged list with its summary, and the nested
// LinkageE data class, which carries the project linkage, risk and approval fields.
class EntityLinkage {
    /**
     * A page always carries a summary next to its rows. Neither part is nullable, so a page with
     * an empty `list` still needs a `SumLinkage`.
     */
    data class PageLinkage(val sum: SumLinkage, val list: List<LinkageE>)

    /**
     * Every total is non-null. The amounts and rates are `BigDecimal`, so decimal values stay
     * exact. Data-class equality uses `BigDecimal.equals`, which compares scale, so 1.0 and 1.00
     * count as different. The three `_per` fields are Strings, not numbers, and must be parsed
     * before any arithmetic.
     */
    data class SumLinkage(
            val approve_amount: BigDecimal,
            val billing_amount: BigDecimal,
            val contracted_per: String,
            val contracting_per: String,
            val contract_per: String,
            val excellence: Int,
            val finance_loan: BigDecimal,
            val finance_loan_amount: BigDecimal,
            val finance_loan_rate: BigDecimal,
            val linkage_count: Int,
            val payed_amount: BigDecimal,
            val pay_amount: BigDecimal,
            val quality_level: Int,
            val risk_money_amount: BigDecimal,
            val security_level: Int,
            val worth_amount: BigDecimal,
            val worth_loan_rate: BigDecimal
    )

    /**
     * One row flattens the project linkage, its risk record and its approval record. Dates are
     * kept as Strings, some with a Long `_ts` twin. `select` is the only `var`. Because it sits in
     * the primary constructor, it takes part in `equals`, `hashCode` and `copy`. Toggling it
     * changes a row's hash, so a row stored in a hash-based set or map before the toggle can no
     * longer be found there. All other fields are non-null with no defaults, so every one must be
     * supplied when a row is built.
     */
    data class LinkageE(
            val project_linkage_id: Int,
            val linkage_project_id_un: Int,
            val linkage_project_name: String,
            val linkage_project_date: String,
            val linkage_project_state: Int,
            val project_linkage_sign_date: String,
            val project_linkage_sign_no: String,
            val project_linkage_type: Int,
            val project_linkage_unit: String,
            val project_linkage_address: String,
            val project_linkage_long: String,
            val project_linkage_lat: String,
            val project_linkage_quality: String,
            val project_linkage_charge_account: String,
            val project_linkage_handling_account: String,
            val project_linkage_commissioner: String,
            val project_linkage_total_money: BigDecimal,
            val project_linkage_contract_per: String,
            val project_linkage_contracting_per: String,
            val project_linkage_contracted_per: String,
            val project_linkage_contract_date: String,
            val project_linkage_contract_finish_date: String,
            val project_linkage_operation_date: String,
            val project_linkage_operation_end_date: String,
            val project_linkage_project_state: Int,
            val project_linkage_evaluate: Int,
            val project_linkage_people_evaluate: Int,
            val project_linkage_approve_money: BigDecimal,
            val project_linkage_month_approve_money: BigDecimal,
            val project_linkage_year_approve_money: BigDecimal,
            val project_linkage_total_approve_money: BigDecimal,
            val project_linkage_unconfirmed_worth: BigDecimal,
            val project_linkage_month_worth: BigDecimal,
            val project_linkage_month_worthed: BigDecimal,
            val project_linkage_total_worth: BigDecimal,
            val project_linkage_total_worthed: BigDecimal,
            val project_linkage_worth: BigDecimal,
            val project_linkage_month_pay: BigDecimal,
            val project_linkage_month_material_pay: BigDecimal,
            val project_linkage_month_materials_pay: BigDecimal,
            val project_linkage_month_equip_pay: BigDecimal,
            val project_linkage_month_other_pay: BigDecimal,
            val project_linkage_month_total_pay: BigDecimal,
            val project_linkage_payed: BigDecimal,
            val project_linkage_material_payed: BigDecimal,
            val project_linkage_materials_payed: BigDecimal,
            val project_linkage_equip_payed: BigDecimal,
            val project_linkage_other_payed: BigDecimal,
            val project_linkage_total_payed: BigDecimal,
            val project_linkage_paying: BigDecimal,
            val project_linkage_material_paying: BigDecimal,
            val project_linkage_materials_paying: BigDecimal,
            val project_linkage_equip_paying: BigDecimal,
            val project_linkage_other_paying: BigDecimal,
            val project_linkage_withhold_paying: BigDecimal,
            val project_linkage_total_paying: BigDecimal,
            val project_linkage_quality_level: Int,
            val project_linkage_security_level: Int,
            val project_linkage_excellence: Int,
            val project_linkage_billing: BigDecimal,
            val project_linkage_finance_loan: BigDecimal,
            val project_linkage_finance_taxed: BigDecimal,
            val project_linkage_finance_managed: BigDecimal,
            val project_linkage_finance_othered: BigDecimal,
            val project_linkage_finance_moneyed: BigDecimal,
            val project_linkage_finance_totaled: BigDecimal,
            val project_linkage_finance_tax: BigDecimal,
            val project_linkage_finance_manage: BigDecimal,
            val project_linkage_finance_other: BigDecimal,
            val project_linkage_finance_money: BigDecimal,
            val project_linkage_finance_total: BigDecimal,
            val project_linkage_remark: String,
            val project_linkage_create_account_id_un: Int,
            val project_linkage_create_time: String,
            val project_linkage_create_time_ts: Long,
            val project_risk_id: Int,
            val project_linkage_id_un: Int,
            val project_risk_num: Int,
            val project_risk_money: BigDecimal,
            val project_risk_month_num: Int,
            val project_risk_month_money: BigDecimal,
            val project_risk_litigation_money: BigDecimal,
            val project_risk_complaint: String,
            val project_risk_dispose: String,
            val project_risk_account_id_un: Int,
            val project_risk_create_time: String,
            val project_risk_create_time_ts: Long,
            val linkage_approve_total_state: Int,
            val linkage_approve_id: Int,
            val approve_linkage_id_un: Int,
            val linkage_approve_type: Int,
            val linkage_approve_account_id_un: Int,
            val linkage_approve_remark: String,
            val linkage_approve_pic: String,
            val linkage_approve_pic_json: String,
            val linkage_approve_date: String,
            val linkage_approve_date_ts: Long,
            var select: Boolean = false
    )
}
