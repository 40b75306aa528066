/*
 * Groups compile-time string constants in a companion object; each value equals its constant name
 * in lower case.
 */
package com.zenvevel.safe

class EventBusTags {
    companion object {
        /**
         * Being const, these values can appear as annotation arguments.
         */
        const val UPDATE_PRE_EDUCATION_STATISTICS = "update_pre_education_statistics"
        const val UPDATE_LIST_ASSESSMENT = "update_list_assessment"
        const val UPDATE_LIST_COMMUNICATION = "update_list_communication"
        const val UPDATE_LIST_PRE_EDUCATION = "update_list_pre_education"
        const val UPDATE_RECTIFICATION_LIST = "update_rectification_list"
        const val UPDATE_INSPECTION_LIST = "update_inspection_list"
        const val UPDATE_ORGAN_ID = "update_organ_id"
    }
}
