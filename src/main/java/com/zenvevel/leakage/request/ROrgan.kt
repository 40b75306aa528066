package com.zenvevel.leakage.request

/**
 * Organ query. Page defaults to -1, so results are not paged unless a page is given.
 */
data class ROrgan (
    val organ: String = "",   //# 所属机构（部门）
    val organ_company:String = "", //所属机构（单位）
    val organ_id:Int = 0,   //# 所属机构（部门主键）
    val organ_ids:String = "", //所属机构主键列表（部门），例：50，60，70
    val organ_node:Int = 0, //所属机构（部门节点）
    val organ_pid:Int = 0,  //所属机构（上级PID）
    val organ_type:Int = 0, //# 所属机构（部门类型）
    val organ_nodes:String = "", //# 所属机构主键列表（部门），例：50，60，70
    val page:Int = -1, //页码（-1为不分页），默认 -1
    val page_size:Int = 0 //分页量，默认 0
)
