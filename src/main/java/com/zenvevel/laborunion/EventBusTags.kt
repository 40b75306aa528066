/*
 * Declares four string constants in a companion object, so they are read as
 * EventBusTags.UPDATE_LIST_AID and similar without an instance.
 */
package com.zenvevel.laborunion

class EventBusTags {
    companion object {
        const val UPDATE_LIST_COMPENSATE = "update_list_compensate"
        const val UPDATE_LIST_ILLNESS = "update_list_illness"
        const val UPDATE_LIST_AID = "update_list_aid"
        const val UPDATE_LIST_DIFFICULT_WORK = "update_list_difficult_work"
    }
}
