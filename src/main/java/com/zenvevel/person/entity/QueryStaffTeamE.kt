/*
 * Immutable value holding one staff team record: team details, organisation fields, a worker
 * count, and picture and file data as both strings and FileE lists.
 */
package com.zenvevel.person.entity

import com.zenvevel.common.view.entity.FileE

/**
 * No field has a default, so callers must supply every value when constructing one.
 */
data class QueryStaffTeamE(val team_id: Int, val team_proj_organ_id_un: Int, val team_sub_unit_id_un: Int, val team_sub_unit_type: Int, val team_sub_proj: String, val team_part_type: String, val team_part_type_name: String, val team_labour: String, val team: String, val team_leader: String, val team_phone: String, val team_time: Int, val team_pics: String, val team_pics_json: String, val team_files: String, val team_files_json: String, val team_qr_code: String, val team_organ_id_un: Int, val url: String,
                           val organ_id: Int, val organ: String, val organ_pid: Int, val organ_type: Int, val pic_list: List<FileE>, val file_list: List<FileE>, val worker_counts: Int
)
