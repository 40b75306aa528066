/*
 * Holds the request bodies for quality technical briefings: one for a paged query filtered by time
 * range and organ nodes, and one for adding a briefing. The add body carries participant accounts
 * and target organs twice, as id strings and as nested lists.
 */
package com.zenvevel.quality.request

class RQuality {

    /**
     * By default this asks for page 0 with 20 rows, and leaves the time and node filters empty.
     */
    data class RTechnical(
        val end_time: String = "",
        val organ_nodes: String = "",
        val page: Int = 0,
        val page_size: Int = 20,
        val quality_tech_confess_id: Int = 0,
        val start_time: String = ""
    )

    /**
     * Nothing here keeps the id strings in step with the lists, so callers fill both. Only the
     * picture fields are var, so they can be set after construction.
     */
    data class RAddTechnical(
        val quality_tech_confess_account_ids: String,
        val quality_tech_confess_to_organ_ids: String,
        val quality_tech_confess_content: String, //技术交底内容
        val quality_tech_confess_id: Int = 0,
        val quality_tech_confess_organ_id_un: Int,
        var quality_tech_confess_pic: String = "",
        var quality_tech_confess_pic_json: String = "",
        val quality_tech_confess_theme: String, //技术交底主题
        val quality_tech_confess_time: String, //交底时间
        val join_account_list: List<RTechnicalAccount>,
        val to_organ_list: List<RTechnicalOrgan>
    )

    /**
     * One entry of join_account_list.
     */
    data class RTechnicalAccount(
        val tech_account_id: Int, //账户id
        val tech_account_job: String, //账户工种
        val tech_account_name: String //账户姓名
    )

    /**
     * One entry of to_organ_list.
     */
    data class RTechnicalOrgan(
        val tech_organ_id: Int, //单位id
        val tech_organ_name: String //单位名称
    )
}
