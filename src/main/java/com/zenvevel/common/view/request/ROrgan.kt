/*
 * Request payload of organ fields plus paging. Every field has a default, so callers pass only
 * what they set; page starts at -1.
 */
package com.zenvevel.common.view.request

data class ROrgan(
        val organ: String = "",
        val organ_company: String = "",
        val organ_id: Int = 0,
        val organ_ids: String = "",
        val organ_node: Int = 0,
        val organ_pid: Int = 0,
        val organ_type: Int = 0,
        val project_classify: Int = 0,
        val organ_nodes: String = "",
        val page: Int = -1,
        val page_size: Int = 0)
