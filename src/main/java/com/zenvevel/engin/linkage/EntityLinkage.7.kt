package com.zenvevel.engin.linkage

import java.math.BigDecimal

// Holds the nested LinkageE data holder, which carries the project linkage, project risk
// and linkage approval fields.
class EntityLinkage {
    /**
     * Because this is a data class, equals, hashCode and copy cover every constructor field,
     * including the mutable select flag. Toggling select on an instance changes its equality and
     * hash. An instance kept in a hash set or used as a map key can therefore stop being found
     * after the flag flips. The BigDecimal amounts also compare by scale inside that equality, so
     * 1.0 and 1.00 make two otherwise equal records unequal. select is the only var and the only
     * field with a default, so every other field must be supplied on construction. The String and
     * BigDecimal fields accept null, while the Int and Long fields cannot. Two different state
     * codes live here and must not be swapped: linkage_project_state uses 0 to 9, and
     * project_linkage_project_state uses 0 to 6, each with its own meanings. Each date is held
     * twice, as a String and as a Long in the matching _ts field. Per their comments,
     * project_linkage_id_un and approve_linkage_id_un both point back to a linkage id.
     */
    data class LinkageE(
        val project_linkage_id: Int, //联动id
        val linkage_project_id_un: Int, //项目id
        val linkage_project_name: String?, //项目名称
        val linkage_project_date: String?, //项目时间
        val linkage_project_state: Int, //项目状态 0保存 1启动 2停建 3复建 4完工决算 5完工 6竣工验收 7竣工移交 8质保期 9结束
        val project_linkage_sign_date: String?, //合同签订时间
        val project_linkage_sign_no: String?, //合同编号
        val project_linkage_type: Int, //合同类型 0代建  1总承包  2项目管理  3工程总承包
        val project_linkage_unit: String?, //建设单位名称
        val project_linkage_address: String?, //项目地址
        val project_linkage_long: String?, //项目地址经度
        val project_linkage_lat: String?, //项目地址纬度
        val project_linkage_quality: String?, //建设规模

        val project_linkage_charge_account: String?, //主办会计

        val project_linkage_handling_account: String?,
        val project_linkage_commissioner: String?,

        val project_linkage_total_money: BigDecimal?, //合同总价
        val project_linkage_contract_per: String?, //合同工期
        val project_linkage_contracting_per: String?, //施工许可工期
        val project_linkage_contracted_per: String?, //计划施工工期
        val project_linkage_contract_date: String?, //合同开工日期
        val project_linkage_contract_finish_date: String?, //合同竣工日期
        val project_linkage_operation_date: String?, //实际开工日期
        val project_linkage_operation_end_date: String?, //实际竣工日期
        val project_linkage_project_state: Int, //项目状态  0-尚未开始 1-在建项目 2-停工项目 3-到期未交工项目 4-到期未结算项目 5-到期未决算项目 6-完工项目
        val project_linkage_evaluate: Int, //强制评估标识  1-选中
        val project_linkage_people_evaluate: Int, //强制评估标识  0-无 1-项目 2-商务 3-财务
        //收入
        val project_linkage_approve_money: BigDecimal?, //项目批复收入
        val project_linkage_month_approve_money: BigDecimal?, //项目批复收入(当月)
        val project_linkage_year_approve_money: BigDecimal?, //项目批复收入(上年度)
        val project_linkage_total_approve_money: BigDecimal?, //项目批复收入(累计)
        val project_linkage_unconfirmed_worth: BigDecimal?, //未确认的完成产值(累计)
        val project_linkage_month_worth: BigDecimal?, //完成产值(当月)
        val project_linkage_month_worthed: BigDecimal?, //当月已确认的完成产值(当月)
        val project_linkage_total_worth: BigDecimal?, //完成产值(累计)
        val project_linkage_total_worthed: BigDecimal?, //已确认的完成产值(累计)
        val project_linkage_worth: BigDecimal?, //产值欠款
        //付款（当月）
        val project_linkage_month_pay: BigDecimal?, //收到生产经营预付款(当月)
        val project_linkage_month_material_pay: BigDecimal?, //收到劳务费用(当月)
        val project_linkage_month_materials_pay: BigDecimal?, //收到材料款(当月)
        val project_linkage_month_equip_pay: BigDecimal?, //收到设备款(当月)
        val project_linkage_month_other_pay: BigDecimal?, //其他款项(当月)
        val project_linkage_month_total_pay: BigDecimal?, //累计合计(当月)
        //累计已付
        val project_linkage_payed: BigDecimal?, //收到生产经营预付款(已付)
        val project_linkage_material_payed: BigDecimal?, //收到劳务费用(已付)
        val project_linkage_materials_payed: BigDecimal?, //收到材料款(已付)
        val project_linkage_equip_payed: BigDecimal?, //收到设备款(已付)
        val project_linkage_other_payed: BigDecimal?, //其他款项(已付)
        val project_linkage_total_payed: BigDecimal?, //累计合计（已付）
        //累计应付
        val project_linkage_paying: BigDecimal?, //收到生产经营预付款(应付)
        val project_linkage_material_paying: BigDecimal?, //收到劳务费用(应付)
        val project_linkage_materials_paying: BigDecimal?, //收到材料款(应付)
        val project_linkage_equip_paying: BigDecimal?, //收到设备款(应付)
        val project_linkage_other_paying: BigDecimal?, //其他款项(应付)
        val project_linkage_withhold_paying: BigDecimal?, //扣款(应付)
        val project_linkage_total_paying: BigDecimal?, //累计合计（应付）
        //质量安全状况等级
        val project_linkage_quality_level: Int, //质量评价  0-合格 1-优良
        val project_linkage_security_level: Int, //安全评价  0-合格 1-优良
        val project_linkage_excellence: Int, //质量安全优良率
        //财务指标（当月）
        val project_linkage_billing: BigDecimal?, //开票
        val project_linkage_finance_loan: BigDecimal?,
        val project_linkage_finance_taxed: BigDecimal?,
        val project_linkage_finance_managed: BigDecimal?,
        val project_linkage_finance_othered: BigDecimal?, //其他类
        val project_linkage_finance_moneyed: BigDecimal?,
        val project_linkage_finance_totaled: BigDecimal?, //累计
        //财务指标
        val project_linkage_finance_tax: BigDecimal?,
        val project_linkage_finance_manage: BigDecimal?,
        val project_linkage_finance_other: BigDecimal?,
        val project_linkage_finance_money: BigDecimal?,
        val project_linkage_finance_total: BigDecimal?, // 累计
        val project_linkage_remark: String?,
        val project_linkage_create_account_id_un: Int, //创建人ID
        val project_linkage_create_time: String?, //创建时间
        val project_linkage_create_time_ts: Long,

        val project_risk_id: Int,
        val project_linkage_id_un: Int, //项目联动id
        val project_risk_num: Int, //商务诉讼累计笔数
        val project_risk_money: BigDecimal?, //商务诉讼累计涉及金额
        val project_risk_month_num: Int, //商务诉讼笔数
        val project_risk_month_money: BigDecimal?, //商务诉讼涉及金额
        val project_risk_litigation_money: BigDecimal?, //措施额
        val project_risk_complaint: String?, //投诉
        val project_risk_dispose: String?, //处置方案
        val project_risk_account_id_un: Int, //创建人ID
        val project_risk_create_time: String?, //创建时间
        val project_risk_create_time_ts: Long,

        val linkage_approve_total_state: Int, //审核状态 0未提交 1审核中 2未通过 3已通过
        val linkage_approve_id: Int, //联动评估id
        val approve_linkage_id_un: Int, //联动id
        val linkage_approve_type: Int, //是否强制评估标识 0必要 1自愿
        val linkage_approve_account_id_un: Int, //审批人
        val linkage_approve_remark: String?, //意见
        val linkage_approve_pic: String?, //图片
        val linkage_approve_pic_json: String?,
        val linkage_approve_date: String?, //审批时间
        val linkage_approve_date_ts: Long,
        var select: Boolean = false
    )
}
