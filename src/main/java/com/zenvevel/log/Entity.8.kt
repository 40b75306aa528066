package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Entity has no state of its own and only groups this module's nested data types.
 */
class Entity {
    /**
     * Only detail_list and pic_list may be null, so callers must handle a missing list apart from
     * an empty one. Generated equals compares every field, and BigDecimal equality includes scale,
     * so records whose pile values differ only as 1.0 versus 1.00 are not equal.
     */
    data class PlanTunnelE(
            val detail_list: List<PlanTunnelItemE>?,//日计划列表
            val month_plan_id: Int,//周月旬开累计划ID（如果为0 代表没添加计划 只有实际）
            val month_plan_pic: String,//计划图
            val month_plan_pic_json: String,//计划图信息
            val month_plan_remark: String,//备注
            val month_plan_sub_account_id_un: Int,//发起计划的id
            val month_plan_sub_time: String,//发起时间
            val month_plan_sub_time_int: Long,//发起时间时间戳
            val month_plan_sub_unit_id_un: Int,//发起计划的id
            val month_plan_time: String,//计划月份
            val month_plan_time_int: Long,//计划月份时间戳
            val organ: String,//单位名称
            val organ_id: Int,//单位管理id
            val organ_pid: Int,//单位父id
            val organ_type: Int,//单位类型
            val sub_account_id: Int,
            val sub_account_job: String,//职务
            val sub_account_name: String,//名字
            val sub_unit_bim_pic: String,//bim图
            val sub_unit_bim_pic_json: String,//bim图信息
            val sub_unit_duration: String,//工期
            val sub_unit_end: String,//单位工程结束桩号（隧道）
            val sub_unit_id: Int,//单位工程ID
            val sub_unit_type: Int,//单位工程类型
            val sub_unit_is_bim: Int,//是否bim
            val sub_unit_is_show: Int,//0 显示 1 不显示
            val sub_unit_name: String,
            val sub_unit_organ_id_union: Int,
            val sub_unit_pile_end: BigDecimal,//单位工程结束填写星号后面数字
            val sub_unit_pile_end_string: String,//桩号
            val sub_unit_pile_length: BigDecimal,//单位工程断面长度
            val sub_unit_pile_prefix: String,//桩号
            val sub_unit_pile_start: Int,//单位工程开始填写星号后面数字
            val sub_unit_pile_start_string: String,//桩号
            val sub_unit_start: String,//单位工程开始桩号（隧道）
            val sub_unit_tag: String,//部位
            val unit_proj_id_union: Int,//项目ID 公司为0
            val pic_list: List<FileE>? //日志图片列表
    )

}
