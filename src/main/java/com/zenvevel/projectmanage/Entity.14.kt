package com.zenvevel.projectmanage

import android.content.Context
import com.zenvevel.common.view.entity.FileE

class Entity {

    /**
     * Every field is non-null, so each must be present when an instance is built.
     */
    data class DocumentE(val account_basic_wage: Int, val account_job: String, val account_name: String, val account_pic: String,
                         val account_role_id_union: Int, val account_status: Int, val document_file: String, val document_id: Int, val document_name: String,
                         val document_organ_id_union: Int, val document_pic: String, val document_remark: String, val document_sub_account_id_union: Int,
                         val document_sub_time: String, val document_type: Int, val document_type_string: String, val end_time: String,
                         val file_list: MutableList<FileE>, val organ: String, val organ_id_union: Int, val organ_pid: Int, val organ_type: Int,
                         val pic_url: String, val search: String, val start_time: String
    ) {
        /**
         * Looks up the label in R.array.pm_file_type, so type 3 reads index 2. The type must not
         * exceed the array's length, or the lookup throws ArrayIndexOutOfBoundsException.
         */
        fun getTypeStr(context: Context): String {
            // document_type is 1-based; non-positive values fall back to the first entry
            return context.resources.getStringArray(R.array.pm_file_type).run {
                (if (document_type > 0) document_type - 1 else 0)
                        .let { get(it) }
            }
        }
    }
}
