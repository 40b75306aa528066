package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Holds no state of its own and only groups the linkage data classes, so callers name them as
 * EntityLinkage.LinkageDetailE and EntityLinkage.RiskInfo.
 */
class EntityLinkage {
    /**
     * The Parcelable code is generated from the constructor parameters, so every added field must
     * itself be parcelable. BigDecimal values travel as Serializable. The BigDecimal fields have
     * no defaults, so every construction must supply them. Strings default to "" and Ints to 0,
     * except project_linkage_class_three_bids_num, which defaults to 4 because it is the
     * denominator that pairs with back_num. risk and approve are nullable, so readers must handle
     * null as well as an empty list.
     */
    @Parcelize
    data class LinkageDetailE(
            val project_linkage_id: Int = 0,
            val project_linkage_unit_id: Int = 0,//工程量挂靠主体
            val project_linkage_unit_name: String = "",
            val project_linkage_code: String = "",
            val project_linkage_form: Int = 0,
            val project_linkage_org_id: String = "",
            val project_linkage_org_name: String = "",
            val project_linkage_count: Int = 0,
            val project_linkage_taker_name: String = "",
            val project_linkage_business: String = "",
            val project_linkage_bank: String = "",
            val project_linkage_account: String = "",
            val project_linkage_bank_name: String = "",
            val project_linkage_customer_name: String = "",
            val project_linkage_legal_name: String = "",//法定代表人
            val project_linkage_customer_tel: String = "",//电话
            val project_linkage_money: BigDecimal,
            val project_linkage_mail_address: String = "",//地址
            val project_linkage_got_memory: String = "",//取得方式
            val project_linkage_license_code: String = "",//营业执照注册号
            val project_linkage_start_time: String = "",//起始时间
            val project_linkage_end_time: String = "",//到期时间
            val project_linkage_class_code: String = "",
            val project_linkage_remark: String = "",
            val project_linkage_class_one: Int = 0,
            val project_linkage_class_two: Int = 0,
            val project_linkage_class_three: Int = 0,
            val project_linkage_person_score: BigDecimal,//最终得分
            val project_linkage_gold_deposit_yes: BigDecimal,
            val project_linkage_check_yes: BigDecimal,
            val project_linkage_unit_score: BigDecimal,
            val project_linkage_score_compulsory: BigDecimal,
            val project_linkage_deduction_score: BigDecimal,//总扣除得分
            val project_linkage_type1_one_value: BigDecimal,//1)注册资本（万元）
            val project_linkage_type1_two_value: BigDecimal,//2）净资产（万元）
            val project_linkage_type1_four_value: BigDecimal,//4)互联网信用查询
            val project_linkage_type1_five_value: BigDecimal,//5)质量诚信体系情况
            val project_linkage_type1_six_value: BigDecimal,//6）信用手册
            val project_linkage_type1_seven_value: BigDecimal,//7）因生产安全事故受处罚情况
            val project_linkage_type2_one_value: BigDecimal,//公路工程施工总承包企业
            val project_linkage_type2_two_value: BigDecimal,//市政公用工程施工总承包企业
            val project_linkage_type2_three_value: BigDecimal,//公路路面工程专业承包企业
            val project_linkage_type2_four_value: BigDecimal,//公路路基工程专业承包企业
            val project_linkage_type2_five_value: BigDecimal,//桥梁工程专业承包企业
            val project_linkage_type2_six_value: BigDecimal,//公路隧道工程专业承包企业
            val project_linkage_type2_seven_value: BigDecimal,//钢结构工程专业承包企业
            val project_linkage_type2_eight_value: BigDecimal,//起重设备安装工程专业承包企业
            val project_linkage_type2_nine_value: BigDecimal,//输电、变电工程专业承包企业
            val project_linkage_type2_ten_value: BigDecimal,//城市及道路照明工程专业承包企业
            val project_linkage_type2_ele_one_value: BigDecimal,//输电、供电、受电电力工程施工总承包企业
            val project_linkage_type2_ele_two_value: BigDecimal,//送变电工程专业承包企业
            val project_linkage_type2_ele_three_value: BigDecimal,//核工程专业承包企业
            val project_linkage_type2_ele_four_value: BigDecimal,//水利水电机电安装工程施工总承包企业
            val project_linkage_type2_ele_five_value: BigDecimal,//风力发电
            val project_linkage_type2_ele_six_value: BigDecimal,//火电承包企业
            val project_linkage_type2_ele_seben_value: BigDecimal,//水电承包企业
            val project_linkage_class_three_type: Int = 0,//是否被总公司收回投标权的项目经理数 1是 2
            val project_linkage_class_three_back_num: Int = 0,//工程总承包项目部或子公司投标（分子）
            val project_linkage_class_three_bids_num: Int = 4,//（分母）
            val project_linkage_type2_ele_eight_value: BigDecimal,//核电承包企业
            val project_linkage_unit_contract_value: BigDecimal,//合同签订（万元）
            val project_linkage_type3_one_value: BigDecimal,
            val project_linkage_type3_two_value: BigDecimal,
            val project_linkage_type3_three_value: BigDecimal,
            val project_linkage_type3_four_value: BigDecimal,
            val project_linkage_type3_five_value: BigDecimal,
            val project_linkage_type3_six_value: BigDecimal,
            val project_linkage_type3_seven_value: BigDecimal,
            val project_linkage_type3_eight_value: BigDecimal,
            val project_linkage_type3_nine_value: BigDecimal,
            val project_linkage_type3_ten_value: BigDecimal,
            val project_linkage_class_three_reason: String = "",//文件编号和原因
            val project_linkage_unit_contract_type: Int = 0,//是否按照合同签订要求执行
            val project_linkage_class_three_contract_reason: String = "",//不按合同签订的原因
            val project_linkage_create_time_ts: Long = 0L,
            val project_linkage_state: Int = 0,
            val risk: List<RiskInfo>?,//工程量挂靠风险情况
            val approve: List<ApproveInfo>?
    ) : Parcelable

    /**
     * Every field is required here, with no defaults, unlike LinkageDetailE. The registration time
     * is kept twice, as the text project_risk_create_time and as the Long
     * project_risk_create_time_ts, and nothing here keeps the two in step. It is a parcelable
     * element of LinkageDetailE.risk, so a field that cannot be parcelled would also break
     * parcelling of the parent.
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
}
