package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Holds no state of its own; it only groups nested data types under one name.
 */
class Entity {

    /**
     * Generated equals and hashCode cover every field, so the BigDecimal pile values also compare
     * by scale: 1.0 and 1.00 make two otherwise equal records differ. Only detail_list and
     * pic_list may be null. Each pile number and its string form are separate fields, and nothing
     * here keeps them in step.
     */
    data class ProgressTunnelE(
        //日志id
        val daily_record_id: Int,
        //上传的图片
        val daily_record_pic: String,
        //上传的图片json格式
        val daily_record_pic_json: String,
        //日志的备注
        val daily_record_remark: String,
        //日志提交id
        val daily_record_sub_account_id_un: Int,
        //日志提交时间
        val daily_record_sub_time: String,
        //日期时间戳
        val daily_record_sub_time_int: Long,
        //日志提交单位
        val daily_record_sub_unit_id_un: Int,
        //日志时间
        val daily_record_time: String,
        val daily_record_time_int: Long,
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int,
        //提交人信息
        val sub_account_id: Int,
        val sub_account_job: String,
        val sub_account_name: String,
        //pad生成的图片地址
        val sub_unit_bim_pic: String,
        //pad生成的图片地址json格式
        val sub_unit_bim_pic_json: String,
        //隧道工期
        val sub_unit_duration: String,
        //隧道结束时间
        val sub_unit_end: String,
        //隧道id
        val sub_unit_id: Int,
        val sub_unit_type: Int,
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,
        //隧道名称
        val sub_unit_name: String,
        val sub_unit_organ_id_union: Int,
        //桩号结束BigDecimal
        val sub_unit_pile_end: BigDecimal,
        //桩号结束
        val sub_unit_pile_end_string: String,
        //开挖长度
        val sub_unit_pile_length: BigDecimal,
        //桩号前缀
        val sub_unit_pile_prefix: String,
        //桩号开始BigDecimal
        val sub_unit_pile_start: BigDecimal,
        //桩号开始
        val sub_unit_pile_start_string: String,
        //隧道开始时间
        val sub_unit_start: String,
        //隧道进出标签
        val sub_unit_tag: String,
        //标段id
        val unit_proj_id_union: Int,
        /**
         * 明细数据
         * */
        val detail_list: List<ProgressTunnelItemE>?,
        /**
         * 图片列表
         * */
        val pic_list: List<FileE>?
    )


}
