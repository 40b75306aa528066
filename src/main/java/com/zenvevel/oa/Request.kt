package com.zenvevel.oa

/**
 * Holds request parameter types as nested classes.
 */
class Request{
    /**
     * Every field defaults to 0 or an empty string, so callers set only the filters they need;
     * only page_size defaults nonzero, at 20.
     */
    data class UseMoneyR(val money_approval_union_id: Int = 0,//费用流程单据明细Id
                         val money_approval_union_module: String = "",//费用流程单据模块
                         val start_time: Long = 0,//申请时间-开始
                         val end_time: Long = 0,//申请时间-结束
                         val money_approval_belong: Int = 0,//费用所属-1-公司，2-项目
                         val money_approval_id: Int = 0,//费用流程单据主单Id
                         val money_approval_type: Int = 0,//费用类型
                         val organ_nodes: String = "",//单位集合
                         val revise_info_sub_account_id_union: Int = 0,//最新审核人子账号id
                         val page: Int = 0,//页数
                         val page_size: Int = 20,//每页条数
                         val revise_info_state: Int = 0,//审核状态
                         val money_approval_state: Int = 0)//审核状态

}
