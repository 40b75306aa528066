package com.zenvevel.engin.changemanage

import com.zenvevel.common.view.entity.FileE

/**
 * All properties are nullable and default to null, so Kotlin also generates a no-argument
 * constructor. Any field may be absent, and a null instruction_list is distinct from an empty one.
 * Money is held as text, so it must be parsed before any arithmetic.
 */
data class EntityChange(
        val change_name: String? = null,
        val change_subject: String? = null,
        val change_start_time: String? = null,
        val change_location: String? = null,
        val change_info_all_involve_money: String? = null,
        val instruction_list: List<Instruction>? = null
) {
/**
 * Nested rather than inner, so it can be built without an EntityChange instance. The Int fields
 * are non-null and have no defaults, so every one must be supplied at construction. Because every
 * property is private, no getters are generated and outside code cannot read the values directly.
 * Equality and hashCode still cover every field, including the lists. Each attachment is carried
 * three ways: a plain string, a JSON string and a parsed list. The list elements may themselves be
 * null.
 */
data class ChangeUpdateDetailE (
        private val parameter_id : Int,
        private val parameter_organ_id_un : Int,//机构/参建单位
        private val parameter_no : String?,//编号
        private val parameter_contract_period : String?,//合同段
        private val parameter_pile_no : String?,//桩号
        private val parameter_name : String?,//名称
        private val parameter_state : Int,//状态
        private val parameter_money : String?,//合同金额(万元)
        private val parameter_pic : String?,//图片
        private val parameter_pic_json : String?,//json格式的图片
        private val parameter_file : String?,//附件
        private val parameter_file_json : String?,//json格式的附件
        private val parameter_revise_info_id_un : Int,//变更ID
        private val parameter_create_time : String?,//创建时间
        private val parameter_create_time_ts : Int,//创建时间戳
        private val parameter_create_account_id_un : Int,//创建人ID
        private val parameter_info_id : Int,//变更内容ID
        private val parameter_info_type : Int,//变更类型
        private val parameter_info_parameter_id_un : Int,//变更内容所属合同ID
        private val parameter_info_name : String?,//变更类型名称
        private val parameter_info_meeting : String?,//会议纪要
        private val parameter_info_service_letter : String?,//联系函编号
        private val parameter_info_money : String?,//变更金额(万元)
        private val parameter_info_estimate_money : String?,//实际计量后金额(万元)
        private val parameter_info_basis : String?,//变更依据
        private val parameter_info_content : String?,//变更内容
        private val parameter_info_contractor_type : Int,//1=参建单位;2=非参建单位
        private val parameter_info_contractor_money : String?,//施工单位确认金额(万元)
        private val parameter_info_supervisor_type : Int,//1=参建单位;2=非参建单位
        private val parameter_info_supervisor_money : String?,//监理确认金额(万元)
        private val parameter_info_owner_type : Int,//1=参建单位;2=非参建单位;
        private val parameter_info_owner_money : String?,//业主确认金额(万元)
        private val parameter_info_superior_type : Int,// 1=参建单位;2=非参建单位
        private val parameter_info_superior_money : String?,//上级确认金额(万元)
        private val parameter_info_design_type : Int,//1=参建单位;2=非参建单位
        private val parameter_info_design_money : String?,//设计确认金额(万元)
        private val parameter_info_report_money : String?,//上报总部造价管理部金额(万元)
        private val parameter_info_owner_finished : String?,//业主计量完成后金额(万元)
        private val parameter_info_company_finished : String?,//公司计量完成后金额(万元)
        private val parameter_info_remark : String?,//备注
        private val parameter_info_before_file : String?,//变更前附件
        private val parameter_info_before_file_json : String?,//json格式的变更前附件
        private val parameter_info_file : String?,//变更后附件
        private val parameter_info_file_json : String?,//json格式的变更后附件
        private val parameter_info_after_file : String?,//批复附件
        private val parameter_info_after_file_json : String?,//json格式的批复附件
        private val parameter_info_project_file : String?,//设计附件
        private val parameter_info_project_file_json : String?,//json格式的设计附件
        private val parameter_info_four_file : String?,//四级联系单
        private val parameter_info_four_file_json : String?,//json格式的四级联系单
        private val parameter_info_other_file : String?,//其他附件
        private val parameter_info_other_file_json : String?,//json格式的其他附件
        private val parameter_info_account_id_un : Int,//操作人id
        private val parameter_info_time : String?,//操作时间
        private val parameter_info_time_ts : Int,//操作时间时间戳
        private val organ : String?, //参建单位

        private val parameter_info_before_file_list : List<FileE?>?,
        private val parameter_info_file_list : List<FileE?>?,
        private val parameter_info_after_file_list : List<FileE?>?,
        private val parameter_info_project_file_list : List<FileE?>?,
        private val parameter_info_four_file_list : List<FileE?>?,
        private val parameter_info_other_file_list : List<FileE?>?
)
}
