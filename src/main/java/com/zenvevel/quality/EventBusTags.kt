/*
 * String constants used as message tags; a sender and a receiver match only when both use the same
 * constant.
 */
package com.zenvevel.quality

class EventBusTags {

    companion object {
        const val UPDATE_INSPECTION_LIST = "update_inspection_list"
        const val UPDATE_RECTIFICATION_LIST = "update_rectification_list"
        const val UPDATE_PROCESS_LIST = "update_process_list"

        /**
         * These values differ from the ones above, so UPDATE_LIST_INSPECTION does not match
         * UPDATE_INSPECTION_LIST.
         */
        const val UPDATE_LIST_INSPECTION = "update_list_inspection"
        const val UPDATE_LIST_RECTIFICATION = "update_list_rectification"
        const val UPDATE_LIST_PROCESS = "update_list_process"

        const val UPDATE_LIST_TECHNICAL = "update_list_technical"

        const val UPDATE_ORGAN_ID = "update_organ_id"
    }
}
