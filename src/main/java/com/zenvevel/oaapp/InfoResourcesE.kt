/*
 * Holds one immutable record of an information-resources node, with its parent links,
 * access-control strings, creator, creation time and attached files.
 */
package com.zenvevel.oaapp

import com.zenvevel.common.view.entity.FileE

/**
 * As a data class, equality, hashCode and copy cover all eighteen properties, file_list contents
 * included; every property is non-null, so each must be supplied on construction.
 */
data class InfoResourcesE(
    val  information_resources_id: Int,//id主键
    val  information_resources_file: String,//路径
    val  information_resources_file_json: String,//路径
    val  information_resources_pid: Int,//父id
    val  information_resources_name: String,//节点名
    val  information_resources_type: Int,//节点类型
    val  information_resources_parent_node: String,//上一层节点
    val  information_resources_parent_node_name: String,//上一层节点名
    val  information_resources_state: Int,//数据状态
    val  information_resources_full_contro: String,//完全控制身份
    val  information_resources_access_contro: String,//仅访问控制身份
    val  information_resources_update_contro: String,//修改控制身份
    val  information_resources_account_id_un: Int,//创建者账户
    val  information_resources_create_time: String,//创建时间
    val  information_resources_create_time_ts: Int,//创建时间
    val  account_name: String,
    val  file_list: List<FileE>,
    val  download_count: Int
)
