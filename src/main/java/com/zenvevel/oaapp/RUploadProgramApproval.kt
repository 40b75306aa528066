package com.zenvevel.oaapp

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Only scheme_pic and scheme_pic_json are var, so they can be set after construction; changing any
 * other field needs copy(). Fields left unset default to 0 or an empty string.
 */
data class RUploadProgramApproval(
        val scheme_project_type: String, //"方案类型"
        val scheme_organ_id_un: Int, //"分总站id"
        val scheme_project_account_name: String, //"项目经理名称"
        val scheme_type: Int, //"方案类型 1施组方案 、2专项方案"
        val scheme_name: String, //"方案名称"
        val scheme_intro: String, //""方案简介""
        val new_approve_request: ApplyInfo,
        val scheme_id: Int = 0, //"修改方案时的方案id"
        val scheme_revise_info_id_un: Int = 0, //":"最新版的修改信息id",
        var scheme_pic: String = "", //"方案图片"
        var scheme_pic_json: String = "", //"方案图片 json"
        val scheme_file: String = "", //"方案文件"
        val scheme_file_json: String = "", //"方案文件 [['11.pdf','0,7','/11.pdf']]",
        val scheme_create_account_id_un: Int = 0, //创建人
        val scheme_create_time: String = "", //"创建时间"
        val scheme_create_time_ts: Int = 0 //"创建时间戳"
)
