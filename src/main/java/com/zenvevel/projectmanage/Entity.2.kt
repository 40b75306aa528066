package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

/**
 * Groups the data classes of this module. In ContactE, getDate returns the first 10 characters of
 * contract_sub_time, so a 19-character time gives 10 characters. A blank time gives an empty
 * string, and a time shorter than 10 characters is returned whole, so substring never runs out of
 * range. file_list may be null.
 */
class Entity {
    /**
     * 合同信息
     */
    data class ContactE(
        val account_basic_wage: Int,        //账号工资
        val account_character_type: Int,    //账号角色类型
        val account_job: String,            //账号职位
        val account_manage_organ_ids: String,    //账号管理部门ID
        val account_name: String,           //账号名称
        val account_pic: String,            //账号头像
        val account_range_type: Int,        //账号管理范围类型
        val account_status: Int,            //账号状态
        val contract_a: String,             //合同A方
        val contract_b: String,             //合同B方
        val contract_file: String,          //合同附件
        val contract_id: Int,               //合同ID
        val contract_info_type: Int,        //合同信息类型
        val contract_info_type_string: String, //合同信息类型string
        val contract_organ_id_un: Int,      //合同组织ID
        val contract_sub_account_id_un: Int, //合同提交账号ID
        val contract_sub_time: String,      //合同提交时间
        val contract_title: String,         //合同标题
        val contract_total_value: String,   //合同总额
        val contract_type: Int,             //合同类型
        val contract_type_string: String,   //合同类型string
        val file_list: List<FileE>?,        //文件列表
        val organ: String,                  //组织
        val organ_id_union: Int,            //组织ID
        val organ_pid: Int,                 //父组织
        val organ_type: Int                 //组织类型
    ){
        // 提交时间的日期部分（前10个字符）
        fun getDate(): String { return if (contract_sub_time.isBlank()) "" else if (contract_sub_time.length > 9) contract_sub_time.substring(0, 10) else contract_sub_time }
    }
}
