/*
 * Declares plain data holders as nested classes of an EntityLinkage that has no members of its
 * own. The types are a selectable module tile, a page made of one SumLinkage total plus a list of
 * flat LinkageE rows, and a detailed LinkageDetailE that holds its risk and approval data as
 * nested RiskInfo and ApproveInfo lists rather than as flattened fields. None of the types has
 * behaviour beyond what Kotlin data classes generate, so equals, hashCode, toString, copy and the
 * componentN functions all come from the primary constructor properties. Only LinkageDetailE and
 * its two nested list types are Parcelable; the page, summary, row, module and project types are
 * not, so they cannot go into a Bundle as parcels.
 */
package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

// Nested entity types: a selectable module entry and a linkage record with
// its risk and approval fields.
class EntityLinkage {
    /**
     * Pairs two integer image resource ids with a module name and a mutable select flag that
     * defaults to false, so a tile built without the flag starts unselected. Because select is a
     * var in the primary constructor, it is part of equals, hashCode and copy. Flipping it on an
     * instance already held in a HashSet or used as a HashMap key changes its hash, and later
     * lookups for that instance can miss it.
     */
    data class SelectModuleE(val imgResourceNormal: Int, val imgResourceSelected: Int, val moduleName: String, var select: Boolean = false)

    /**
     * Bundles one page of results: a single SumLinkage total alongside the rows it accompanies.
     * Both properties are non-null, so an empty page still carries a SumLinkage and an empty list,
     * and callers never receive a null list. Nothing here checks that sum.linkage_count matches
     * list.size; the two values are held side by side as given.
     */
    data class PageLinkage(val sum: SumLinkage, val list: List<LinkageE>)

    /**
     * Holds page-wide totals whose names mirror per-row fields of LinkageE, such as finance_loan,
     * quality_level and security_level, but nothing in this class computes them from the rows.
     * Money values are BigDecimal, and the generated equals compares them with BigDecimal.equals,
     * which also compares scale. For example, two otherwise equal summaries whose approve_amount
     * is 1.0 in one and 1.00 in the other are not equal, even though compareTo would return 0. The
     * three per fields are Strings, unlike the amounts, so any arithmetic on them needs parsing
     * first.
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
     * Flattens one linkage row together with a single set of risk fields and a single set of
     * approval fields into one record. LinkageDetailE instead keeps those as lists. The risk
     * fields repeat all twelve RiskInfo properties. The approval fields lack the
     * linkage_approve_state and account_name that ApproveInfo has, so a list row cannot show those
     * two values. Several times are held twice, as a String and as a Long _ts value, and nothing
     * here keeps each pair in step. The trailing select var has a default, so positional
     * construction may omit it. Like SelectModuleE, changing select alters equals and hashCode of
     * a live instance.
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

    /**
     * Carries one risk record for a linkage. It is annotated with Parcelize because LinkageDetailE
     * holds a List of these, and parcelize can only write such a list when its element type is
     * itself parcelable. The BigDecimal amounts are written through Serializable, since BigDecimal
     * is not Parcelable. All properties are non-null, so a risk record with a missing complaint or
     * dispose text must still supply a String. project_linkage_id_un is stored as given; nothing
     * checks that it matches the project_linkage_id of the detail that contains it.
     */
    @Parcelize
    data class RiskInfo(

            val project_risk_id: Int,
            val project_linkage_id_un: Int,//项目ID
            val project_risk_num: Int,//拖欠工资总人次
            val project_risk_money: BigDecimal,//拖欠工资
            val project_risk_month_num: Int,//拖欠工资月数
            val project_risk_month_money: BigDecimal,//拖欠工资总金额
            val project_risk_litigation_money: BigDecimal,//因恶意诉讼、阻工事件造成的损失
            val project_risk_complaint: String,//发生群体性上访、媒体负面报道情况
            val project_risk_dispose: String,//公司对风险处理措施、落实情况
            val project_risk_account_id_un: Int,//登记人
            val project_risk_create_time: String,//登记时间
            val project_risk_create_time_ts: Long//登记时间戳
    ) : Parcelable

    /**
     * Carries one approval step for a linkage. Compared with the flattened approval fields of
     * LinkageE, it adds linkage_approve_state and account_name. It is Parcelable for the same
     * reason as RiskInfo: LinkageDetailE holds a nullable List of these, and parcelize needs a
     * parcelable element type to write the list. linkage_approve_pic and linkage_approve_pic_json
     * are both kept as raw Strings; nothing here parses the JSON, so any parsing is left to
     * whoever reads the field. The date is held both as a String and as a Long timestamp, and the
     * two are not tied together in this class.
     */
    @Parcelize
    data class ApproveInfo(
        val linkage_approve_id: Int, val approve_linkage_id_un: Int,
        val linkage_approve_type: Int, val linkage_approve_state: Int,
        val linkage_approve_account_id_un: Int, val linkage_approve_remark: String,
        val linkage_approve_pic: String, val linkage_approve_pic_json: String,
        val linkage_approve_date: String,val linkage_approve_date_ts: Long,val account_name: String):Parcelable

    /**
     * Pairs a project name and a short name with a numeric project_id. The generated equals
     * compares all three properties, so two entries that share a project_id but differ in either
     * name are unequal and will both survive distinct() or a HashSet. Code that matches projects
     * by id alone has to compare project_id itself. The class is not Parcelable and has no select
     * flag, unlike SelectModuleE and LinkageE.
     */
    data class LinkageProjectE(val project: String, val project_simple: String, val project_id: Int)
}
