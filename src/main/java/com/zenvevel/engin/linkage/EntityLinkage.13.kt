package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * EntityLinkage has no members of its own and only serves as the enclosing name for
 * LinkageDetailE.
 */
class EntityLinkage {

    /**
     * Parcelize writes and reads only the primary constructor properties, in declared order. The
     * hashCode in the class body plays no part in the parcel.
     */
    @Parcelize
    data class LinkageDetailE(
        val project_linkage_id: Int,//联动ID
        val linkage_project_id_un: Int,//管理单位ID
        val linkage_project_name: String?,//管理单位名称
        val linkage_project_date: String?,//管理单位时间
        val linkage_project_state: Int,//管理单位状态
        val project_linkage_sign_date: String?,//联动合同签订日期
        val project_linkage_sign_no: String?,//联动合同编号
        val project_linkage_type: Int,//联动工程分类
        val project_linkage_unit: String?,
        val project_linkage_address: String?,
        val project_linkage_long: String?,
        val project_linkage_lat: String?,
        val project_linkage_quality: String?,
        val project_linkage_charge_account: String?,//联动主管部门
        val project_linkage_handling_account: String?,//联动经办人
        val project_linkage_commissioner: String?,//联动业主代表
        val project_linkage_total_money: BigDecimal?,//联动合同总价
        val project_linkage_contract_per: String?,//联动合同工期
        val project_linkage_contracting_per: String?,
        val project_linkage_contracted_per: String?,//联动承包工期
        val project_linkage_contract_date: String?,//联动开工日期
        val project_linkage_contract_finish_date: String?,//联动完工日期
        val project_linkage_operation_date: String?,//联动运营起始日期
        val project_linkage_operation_end_date: String?,//联动运营终止日期
        val project_linkage_project_state: Int,//联动合同状态
        val project_linkage_evaluate: Int,//联动评价
        val project_linkage_people_evaluate: Int,//联动业主评价
        val project_linkage_approve_money: BigDecimal?,//联动财务审批额
        val project_linkage_month_approve_money: BigDecimal?,//联动月度审批额（元）
        val project_linkage_year_approve_money: BigDecimal?,//联动年度付款审批额（元）
        val project_linkage_total_approve_money: BigDecimal?,//联动付款审批额（元）
        val project_linkage_unconfirmed_worth: BigDecimal?,//联动未确认完工额（元）
        val project_linkage_month_worth: BigDecimal?,//联动月度完工额（元）
        val project_linkage_month_worthed: BigDecimal?,//联动月度确认完工额（元）
        val project_linkage_total_worth: BigDecimal?,//联动完工累计额（元）
        val project_linkage_total_worthed: BigDecimal?,//联动确认完工累计额（元）
        val project_linkage_worth: BigDecimal?,//联动建安累计额（元）
        val project_linkage_month_pay: BigDecimal?,
        val project_linkage_month_material_pay: BigDecimal?,//联动月度材料款（元）
        val project_linkage_month_materials_pay: BigDecimal?,//联动月度委托材料款（元）
        val project_linkage_month_equip_pay: BigDecimal?,//联动月度设备款（元）
        val project_linkage_month_other_pay: BigDecimal?,//联动月度其他（元）
        val project_linkage_month_total_pay: BigDecimal?,//联动月度拟发应付总额（元）
        val project_linkage_payed: BigDecimal?,//联动完工实付款（元）
        val project_linkage_material_payed: BigDecimal?,//联动材料设备实付款（元）
        val project_linkage_materials_payed: BigDecimal?,//联动委托材料实付款（元）
        val project_linkage_equip_payed: BigDecimal?,//联动设备实付款（元）
        val project_linkage_other_payed: BigDecimal?,//联动其他实付款（元）
        val project_linkage_total_payed: BigDecimal?,//联动累计实付总额（元）
        val project_linkage_paying: BigDecimal?,//联动完工拟发应付（元）
        val project_linkage_material_paying: BigDecimal?,//联动材料设备拟发应付（元）
        val project_linkage_materials_paying: BigDecimal?,//联动委托材料拟发应付（元）
        val project_linkage_equip_paying: BigDecimal?,//联动设备拟发应付（元）
        val project_linkage_other_paying: BigDecimal?,//联动其他拟发应付（元）
        val project_linkage_withhold_paying: BigDecimal?,//联动代扣拟发应付（元）
        val project_linkage_total_paying: BigDecimal?,//联动应付欠款合计（元）
        val project_linkage_quality_level: Int,//联动工程质量等级
        val project_linkage_security_level: Int,
        val project_linkage_excellence: Int,//联动是否考优
        val project_linkage_billing: BigDecimal?,//联动开票金额
        val project_linkage_finance_loan: BigDecimal?,//财务部批复拨款额
        val project_linkage_finance_taxed: BigDecimal?,//财务部已拨款额(税金)
        val project_linkage_finance_managed: BigDecimal?,//财务部已拨款额（管理费）
        val project_linkage_finance_othered: BigDecimal?,//财务部已拨款额（其他）
        val project_linkage_finance_moneyed: BigDecimal?,//财务部已拨款额（金额）
        val project_linkage_finance_totaled: BigDecimal?,//财务部累计拨款额
        val project_linkage_finance_tax: BigDecimal?,//财务部应拨款额（税金）
        val project_linkage_finance_manage: BigDecimal?,//财务部应拨款额（管理费）
        val project_linkage_finance_other: BigDecimal?,//财务部应拨款额（其他）
        val project_linkage_finance_money: BigDecimal?,//财务部应拨款额（金额）
        val project_linkage_finance_total: BigDecimal?,//财务部累计应拨款额
        val project_linkage_remark: String?,//联动备注
        val project_linkage_create_account_id_un: Int,//联动录入人
        val project_linkage_create_time: String?,//联动录入时间
        val project_linkage_create_time_ts: Long,
        val linkage_approve_total_state: Int,//审批流程
        val risk_info: List<RiskInfo>?,
        val approve_info: List<ApproveInfo>?,
    ) : Parcelable {
        // This replaces the generated hashCode but keeps its recipe: start with the first
        // property, then for each later one multiply by 31 and add that property's hash, with 0
        // for null. The generated equals still compares every constructor property. Any line kept
        // here for a property removed from the constructor would no longer compile, and a new
        // property left out only adds collisions. The sum wraps silently on Int overflow and never
        // throws.
        override fun hashCode(): Int {
            // Int fields go in as their own value, since an Int hashes to itself. Example:
            // project_linkage_id 1 and linkage_project_id_un 2 give 31 * 1 + 2 = 33. A null
            // linkage_project_name then gives 31 * 33 + 0 = 1023.
            var result = project_linkage_id
            result = 31 * result + linkage_project_id_un
            // A null String adds 0, so null and any string whose hash is 0 add the same amount.
            // Either way the running total still shifts by the factor of 31.
            result = 31 * result + (linkage_project_name?.hashCode() ?: 0)
            result = 31 * result + (linkage_project_date?.hashCode() ?: 0)
            result = 31 * result + linkage_project_state
            result = 31 * result + (project_linkage_sign_date?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_sign_no?.hashCode() ?: 0)
            result = 31 * result + project_linkage_type
            result = 31 * result + (project_linkage_unit?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_address?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_long?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_lat?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_quality?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_charge_account?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_handling_account?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_commissioner?.hashCode() ?: 0)
            // BigDecimal hashes include the scale, so 1.0 and 1.00 give different hashes. The
            // generated equals also tells them apart through BigDecimal.equals, so equal objects
            // still hash alike.
            result = 31 * result + (project_linkage_total_money?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_contract_per?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_contracting_per?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_contracted_per?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_contract_date?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_contract_finish_date?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_operation_date?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_operation_end_date?.hashCode() ?: 0)
            result = 31 * result + project_linkage_project_state
            result = 31 * result + project_linkage_evaluate
            result = 31 * result + project_linkage_people_evaluate
            result = 31 * result + (project_linkage_approve_money?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_approve_money?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_year_approve_money?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_total_approve_money?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_unconfirmed_worth?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_worth?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_worthed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_total_worth?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_total_worthed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_worth?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_pay?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_material_pay?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_materials_pay?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_equip_pay?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_other_pay?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_month_total_pay?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_payed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_material_payed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_materials_payed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_equip_payed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_other_payed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_total_payed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_paying?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_material_paying?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_materials_paying?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_equip_paying?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_other_paying?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_withhold_paying?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_total_paying?.hashCode() ?: 0)
            result = 31 * result + project_linkage_quality_level
            result = 31 * result + project_linkage_security_level
            result = 31 * result + project_linkage_excellence
            result = 31 * result + (project_linkage_billing?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_loan?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_taxed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_managed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_othered?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_moneyed?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_totaled?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_tax?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_manage?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_other?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_money?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_finance_total?.hashCode() ?: 0)
            result = 31 * result + (project_linkage_remark?.hashCode() ?: 0)
            // The result is always the same for equal field values within one process. It can
            // change between runs, because the String and BigDecimal hashes it builds on are not
            // stored anywhere.
            result = 31 * result + project_linkage_create_account_id_un
            result = 31 * result + (project_linkage_create_time?.hashCode() ?: 0)
            // Long.hashCode folds the high and low 32 bits together with xor, so two timestamps
            // that differ only by a swap of those halves hash alike.
            result = 31 * result + project_linkage_create_time_ts.hashCode()
            result = 31 * result + linkage_approve_total_state
            // A list hash depends on element order and on each element's own hashCode. The same
            // entries in another order give another result.
            result = 31 * result + (risk_info?.hashCode() ?: 0)
            result = 31 * result + (approve_info?.hashCode() ?: 0)
            return result
        }
    }
}
