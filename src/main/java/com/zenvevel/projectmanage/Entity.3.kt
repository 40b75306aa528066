package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

class Entity {

    /**
     * Only file_list is nullable, so callers must handle it being absent; every other field is
     * declared non-null.
     */
    data class TechnicalE(
        val file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>,
        val join_account_list_string: String,
        val join_organ_area: String,
        val join_organ_id: Int,
        val join_organ_name: String,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_account_id: Int,
        val sub_account_name: String,
        val technology_file: String,
        val technology_id: Int,
        val technology_join_account_ids: String,
        val technology_join_organ_id_un: Int,
        val technology_organ_id_un: Int,
        val technology_remark: String,
        val technology_sub_account_id_un: Int,
        val technology_sub_time: String,
        val technology_title: String,
        val technology_type: Int,
        val technology_type_string: String
    ){
        // First 10 characters of the submit time (the date part), or the whole value if shorter
        fun getDate() =
            if (technology_sub_time.isBlank()){
                ""
            }else{
                // The length>9 guard keeps substring(0, 10) from throwing on values under 10
                // characters. A 19-character value yields its first 10, a 7-character value comes
                // back unchanged, and a whitespace-only value becomes an empty string.
                if (technology_sub_time.length>9) technology_sub_time.substring(0, 10) else technology_sub_time
            }
    }

    data class JoinAccount(
        val join_account_id: Int,
        val join_account_name: String
    )
}
