/*
 * Holds one quality_tech_confess record as raw string and id fields plus optional file, picture,
 * video, account and organ lists, and joins account or organ names into one display string on
 * demand.
 */
package com.zenvevel.quality.entity

import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.quality.request.RQuality

data class TechnicalE(
    val organ: String,
    val organ_company: String,
    val organ_id: Int,
    val organ_pid: Int,
    val organ_token: String,
    val organ_token_name: String,
    val organ_type: Int,
    val quality_tech_confess_account_ids: String,
    val quality_tech_confess_to_organ_ids: String,
    val quality_tech_confess_content: String,
    val quality_tech_confess_file: String,
    val quality_tech_confess_id: Int,
    val quality_tech_confess_organ_id_un: Int,
    val quality_tech_confess_pic: String,
    val quality_tech_confess_sub_account_id_un: Int,
    val quality_tech_confess_sub_time: String,
    val quality_tech_confess_theme: String,
    val quality_tech_confess_time: String,
    val quality_tech_confess_to_account_ids: String,
    val quality_tech_confess_video: String,
    val file_list: List<FileE>?,
    val pic_list: List<FileE>?,
    val video_list: List<FileE>?,
    val account_list: List<RQuality.RTechnicalAccount>?,
    val to_organ_list: List<RQuality.RTechnicalOrgan>?
) {
    fun getJdr(): String? {
        // Yields null, not an empty string, when account_list is null or empty.
        if (account_list.isNullOrEmpty()) return null
        val sb = StringBuilder()
        // Each name, or the empty-string fallback given to defaultValue, is followed by the 、
        // separator.
        account_list.forEach { sb.append("${defaultValue(it.tech_account_name, "")}、") }
        // Drops the trailing separator: names A and B build "A、B、" and return "A、B".
        if (sb.isNotBlank()) sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    fun getBjdr(): String? {
        // Same joining rule as getJdr, applied to tech_organ_name across to_organ_list.
        if (to_organ_list.isNullOrEmpty()) return null
        val sb = StringBuilder()
        to_organ_list.forEach { sb.append("${defaultValue(it.tech_organ_name, "")}、") }
        if (sb.isNotBlank()) sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }
}
