/*
 * Holds string constants used as event tags. A sender and a receiver match only when both use the
 * same value, so each value must stay unique.
 */
package com.zenvevel.engin.config

/* 此类的作用: 存储一些常量
*/
object EventBusTags {
    const val CONTRACT_PAY: String = "ContractPay"// 合同支付大界面
    const val TEAM_MEASURE: String = "TeamMeasure"// 班组计量

    const val CHANGE_UPDATE_STATE: String = "change_update_state"//合同变更，修改金额确认状态
    const val CHANGE_APPROVAL: String = "change_approval"//合同变更，发起审批

    const val LINKAGE_APPROVAL_SUCCESS: String = "linkage_approval_success"//联动审批，审批成功
    const val UPDATE_LINKAGE_LIST: String = "update_linkage_list"//联动审批，刷新列表
}
