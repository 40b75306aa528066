package com.zenvevel.engin.changemanage

/**
 * The nested classes are not inner, so they are created without an EntityChange instance.
 */
class EntityChange {

    /**
     * select is a var but still part of the data-class equals and hashCode. Toggling it changes
     * both, so an instance stored in a HashSet or used as a HashMap key can no longer be found.
     */
    data class DesignChangeE(
        val imgResourceNormal: Int,
        val imgResourceSelected: Int,
        val moduleName: String,
        var select: Boolean = false
    )

    /**
     * Same fields as DesignChangeE but a separate type, so the two never compare equal.
     */
    data class DesignChangeTitleE(
        val imgResourceNormal: Int,
        val imgResourceSelected: Int,
        val moduleName: String,
        var select: Boolean = false
    )

    /**
     * changeAmount holds money as text and defaults to "0", so sums must parse it first.
     */
    data class DesignChangeContentE(
        val itemName: String = "",
        val itemType: Int = 1,
        var changeCount: Int = 0,
        var changeAmount: String = "0",
        val parameter_info_type: Int = 0,// --1设计变更 2地质变更 ...
        val revise_info_state: Int = 0
    )

    data class ChangeSummaryE(
        val parameter_info_type: Int, // -- 1：设计变更   2：地质变更 3：施工变更 4：港口临时变更 5：现场签证
        val parameter_info_estimate_money: String// --评审金额
    )

    data class ChangeNumE(
        val parameter_info_type: Int, // -- 1设计变更   2地质变更 3施工变更 4港口临时变更 5现场签证
        val revise_info_state: Int, // -- 当前状态
        val summary_count: Int
    )

    data class ChangeAmountE(
        val parameter_info_type: Int, // -- 1设计变更   2地质变更 3施工变更 4港口临时变更 5现场签证
        val revise_info_state: Int, // -- 当前状态
        val parameter_money: String,// --合同金额
        val parameter_info_money: String, //-- 申报金额
        val parameter_info_estimate_money: String,
        val parameter_info_report_money: String
    )


    /**
     * Every property is a private constructor val with no body, so no other Kotlin code can read
     * these fields. Only reflection can fill or read them. As a plain class, equality is by
     * identity, not by field values.
     */
    class ChangeLedgerE(
        private val parameter_id: Int,
        private val parameter_organ_id_un: Int,
        private val parameter_no: String,
        private val parameter_contract_period: String,
        private val parameter_pile_no: String,
        private val parameter_name: String,
        private val parameter_state: Int,
        private val parameter_money: String,
        private val parameter_pic: String,
        private val parameter_pic_json: String,
        private val parameter_file: String,
        private val parameter_file_json: String,
        private val parameter_revise_info_id_un: Int,
        private val parameter_create_time: String,
        private val parameter_create_time_ts: Int,
        private val parameter_create_account_id_un: Int,

        private val parameter_info_parameter_id_un: Int,
        private val parameter_info_type: Int,
        private val parameter_info_time: String,
        private val parameter_info_time_ts: Int,
        private val parameter_info_id: Int,

        private val revise_info_id: Int,
        private val revise_info_title: String,
        private val revise_info_sub_account_id_union: Int,
        private val revise_info_sub_time: String,
        private val revise_info_sub_time_int: Int,
        private val revise_info_total_level: Int,
        private val revise_info_accessory_id: Int,
        private val revise_info_accessory_module: String ,
        private val revise_info_process_id_union: Int ,
        private val revise_info_newest: String ,

        private val revise_info_state: Int,// 0：草稿 1审批中   2驳回中  3办理中  4退回中 5完成
        private val revise_info_now_level: Int,
        private val revise_info_now_name: String ,
        private val revise_info_now_time: String ,

        private val revise_account_review_account_ids: String ,
        private val revise_account_review_type: Int,// 0串行 1并行
        private val revise_account_reviewed_account_ids: String ,
        private val revise_account_read_account_ids: String,
        private val revise_info_undo_reason: String,
        private val revise_info_undo_time: String,

        private val organ: String,
        private val account_name:String
    )


}
