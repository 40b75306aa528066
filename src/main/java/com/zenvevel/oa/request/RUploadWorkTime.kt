/*
 * Holds the fields sent when submitting an overtime application, shaped like the trip request
 * above but without its document-number field.
 */
package com.zenvevel.oa.request

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * The attachment fields are var, so they can be set after construction.
 */
data class RUploadWorkTime(
    val overtime_id: Int = 0,//申请id
    val overtime_account_id_un: Int = 0,//0-是新建，非0为已创建申请id(account_id)
    val overtime_start_time: String = "",// 加班开始时间
    val overtime_end_time: String = "",// 加班结束时间
    val overtime_time: String = "",// 加班时长
    val overtime_desc: String = "",// 加班事由
    var overtime_pic: String = "",//单个附件
    var overtime_pic_json: String = "",//多个附件,json
    val new_approve_request: ApplyInfo? = null
)
