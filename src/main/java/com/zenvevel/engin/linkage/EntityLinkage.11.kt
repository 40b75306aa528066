package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Holds no state of its own and only groups the nested entry type; since LinkageDetailE is nested
 * rather than inner, it carries no reference to an EntityLinkage instance and is built without
 * one. Parcelize generates the parcel code from the primary constructor, so every property type
 * must be one it can write: RiskInfo and ApproveInfo have to stay Parcelable or Serializable, and
 * BigDecimal goes through the Serializable path. Adding, removing or reordering constructor
 * properties changes the parcel layout, so parcels should only be read back by the same build.
 * Because it is a data class, equals compares every field, and BigDecimal equality is
 * scale-sensitive, so 1.0 and 1.00 in any amount make two entries unequal. Every field except
 * risk_info and approve_info is non-null, and those two lists can be null as well as empty.
 */
class EntityLinkage {
    // Detailed fields of a project linkage entry
    @Parcelize
    data class LinkageDetailE(
            val project_linkage_id: Int,
            val linkage_project_id_un: Int,
            val linkage_project_name: String,                                  //名称
            val linkage_project_date: String,                                  //日期（签订日期、开工日期，竣工日期）
            val linkage_project_state: Int,                                    //办理状态（0、1、2、3=办理中、已完成、已打回、已关闭）
            val project_linkage_sign_date: String,                             //签订日期
            val project_linkage_sign_no: String,                               //编号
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
            val project_linkage_project_state: Int,                            //项目状态（0、1、2、3=在建、停工、完工结算、引退）
            val project_linkage_evaluate: Int,                                 //评价
            val project_linkage_people_evaluate: Int,                          //人员考核（0、1、2=不符合、符合、优秀）
            val project_linkage_approve_money: BigDecimal,                     //核定金额
            val project_linkage_month_approve_money: BigDecimal,               //核定金额（月份）
            val project_linkage_year_approve_money: BigDecimal,                //核定金额（年份）
            val project_linkage_total_approve_money: BigDecimal,               //累计核定金额
            val project_linkage_unconfirmed_worth: BigDecimal,                 //未确认产值
            val project_linkage_month_worth: BigDecimal,                       //产值（月份）
            val project_linkage_month_worthed: BigDecimal,                     //产值确认（月份）
            val project_linkage_total_worth: BigDecimal,                       //产值（累计）
            val project_linkage_total_worthed: BigDecimal,                     //产值确认（累计）
            val project_linkage_worth: BigDecimal,                             //产值
            val project_linkage_month_pay: BigDecimal,                         //支付（月份）
            val project_linkage_month_material_pay: BigDecimal,                                                                 //周材
            val project_linkage_month_materials_pay: BigDecimal,                                                                //物材
            val project_linkage_month_equip_pay: BigDecimal,                                                                    //设备
            val project_linkage_month_other_pay: BigDecimal,                                                                    //其他
            val project_linkage_month_total_pay: BigDecimal,
            val project_linkage_payed: BigDecimal,                             //支付确认（月份）
            val project_linkage_material_payed: BigDecimal,                                                                     //周材支付确认
            val project_linkage_materials_payed: BigDecimal,                                                                    //物材支付确认
            val project_linkage_equip_payed: BigDecimal,                                                                        //设备支付确认
            val project_linkage_other_payed: BigDecimal,                                                                        //其他支付确认
            val project_linkage_total_payed: BigDecimal,                       //支付（累计）
            val project_linkage_paying: BigDecimal,                            //支付确认（累计）
            val project_linkage_material_paying: BigDecimal,                                                                    //周材
            val project_linkage_materials_paying: BigDecimal,                                                                   //物材
            val project_linkage_equip_paying: BigDecimal,                                                                       //设备
            val project_linkage_other_paying: BigDecimal,                                                                       //其他
            val project_linkage_withhold_paying: BigDecimal,                   //代扣款
            val project_linkage_total_paying: BigDecimal,                      //支付
            val project_linkage_quality_level: Int,                            //质量标准化（优良差）
            val project_linkage_security_level: Int,                           //安全标准化（优良差）
            val project_linkage_excellence: Int,                               //课题（是否有）
            val project_linkage_billing: BigDecimal,                           //开票
            val project_linkage_finance_loan: BigDecimal,                      //借款
            val project_linkage_finance_taxed: BigDecimal,                                                             //上期欠管费
            val project_linkage_finance_managed: BigDecimal,                                                           //本期管费
            val project_linkage_finance_othered: BigDecimal,                                                           //其他费用
            val project_linkage_finance_moneyed: BigDecimal,               //利息
            val project_linkage_finance_totaled: BigDecimal,
            val project_linkage_finance_tax: BigDecimal,                   //累计上期管费
            val project_linkage_finance_manage: BigDecimal,                //累计管费
            val project_linkage_finance_other: BigDecimal,                 //累计其他
            val project_linkage_finance_money: BigDecimal,                 //累计利息
            val project_linkage_finance_total: BigDecimal,                 //总计
            val project_linkage_remark: String,
            val project_linkage_create_account_id_un: Int,
            val project_linkage_create_time: String,
            val project_linkage_create_time_ts: Long,
            val linkage_approve_total_state: Int,                              //累计核定状态

            val risk_info: List<RiskInfo>?,                                    //风险信息
            val approve_info: List<ApproveInfo>?                               //审批节点信息
    ) : Parcelable
}
