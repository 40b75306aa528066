/*
 * Two constant string tags, which posters and subscribers must match exactly.
 */
package com.zenvevel.leakage

class EventBusTags {
    companion object {
        const val UPLOAD_UPDATE_LEAKAGE_INFO = "upload_update_leakage_info"
        const val UPLOAD_UPDATE_LEAKAGE_REPAIR = "upload_update_leakage_repair"
    }
}
