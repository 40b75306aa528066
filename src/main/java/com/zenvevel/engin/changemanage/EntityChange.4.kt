package com.zenvevel.engin.changemanage

import com.zenvevel.common.view.entity.FileE

/**
 * Holds no state of its own and only groups the nested entity types, so callers name them as
 * EntityChange.ChangeLedgerDetailE.
 */
class EntityChange {

    /**
     * One type carries the journal ledger fields, the electromechanical ledger list and the revise
     * process fields together. Every property is non-null with no default, so a Kotlin caller must
     * supply all of them. Being a data class, equals and hashCode compare every property,
     * including pic_list, file_list and list.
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

}
