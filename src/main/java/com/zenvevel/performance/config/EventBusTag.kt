/*
 * Two string constants used as event tags, one per check list.
 */
package com.zenvevel.performance.config

object EventBusTag {
    const val UPDATE_CHECK_SELF_LIST = "update_check_self_list"
    const val UPDATE_CHECK_OTHER_LIST = "update_check_other_list"
}
