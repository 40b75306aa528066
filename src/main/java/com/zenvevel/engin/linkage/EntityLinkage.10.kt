package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Holder for linkage entity types. It has no members of its own and only serves to namespace the
 * nested classes.
 */
class EntityLinkage {

    /**
     * Parcelize generates the parcel code from the constructor properties in declaration order, so
     * every property must be a parcel-supported type, including the RiskInfo and ApproveInfo list
     * elements. Adding, removing or reordering parameters changes the parcel layout on both the
     * write and read sides together. Money amounts use BigDecimal, which keeps exact decimal
     * values. The generated data-class equals compares BigDecimal with its own equals, which
     * counts scale, so 1.0 and 1.00 make two otherwise identical instances unequal. Compare
     * amounts with compareTo instead. Dates stay as unparsed strings, while
     * project_linkage_create_time_ts is kept as a separate Long next to
     * project_linkage_create_time.
     */
    @Parcelize
    data class LinkageDetailE(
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
            val linkage_approve_total_state: Int,
            val risk_info: List<RiskInfo>,
            val approve_info: List<ApproveInfo>
    ) : Parcelable
}
