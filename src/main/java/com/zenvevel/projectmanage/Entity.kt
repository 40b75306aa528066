package com.zenvevel.projectmanage

class Entity {

    data class ContactStatE(
        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val last_sub_time: String,
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val total_count: String,
        val total_value: String
    ) {
        // Date part (first 10 characters) of last_sub_time
        val date: String
            get() = when {
                // Whitespace-only values give an empty string instead of being returned unchanged.
                last_sub_time.isNullOrBlank() -> ""
                // A length above 9 means at least ten characters, so substring(0, 10) cannot
                // throw; shorter strings are returned whole.
                last_sub_time.length > 9 -> last_sub_time.substring(0, 10)
                else -> last_sub_time
            }
    }
}
