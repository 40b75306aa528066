/*
 * Data holders for the change-management screens, and they carry no behaviour except one
 * formatting getter. They cover selectable module tabs, per-type counts and amounts, flattened
 * ledger rows, ledger details with line items, and change-order forms with file groups. Every
 * money, price and quantity value is kept as text, so any sum, comparison or sort has to parse it
 * first. Many types repeat the same snake_case fields (parameter_*, parameter_info_*,
 * revise_info_*, revise_account_*), so a field renamed in one type is not renamed in the others.
 * The parameter_info_type code means the same thing everywhere it appears.
 */
package com.zenvevel.engin.changemanage

import com.zenvevel.common.view.entity.FileE

/**
 * Holds only nested classes and has no state of its own. Kotlin nested classes are not inner, so
 * each entity is built as EntityChange.X(...) without any EntityChange instance.
 */
class EntityChange {

    /**
     * select is a mutable constructor property, so the generated equals and hashCode include it.
     * Two entries with the same images and moduleName stop being equal once one is toggled. An
     * entry stored in a HashSet or used as a map key can no longer be found after select flips.
     */
    data class DesignChangeE(
        val imgResourceNormal: Int,
        val imgResourceSelected: Int,
        val moduleName: String,
        var select: Boolean = false
    )

    /**
     * Has the same fields as DesignChangeE but is a separate type. The generated equals checks the
     * type, so a title and a change entry with identical values never compare equal and cannot be
     * mixed in one typed list. The mutable select field has the same effect on equality and
     * hashing here too.
     */
    data class DesignChangeTitleE(
        val imgResourceNormal: Int,
        val imgResourceSelected: Int,
        val moduleName: String,
        var select: Boolean = false
    )

    /**
     * changeAmount holds money as text, defaults to "0" and may be null, so sums must parse it first.
     */
    data class DesignChangeContentE(
        val itemName: String = "",
        val itemType: Int = 1,
        var changeCount: Int = 0,
        var changeAmount: String? = "0",
        val parameter_info_type: Int = 0,// --1设计变更 2地质变更 ...
        val revise_info_state: Int = 0
    )

    data class ChangeSummaryE(
        val parameter_info_type: Int, // -- 1：设计变更   2：地质变更 3：施工变更 4：港口临时变更 5：现场签证
        val parameter_info_estimate_money: String// --评审金额
    )

    /**
     * A count carries both a type and a state, so a total for one type means adding across states.
     * For example, type 1 with state 0 and count 3, plus type 1 with state 1 and count 2, gives 5
     * for type 1.
     */
    data class ChangeNumE(
        val parameter_info_type: Int, // -- 1设计变更   2地质变更 3施工变更 4港口临时变更 5现场签证
        val revise_info_state: Int, // -- 当前状态
        val summary_count: Int
    )

    /**
     * The four amounts (contract, declared, estimate, report) are all strings. Comparing them as
     * text gives wrong orderings, because "90" sorts after "100" when '9' is compared with '1'.
     * Parse them before comparing or sorting.
     */
    data class ChangeAmountE(
        val parameter_info_type: Int, // -- 1设计变更   2地质变更 3施工变更 4港口临时变更 5现场签证
        val revise_info_state: Int, // -- 当前状态
        val parameter_money: String,// --合同金额
        val parameter_info_money: String, //-- 申报金额
        val parameter_info_estimate_money: String,
        val parameter_info_report_money: String
    )


