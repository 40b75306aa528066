package com.zenvevel.log

import java.math.BigDecimal

/**
 * Top-level response wrapper. data is non-null but may be empty. Check errno and errmsg before
 * reading entries.
 */
data class Entity(val errno: Int,
                  val errmsg: String,
                  val data: List<DataE>) {
    /**
     * One entry of the response list. Only sub_setting, roadbed_unit and roadbed_subUnit are
     * declared nullable, so only those may be absent. The bridge fields are non-null and reuse
     * UnitProjectE and SubSettingE, not BridgeUnitE. The sub_time and unit_proj_time groups each
     * keep the same instant in several types (Long, Int, _long), so a change to one must be
     * matched in the others.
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
     * Shared by DataE.sub_setting, which may be null, and DataE.bridge_unit_setting, which is
     * non-null. Callers must null-check only the former.
     */
    data class SubSettingE(val is_allow: Int,
                           val is_allow_ext: Int)

    /**
     * bridge_parents is a mutable ArrayList and is part of the generated equals and hashCode.
     * Changing its contents after the object has been put in a hash set or used as a map key
     * leaves it unreachable there. Note also that copy() shares the same list instance.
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
     * sub_time is kept twice: road_unit_project_sub_time as text and
     * road_unit_project_sub_time_int as a Long, despite the _int suffix in its name.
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
     * Pile start, end and prefix are Strings here, unlike BridgeSubUnitE, so comparing them orders
     * by text: "9" sorts after "10". Parse them first if a numeric order is needed.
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
     * Same shape as RoadbedUnitE but with bridge_ prefixes, plus child_unit_total and
     * child_unit_over counts. DataE types its bridge_unit as UnitProjectE, so a DataE never holds
     * this type.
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
     * Pile values are BigDecimal, so the generated equals and hashCode use BigDecimal.equals,
     * which also compares scale: a start of 1.0 and one of 1.00 make two otherwise identical
     * instances unequal. Use compareTo when only the value matters. The _string fields hold
     * separate text and are not derived from the BigDecimal values here. Mind the one-letter
     * difference: sub_unit_time_s/_e are Long plan times, while sub_unit_times_s/_e are String
     * actual times, so mixing them up swaps plan and actual.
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
}
