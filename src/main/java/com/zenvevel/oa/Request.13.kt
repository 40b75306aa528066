package com.zenvevel.oa

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so Gson writes only the ones set unless serializeNulls is enabled.
 * VoteBody's theme is written under the key election_title.
 */
class Request {

    //投票
    data class VoteBody(
        val election_id: Int? = null,
        @SerializedName("election_title")
        val theme: String? = null,
        val organ_id_un: Int? = null,
        val election_type: Int? = null,
        val election_mode: Int? = null,
        val election_mode_num: Int? = null,
        val election_team_name: String? = null,
        val election_text: String? = null,
        val election_pic: String? = null,
        val election_pic_json: String? = null,
        val election_file: String? = null,
        val election_file_json: String? = null,
        val election_end_time: String? = null,
        val election_end_time_int: Int? = null,
        val election_ids: String? = null,
        val election_draft: String? = null,
        val election_repeat: Int? = null,
        val sub_list: ArrayList<SubPro>? = null,
        val option_list: List<VoteOption>? = null
    )

    data class VoteDetail(
        val election_id: Int? = null
    )

    /**
     * Element type of VoteBody.sub_list. Each field is written under its own Kotlin name.
     */
    data class SubPro(
        val election_subunit_id: Int? = null,
        val election_id_un: Int? = null,
        val election_subunit_id_un: Int? = null,
        val election_subunit_type: Int? = null,
        val election_subunit_part_type: Int? = null,
        val election_subunit_name: String? = null
    )

}
