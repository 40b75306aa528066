/*
 * Groups the plain value types used across the view layer as nested data classes inside one holder
 * class, each field named in snake_case and typed as it is stored. Kotlin generates equals,
 * hashCode, copy, toString and component functions from every constructor property, so two
 * instances with the same values compare equal. RoleE nests a list of RoleAccountE and EProject
 * nests a list of FileE; the other classes stand alone. Only AccountProject and TunnelUnitProjectE
 * implement java.io.Serializable.
 */
package com.zenvevel.common.view

import com.zenvevel.common.view.entity.FileE
import java.io.Serializable
import java.math.BigDecimal

/**
 * Has no members of its own and serves as a namespace, so callers write Entity.RoleE and the like;
 * the nested classes are not inner, so no Entity instance is needed to build them.
 */
class Entity {

    /**
     * Carries one role together with the account and organ it is read alongside, and lists the
     * role's members in account_list; every property is non-null, so each must be supplied at
     * construction.
     */
    data class RoleE(
            val account: String,
            val account_basic_wage: Float,
            val account_id: Int,
            val account_job: String,
            val account_list:
            List<RoleAccountE>,
            val account_name: String,
            val account_status: Int,
            val organ: String,
            val organ_id: Int,
            val organ_id_union: Int,
            val organ_pid: Int,
            val organ_type: Int,
            val role: String,
            val role_access_modules: String,
            val role_account_ids: String,
            val role_account_names: String,
            val role_accounts: String,
            val role_desc: String,
            val role_id: Int,
            val role_staus: Int,
            val role_submit_account_id_union: Int,
            val role_submit_time: String,
            val role_type: Int
    )

    /**
     * Repeats the six account fields of RoleE under the same names and types, so one element of
     * account_list holds one account's basic details.
     */
    data class RoleAccountE(
            val account: String,
            val account_basic_wage: Float,
            val account_id: Int,
            val account_job: String,
            val account_name: String,
            val account_status: Int
    )

    /**
     * Implements Serializable, so it can go through Java object serialization; its fields are
     * Strings and Ints, which are serializable themselves.
     */
    data class AccountProject(
            val organ: String,
            val organ_have_backstage: Int,
            val organ_id: Int,
            val organ_id_union: Int,
            val organ_pid: Int,
            val organ_rns_id: Int,
            val organ_type: Int,
            val project: String,
            val project_desc: String,
            val project_end: String,
            val project_id: Int,
            val project_info_project_sub_account_id_union: Int,
            val project_info_project_sub_time: String,
            val project_kml: String,
            val kml_url: String,
            val project_kml_type: Int,
            val project_lat: String,
            val project_lng: String,
            val project_pos: String,
            val project_principal: String,
            val project_simple: String,
            val project_start: String,
            val project_state: Int,
            val project_tel: String,
            val project_total_value: String,
            val project_config_gis: String,
            val project_classify: Int,
            val project_type: String
    ) : Serializable

    /**
     * The building and finished counts are held apart from total, and nothing here requires them
     * to add up to it; the money amounts are Strings, so any sums must be parsed first.
     */
    data class ProjectStatE(
            val total: Int,
            val building: Int,
            val finished: Int,
            val total_value: String,
            val building_value: String,
            val finished_value: String
    )

    /**
     * Pairs an integer state with a text message and applies no rule to either value.
     */
    data class JytbE(
            val state: Int,
            val message: String
    )

    /**
     * Holds the same project and organ data as AccountProject plus a number, logo fields and
     * preformatted strings; unlike AccountProject it is not Serializable.
     */
    data class EProject(
            val project_id: Int,
            val organ_id_union: Int,
            val project: String,
            val project_simple: String,
            val project_no: String,
            val project_principal: String,
            val project_tel: String,
            val project_type: String,
            val project_state: Int,
            val project_pos: String,
            val project_total_value: String,
            val project_lng: String,
            val project_lat: String,
            val project_start: String,
            val project_end: String,
            val project_desc: String,
            val project_logo: String,
            val project_logo_json: String,
            val project_kml: String,
            val project_kml_type: Int,
            val project_config_gis: String,
            val project_classify: Int,
            val project_info_project_sub_account_id_union: Int,
            val project_info_project_sub_time: String,
            val organ_id: Int,
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int,
            val project_logo_list: List<FileE>,
            val project_state_string: String,
            val project_start_end: String,
            val kml_url: String
    )

    /**
     * Uses the same field names as UnitProjectE, but pile, progress and quantity values are
     * BigDecimal, which keeps decimal digits exact where Double would round them.
     */
    data class TunnelUnitProjectE(
            val lat: String,
            val lng: String,
            val organ: String,
            val organ_id_union: Int,
            val pile_end: BigDecimal,
            val pile_end_string: String,
            val pile_length: BigDecimal,
            val pile_prefix: String,
            val pile_start: BigDecimal,
            val pile_start_string: String,
            val process_percent: BigDecimal,
            val scene_type: Int,
            val total_finish: BigDecimal,
            val total_plan: BigDecimal,
            val unit_id: Int,
            val unit_name: String,
            val unit_proj_type: Int,
            val unit_project_is_bim: Int,
            val unit_project_is_show: Int,
            val unit_project_tag: String
    ) : Serializable

    /**
     * Pile, progress and quantity fields are Double here, so decimal values may not be exact; the
     * pile strings are used for display instead.
     */
    data class UnitProjectE(
            val lat: String,
            val lng: String,
            val organ: String,
            val organ_id_union: Int,
            val pile_end: Double,
            val pile_end_string: String,
            val pile_length: Double,
            val pile_prefix: String,
            val pile_start: Double,
            val pile_start_string: String,
            val process_percent: Double,
            val scene_type: Int,
            val total_finish: Double,
            val total_plan: Double,
            val unit_id: Int,
            val unit_name: String,
            val unit_proj_type: Int,
            val unit_project_is_bim: Int,
            val unit_project_is_show: Int,
            val unit_project_tag: String
    ) {
        /**
         * Builds the display text only from the prefix and the two preformatted pile strings; the
         * numeric pile_start and pile_end play no part.
         */
        fun getPile(): String {
            // For example, prefix "K", start "1+200" and end "2+300" give "K1+200——K2+300"; an
            // empty prefix gives just the two strings joined by the dash pair.
            return "$pile_prefix$pile_start_string——$pile_prefix$pile_end_string"
        }
    }

    /**
     * Joins an account's details with one attendance setting; total_attendance_day is a Float, so
     * partial days can be counted.
     */
    data class AttendE(
            val account: String,
            val account_basic_wage: Float,
            val account_id: Int,
            val account_job: String,
            val account_name: String,
            val account_status: Int,
            val account_sub_account_id_union: Int,
            val account_sub_time: String,
            val basic_allow_early: Int,
            val basic_allow_late: Int,
            val basic_allow_weekend: Int,
            val basic_id: Int,
            val total_attendance_day: Float,
            val basic_lat: String,
            val basic_lng: String,
            val basic_location: String,
            val basic_name: String,
            val basic_organ_id_union: Int,
            val basic_radius: String,
            val basic_sub_account_id_union: Int,
            val basic_sub_time: String,
            val basic_type: Int,
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int
    )

    /**
     * Holds two Strings and applies no check linking account_sign to account_sign_url.
     */
    data class SignE(
            val account_sign: String,
            val account_sign_url: String
    )
}
