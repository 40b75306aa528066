package com.zenvevel.engin.linkage

import java.math.BigDecimal

/**
 * Holds no state of its own. LinkageE is nested, not inner, so it is built as
 * EntityLinkage.LinkageE(...) without an EntityLinkage instance and holds no reference to one.
 */
class EntityLinkage {

    /**
     * One flat record with three field groups: project_linkage_*, then project_risk_*, then
     * linkage_approve_*. Every field except select is a non-null val, so a changed record is made
     * with copy(). Because select is a constructor property, it counts in equals and hashCode.
     * Toggling it makes an otherwise identical record unequal, and changes its hash while it sits
     * in a hash-based set or map key. BigDecimal.equals also compares scale, so records holding
     * 1.0 and 1.00 in the same amount field are not equal. Use compareTo when the amounts
     * themselves must match. Several times are kept twice, as a String and as a Long *_ts field.
     * Nothing here keeps the two in step.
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
        var select: Boolean
    )

}
