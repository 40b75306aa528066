package com.zenvevel.oa

/**
 * Groups request parameter types as nested data classes. They are not inner classes, so each can
 * be built without a Request instance. VoteOption and VoteOneOption fields default to null.
 * RSubUnitProject fields are non-null, defaulting to empty strings or 0, with page -1 and
 * page_size 20.
 */
class Request {

    //投票选项数据类，用于存储投票选项信息
    data class VoteOption(
        val election_option_id: Int? = null, // 选项ID
        val election_id_un: Int? = null, // 选举ID
        val election_option_name: String? = null, // 选项名称
        val election_option_ext: String? = null, // 选项扩展信息
        val election_vote_ids: String? = null, // 投票ID
        val election_vote_num: Int? = null, // 投票数
        val election_option_labour_id: Int? = null, // 选项劳务ID
        val election_option_type: Int? = null, // 选项类型
        val election_option_labour_name: String? = null, // 选项劳务名称
        val election_option_labour_phone: String? = null, // 选项劳务电话
    )

    //投票一个选项
    data class VoteOneOption(
        val election_id: Int? = null, // 选举ID
        val election_option_id: Int? = null, // 选项ID
    )

    /**
     * 子单位项目查询参数
     */
    data class RSubUnitProject(
        val organ: String = "", // 分组
        val organ_child_node: String = "", // 分组子节点
        val organ_company: String = "", // 分组公司
        val organ_id: Int = 0, // 分组ID
        val organ_ids: String = "", // 分组ID列表
        val organ_node: Int = 0, // 分组层级
        val organ_parent_node: String = "", // 分组父节点
        val organ_parent_node_name: String = "", // 分组父节点名称
        val organ_pid: Int = 0, // 父分组ID
        val organ_search: String = "", // 分组搜索
        val organ_token: String = "",
        val organ_token_name: String = "",
        val organ_type: Int = 0, // 分组类型
        val organ_type_node: String = "", // 分组类型节点
        val page: Int = -1, // 分页参数，页数
        val page_size: Int = 20 // 分页参数，页大小
    )
}
