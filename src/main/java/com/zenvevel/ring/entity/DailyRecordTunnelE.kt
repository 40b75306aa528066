package com.zenvevel.ring.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Data-class equals and hashCode cover every field here, including both lists. BigDecimal also
 * compares by scale, so pile values of 100.0 and 100.00 make two records unequal. No field is
 * nullable or has a default, so every value must be supplied when a record is built. Pile
 * positions are kept both as text and as BigDecimal.
 */
data class DailyRecordTunnelE(
        val daily_record_id: Int,//日志id
        val daily_record_sub_unit_id_un: Int,//日志子标段唯一id(日志子标段id-标段属性)
        val daily_record_time: String,//日志日期
        val daily_record_time_int: Long,//日志日期时间戳
        val daily_record_pic: String,//日志图片
        val daily_record_pic_json: String,//日志图片列表
        val daily_record_remark: String,//备注
        val daily_record_sub_account_id_un: Int,//日志提交人id_un
        val daily_record_sub_time: String,//日志提交时间
        val daily_record_sub_time_int: Long,//日志提交时间戳
        val sub_unit_id: Int,//子标段id
        val unit_proj_id_union: Int,//所属项目id_un
        val sub_unit_organ_id_union: Int,//所属机构id_un
        val sub_unit_name: String,//子标段简称
        val sub_unit_type: Int,//子标段标段属性(隧道-1/桥梁-2)
        val sub_unit_start: String,//标段起点
        val sub_unit_end: String,//标段终点
        val sub_unit_duration: String,//标段工期
        val sub_unit_pile_prefix: String,//桩号前缀
        val sub_unit_pile_start_string: String,//起始桩号
        val sub_unit_pile_end_string: String,//终了桩号
        val sub_unit_pile_start: BigDecimal,//起始桩号(数字)
        val sub_unit_pile_end: BigDecimal,//终了桩号(数字)
        val sub_unit_pile_length: BigDecimal,//标段长度(m)
        val sub_unit_bim_pic: String,//BIM图
        val sub_unit_bim_pic_json: String,//BIM图地址(逗号分割的转为标准的json格式字符串)
        val sub_unit_tag: String,//子标段标签
        val sub_unit_is_show: Int,//是否移动端显示(标版) 1-显示 2-隐藏
        val sub_unit_is_bim: Int,//是否启用BIM
        val organ_id: Int,//组织架构id
        val organ: String,//组织
        val organ_pid: Int,//上级组织id
        val organ_type: Int,//组织类型 0 项目 1 施工方 2 监理方 3 业主 4 分包
        val sub_account_id: Int,//子账号id
        val sub_account_name: String,//子账号昵称
        val sub_account_job: String,//子账号职务
        val detail_list: List<TunnelDetailListE>,//详情列表
        val pic_list: List<FileE>//图片列表
)
