package com.zenvevel.oa

class Request {

    /**
     * leave_cancel_id has no default, so every instance must name one record. page defaults to -1,
     * unlike the 0 default in RPartyMember.
     */
    data class CancelLeaveR(
        val leave_cancel_id: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * Every field has a default, so callers can pass only the filters they set. Per its own
     * comment, organ_node is 1 to request node info and 0 otherwise.
     */
    data class RPartyMember(
        val end_time: String = "",//结束时间
        val organ_id: Int = 0,//组织ID
        val organ_node: Int = 0,//是否需要节点信息 1=需要，0=不需要，默认0 整个公司集团机构树
        val page: Int = 0,//分页页码，默认0
        val page_size: Int = 20,//分页数量，默认20
        val pd_account_id_un: Int = 0,//审核人账户D union
        val pd_official_account_id_un: Int = 0,//正式党员上报组织及工号 union
        val pd_organ_id_un: Int = 0,//组织ID union
        val pd_progress_account_id_un: Int = 0,//考察工号 union
        val pd_progress_introduce_account_id_un: Int = 0,//入党介绍人工号 union
        val pd_revise_info_id_un: Int = 0,//修改记录ID union
        val pd_states: Int = 0,//人员状态
        val pd_states_end: Int = 0,//人员发展结束状态
        val pd_states_start: Int = 0,//人员发展开始状态
        val pd_sub_account_id_un: Int = 0,//申请人账户名称 union（提交人）
        val personnel_develop_id: Int = 0,//人员党员发展ID
        val process_detail_account_id_union: Int = 0,//处理人账户ID union（某一时间的
        // 审核人）
        val revise_info_accessory_id: Int = 0,//修改附件ID
        val revise_info_id: Int = 0,//修改记录ID
        val revise_info_next_account_id_union: Int = 0,//下一节点账户 union
        val revise_info_process_id_union: Int = 0,//下一节点（处理人/处理流程）account_id union
        val revise_info_state: Int = 0,//发展阶段
        val revise_info_sub_account_id_union: Int = 0,//上传人account_id union
        val start_time: String = ""//开始时间
    )

    /**
     * Both fields are required.
     */
    data class RPartyState(
        val pd_states: Int,
        val personnel_develop_id: Int
    )
}
