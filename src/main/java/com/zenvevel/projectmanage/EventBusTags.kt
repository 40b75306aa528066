/*
 * String tag constants for event-bus messages; each value is its constant name in lowercase, so
 * all four values differ.
 */
package com.zenvevel.projectmanage

class EventBusTags {
    companion object {
        const val UPDATE_JKLC = "update_jklc"
        const val UPDATE_LIST_WORK_CONTRACT_DAN = "update_list_work_contract_dan"
        const val UPDATE_LIST_RECTIFICATION_REPLY = "update_list_rectification_reply"
        const val UPDATE_LIST_RECTIFICATION_DAN = "update_list_rectification_dan"
    }
}