    /**
     * One flattened row that combines the ledger's parameter fields, its parameter_info fields,
     * the review-flow revise_info and revise_account fields, and organ and account_name as plain
     * text. The *_account_ids fields hold collections packed into one string, and nothing here
     * splits them. moneyChange works only on the text. For example, "12.5" becomes "12.5元", while
     * "" or "  " is returned unchanged with no unit.
     */
    data class ChangeLedgerE(
        val parameter_id: Int,
        val parameter_organ_id_un: Int,
        val parameter_no: String,    //合同编号
        val parameter_contract_period: String,
        val parameter_pile_no: String,
        val parameter_name: String,        //工程名称
        val parameter_state: Int,
        val parameter_money: String,
        val parameter_pic: String,
        val parameter_pic_json: String,
        val parameter_file: String,
        val parameter_file_json: String,
        val parameter_revise_info_id_un: Int,    //外键ID
        val parameter_create_time: String,        //修编建账单位时间
        val parameter_create_time_ts: Int,    //修编建账单位时间戳
        val parameter_create_account_id_un: Int,//修编建账单位ID
        val parameter_info_parameter_id_un: Int,        //项目ID union
        val parameter_info_type: Int,            //修编管理类型
        val parameter_info_time: String,        //修编时间
        val parameter_info_time_ts: Int,    //修编时间戳
        val parameter_info_id: Int,

        /**
         * 搬运ReviseInfo
         */
        val revise_info_id: Int,    //ID 主键
        val revise_info_title: String,    //修编单名称
        val revise_info_sub_account_id_union: Int,       //提交者（建账单位）ID union
        val revise_info_sub_time: String,        //提交时间
        val revise_info_sub_time_int: Int,        //提交时间
        val revise_info_total_level: Int,    //总进程
        val revise_info_accessory_id: Int,    //修编新附件Id
        val revise_info_accessory_module: String,
        val revise_info_process_id_union: Int,    //工作流程 union
        val revise_info_newest: String,    //单据正在走第几层的数据
        val revise_info_state: Int,    //状态
        val revise_info_now_level: Int,    //进度
        val revise_info_now_name: String,    //进度名称
        val revise_info_now_time: String,
        val revise_account_review_account_ids: String,           //审核单位ID 集合
        val revise_account_review_type: Int,    //提交状态
        val revise_account_reviewed_account_ids: String,           //审核经过者（审核单位）ID 集合
        val revise_account_read_account_ids: String,           //阅读后的审核单位ID 集合

        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,

        /**
         * 搬运Organ
         */
        val organ: String,
        /**
         * 网连Account
         */
        val account_name: String
    ) {
        // Blank amounts are returned as-is; otherwise the yuan unit is appended.
        val moneyChange: String
            get() = if (parameter_money.isBlank()) parameter_money else "${parameter_money}元"
    }

    /**
     * Keeps the ledger and review-flow fields of ChangeLedgerE but drops the parameter_info fields
     * and account_name. It adds resolved picture and file lists and the line items in list.
     * parameter_pic, parameter_pic_json and pic_list (and the matching file trio) are independent
     * values. Nothing here derives one from another, so editing one does not update the others.
     */
    data class ChangeLedgerDetailE(
        //流水账变更台账
        val parameter_id: Int,// 变更台账-ID
        val parameter_organ_id_un: Int,// 所属公司
        val parameter_no: String,// 修约流水号
        val parameter_contract_period: String,// 所属承包期-唯一名字
        val parameter_pile_no: String,// 桩号
        val parameter_name: String,// 名称
        val parameter_state: Int,//是否修约
        val parameter_money: String,//费用(万元)
        val parameter_pic: String,//图片id组
        val parameter_pic_json: String,//所属图片
        val parameter_file: String,//文件id组
        val parameter_file_json: String,//所属文件
        val parameter_revise_info_id_un: Int,//所属流程
        val parameter_create_time: String,// 创建时间
        val parameter_create_time_ts: Int,// 创建时间戳
        val parameter_create_account_id_un: Int,// 创建者ID

        val pic_list: List<FileE>,// 图片
        val file_list: List<FileE>,// 文件
        //机电变更台账
        val list: List<LedgerApplyE>,//列表数据

        //修约流程
        val revise_info_id: Int,// 主JSON-ID
        val revise_info_title: String,// 主JSON-名字
        val revise_info_sub_account_id_union: Int,// 主JSON-提交人
        val revise_info_sub_time: String,// 主JSON-提交时间
        val revise_info_sub_time_int: Int,// 主JSON-提交时间戳
        val revise_info_total_level: Int,// 主JSON-总级数
        val revise_info_accessory_id: Int,// 主JSON-附表ID
        val revise_info_accessory_module: String,// 主JSON-附表
        val revise_info_process_id_union: Int,// 主JSON-审批流程
        val revise_info_newest: String,// 主JSON-那条记录是最新
        val revise_info_state: Int,// 主JSON-审批结果
        val revise_info_now_level: Int,// 主JSON-现在是第几级审核
        val revise_info_now_name: String,// 主JSON-现在是第几级审核(岗位名称)
        val revise_info_now_time: String,// 主JSON-已经堵了多久
        val revise_account_review_account_ids: String,// 分JSON-待办
        val revise_account_review_type: Int,// 分JSON-待办类型
        val revise_account_reviewed_account_ids: String,// 分JSON-审核过
        val revise_account_read_account_ids: String,// 分JSON-抄送人
        val revise_info_undo_reason: String,// 主JSON-撤回理由
        val revise_info_undo_time: String,// 主JSON-撤回时间

        val organ: String

    )

