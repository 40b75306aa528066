package com.zenvevel.safe.entity

import com.zenvevel.common.view.entity.FileE

import java.io.Serializable

/**
 * Serialization writes every field, so the element types of list, pic_list and video_list must
 * also be Serializable, or writing throws NotSerializableException. Every property is non-null
 * with no default, so each one must be supplied when constructing. Equality and copy() cover all
 * of them.
 */
data class DailyInspectionE(
    val organ_id: Int,// 组织id
    val organ: String,// 组织简称
    val project_item_id: Int,// 分部分项id
    val project_build_id_union: Int,// 标段id
    val project_item_organ_id_union: Int,// 网格id
    val project_item_project_type: Int,// 分部分项类型 1驻地工程 2路基工程 4桥梁工程 5隧道工程 6路面工程
    val project_item_bim_type: Int,// BIM类型 0无 1编号 2图片
    val project_item_total: Float,// 工程量总量 路基工程有
    val project_item_part_type: Int,// 编码部分 0单元 1大分项 2小分项 3部位
    val project_item_unit_project: String,// 单位工程名字 驻地工程无
    val project_item_sub_unit_project: String,// 子单位工程名字 驻地工程无
    val project_item_part: String,// 大分项名字 驻地工程无
    val project_item_part_sub: String,// 小分项名字 驻地工程无
    val project_item: String,// 小分项名字 路基工程无
    val project_item_sub: String,// 部位名字 路基工程无
    val project_item_number: String,// 工程编码 路基工程无
    val project_item_bim_number: String,// BIM编号
    val project_item_bim_flag: String,// BIM标记
    val project_item_unit: String,// 分部分项单位
    val inspection_project_name: String,// 巡检项目名称
    val inspection_item_number: String,// 巡检项目编码
    val account_name: String,// 检查台账建立人姓名
    val account_name_rec: String,// 检查问题整改人姓名
    val account_rec_pic: String,// 整改图片
    val account_name_check: String,// 复检人名字
    val account_name_copy: String,// 抄送人名字
    val account_name_return: String,// 问题退回人姓名
    val account_return_pic: String,// 退回图片
    val server: String,// 服务器地址
    val account_id_copy: Int,// 抄送人id
    val daily_inspection_id: Int,// 日常巡检表id
    val organ_id_union: Int,// 网格id
    val daily_inspection_date: String,// 检查日期
    val daily_inspection_time: String,// 检查时间
    val daily_inspection_content: String,// 检查内容
    val daily_inspection_title: String,// 标题
    val daily_inspection_remark: String,// 问题描述
    val trouble_type: Int,// 安全隐患级别 1一般 2重大 3特大
    val daily_inspection_position: String,// 地点
    val daily_inspection_position_x: String,// 地址坐标X
    val daily_inspection_position_y: String,// 地址坐标Y
    val daily_inspection_account_id_union: Int,// 检查人
    val daily_inspection_video: String,// 视频ID
    val daily_inspection_pic: String,// 巡检登记步骤1巡检人上传的图片
    val daily_inspection_danger_area: Int,// 安全整改机制 0无  1有
    val daily_inspection_result: Int,// 验收结果 1通过 2不通过
    val daily_inspection_status: Int,// 状态 1待整改 2待接收 3待初审 4待整改 5待复检 6待验收 7待闭环 8已闭环 9退回 10待处罚
    val daily_inspection_limit: String,// 整改期限
    val rec_union: Int,// 整改负责人
    val rec_time: String,// 整改时间
    val rec_require: String,// 整改要求
    val rec_reply: String,// 验收意见
    val rec_video: String,// 整改视频
    val rec_pic: String,// 整改图片
    val rec_reply_time: String,// 整改反馈时间
    val copy_union: String,// 抄送人
    val return_union: Int,// 退回人
    val return_time: String,// 退回日期
    val return_reply: String,// 退回原因
    val return_video: String,// 退回视频
    val return_pic: String,// 退回图片
    val daily_inspection_activity: Int,// 是否启动应急 1是 0否
    val daily_inspection_child: Int,// 1本系统创建 2安全处罚创建
    val account_id_union: Int,// 检查人
    val daily_inspection_submit_time: String,// 提交时间
    val report_id_union: Int,// 报告id
    val list: List<DailyInspectionListE>,
    val account: String,
    val account_id: Int,
    val account_job: String,
    val account_status: Int,
    val daily_inspection_account_id: Int,
    val daily_inspection_account_job: String,
    val daily_inspection_account_name: String,
    val daily_inspection_account_status: Int,
    val organ_company: String,
    val organ_pid: Int,
    val organ_type: Int,
    val pic_list: List<FileE>,
    val position_organ_id_union: Int,
    val video_list: List<FileE>,
    val inspection_project_id: Int,// 划分项目id
    val inspection_project_type: Int,// 项目类型 1隧道 2桥梁 3其他
    val inspection_project_pile: String,// 桩号
    val inspection_project_pile_prefix: String,// 桩号前缀
    val pro_organ_id_union: Int,// 划分项目id
    val pro_name: String,// 划分项目名字
) : Serializable {
    // Keys on inspection_project_type (1, 2, 3), not on project_item_project_type, which uses a
    // different set of codes. Any other value, including 0, yields an empty string, so callers get
    // a blank label rather than an error.
    fun getProjectType() = when (inspection_project_type) {
        1 -> "隧道"
        2 -> "桥梁"
        3 -> "其他"
        else -> ""
    }

    // Joins the prefix and the pile with no separator, so prefix "A" and pile "100" give "A100".
    // If either part is empty, the result is just the other part.
    fun getMileage() = inspection_project_pile_prefix + inspection_project_pile
}
