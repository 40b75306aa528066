package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * EntityLinkage has no state of its own; it only groups the nested type, which is referred to as
 * EntityLinkage.LinkageDetailE and needs no outer instance because it is not inner.
 */
class EntityLinkage {

    /**
     * Parcelize generates the parcel write and read code from every primary-constructor parameter,
     * private ones included, so all of them survive being passed between components. Both sides
     * are generated in the same order, so parameters can be reordered, but each type must be one
     * Parcelize can write. For that reason RiskInfo and ApproveInfo must be Parcelable or
     * otherwise supported, or this class will not compile. The two lists are nullable, so null is
     * written as its own marker and comes back as null, not as an empty list. This is a plain
     * class, not a data class, so equals compares identity: two instances with the same fields are
     * not equal, and one rebuilt from a parcel is a new object.
     */
    @Parcelize
    class LinkageDetailE(
        val project_linkage_id: Int, //项目联系单id
        val linkage_project_id_un: Int, //项目id
        val linkage_project_name: String, //项目名称
        val linkage_project_date: String, //开工日期
        val linkage_project_state: Int, // 项目状态	整数：status_flage枚举
        val project_linkage_sign_date: String, //签订日期
        val project_linkage_sign_no: String, //合同编号
        val project_linkage_type: Int, // 业务类型	整形：business_type_flage枚举
        val project_linkage_unit: String, //	建设单位名称
        val project_linkage_address: String, //项目地址
        val project_linkage_long: String, //拟合经度
        val project_linkage_lat: String, //	拟合纬度
        val project_linkage_quality: String, //质量保证金
        val project_linkage_charge_account: String, //	收费账户
        val project_linkage_handling_account: String, //	经办人名称
        private val project_linkage_commissioner: String, //负责人姓名
        private val project_linkage_total_money: BigDecimal, //合同总额
        private val project_linkage_contract_per: String, // 持有人姓名
        private val project_linkage_contracting_per: String, // 签约人
        private val project_linkage_contracted_per: String, // 被签约人
        private val project_linkage_contract_date: String, // 签约日期
        private val project_linkage_contract_finish_date: String, // 竣工日期
        private val project_linkage_operation_date: String, // 合同工期起
        private val project_linkage_operation_end_date: String, // 合同工期止
        private val project_linkage_project_state: Int, // 状态	整数：status_flage枚举
        private val project_linkage_evaluate: Int, //质量评估【1分-5分】
        private val project_linkage_people_evaluate: Int, //人员评估【1分-5分】
        private val project_linkage_approve_money: BigDecimal,

        private val project_linkage_month_approve_money: BigDecimal, // 审批金额	月
        private val project_linkage_year_approve_money: BigDecimal, // 年
        private val project_linkage_total_approve_money: BigDecimal, // 总

        private val project_linkage_unconfirmed_worth: BigDecimal, // 待定
        private val project_linkage_month_worth: BigDecimal, // 计算	月
        private val project_linkage_month_worthed: BigDecimal, // 确认
        private val project_linkage_total_worth: BigDecimal, // 总计
        private val project_linkage_total_worthed: BigDecimal, // 确认总额
        private val project_linkage_worth: BigDecimal, // 产值计算总额

        private val project_linkage_month_pay: BigDecimal, // 月月计划
        private val project_linkage_month_material_pay: BigDecimal, // 材料款
        private val project_linkage_month_materials_pay: BigDecimal, // 周转料款
        private val project_linkage_month_equip_pay: BigDecimal,// 机械
        private val project_linkage_month_other_pay: BigDecimal, // 其他
        private val project_linkage_month_total_pay: BigDecimal, // 总额

        private val project_linkage_payed: BigDecimal, // 月已付
        private val project_linkage_material_payed: BigDecimal, // 材料款
        private val project_linkage_materials_payed: BigDecimal, // 周转料款
        private val project_linkage_equip_payed: BigDecimal,// 机械
        private val project_linkage_other_payed: BigDecimal, // 其他
        private val project_linkage_total_payed: BigDecimal, // 总额

        private val project_linkage_paying: BigDecimal, // 财务支付
        private val project_linkage_material_paying: BigDecimal, // 材料款
        private val project_linkage_materials_paying: BigDecimal, // 租赁费
        private val project_linkage_equip_paying: BigDecimal,// 机械
        private val project_linkage_other_paying: BigDecimal, // 其他
        private val project_linkage_withhold_paying: BigDecimal, // 已付账目未拨付
        private val project_linkage_total_paying: BigDecimal, // 总额

        private val project_linkage_quality_level: Int, //拟建质量等级 整形
        private val project_linkage_security_level: Int,//拟建安全等级 ：整形
        private val project_linkage_excellence: Int, //质量目标 整形

        private val project_linkage_billing: BigDecimal,


        private val project_linkage_finance_loan: BigDecimal, // 借款	月
        private val project_linkage_finance_taxed: BigDecimal, // 计提税金
        private val project_linkage_finance_managed: BigDecimal, // 计提管理费
        private val project_linkage_finance_othered: BigDecimal, // 其他提取
        private val project_linkage_finance_moneyed: BigDecimal, // 计取模具半成品费
        private val project_linkage_finance_totaled: BigDecimal, // 总计
        private val project_linkage_finance_tax: BigDecimal, // 累计提取税金
        private val project_linkage_finance_manage: BigDecimal, // 累计管理费提取
        private val project_linkage_finance_other: BigDecimal, // 累计其他扣款
        private val project_linkage_finance_money: BigDecimal, // 累计模具半成品费计取
        private val project_linkage_finance_total: BigDecimal, // 累计费用总计

        private val project_linkage_remark: String, //备注
        private val project_linkage_create_account_id_un: Int, //创建人id
        private val project_linkage_create_time: String, //创建时间
        private val project_linkage_create_time_ts: Long,
        private val linkage_approve_total_state: Int, // 总流程状态	整数：status_flage枚举
        private val risk_info: List<RiskInfo>?,
        private val approve_info: List<ApproveInfo>?
    ): Parcelable

}
