/*
 * Holds the fields sent when submitting a business-trip application; each field defaults to zero,
 * empty text or null, so callers set only what they have.
 */
package com.zenvevel.oa.request

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Only the two attachment fields are var, so they can be filled in after the object is built.
 */
data class RUploadTripWay(
    val evection_id: Int = 0,//申请id
    val evection_account_id_un: Int = 0,//0-是新建，非0为已创建申请id(account_id)
    val evection_name: String = "",//单据号，创建时不传
    val evection_start_time: String = "",// 出差开始时间
    val evection_end_time: String = "",// 出差结束时间
    val evection_time: String = "",// 出差时长
    val evection_desc: String = "",// 出差事由
    var evection_pic: String = "",//单个附件
    var evection_pic_json: String = "",//多个附件,json
    val new_approve_request: ApplyInfo? = null
)
