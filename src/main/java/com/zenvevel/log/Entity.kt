/*
 * Defines the immutable records for log, plan, progress, weather and media data, all nested inside
 * one response wrapper whose data list holds DataE entries. DataE links the other records
 * together: it holds the settings, unit and sub-unit records for each project kind, and the plan
 * and progress records carry their own optional detail lists. Property names keep snake_case
 * spellings, and pile positions are stored twice, as a BigDecimal and as matching text. The
 * records keep no shared state. The only behaviour is a few small derived getters that turn
 * numeric build-type codes or URL fields into flags and display text.
 */
package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Wrapper pairing a numeric errno and its errmsg with the payload list. Every nested type lives
 * inside this class, so code outside it refers to them as Entity.DataE, Entity.WeatherE and so on.
 */
data class Entity(val errno: Int,
                  val errmsg: String,
                  val data: List<DataE>) {
    /**
     * Weather record. Temperature, humidity and wind are kept as text, and the time appears both
     * as a String and as a Long in weather_time_int.
     */
    data class WeatherE(
        val weather: String,
        val weather_humidity: String,
        val weather_id: Int,
        val weather_organ_id_un: Int,
        val weather_temperature: String,
        val weather_time: String,
        val weather_time_int: Long,
        val weather_wind: String
    )

    /**
     * Holds only the upload_id, in a type of its own, separate from the full WeatherE record.
     */
    data class WeatherIdE(
        val upload_id: Int
    )

    /**
     * Tunnel sub-unit together with its parent unit project. pic_list is typed Any, so callers get
     * no element type and must check what it holds before they use it. Pile start, end and length
     * are BigDecimal, each with a text twin. Because this is a data class, equals compares
     * BigDecimal with scale, so 1.0 and 1.00 are not equal.
     */
    data class TunnelSubUnitE(
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: Any,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration: String,
        val sub_unit_end: String,
        val sub_unit_id: Int,
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_union: Int,
        val sub_unit_pile_end: BigDecimal,
        val sub_unit_pile_end_string: String,
        val sub_unit_pile_length: BigDecimal,
        val sub_unit_pile_prefix: String,
        val sub_unit_pile_start: BigDecimal,
        val sub_unit_pile_start_string: String,
        val sub_unit_start: String,
        val sub_unit_tag: String,
        val unit_proj_duration: String,
        val unit_proj_end: String,
        val unit_proj_id: Int,
        val unit_proj_id_union: Int,
        val unit_proj_latitude: String,
        val unit_proj_longitude: String,
        val unit_proj_name: String,
        val unit_proj_pile_end: BigDecimal,
        val unit_proj_pile_end_string: String,
        val unit_proj_pile_length: BigDecimal,
        val unit_proj_pile_prefix: String,
        val unit_proj_pile_start: BigDecimal,
        val unit_proj_pile_start_string: String,
        val unit_proj_start: String,
        val unit_proj_type: Int,
        val unit_project_bim_pic: String,
        val unit_project_bim_pic_json: String,
        val unit_project_is_bim: Int,
        val unit_project_is_show: Int,
        val unit_project_tag: String,
        val is_daily_upload: Int,
        val is_plan_upload: Int
    )

    /**
     * Top-level payload entry. The sub_* and unit_proj_* time groups come in Long, Int and Long
     * variants. The Int variants only fit 32-bit values, so do not assume they hold the same
     * number as their Long siblings. sub_setting, roadbed_unit and roadbed_subUnit are nullable
     * and must be checked. unit_project and the three bridge_* members are declared non-null.
     * bridge_unit and bridge_unit_setting reuse the UnitProjectE and SubSettingE types rather than
     * a bridge-specific type.
     */
    data class DataE(val app_ver: String,
                     val organ: String,
                     val organ_company: String,
                     val organ_id: Int,
                     val organ_pid: Int,
                     val organ_token: String,
                     val organ_token_name: String,
                     val organ_type: Int,
                     val sub_account_id: Int,
                     val sub_batch_id: Int,
                     val sub_proj_time: String,
                     val sub_time: Long,
                     val sub_time_e: Long,
                     val sub_time_e_int: Int,
                     val sub_time_e_long: Long,
                     val sub_time_int: Int,
                     val sub_time_s: Long,
                     val sub_time_s_int: Int,
                     val sub_time_s_long: Long,
                     val sub_time_str: String,
                     val task_avg_sub_times_e: String,
                     val task_avg_sub_times_s: String,
                     val unit_proj_time: String,
                     val unit_proj_time_e: Long,
                     val unit_proj_time_e_int: Int,
                     val unit_proj_time_e_long: Long,
                     val unit_proj_time_int: Int,
                     val unit_proj_time_s: Long,
                     val unit_proj_time_s_int: Int,
                     val unit_proj_time_s_long: Long,
                     val sub_setting: SubSettingE?,
                     val unit_project: UnitProjectE,
                     val roadbed_unit: RoadbedUnitE?,
                     val roadbed_subUnit: RoadbedSubUnitE?,
                     val bridge_unit:UnitProjectE,          //桥梁大单位
                     val bridge_unit_setting:SubSettingE,   //桥梁大单位设置
                     val bridge_subUnit:BridgeSubUnitE)       //桥梁子单位

    /**
     * Two integer flags, is_allow and is_allow_ext. Their meaning is decided by whoever reads
     * them, and this record holds no logic of its own.
     */
    data class SubSettingE(val is_allow: Int,
                           val is_allow_ext: Int)

    /**
     * Unit project settings shared by the unit_project and bridge_unit members of DataE.
     * bridge_parents is a mutable ArrayList, so any holder of this record can change its contents
     * even though the reference itself is val.
     */
    data class UnitProjectE(val is_bim: Int,
                            val pid_un: Int,
                            val unit_project: String,
                            val unit_project_bim_pic: String,
                            val unit_project_bim_pic_json: String,
                            val unit_project_during: String,
                            val unit_project_end_time: String,
                            val unit_project_id: Int,
                            val unit_project_is_bim: Int,
                            val unit_project_is_show: Int,
                            val unit_project_organ_id_un: Int,
                            val unit_project_start_time: String,
                            val unit_project_tag: String,
                            val ht: Int,
                            val is_daily_upload:Int
                            ,val is_plan_upload:Int                 //桥梁大单位上传计划
                            ,val bridge_parents: ArrayList<String>  //桥梁路线
    )

    /**
     * Roadbed unit record. unit_project_dig and unit_project_fill are separate integer fields that
     * sit beside the organ_* and unit_project_* data.
     */
    data class RoadbedUnitE(val organ: String,
                            val organ_company: String,
                            val organ_id: Int,
                            val organ_pid: Int,
                            val organ_token: String,
                            val organ_token_name: String,
                            val organ_type: Int,
                            val road_unit_project_sub_account_id_un: Int,
                            val road_unit_project_sub_time: String,
                            val road_unit_project_sub_time_int: Long,
                            val unit_proj_latitude: String,
                            val unit_proj_longitude: String,
                            val unit_project: String,
                            val unit_project_bim_pic: String,
                            val unit_project_bim_pic_json: String,
                            val unit_project_dig: Int,
                            val unit_project_during: String,
                            val unit_project_end_time: String,
                            val unit_project_fill: Int,
                            val unit_project_id: Int,
                            val unit_project_is_bim: Int,
                            val unit_project_is_show: Int,
                            val unit_project_organ_id_un: Int,
                            val unit_project_start_time: String,
                            val unit_project_tag: String,
                            val is_daily_upload:Int
                            ,val is_plan_upload:Int)

    /**
     * Roadbed sub-unit record. Unlike most pile fields in this file, unit_proj_pile_start and
     * unit_proj_pile_end are plain Strings, not BigDecimal, so numeric comparisons need an
     * explicit parse first.
     */
    data class RoadbedSubUnitE(val sub_unit_name: String, //网关名称
                               val create_time:Long,
                               val online:Int,
                               val conn_type:String,
                               val id_un: Int,
                               val is_bim: Int,
                               val proj_id: Int,
                               val proj_id_un: Int,
                               val sub_account_id_un: Int,
                               val sub_unit_bim_name: String,
                               val sub_unit_bim_pic: String,
                               val sub_unit_bim_pic_json: String,
                               val sub_unit_id: Int,
                               val sub_unit_name_un: String,
                               val sub_unit_organ_id_un: Int,
                               val unit_proj_latitude: String,
                               val unit_proj_longitude: String,
                               val unit_proj_pile_end: String,
                               val unit_proj_pile_prefix: String,
                               val unit_proj_pile_start: String)

    /**
     * Bridge unit record. It adds child_unit_total and child_unit_over counts to the usual unit
     * fields. DataE types its bridge_unit member as UnitProjectE, not as this class.
     */
    data class BridgeUnitE(val organ: String,
                           val organ_company: String,
                           val organ_id: Int,
                           val organ_pid: Int,
                           val organ_token: String,
                           val organ_token_name: String,
                           val organ_type: Int,
                           val bridge_unit_project_sub_account_id_un: Int,
                           val bridge_unit_project_sub_time: String,
                           val bridge_unit_project_sub_time_int: Long,
                           val unit_proj_latitude: String,
                           val unit_proj_longitude: String,
                           val unit_project: String,
                           val unit_project_bim_pic: String,
                           val unit_project_bim_pic_json: String,
                           val unit_project_during: String,
                           val unit_project_end_time: String,
                           val unit_project_id: Int,
                           val unit_project_is_bim: Int,
                           val unit_project_is_show: Int,
                           val unit_project_organ_id_un: Int,
                           val unit_project_start_time: String,
                           val unit_project_tag: String,
                           val is_daily_upload:Int,
                           val is_plan_upload:Int,
                           val child_unit_total:Int,
                           val child_unit_over:Int)

    /**
     * Bridge sub-unit record. The planned times sub_unit_time_s and sub_unit_time_e are Long,
     * while the actual times sub_unit_times_s and sub_unit_times_e are Strings, so the two pairs
     * cannot be compared directly. Pile fields use the sub_proj_ prefix here, whereas the tunnel
     * records use sub_unit_.
     */
    data class BridgeSubUnitE(
                              val create:Int,
                              val create_at:Long,
                              val create_time:Long,
                              val create_user:Int,
                              val organ:String,
                              val organ_id:Int,
                              val organ_pid:Int,
                              val organ_type:Int,
                              val sub_proj_pile_end:BigDecimal,         //桩号结束值
                              val sub_proj_pile_end_string:String,   //桩号结束值转文本
                              val sub_proj_pile_length:BigDecimal,      //桩号长度
                              val sub_proj_pile_prefix:String,       //桩号前缀
                              val sub_proj_pile_start:BigDecimal,       //桩号起始值
                              val sub_proj_pile_start_string:String, //桩号起始值转文本
                              val sub_unit_bim_name:String,
                              val sub_unit_bim_pic:String,
                              val sub_unit_bim_pic_json:String,
                              val sub_unit_duration:String,
                              val sub_unit_ext:Int,                     //施工完成情况
                              val sub_unit_id:Int,
                              val sub_unit_name:String,
                              val sub_unit_organ_id_un:Int,
                              val sub_unit_time_e:Long,              //计划施工结束时间
                              val sub_unit_time_s:Long,              //计划施工开始时间
                              val sub_unit_times_e:String,           //实际施工结束时间/做完的时间
                              val sub_unit_times_s:String,           //实际施工开始时间
                              val unit_proj_duration:String,
                              val unit_proj_latitude:String,
                              val unit_proj_longitude:String,
                              val unit_proj_pile_end:BigDecimal,
                              val unit_proj_pile_end_string:String,
                              val unit_proj_pile_length:BigDecimal,
                              val unit_proj_pile_prefix:String,
                              val unit_proj_pile_start:BigDecimal,
                              val unit_proj_pile_start_string:String,
                              val unit_project_bim_pic:String,
                              val unit_project_bim_pic_json:String,
                              val unit_project_ht:Int,
                              val unit_project_id:Int,
                              val unit_project_id_un:Int,
                              val unit_project_is_bim:Int,
                              val unit_project_is_show:Int,
                              val unit_project_name:String,
                              val unit_project_organ_id_un:Int,
                              val unit_project_tag:String,
                              val unit_project_time_e:Long,
                              val unit_project_time_s:Long,
                              val is_daily_upload:Int,
                              val is_plan_upload:Int)

    /**
     * Tunnel sub-unit shell holding an optional part_list. A null list and an empty list are
     * different values, and both must be handled.
     */
    data class TunnelPartShellE(val sub_unit_bim_pic: String,
                                val sub_unit_bim_pic_json: String,
                                val sub_unit_duration: String,
                                val sub_unit_end: String,
                                val sub_unit_id: Int,
                                val sub_unit_type: Int,
                                val sub_unit_is_bim: Int,
                                val sub_unit_is_show: Int,
                                val sub_unit_name: String,
                                val sub_unit_organ_id_union: Int,
                                val sub_unit_pile_end: BigDecimal,
                                val sub_unit_pile_end_string: String,
                                val sub_unit_pile_length: BigDecimal,
                                val sub_unit_pile_prefix: String,
                                val sub_unit_pile_start: BigDecimal,
                                val sub_unit_pile_start_string: String,
                                val sub_unit_start: String,
                                val sub_unit_tag: String,
                                val unit_proj_id_union: Int,
                                val part_list: List<TunnelPartE>?)

    /**
     * Every parameter has a default, so TunnelPartE() builds a placeholder with zero start and
     * end, a pile_length of -1 and blank start_string and end_string. For that placeholder,
     * isNotOk() is true. The var fields take part in equals and hashCode, so reassigning them
     * changes the hash while the object sits in a hash-based set or map.
     */
    data class TunnelPartE(
        val build_part: String = "",
        var sub_unit_pile_start_string: String = "0",
        var sub_unit_pile_end_string: String = "0",
        val build_part_type: Int = 0,
        val prefix: String = "",
        var start: BigDecimal = BigDecimal(0),
        var end: BigDecimal = BigDecimal(0),
        var start_string: String = "",
        var end_string: String = "",
        var pile_length: BigDecimal = BigDecimal(-1)
    ) {
        // True when either the start or the end pile text is still blank
        fun isNotOk() = end_string.isBlank() || start_string.isBlank()
    }

    /**
     * Bridge build-part record. bridge_build_num is a BigDecimal, while build_number and build_pcs
     * are text.
     */
    data class BridgePartE(
        val bridge_build_num: BigDecimal,
        val build_id: Int,
        val build_number: String,
        val build_pcs: String,
        val build_sub_account_id_un: Int,
        val build_sub_time: String,
        val build_sub_time_int: Long,
        val build_sub_unit: Int,
        val build_type: Int,
        val sub_unit_name: String
    )

    /**
     * Tunnel plan record. detail_list and pic_list are nullable, so a missing list and an empty
     * one must both be handled. Pile start, end and length carry text twins, in the same way as
     * the tunnel sub-unit records.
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
            val sub_unit_pile_start: BigDecimal,//单位工程开始填写星号后面数字
            val sub_unit_pile_start_string: String,//桩号
            val sub_unit_start: String,//单位工程开始桩号（隧道）
            val sub_unit_tag: String,//部位
            val unit_proj_id_union: Int,//项目ID 公司为0
            val pic_list: List<FileE>? //日志图片列表
    )

    /**
     * One row of a tunnel plan. It holds a start, end and length as BigDecimal, text versions of
     * the start and end, and the ids that link the row back to its plan and sub-unit.
     */
    data class PlanTunnelItemE(
            val build_type_string: String,
            val m_p_d_build_type: Int,
            val m_p_d_detail_time: String,
            val m_p_d_detail_time_int: Long,
            val m_p_d_end: BigDecimal,
            val m_p_d_end_string: String,
            val m_p_d_length: BigDecimal,
            val m_p_d_month_plan_id_un: Int,
            val m_p_d_prefix: String,
            val m_p_d_start: BigDecimal,
            val m_p_d_start_string: String,
            val m_p_d_sub_unit_id_un: Int,
            val month_plan_detail_id: Int
    )

    /**
     * Roadbed plan header. detail_list is nullable, and it is the only part that carries per-type
     * lengths.
     */
    data class PlanRoadbedE(
        val detail_list:List<PlanRoadbedItemE>?,
        val month_plan_id:Int,
        val month_plan_remark: String,
        val account_name: String,
        val month_plan_sub_unit_id_un:Int,
        val month_plan_time: String,
        val month_plan_time_int:Long,
        val unit_project: String,
    )

    /**
     * One roadbed plan row: a build-type code and a BigDecimal length.
     */
    data class PlanRoadbedItemE(
        val m_p_d_build_type: Int, //2是挖方
        val m_p_d_length: BigDecimal
    ){
        // Declared as String?, but both branches return text, so the result is never null.
        fun getTypeString():String?{
            // Only code 1 maps to "填方". Every other value, including 0, 2 and 3, falls into the
            // else branch and yields "挖方".
            return if(m_p_d_build_type == 1) "填方" else "挖方"
        }
    }

    /**
     * Bridge plan record. Unlike BridgeSubUnitE, sub_unit_time_s and sub_unit_time_e are Int here,
     * so values copied across need a conversion. detail_list is nullable.
     */
    data class PlanBridgeE(
        val create_at:Int,
        val create_user:Int,
        val month_plan_id:Int,
        val month_plan_pic:String,
        val month_plan_pic_json:String,
        val month_plan_remark:String,
        val month_plan_sub_account_id_un:Int,
        val month_plan_sub_time:String,
        val month_plan_sub_time_int:Long,
        val month_plan_sub_unit_id_un:Int,
        val month_plan_time:String,
        val month_plan_time_int:Long,
        val organ:String,
        val organ_id:Int,
        val organ_pid:Int,
        val organ_type:Int,
        val sub_account_id:Int,
        val sub_account_job:String,
        val sub_account_name:String,
        val sub_proj_pile_end:BigDecimal,
        val sub_proj_pile_end_string:String,
        val sub_proj_pile_length:BigDecimal,
        val sub_proj_pile_prefix:String,
        val sub_proj_pile_start:BigDecimal,
        val sub_proj_pile_start_string:String,
        val sub_unit_bim_name: String,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json:String,
        val sub_unit_duration: String,
        val sub_unit_ext:Int,
        val sub_unit_id:Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_un:Int,
        val sub_unit_time_e:Int,
        val sub_unit_time_s:Int,
        val unit_project_id_un:Int,
        val detail_list: List<PlanBridgePartE>?
    )

///开始是通用入参部分
    @Suppress("ConstructorParameterNaming")

    data class LineAddParaE(
        val pile_no_e: String,
        val pile_no_s: String,
        val pile_no_e_string: String,
        val pile_no_s_string: String,
        val pile_id: Int,
        val position: String,
        val tab_list_content: String,
        val tag_list: String,
        val unit_project_id_un: Int,
        val pile_number: String,
        val pile_prefix: String,
        val remark: String,
        val start_time: Int
    )

    /**
     * Suppresses the constructor-parameter naming inspection, because these parameter names are
     * snake_case.
     */
    @Suppress("ConstructorParameterNaming")

    data class CommentPara(
        val account_id: Int,
        val content: String,
        val log_id: Int,
        val secret: Int
    )

    /**
     * Picture parameter: a has_pic flag plus a full and a small URL.
     */
    @Suppress("ConstructorParameterNaming")

    data class TeamPic3Para(
        val has_pic: Int,
        val pic_url: String,
        val small_pic_url: String
    ){
        // True only when has_pic is exactly 1. Any other value, such as 0 or 2, returns false.
        fun hasPicDone():Boolean{
            return has_pic == 1
        }

        // Checks only pic_url, and only for equality with the empty string. A whitespace-only URL
        // counts as not empty, unlike the isBlank test in TunnelPartE.isNotOk.
        fun isEmpty():Boolean{
            return pic_url == ""
        }
    }
    /**
     * Voice parameter: a has_voice flag, the voice URL and the length as an Int.
     */
    @Suppress("ConstructorParameterNaming")

    data class TeamVoicePara(
        val has_voice:Int,
        val voice_url:String,
        val voice_length:Int
    )
    /**
     * Video parameter holding separate flags for the video and its cover, a URL for each, and the
     * length.
     */
    @Suppress("ConstructorParameterNaming")

    data class VideoPara(
        val has_video: Int,
        val cover_url: String,
        val has_cover: Int,
        val video_length:Int,
        val video_url: String,
    ){
        /**
         * Looks only at video_url. A record with a cover_url but an empty video_url still counts
         * as empty.
         */
        fun isEmpty():Boolean{
            return video_url == ""
        }
    }

    /**
     * Wraps a list of VideoPara in its own type. The list itself is non-null.
     */
    data class VideoParaList(
        val list:List<VideoPara>
    )

    /**
     * Pairs an integer label with one VideoPara.
     */
    data class VideoParaLB(
        val label:Int,
        val video: VideoPara
    )
    /**
     * Upload result. Every field is a String except status, which is an Int.
     */
    @Suppress("ConstructorParameterNaming")

    data class UploadeResult(
        val code: String,
        val cover: String,
        val id: String,
        val name: String,
        val status: Int,
        val token: String,
        val url: String,
        val usesm: String
    )

    /**
     * Bridge plan row. number_list is nullable, and getCodeStr turns it into display text.
     */
    data class PlanBridgePartE(val m_p_d_build_type: Int, val m_p_d_build_type_string: String, val total_num: Int, val number_list: List<PlanBridgePartItem>?) {
        // Build numbers joined with "、", without the trailing separator
        fun getCodeStr(): String {
            // The builder collects each build number followed by a "、" separator.
            val stringBuilder = StringBuilder()
            // The apply block runs only when number_list is non-null, so a null list gives "".
            number_list?.apply {
                // Example: the numbers "A1" and "A2" build "A1、A2、". An empty list appends nothing
                // and the result stays "".
                forEach { stringBuilder.append(it.m_p_d_build_number).append("、") }
                // Removes the final character, which is the trailing "、": "A1、A2、" becomes
                // "A1、A2", and "A1、" becomes "A1". If one item has an empty build number, the
                // builder holds only "、", its length of 1 fails the check, and "、" is returned.
                if (stringBuilder.length > 1) stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            // Returns the joined text. Because of the steps above, the result is never null and is
            // "" when there were no numbers.
            return stringBuilder.toString()
        }
    }

    /**
     * One numbered bridge plan item. m_p_d_num is a BigDecimal quantity, and the detail time is
     * given both as text and as a Long.
     */
    data class PlanBridgePartItem(
        val m_p_d_build_number: String,
        val m_p_d_build_type: Int,
        val m_p_d_detail_time: String,
        val m_p_d_detail_time_int:Long,
        val m_p_d_month_plan_id_un: Int,
        val m_p_d_num: BigDecimal,
        val m_p_d_sub_unit_id_un: Int,
        val month_plan_detail_id: Int
    )

    /**
     * Roadbed daily progress record. pic_list and detail_list are nullable. The record time and
     * the submit time each come as text plus a Long.
     */
    data class ProgressRoadbedE(
        val account_name:String,
        val account_pic:String,
        val daily_record_id:Int,
        val daily_record_pic:String,
        val daily_record_pic_json:String,
        val daily_record_remark:String,
        val daily_record_sub_account_id_un:Int,
        val daily_record_sub_time:String,
        val daily_record_sub_time_int:Long,
        val daily_record_sub_unit_id_un:Int,
        val daily_record_time:String,
        val daily_record_time_int:Long,
        val unit_project:String,
        val pic_list:List<FileE>?,
        val detail_list:List<ProgressRoadbedItemE>?
    )

    /**
     * One roadbed progress row: a build-type code, a BigDecimal length and the ids that link it to
     * its daily record and sub-unit.
     */
    data class ProgressRoadbedItemE(
        val d_r_d_build_type: Int,//1路基填方 2路基挖方
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_length: BigDecimal,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val daily_record_detail_id: Int
    ) {
        /**
         * Computed on every read and declared in the class body, so it is excluded from equals,
         * hashCode, copy and toString. Code 1 gives "填方", and any other code, including 0, gives
         * "挖方".
         */
        val typeString: String
            get() = if (d_r_d_build_type == 1) "填方" else "挖方"
    }

    /**
     * Tunnel daily progress record. detail_list holds the per-type rows, and pic_list the attached
     * files. Both are nullable.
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

    /**
     * Bridge daily progress record. Most fields have defaults, but the sub_proj_pile_* fields, the
     * sub_unit_bim_* fields, sub_unit_id, sub_unit_name and detail_list must be supplied. Both
     * time-text defaults call dateToString(getToday(), getYMD()) again on each construction that
     * omits them. pic_list defaults to an empty list but still accepts null.
     */
    data class ProgressBridgeE(
        val create_at: Int = 0,
        val create_user: Int = 0,
        val daily_record_id: Int = 0,
        val daily_record_pic: String = "",
        val daily_record_pic_json: String = "",
        val daily_record_remark: String = "",
        val daily_record_sub_account_id_un: Int = 0,
        val daily_record_sub_time: String = dateToString(getToday(), getYMD()),
        val daily_record_sub_time_int: Long = 0,
        val daily_record_sub_unit_id_un: Int = 0,
        val daily_record_time: String = dateToString(getToday(), getYMD()),
        val daily_record_time_int: Long = 0,

        val organ: String = "",
        val organ_id: Int = 0, // 所选部门id
        val organ_pid: Int = 0,
        val organ_type: Int = 0,

        val sub_account_id: Int = 0, // 子账号id
        val sub_account_job: String = "",
        val sub_account_name: String = "", // 子账号名称

        val sub_proj_pile_end: BigDecimal,
        val sub_proj_pile_end_string: String,
        val sub_proj_pile_length: BigDecimal,
        val sub_proj_pile_prefix: String,
        val sub_proj_pile_start: BigDecimal,
        val sub_proj_pile_start_string: String,
        val sub_unit_bim_name: String,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,

        val sub_unit_duration: String = "",
        val sub_unit_ext: Int = 0,
        val sub_unit_id: Int, // 分部id
        val sub_unit_name: String, // 分部名称
        val sub_unit_organ_id_un: Int = 0,
        val sub_unit_time_e: Long = 0,
        val sub_unit_time_s: Long = 0,
        val unit_project_id_un: Int = 0,

        val detail_list: List<ProgressBridgeItemE>?,
        val pic_list: List<FileE>? = emptyList()
    )

    /**
     * One tunnel progress row. It holds planned and actual concrete, the pile span with its text
     * forms, lining and rock text, and a running total_length.
     */
    data class ProgressTunnelItemE(
        val build_type_string: String,
        val d_r_d_build_type: Int,
        val d_r_d_concrete_plan: BigDecimal,
        val d_r_d_concrete_real: BigDecimal,
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_end: BigDecimal,
        val d_r_d_end_string: String,
        val d_r_d_length: BigDecimal,
        val d_r_d_lining: String,
        val d_r_d_prefix: String,
        val d_r_d_rock: String,
        val d_r_d_start: BigDecimal,
        val d_r_d_start_string: String,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val daily_record_detail_id: Int,
        val total_length: BigDecimal
    ) {
        // True for build types 1 through 12 inclusive. For example, 1 and 12 give true, while 0,
        // 13 and negative codes give false.
        fun showTp(): Boolean = d_r_d_build_type in 1..12
    }

    /**
     * Bridge progress row: constructor and supervisor names, construction time, the type code and
     * its text, and the optional number_list. total_num is a Long.
     */
    data class ProgressBridgeItemE(
        val d_r_d_constructor: String,
        val d_r_d_supervisor: String,
        val d_r_d_construction_time: String,
        val build_type: Int,
        val build_type_string: String,
        val number_list: List<ProgressBridgeNumE>?,
        val total_num: Long
    )

    /**
     * A plain class, not a data class, so equals and hashCode are identity-based, and it has no
     * copy or componentN functions.
     */
    class ProgressBridgeNumE(
        val bridge_build_num: BigDecimal,
        val build_id: Int,
        val build_number: String,
        val build_pcs: String,
        val build_sub_account_id_un: Int,
        val build_sub_time: String,
        val build_sub_time_int: Long,
        val build_sub_unit: Int,
        val build_type: Int,
        val create_at: Int,
        val create_user: Int,
        val d_r_d_build_type: Int,
        val d_r_d_construction_time: String,
        val d_r_d_constructor: String,
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_dig_num: BigDecimal,
        val d_r_d_number: String,
        val d_r_d_rebar: Int,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_supervisor: String,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val d_r_d_tong: Int,
        val d_r_d_total_dig_num: BigDecimal,
        val daily_record_detail_id: Int,
        val sub_proj_pile_end: BigDecimal,
        val sub_proj_pile_end_string: String,
        val sub_proj_pile_length: BigDecimal,
        val sub_proj_pile_prefix: String,
        val sub_proj_pile_start: BigDecimal,
        val sub_proj_pile_start_string: String,
        val sub_unit_bim_name: String,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration: String,
        val sub_unit_ext: Int,
        val sub_unit_id: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_un: Int,
        val sub_unit_time_e: Long,
        val sub_unit_time_s: Long,
        val total_dig_num: BigDecimal,
        val unit_project_id_un: Int
    ) {
        // Same condition as showJz: both are true only for build type 1.
        fun showGjl() = d_r_d_build_type == 1

        // Identical to showGjl. The two flags can only differ if one condition is changed.
        fun showJz() = d_r_d_build_type == 1

        // True for codes 1, 4 and 20, which are exactly the codes for which typeStr is non-empty.
        // When a code is added here, update typeStr as well.
        fun showProgress() = d_r_d_build_type == 1 || d_r_d_build_type == 4 || d_r_d_build_type == 20

        // Computed on each read from d_r_d_build_type. It is never null and is "" for codes
        // without a label.
        val typeStr
            get() = when (d_r_d_build_type) {
                // Code 1 gives the "挖孔：" prefix.
                1 -> "挖孔："
                // Codes 4 and 20 share the same "浇筑：" prefix.
                4, 20 -> "浇筑："
                else -> ""
            }
    }

    /**
     * Open class with open properties, so subclasses can override any of them. Because it is not a
     * data class, equality is by identity. Only the id, name, level, project id and parent id have
     * no default. The bim name, picture and json are nullable without defaults, so they must be
     * passed explicitly, even as null.
     */
    open class E1(
            open val sub_unit_id_un: Int,//部位单元/分部ID
            open val sub_unit_name_un: String,//名称
            open val sub_unit_level_un: Int,//级别，0为分部，1为单元，依次递增
            open val sub_unit_type_un: Int = 0,//类型
            open val sub_unit_is_bim: Int = 0,//是否绑定模型
            open val sub_unit_duration: String = "",//时长
            open val sub_unit_organ_id_un: Int = 615,//组织机构ID
            open val sub_unit_bim_name: String?,//模型文件名
            open val sub_unit_bim_pic: String?,//截图
            open val sub_unit_bim_json: String?,//模型json
            open val sub_unit_l_id_un: String = "1",
            open val sub_unit_r_id_un: String = "5",
            open val sub_unit_code: String = "5",
            open val sub_unit_content: String = "1",
            open val sub_unit_is_show: Int = 1,
            open val sub_unit_min: Int = 1,
            open val sub_unit_proj_id_un: Int,
            open val sub_unit_parent_id_un: Int)

    /**
     * Recursive tree node. sub_unit_children is a non-null List<E2>, so a leaf carries an empty
     * list, and recursive walks stop when they reach one. sub_unit_parent_name may be null.
     */
    open class E2(
            open val sub_unit_parent_id_un: Int,
            open val sub_unit_parent_name: String?,
            open val sub_unit_children: List<E2>
    )

    /**
     * Log entry for a tunnel part. log_last_update_at is an Int, and log_parent_id is text, not a
     * number.
     */
    data class ProgressTunnelPartLogE(
            val log_id: Int,//部位分包动态ID
            val log_type: Int,//操作类型
            val log_remark: String,//备注
            val log_sign_un: String,//上传签字
            val log_last_update_at: Int,//最后修改时间
            val log_parent_id: String,//动态ID
            val log_action: String,//操作内容（H：横洞 S：盾构 P：平洞 C：斜井 CH：上
            val log_actor_user_id_un: Int,//操作提供ID ；0 无法判断 ， -1 用户 ，> 0 其他系统
            val log_actor_id_proj_un: Int,//用户项目ID
            val log_actor_id_organ_un: Int,//记录人
            val log_actor_username: String//记录人用户名
    )

    /**
     * Tunnel part shell used for progress. Unlike TunnelPartShellE, part_list is non-null here,
     * and its elements are ProgressTunnelPartE.
     */
    data class ProgressTunnelPartShellE(
            val sub_unit_bim_pic: String,//部位示意图
            val sub_unit_bim_pic_json: String,//部位模型JSON
            val sub_unit_duration: String,//计划施工天数
            val sub_unit_end: String,//计划完成时间
            val sub_unit_id: Int,//部位ID
            val sub_unit_type: Int,
            val sub_unit_is_bim: Int,
            val sub_unit_is_show: Int,
            val sub_unit_name: String,//部位名称
            val sub_unit_organ_id_union: Int,//所属企业
            val sub_unit_pile_end: BigDecimal,//结束桩号/里程桩号
            val sub_unit_pile_end_string: String,//隧道指定预留
            val sub_unit_pile_length: BigDecimal,//隧道长度
            val sub_unit_pile_prefix: String,//里程字头
            val sub_unit_pile_start: BigDecimal,//开始桩号/里程桩号
            val sub_unit_pile_start_string: String,//隧道指定预留
            val sub_unit_start: String,//计划开始时间
            val sub_unit_tag: String,//表示符号(必填，没有不让保存)
            val unit_proj_id_union: Int,//关联项目ID

            val part_list: List<ProgressTunnelPartE>//轮廓列表
    )

/**
 * Reduced tunnel part: the build part, its type code, a prefix, and only the start as a BigDecimal
 * with its text. There are no end fields.
 */
data class ProgressTunnelPartE(val build_part: String,
                               val build_part_type: Int,
                               val prefix: String, val start: BigDecimal,
                               val start_string: String)

/**
 * Record with a start, an end and a length as BigDecimal, lining and rock text, and a rock pile
 * prefix.
 */
data class WyCqE(
    val end: BigDecimal,
    val length: BigDecimal,
    val lining: String,
    val rock: String,
    val rock_pile_prefix: String,
    val start: BigDecimal
)

/**
 * Two text fields only: lining_type and rock.
 */
data class WyCq2E(val lining_type:String,val rock:String)

    /**
     * Current bridge build record. Its fields mirror the build and d_r_d_ members of
     * ProgressBridgeNumE without the pile or sub-unit data, and as a data class it compares by
     * value. The trailing comma after total_dig_num is allowed by Kotlin.
     */
    data class ProgressBridgeCurrentE(
        val bridge_build_num: BigDecimal,
        val build_id: Int,//构筑物ID
        val build_number: String,//构筑物编号
        val build_pcs: String,
        val build_sub_account_id_un: Int,
        val build_sub_time: String,
        val build_sub_time_int: Long,
        val build_sub_unit: Int,
        val build_type: Int,
        val d_r_d_build_type: Int,
        val d_r_d_construction_time: String,
        val d_r_d_constructor: String,
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_dig_num: BigDecimal,
        val d_r_d_number: String,
        val d_r_d_rebar: Int,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_supervisor: String,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val d_r_d_tong: Int,
        val d_r_d_total_dig_num: BigDecimal,
        val daily_record_detail_id: Int,
        val total_dig_num: BigDecimal,

        )
}
