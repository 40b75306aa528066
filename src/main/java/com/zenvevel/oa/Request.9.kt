package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Holds request data classes only, with no logic. WeekPlanR can be built with no arguments: page
 * -1, page size 20, id and both dates 0. In SealAddR only the two stamp picture fields are var, so
 * they can be filled in after construction; new_approve_request defaults to null.
 */
class Request {

    // Query for weekly plans
    data class WeekPlanR(
        val page: Int = -1,              // 页码
        val page_size: Int = 20,         // 每页数量
        val plan_week_account_id_union: Int = 0,  // 自己id
        val plan_week_monday_date: Long = 0,     // 星期一日期
        val plan_week_sunday_date: Long = 0      // 星期日日期
    )

    // Seal (stamp) approval request
    data class SealAddR(
        val stamp_approval_id: Int,                                 // id
        val stamp_approval_count: Int ,                              //印章数量
        val stamp_approval_file: String = "",                      // 文件
        val stamp_approval_file_json: String = "",
        val stamp_approval_file_type: String,                       //文件类型
        val stamp_approval_name: String,                            //申请事由
        val stamp_approval_organ_id_union: Int,                    //申请单位
        var stamp_approval_pic: String = "",                         //印章样式
        var stamp_approval_pic_json: String = "",                   //印章样式
        val stamp_approval_process_type: String = "",              //流程类型
        val stamp_approval_reason: String,                          //备注
        val stamp_approval_stamp_type: String,                      // 印章类型
        val stamp_approval_use_company: String,                     //用章单位
        val stamp_approval_use_date: Long,                          //用章时间
        val stamp_approval_use_department: String,                  // 用章部门
        val stamp_approval_user_name: String,                       // 申请人

        val new_approve_request: ApplyInfo? = null
    )
}
