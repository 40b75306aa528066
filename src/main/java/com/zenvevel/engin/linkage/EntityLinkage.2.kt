package com.zenvevel.engin.linkage

import java.math.BigDecimal

/**
 * This class has no state or members of its own and only groups nested types. LinkageE is a nested
 * class, not inner, so it holds no reference to an EntityLinkage instance and is created as
 * EntityLinkage.LinkageE(...).
 */
class EntityLinkage {
    /**
     * Every property is a non-null type with no default except select, so Kotlin callers must pass
     * all the other values, and a null anywhere fails at construction. All properties are private
     * and the class declares no members, so nothing outside it can read them through ordinary
     * Kotlin code. select is the only var, and it starts false. This is not a data class, so
     * equals and hashCode compare identity, and toString does not list the fields. Amounts are
     * BigDecimal to keep decimal values exact; BigDecimal.equals also compares scale, so 1.0 and
     * 1.00 differ there, while compareTo treats them as equal. Several dates appear both as a
     * String and as a Long ending in _ts, and nothing here keeps the two in step.
     */
    class LinkageE(
            private val project_linkage_id: Int,
            private val linkage_project_id_un: Int,
            private val linkage_project_name: String,
            private val linkage_project_date: String,
            private val linkage_project_state: Int,
            private val project_linkage_sign_date: String,
            private val project_linkage_sign_no: String,
            private val project_linkage_type: Int,
            private val project_linkage_unit: String,
            private val project_linkage_address: String,
            private val project_linkage_long: String,
            private val project_linkage_lat: String,
            private val project_linkage_quality: String,
            private val project_linkage_charge_account: String,
            private val project_linkage_handling_account: String,
            private val project_linkage_commissioner: String,
            private val project_linkage_total_money: BigDecimal,
            private val project_linkage_contract_per: String,
            private val project_linkage_contracting_per: String,
            private val project_linkage_contracted_per: String,
            private val project_linkage_contract_date: String,
            private val project_linkage_contract_finish_date: String,
            private val project_linkage_operation_date: String,
            private val project_linkage_operation_end_date: String,
            private val project_linkage_project_state: Int,
            private val project_linkage_evaluate: Int,
            private val project_linkage_people_evaluate: Int,
            private val project_linkage_approve_money: BigDecimal,
            private val project_linkage_month_approve_money: BigDecimal,
            private val project_linkage_year_approve_money: BigDecimal,
            private val project_linkage_total_approve_money: BigDecimal,
            private val project_linkage_unconfirmed_worth: BigDecimal,
            private val project_linkage_month_worth: BigDecimal,
            private val project_linkage_month_worthed: BigDecimal,
            private val project_linkage_total_worth: BigDecimal,
            private val project_linkage_total_worthed: BigDecimal,
            private val project_linkage_worth: BigDecimal,
            private val project_linkage_month_pay: BigDecimal,
            private val project_linkage_month_material_pay: BigDecimal,
            private val project_linkage_month_materials_pay: BigDecimal,
            private val project_linkage_month_equip_pay: BigDecimal,
            private val project_linkage_month_other_pay: BigDecimal,
            private val project_linkage_month_total_pay: BigDecimal,
            private val project_linkage_payed: BigDecimal,
            private val project_linkage_material_payed: BigDecimal,
            private val project_linkage_materials_payed: BigDecimal,
            private val project_linkage_equip_payed: BigDecimal,
            private val project_linkage_other_payed: BigDecimal,
            private val project_linkage_total_payed: BigDecimal,
            private val project_linkage_paying: BigDecimal,
            private val project_linkage_material_paying: BigDecimal,
            private val project_linkage_materials_paying: BigDecimal,
            private val project_linkage_equip_paying: BigDecimal,
            private val project_linkage_other_paying: BigDecimal,
            private val project_linkage_withhold_paying: BigDecimal,
            private val project_linkage_total_paying: BigDecimal,
            private val project_linkage_quality_level: Int,
            private val project_linkage_security_level: Int,
            private val project_linkage_excellence: Int,
            private val project_linkage_billing: BigDecimal,
            private val project_linkage_finance_loan: BigDecimal,
            private val project_linkage_finance_taxed: BigDecimal,
            private val project_linkage_finance_managed: BigDecimal,
            private val project_linkage_finance_othered: BigDecimal,
            private val project_linkage_finance_moneyed: BigDecimal,
            private val project_linkage_finance_totaled: BigDecimal,

            private val project_linkage_finance_tax: BigDecimal,
            private val project_linkage_finance_manage: BigDecimal,
            private val project_linkage_finance_other: BigDecimal,
            private val project_linkage_finance_money: BigDecimal,
            private val project_linkage_finance_total: BigDecimal,
            private val project_linkage_remark: String,
            private val project_linkage_create_account_id_un: Int,
            private val project_linkage_create_time: String,
            private val project_linkage_create_time_ts: Long,
            private val project_risk_id: Int,
            private val project_linkage_id_un: Int,
            private val project_risk_num: Int,
            private val project_risk_money: BigDecimal,
            private val project_risk_month_num: Int,
            private val project_risk_month_money: BigDecimal,
            private val project_risk_litigation_money: BigDecimal,
            private val project_risk_complaint: String,
            private val project_risk_dispose: String,
            private val project_risk_account_id_un: Int,
            private val project_risk_create_time: String,
            private val project_risk_create_time_ts: Long,
            private val linkage_approve_total_state: Int,
            private val linkage_approve_id: Int,
            private val approve_linkage_id_un: Int,
            private val linkage_approve_type: Int,
            private val linkage_approve_account_id_un: Int,
            private val linkage_approve_remark: String,
            private val linkage_approve_pic: String,
            private val linkage_approve_pic_json: String,
            private val linkage_approve_date: String,
            private val linkage_approve_date_ts: Long,
            private var select: Boolean = false
    )
}
