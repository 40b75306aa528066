/*
 * Serializable login record holding account and organization fields, with helpers that build a
 * project label from the parent name chain and a display name with an optional job title.
 */
package com.zenvevel.common.view.entity

import java.io.Serializable
import kotlin.text.isBlank
import kotlin.text.split

data class LoginE(
    val account_id: Int,
    val account: String,
    val account_name: String,
    val account_job: String,
    val account_status: Int,
    val account_sign: String,
    val account_pic: String,
    val organ_id_union: Int,
    val account_password: String,
    val account_special: Int,
    val account_id_card: String, //身份证
    val account_sex: String, // 性别
    val account_attend_method: Int,
    val account_is_need_login: Int, //是否需要登录
    val staff_status: Int, // 员工状态
    var account_email: String,
    val account_project_role: Int,
    val account_project_ids: String,
    val organ_id: Int,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val organ_company: String,
    val organ_order: Int,
    val organ_child_node: String,
    val organ_parent_node: String,
    val organ_token: String,
    val organ_token_name: String,
    val organ_parent_node_name: String,
    val organ_rns_id: Int,
    var url: String?,
    val account_sign_url: String,
    val userid: String
) : Serializable {

    /**
     * Returns organ when the parent name chain is blank or splits into only one segment.
     */
    fun getProjectName(): String {
        if (organ_parent_node_name.isBlank()) {
            return organ
        }
        // Last two segments of the comma-separated parent chain
        val list = organ_parent_node_name.split(",")
        if (list.size >= 2) {
            // For example, "Root,East,Site" gives "East-Site".
            return "${list[list.size-2]}-${list[list.size-1]}"
        } else {
            return organ
        }
    }

    /**
     * A blank or whitespace-only job is left out, so name "X" with job "Dev" gives "X【Dev】" and
     * with a blank job gives just "X".
     */
    fun getNameJob(): String = "$account_name${if (account_job.isBlank()) "" else "【$account_job】"}"

    companion object {
        /**
         * Sets the serialization version id explicitly instead of letting the JVM compute one from
         * the class shape.
         */
        private const val serialVersionUID = 1L
    }
}