    /**
     * One line item of a ledger, linked to its parent by detail_parameter_id_un. Unit prices,
     * quantities and totals are all text, so any check that a total matches price times quantity
     * must parse both sides first. parameter_detail_state is a plain Int, and no codes other than
     * the one noted are defined here.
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
     * Change-order form with five basis sources. Each source pairs an Int type with a money
     * string. The form also has six file slots, and each slot pairs an ID string with a JSON
     * string. parameter_info_time_ts is a Long here but an Int in ChangeUpdateDetailE. Copying one
     * into the other needs toInt(), which silently truncates values beyond Int range, or toLong()
     * going the other way.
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

    /**
     * Combines the ledger's parameter fields, every ChangeUpdateE field except that its timestamp
     * is an Int, and organ. It also adds six MutableList<FileE> fields, one for each file slot's
     * ID and JSON pair. The lists are val references, but their contents can still change in
     * place. Because they take part in equals and hashCode, adding a file changes both. copy()
     * shares the same list objects, so a mutation through the copy is visible in the original.
     */
    data class ChangeUpdateDetailE(
        val parameter_id: Int,
        val parameter_organ_id_un: Int,
        val parameter_no: String,
        val parameter_contract_period: String,
        val parameter_pile_no: String,
        val parameter_name: String,
        val parameter_state: Int,
        val parameter_money: String,
        val parameter_pic: String,
        val parameter_pic_json: String,
        val parameter_file: String,
        val parameter_file_json: String,
        val parameter_revise_info_id_un: Int,
        val parameter_create_time: String,
        val parameter_create_time_ts: Int,
        val parameter_create_account_id_un: Int,
        val parameter_info_id: Int,
        val parameter_info_type: Int,
        val parameter_info_parameter_id_un: Int,
        val parameter_info_name: String,
        val parameter_info_meeting: String,
        val parameter_info_service_letter: String,
        val parameter_info_money: String,
        val parameter_info_estimate_money: String,
        val parameter_info_basis: String,
        val parameter_info_content: String,
        val parameter_info_contractor_type: Int,
        val parameter_info_contractor_money: String,
        val parameter_info_supervisor_type: Int,
        val parameter_info_supervisor_money: String,
        val parameter_info_owner_type: Int,
        val parameter_info_owner_money: String,
        val parameter_info_superior_type: Int,
        val parameter_info_superior_money: String,
        val parameter_info_design_type: Int,
        val parameter_info_design_money: String,
        val parameter_info_report_money: String,
        val parameter_info_owner_finished: String,
        val parameter_info_company_finished: String,
        val parameter_info_remark: String,
        val parameter_info_before_file: String,
        val parameter_info_before_file_json: String,
        val parameter_info_file: String,
        val parameter_info_file_json: String,
        val parameter_info_after_file: String,
        val parameter_info_after_file_json: String,
        val parameter_info_project_file: String,
        val parameter_info_project_file_json: String,
        val parameter_info_four_file: String,
        val parameter_info_four_file_json: String,
        val parameter_info_other_file: String,
        val parameter_info_other_file_json: String,
        val parameter_info_account_id_un: Int,
        val parameter_info_time: String,
        val parameter_info_time_ts: Int,
        val organ: String,
        val parameter_info_before_file_list: MutableList<FileE>,
        val parameter_info_file_list: MutableList<FileE>,
        val parameter_info_after_file_list: MutableList<FileE>,
        val parameter_info_project_file_list: MutableList<FileE>,
        val parameter_info_four_file_list: MutableList<FileE>,
        val parameter_info_other_file_list: MutableList<FileE>
    )
}
