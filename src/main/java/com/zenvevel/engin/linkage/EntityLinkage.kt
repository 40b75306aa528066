package com.zenvevel.engin.linkage

import java.math.BigDecimal

// Nested entity types: a selectable module entry and a linkage record with
// its risk and approval fields.
class EntityLinkage {
    /**
     * A data class whose generated equals, hashCode and toString include select, because it is a
     * constructor property. Toggling select therefore changes equality and the hash code. An entry
     * toggled while stored in a HashSet, or used as a HashMap key, can no longer be found under
     * its new hash. Entries start unselected unless select is passed. copy() carries the current
     * select value along unless it is overridden.
     */
    data class SelectModuleE(val imgResourceNormal: Int, val imgResourceSelected: Int, val moduleName: String, var select: Boolean = false)

    /**
     * Not a data class, so equality and hashing are by identity: two records with identical field
     * values are still unequal. Every property is private with no accessor in the body, so Kotlin
     * code outside the class cannot read any field, select included, and nothing here can change
     * select after construction. Every parameter is non-null with no default, so each of the
     * roughly hundred values must be supplied on every construction. A missing string must be
     * passed as some string value, and a missing amount as some BigDecimal value. Money fields are
     * BigDecimal, so decimal amounts keep their exact digits rather than picking up binary
     * floating-point rounding. Each creation or approval time is held twice, as a string and as a
     * Long timestamp. Nothing here keeps the two in step, so whoever builds the record must pass
     * matching values.
     */
    class LinkageE (

            private val project_linkage_id: Int//linkage id
            , private val linkage_project_id_un: Int//linkage projectid
            , private val linkage_project_name:String //联动项目名称
            , private val linkage_project_date:String //开工时间
            , private val linkage_project_state:Int //联动项目状态
            , private val project_linkage_sign_date: String //签订日期
            , private val project_linkage_sign_no: String //合同编号
            , private val project_linkage_type: Int //合同类型 0框架协议 1普通合同
            , private val project_linkage_unit: String //建设单位
            , private val project_linkage_address: String //项目地址
            , private val project_linkage_long: String //经度
            , private val project_linkage_lat: String //纬度
            , private val project_linkage_quality: String //质量目标
            , private val project_linkage_charge_account: String //项目负责人
            , private val project_linkage_handling_account:String //经办人
            , private val project_linkage_commissioner: String //委托代理人
/**  合同信息 */
            , private val project_linkage_total_money: BigDecimal //合同总价（元）
            , private val project_linkage_contract_per: String //合同里程碑
            , private val project_linkage_contracting_per: String //合同双方单位
            , private val project_linkage_contracted_per: String //发包人
            , private val project_linkage_contract_date :String//合同起始日期
            , private val project_linkage_contract_finish_date :String//合同竣工日期
            , private val project_linkage_operation_date:String //运营起始时间
            , private val project_linkage_operation_end_date:String // 运营结束时间
            , private val project_linkage_project_state:Int //项目状态 (0未开工 1已开工 2已竣工)
            , private val project_linkage_evaluate:Int //项目评价 1-5分
            , private val project_linkage_people_evaluate:Int // 服务态度与能力评价, 0好 1中 2差
/**  产值信息 */
            , private val project_linkage_approve_money:BigDecimal //项目本期工程验收产值（元）
            , private val project_linkage_month_approve_money:BigDecimal //项目本月工程验收产值（元）
            , private val project_linkage_year_approve_money:BigDecimal //项目本年工程验收产值（元）
            , private val project_linkage_total_approve_money:BigDecimal//项目累计工程验收产值（元）
            , private val project_linkage_unconfirmed_worth:BigDecimal // 未确认验收产值
            , private val project_linkage_month_worth:BigDecimal // 本月申报产值
            , private val project_linkage_month_worthed:BigDecimal // 本月验收产值
            , private val project_linkage_total_worth:BigDecimal // 累计申报产值
            , private val project_linkage_total_worthed:BigDecimal // 累计验收产值
            , private val project_linkage_worth:BigDecimal // 项目工程产值（元）
/**  支付信息 */
            , private val project_linkage_month_pay:BigDecimal//本月支付
            , private val project_linkage_month_material_pay:BigDecimal //本月材料款支付
            , private val project_linkage_month_materials_pay:BigDecimal //本月机材款支付
            , private val project_linkage_month_equip_pay:BigDecimal //本月设备款支付
            , private val project_linkage_month_other_pay:BigDecimal //本月其他款支付
            , private val project_linkage_month_total_pay:BigDecimal //本月累计支付
            , private val project_linkage_payed:BigDecimal //累计已支付
            , private val project_linkage_material_payed:BigDecimal //累计材料款已支付
            , private val project_linkage_materials_payed:BigDecimal //累计机材款已支付
            , private val project_linkage_equip_payed:BigDecimal //累计设备款已支付
            , private val project_linkage_other_payed:BigDecimal //累计其他款已支付
            , private val project_linkage_total_payed:BigDecimal //累计已支付
            , private val project_linkage_paying:BigDecimal //本月应付（工程产值款*）
            , private val project_linkage_material_paying:BigDecimal //本月材料款应付
            , private val project_linkage_materials_paying:BigDecimal //本月机材款应付
            , private val project_linkage_equip_paying:BigDecimal //本月设备款应付
            , private val project_linkage_other_paying:BigDecimal //本月其他款应付
            , private val project_linkage_withhold_paying:BigDecimal //本月应扣
            , private val project_linkage_total_paying:BigDecimal //本月累计应付
/**  质安投诉信息 */
            , private val project_linkage_quality_level:Int //工程质量 （0优 1良 2合格 3不合格）
            , private val project_linkage_security_level:Int //安全管理（0优 1良 2合格 3不合格）
            , private val project_linkage_excellence:Int
            , private val project_linkage_billing:BigDecimal //开票金额
/**  融资信息 */
            , private val project_linkage_finance_loan:BigDecimal //项目部融资总额
            , private val project_linkage_finance_taxed:BigDecimal //项目部融资产生税费总额
            , private val project_linkage_finance_managed:BigDecimal //项目部融资产生管理费费总额
            , private val project_linkage_finance_othered:BigDecimal //项目部融资产生其他费用总额
            , private val project_linkage_finance_moneyed:BigDecimal //项目部融资产生总金额
            , private val project_linkage_finance_totaled:BigDecimal //项目部临时融资总额（元）
            , private val project_linkage_finance_tax:BigDecimal //本月融资税费总额（元）
            , private val project_linkage_finance_manage:BigDecimal //本月融资管理费总额（元）
            , private val project_linkage_finance_other:BigDecimal //本月融资其他费用总额（元）
            , private val project_linkage_finance_money:BigDecimal //本月融资总额（元）
            , private val project_linkage_finance_total:BigDecimal //累计融资产生相关费总额（元）
            , private val project_linkage_remark:String // 其他说明
            , private val project_linkage_create_account_id_un: Int //创建社交账户id (operate)
            , private val project_linkage_create_time:String //创建时间
            , private val project_linkage_create_time_ts: Long //创建时间戳
            , private val project_risk_id: Int//联动合同风险id
            , private val project_linkage_id_un: Int //联动合同id

            , private val project_risk_num: Int //风险次数
            , private val project_risk_money: BigDecimal //风险金额（元）
            , private val project_risk_month_num: Int //本月风险次数
            , private val project_risk_month_money: BigDecimal //本月风险金额（元）
            , private val project_risk_litigation_money: BigDecimal //本月涉及诉讼金额（元）
            , private val project_risk_complaint: String //投诉事项
            , private val project_risk_dispose: String //处理解决情况

            , private val project_risk_account_id_un: Int //创建社交账户id (operate)
            , private val project_risk_create_time: String //创建时间
            , private val project_risk_create_time_ts: Long //创建时间戳

            , private val linkage_approve_total_state: Int //（审批状态）

            , private val linkage_approve_id: Int //审批id
            , private val approve_linkage_id_un: Int
            , private val linkage_approve_type: Int //审批类型（审批状态 0-审批中 1-审批完成 2-驳回）

            , private val linkage_approve_account_id_un: Int
            , private val linkage_approve_remark: String //审批意见
            , private val linkage_approve_pic: String //审批签名
            , private val linkage_approve_pic_json: String //审批签名
            , private val linkage_approve_date: String //审批时间
            , private val linkage_approve_date_ts: Long //审批时间戳

            , private var select: Boolean //选中
    )

}
