package com.zenvevel.engin.changemanage

/**
 * Only holds nested data classes. They are not inner, so they are built as
 * EntityChange.LedgerApplyE(...) without an EntityChange instance.
 */
class EntityChange {
    /**
     * Money and quantity values are Strings, so any arithmetic or comparison needs explicit
     * parsing. Every field is non-null with no default, so each one must be supplied when
     * constructing.
     */
    data class LedgerApplyE(
        val parameter_detail_id: Int,//序号
        val detail_parameter_id_un: Int,//变更令ID
        val parameter_detail_no: String,//合同节点编号
        val parameter_detail_name: String,//变更名称
        val parameter_detail_unit: String,//单位
        val parameter_detail_contract_price: String,//台账合同单价
        val parameter_detail_price: String,//台账变更单价
        val parameter_detail_num: String,//台账合同数量
        val parameter_detail_para_num: String,//台账变更数量
        val parameter_detail_change_num: String,//台账合同合价
        val parameter_detail_change_money: String,//台账变更合价
        val parameter_detail_state: Int,//状态:1 新增
        val parameter_detail_remark: String//备注
    )

    /**
     * Each attachment group is held twice, as an IDS string and a json string, and the office date
     * as both text and a Long. These are independent fields, so nothing here keeps either pair in
     * step, including through copy().
     */
    data class ChangeUpdateE(
        val parameter_info_id: Int,//序号
        val parameter_info_type:Int,
        val parameter_info_parameter_id_un: Int,//ID
        val parameter_info_name: String,//项目名称
        val parameter_info_meeting: String,//联系单号
        val parameter_info_service_letter: String,//变更令号
        val parameter_info_money: String,//金额
        val parameter_info_estimate_money: String,//预估金额
        val parameter_info_basis: String,//承包/监理/建设/上级/设计文件
        val parameter_info_content: String,//变更内容
        val parameter_info_contractor_type: Int,//承包
        val parameter_info_contractor_money: String,//承包金额
        val parameter_info_supervisor_type: Int,//监理
        val parameter_info_supervisor_money: String,//监理
        val parameter_info_owner_type: Int,//建设
        val parameter_info_owner_money: String,//建设
        val parameter_info_superior_type: Int,//上级
        val parameter_info_superior_money: String,//上级
        val parameter_info_design_type: Int,//设计文件
        val parameter_info_design_money: String,//设计文件
        val parameter_info_report_money: String,//上报金额
        val parameter_info_owner_finished: String,//建设单位审定
        val parameter_info_company_finished: String,//公司审定
        val parameter_info_remark: String,//备注
        val parameter_info_before_file: String,//表  IDS
        val parameter_info_before_file_json: String,// json
        val parameter_info_file: String,//报告   IDS
        val parameter_info_file_json: String,//json
        val parameter_info_after_file: String,//问答   IDS
        val parameter_info_after_file_json: String, //json
        val parameter_info_project_file: String,//联系单   IDS
        val parameter_info_project_file_json: String,//json
        val parameter_info_four_file: String,//签证   IDS
        val parameter_info_four_file_json: String,//json
        val parameter_info_other_file: String,//其他   IDS
        val parameter_info_other_file_json: String,//json
        val parameter_info_account_id_un: Int,//变更令台账ID
        val parameter_info_time: String,//现场办公日期
        val parameter_info_time_ts: Long//现场办公日期
    )

}
