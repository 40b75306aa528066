package com.zenvevel.engin.changemanage

/**
 * EntityChange has no members of its own and only groups the nested record types.
 */
class EntityChange {

    /**
     * One flat record that carries the ledger parameter fields, the ReviseInfo fields, the organ
     * and the account name together. Every field is non-null, so each one must be given to build
     * it. moneyChange is declared in the body, so equals, hashCode, copy and toString ignore it.
     * For example "1200" shows as "1200元", while "  " is shown unchanged.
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


}
