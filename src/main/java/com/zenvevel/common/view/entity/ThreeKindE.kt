/*
 * Holds one account's record with its organ, account_three_* fields and attached FileE list, and
 * builds a display name from name and job.
 */
package com.zenvevel.common.view.entity

data class ThreeKindE(val account_name: String, val account_status: Int, val account_job: String,
                      val organ_id: Int, val organ: String, val account_three_id: Int, val account_id_un: Int,
                      val account_three_type: Int, val account_three_number: String, val account_three_start: String,
                      val account_three_end: String, val account_three_file: String, val account_three_file_json: String, val file_list: List<FileE>) {
    /**
     * Appends the job in full-width brackets only when it has non-blank text, e.g. name "A" and
     * job "B" give "A【B】".
     */
    fun getNameAppend() = account_name + (if (account_job.isNotBlank()) "【${account_job}】" else "")
}
