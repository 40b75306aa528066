/*
 * Holds filter and paging values for a list query of program schemes, by organization nodes,
 * project type, stage and state.
 */
package com.zenvevel.oaapp

data class RProgramApproval(val organ_nodes: String,
                          val scheme_project_type: String,
                          val scheme_type: Int,  //方案阶段
                          val revise_info_state: Int,   // 状态
                          val revise_info_sub_account_id_union: Int = 0,
                          val page: Int,
                          val page_size: Int = 20)
