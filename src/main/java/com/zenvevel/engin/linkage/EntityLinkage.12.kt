package com.zenvevel.engin.linkage

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Holds no state of its own and only groups the nested entity types, so new entities for this
 * feature go inside it as nested classes.
 */
class EntityLinkage {
    @Keep
    @Parcelize
    data class LinkageDetailE(
        val project_linkage_id: Int,//" integer #合同联动id",
        val linkage_project_id_un: Int,//" integer #所关联的项目 #id",
        val linkage_project_name: String,// #所关联项目名称",
        val linkage_project_date: String,//" date #所关联项目注册时间",
        val linkage_project_state: Int,//" integer #所关联项目状态",
        val project_linkage_sign_date: String,//" date #合同签订日期",
        val project_linkage_sign_no: String,//" string #合同编号",
        val project_linkage_type: Int,//" integer #合同分类",
        val project_linkage_unit: String,//" string #合作单位",
        val project_linkage_address: String,//" string #所在地区",
        val project_linkage_long: String,//" string #经",
        val project_linkage_lat: String,//" string #纬",
        val project_linkage_quality: String,//" string #质量要求",
        val project_linkage_charge_account: String,//" string #公司负责人",
        val project_linkage_handling_account: String,//" string #经办人",
        val project_linkage_commissioner: String,//" string #委托人",
        val project_linkage_total_money: BigDecimal,//" numeric #合同金额",
        val project_linkage_contract_per: String,//" string #合同工期",
        val project_linkage_contracting_per: String,//" string #施工期限",
        val project_linkage_contracted_per: String,//" string #保修期限",
        val project_linkage_contract_date: String,//" date #计划开工日期",
        val project_linkage_contract_finish_date: String,//" date #计划完工日期",
        val project_linkage_operation_date: String,//" date #实际进场日期",
        val project_linkage_operation_end_date: String,//" date #实际退场日期",
        val project_linkage_project_state: Int,//" integer #项目状态",
        val project_linkage_evaluate: Int,//" integer #季评分",
        val project_linkage_people_evaluate: Int,//" integer #终评级",
        val project_linkage_approve_money: BigDecimal,//" numeric #验工计价",
        val project_linkage_month_approve_money: BigDecimal,//" numeric #当月实验产值",
        val project_linkage_year_approve_money: BigDecimal,//" numeric #当年实验产值",
        val project_linkage_total_approve_money: BigDecimal,//" numeric #累计实验产值",
        val project_linkage_unconfirmed_worth: BigDecimal,//" numeric #年度验工计价",
        val project_linkage_month_worth: BigDecimal,//" numeric #当月产值",
        val project_linkage_month_worthed: BigDecimal,//" numeric #已确认份额",
        val project_linkage_total_worth: BigDecimal,//" numeric #累计产值",
        val project_linkage_total_worthed: BigDecimal,//" numeric #累计确认份额",
        val project_linkage_worth: BigDecimal,//" numeric #年度产值",
        val project_linkage_month_pay: BigDecimal,//" numeric #当月应付确认产值",
        val project_linkage_month_material_pay: BigDecimal,//" numeric #当月应付确认材料款",
        val project_linkage_month_materials_pay: BigDecimal,//" numeric #当月应付确认周转材料款",
        val project_linkage_month_equip_pay: BigDecimal,//" numeric #当月应付确认设备款",
        val project_linkage_month_other_pay: BigDecimal,//" numeric #当月应付确认其他费用款",
        val project_linkage_month_total_pay: BigDecimal,//" numeric #当月应付确认合计款",
        val project_linkage_payed: BigDecimal,//" numeric #累计已付确认产值",
        val project_linkage_material_payed: BigDecimal,//" numeric #累计已付确认材料款",
        val project_linkage_materials_payed: BigDecimal,//" numeric #累计已付确认周转材料款",
        val project_linkage_equip_payed: BigDecimal,//" numeric #累计已付确认设备款",
        val project_linkage_other_payed: BigDecimal,//" numeric #累计已付确认其他费用款",
        val project_linkage_total_payed: BigDecimal,//" numeric #累计已付确认合计款",
        val project_linkage_paying: BigDecimal,//"累计应付确认产值",
        val project_linkage_material_paying: BigDecimal,//"累计应付确认材料款",
        val project_linkage_materials_paying: BigDecimal,//"累计应付确认周转材料款",
        val project_linkage_equip_paying: BigDecimal,//"累计应付确认设备款",
        val project_linkage_other_paying: BigDecimal,//"累计应付确认其他费用款",
        val project_linkage_withhold_paying: BigDecimal,//"累计应付确认待扣款额",
        val project_linkage_total_paying: BigDecimal,//"累计应付确认合计款",
        val project_linkage_quality_level: Int,//" integer #投诉",
        val project_linkage_security_level: Int,//" integer #安全评级",
        val project_linkage_excellence: Int,//" integer #优良评级",
        val project_linkage_billing: BigDecimal,//" numeric #开票金额",
        val project_linkage_finance_loan: BigDecimal,//" numeric #推送贷款金额",
        val project_linkage_finance_taxed: BigDecimal,//" numeric #推送代缴",
        val project_linkage_finance_managed: BigDecimal,//" numeric #推送管理费",
        val project_linkage_finance_othered: BigDecimal,//" numeric #推送其他费用部分",
        val project_linkage_finance_moneyed: BigDecimal,//" numeric #推送代施工总金额",
        val project_linkage_finance_totaled: BigDecimal,//" numeric #推送总应开票金额",
        val project_linkage_finance_tax: BigDecimal,//" numeric #设置金额-代缴",
        val project_linkage_finance_manage: BigDecimal,//" numeric #设置金额-管理费",
        val project_linkage_finance_other: BigDecimal,//" numeric #设置金额-其他费用部分",
        val project_linkage_finance_money: BigDecimal,//" numeric #设置金额-代施工总金额",
        val project_linkage_finance_total: BigDecimal,//" numeric #设置金额-总应开票金额",
        val project_linkage_remark: String,//" string #合同备注",
        val project_linkage_create_account_id_un: Int,//" integer #登记人 #id",
        val project_linkage_create_time: String,//" datetime #登记日期",
        val project_linkage_create_time_ts: Long,//时间戳
        //验工计价审批
        val linkage_approve_total_state: Int,
        val risk_info: List<RiskInfo>,//: # 风险信息
        val approve_info: List<ApproveInfo>// : #联动审批历史
    ) : Parcelable

}
