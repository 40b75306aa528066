/*
 * Declares the request payloads of the log module as nested data classes grouped under one holder
 * class. There are query parameters for weather, sub-units, plans and progress, and add or edit
 * bodies for monthly plans and daily progress on tunnel, roadbed and bridge work. Several bodies
 * nest lists of detail items. The tunnel and bridge detail items carry their own checks: isOk,
 * show flags and copyValid. Callers use these checks to decide what to show and which entries to
 * keep before sending.
 */
package com.zenvevel.log

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

/**
 * Has no members of its own, so it only scopes the nested types: no Request instance is needed to
 * create them.
 */
class Request {
    //复用的请求类
    data class WeatherR(
        val page:Int=-1,
        val page_size:Int=20,//20
        val weather_organ_id_un: Int,//组织ID
        val weather_time_int: Long//查询时间
    )

    /**
     * Every field is a var with a default, so an empty instance can be created first and filled in
     * field by field.
     */
    data class WeatherAddR(
        var weather_id: Int=0,//0
        var weather: String ="",//天气 string
        var weather_humidity: String ="",//湿度 string
        var weather_organ_id_un:Int=0 ,//组织编号 int
        var weather_temperature: String ="",//温度 string
        var weather_time: String ="",//字符串时间 string
        var weather_time_int: Long=0,//时间戳 long
        var weather_wind: String ="",//风向 string
    )

    /**
     * Same fields and defaults as RoadbedUnitR and BridgeSubUnitR. Here page defaults to -1, while
     * the plan and progress queries below default it to 0.
     */
    data class TunnelSubUnitR(
            val organ_nodes:String="",
            val query_day: Long=0L,
            val page:Int=-1,
            val page_size:Int=20
    )

    data class RoadbedUnitR(
        val organ_nodes:String="",
        val query_day: Long=0L,
        val page:Int=-1,
        val page_size:Int=20
    )

    data class BridgeSubUnitR(
        val organ_nodes:String="",
        val query_day: Long=0L,
        val page:Int=-1,
        val page_size:Int=20
    )

    /**
     * build_type has no default and must be passed. only_not_finish defaults to 1 and
     * build_sub_unit to 0.
     */
    data class BridgePartR(
            val build_type: Int,
            val only_not_finish:Int=1,
            val build_sub_unit:Int=0
    )

    /**
     * The id has no default, so a delete body cannot be built without naming the plan.
     */
    data class PlanDelR(
            val month_plan_id:Int
    )

    //删除施工日志进度
    data class ProgressDelR(
            val daily_record_id :Int
    )

    //支部
    data class PlanAddPartR(
            val month:String,
            val sub_unit_id_union:Int,
            val page :Int = -1,//页码（从1开始） 默认-1不分页
            val page_size :Int = 20//默认20
    )

    //编辑施工月报
    data class PlanTunnelAddR(
            var month_plan_id:Int = 0,
            var month_plan_pic :String = "",//月计划图片腾讯云链接（['','']）
            var month_plan_pic_json :String = "",//月计划图片本地链接（['','']）
            var month_plan_remark :String = "",//备注
            var month_plan_sub_account_id_un:Int = 0,//月计划提交计划账号ID（UserSubAccountID）
            var month_plan_sub_time :String = "",//月计划提交计划时间【时间格式：yyyy-MM-dd】类型：string
            var month_plan_sub_time_int:Long = 0,//月计划提交计划时间【时间戳】类型：int
            var month_plan_sub_unit_id_un:Int = 0,//月计划提交计划单位ID（UserUnitID）
            var month_plan_time :String = "",//月计划日期【时间格式：yyyy-MM】类型：string
            var month_plan_time_int:Long = 0,//月计划日期【时间戳】类型：int
            var detail_list :List<PlanTunnelAddItemR>? = null
    )

    /**
     * page defaults to 0 here, unlike the -1 of the sub-unit queries, so leaving it unset sends
     * different values for the two kinds of query.
     */
    data class ProgressTunnelR(
        val organ_nodes: String = "",
        val daily_record_time_int: Long = 0,
        val page: Int = 0,
        val daily_record_id: Int=0,
        val page_size: Int=20
    )

    /**
     * Same shape and defaults as PlanBridgeR and PlanRoadbedR, which differ only in type.
     */
    data class PlanTunnelR(
        val organ_nodes: String="",
        val month_plan_time_int: Long=0,
        val page: Int=0,
        val month_plan_id: Int=0,
        val page_size: Int=20
    )

    /**
     * Each boundary is held twice, as a BigDecimal (m_p_d_start) and as text (m_p_d_start_string).
     * Nothing here keeps the two in step, so callers must set both.
     */
    data class PlanTunnelAddItemR(
        var m_p_d_build_type: Int=0,
        var m_p_d_detail_time: String="",
        var m_p_d_detail_time_int: Long=0,
        var m_p_d_end: BigDecimal = BigDecimal(0),
        var m_p_d_end_string: String="",
        var m_p_d_length: BigDecimal = BigDecimal(0),
        var m_p_d_month_plan_id_un: Int=0,
        var m_p_d_prefix: String="",
        var m_p_d_start: BigDecimal= BigDecimal(0),
        var m_p_d_start_string: String="",
        var m_p_d_sub_unit_id_un: Int=0,
        var month_plan_detail_id: Int=0

    )

    data class PlanBridgeR(
        val organ_nodes: String = "",
        val month_plan_time_int: Long = 0,
        val page: Int = 0,
        val month_plan_id: Int = 0,
        val page_size: Int = 20
    )

    data class ProgressBridgeR(
        val organ_nodes: String = "",
        val daily_record_time_int: Long = 0,
        val page: Int = 0,
        val daily_record_id: Int = 0,
        val page_size: Int = 20
    )

    data class PlanRoadbedR(
        val organ_nodes: String = "",
        val month_plan_time_int: Long = 0,
        val page: Int = 0,
        val month_plan_id: Int = 0,
        val page_size: Int = 20
    )

    data class ProgressRoadbedR(
        val organ_nodes: String = "",
        val daily_record_time_int: Long = 0,
        val page: Int = 0,
        val daily_record_id: Int = 0,
        val page_size: Int = 20
    )

    /**
     * Unlike the tunnel and bridge plan bodies, all fields are val, so a changed value needs
     * copy(). Its items are Entity types rather than Request types.
     */
    data class PlanRoadbedAddR(
        val month_plan_id: Int = 0,
        val month_plan_remark: String = "",
        val month_plan_sub_unit_id_un: Int = 0,
        val month_plan_time: String = "",
        val month_plan_time_int: Long = 0,
        val detail_list: List<Entity.PlanRoadbedItemE>? = null
    )

    /**
     * Nests three levels: the plan holds parts, and each part holds numbered quantity items.
     */
    data class PlanBridgeAddR(
        var month_plan_id: Int = 0,
        var month_plan_pic: String = "",
        var month_plan_pic_json: String = "",
        var month_plan_remark: String = "",
        var month_plan_sub_unit_id_un: Int = 0,
        var month_plan_time: String = "",
        var month_plan_time_int: Long = 0L,
        var detail_list: List<PlanBridgeAddPartR>? = null
    )

    data class PlanBridgeAddPartR(
        var m_p_d_build_type_String: String = "",
        var m_p_d_build_type: Int = 0,
        var number_list: MutableList<PlanBridgeAddPartItemR>? = null
    ) {
        // True only for build type 20. The default 0, and any other type such as 4, gives false.
        fun needNum(): Boolean = m_p_d_build_type == 20
    }

    data class PlanBridgeAddPartItemR(
        var m_p_d_build_number: String = "",
        var m_p_d_num: BigDecimal = BigDecimal(0)
    )

    /**
     * detail_list stays null until items are added, so code reading it must handle null.
     */
    data class ProgressTunnelAddR(
        var daily_record_id: Int = 0,
        var daily_record_pic: String = "",
        var daily_record_pic_json: String = "",
        var daily_record_remark: String = "",
        var daily_record_sub_unit_id_un: Int = 0,
        var daily_record_time: String = "",
        var daily_record_time_int: Long = 0L,
        var detail_list: List<ProgressTunnelPartAddR>? = null
    )

    data class ProgressRoadbedAddR(
        var daily_record_id: Int = 0,
        var daily_record_pic: String = "",
        var daily_record_pic_json: String = "",
        var daily_record_remark: String = "",
        var daily_record_sub_unit_id_un: Int = 0,
        var daily_record_time: String = "",
        var daily_record_time_int: Long = 0L,
        var detail_list: List<ProgressRoadbedItemAddR>? = null
    )

    /**
     * The unit id and day are required, while the paging fields default.
     */
    data class ProgressTunnelPartR(
        val sub_unit_id_union: Int,
        val now_day: Long,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * Neither field has a default, so both must be passed at construction.
     */
    data class ProgressRoadbedItemAddR(
        val d_r_d_build_type: Int,
        val d_r_d_length: BigDecimal
    )

    /**
     * d_r_d_length defaults to -1 rather than zero, and the two pile strings default to the text
     * "0".
     */
    data class ProgressTunnelPartAddR(

        var d_r_d_build_type: Int = 0,
        var d_r_d_concrete_plan:BigDecimal=BigDecimal.ZERO,
        var d_r_d_concrete_real:BigDecimal=BigDecimal.ZERO,
        var d_r_d_daily_record_id_un: Int = 0,
        var d_r_d_end: BigDecimal = BigDecimal.ZERO,
        var d_r_d_end_string: String = "",
        var d_r_d_length: BigDecimal = BigDecimal(-1),
        var d_r_d_lining: String = "",
        var build_part: String = "",
        var d_r_d_prefix: String = "",
        var d_r_d_rock: String = "",
        var d_r_d_start: BigDecimal = BigDecimal.ZERO,
        var d_r_d_start_string: String = "",
        var d_r_d_sub_unit_id_un: Int = 0,
        var d_r_d_time: String = "",
        var d_r_d_time_int: Long = 0,
        var daily_record_detail_id: Int = 0,
        var sub_unit_pile_start_string: String = "0",
        var sub_unit_pile_end_string: String = "0"

    ) {
        // Looks only at the two text fields, never the BigDecimal ones. For example, a start of "
        // " with an end of "K1" gives false, because blank text counts as missing.
        fun pileInputEnd(): Boolean {
            return d_r_d_end_string.isNotBlank() && d_r_d_start_string.isNotBlank()
        }

        // Needs both pile strings, a non-zero length, and rock and lining text. The two concrete
        // amounts are checked only when showTp is true: type 15 passes with both at zero, while
        // type 3 with a zero plan amount fails.
        fun isOk(): Boolean {
            // signum() ignores scale, so any zero value fails whatever its decimal places. The
            // default length of -1 also passes.
            return d_r_d_end_string.isNotBlank() && d_r_d_start_string.isNotBlank()
                    && d_r_d_length.signum() != 0
                    && d_r_d_rock.isNotBlank() && d_r_d_lining.isNotBlank()
                    && (!showTp() || (d_r_d_concrete_plan.signum() != 0 && d_r_d_concrete_real.signum() != 0))
        }

        // Inclusive range, so 1 and 12 give true, while the default 0 and 13 give false.
        fun showTp(): Boolean {
            return d_r_d_build_type in 1..12
        }
    }

    /**
     * The id, remark, sub unit and both time fields have no defaults and must be passed.
     * detail_list is val, but the list it holds is mutable.
     */
    data class ProgressBridgeAddR(
            var daily_record_id: Int,
            var daily_record_pic: String = "",
            var daily_record_pic_json: String = "",
            var daily_record_remark: String,
            var daily_record_sub_unit_id_un: Int,
            var daily_record_time: String,
            var daily_record_time_int: Long,
            val detail_list: MutableList<ProgressBridgeItemAddR>? = null
    )

    /**
     * All five values are required. length is passed on its own and is not derived from start and
     * end here.
     */
    data class WyCqR(
        val end: BigDecimal,
        val length: BigDecimal,
        val start: BigDecimal,
        val sub_unit_type: Int,
        val unit_proj_id_union: Int
    )

    /**
     * query_type and unit_proj_id are required. page defaults to -1, as in the sub-unit queries.
     */
    data class WycQ2R(
        val query_type: Int,
        val unit_proj_id: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * Groups the numbered entries of one bridge build type. copyValid does not carry over
     * build_type_string.
     */
    data class ProgressBridgeItemAddR(
        var build_type:Int =0,
        var build_type_string:String ="",
        var d_r_d_construction_time:String ="",
        var d_r_d_constructor:String ="",
        var d_r_d_supervisor:String ="",
        var number_list:MutableList<ProgressBridgeNumberAddR>? =null
    ){
        /**
         * True when build_type is non-zero and at least one entry has a non-blank number. For
         * example, entries "" and "A1" give true at the second, while an empty or null list gives
         * false.
         */
        fun isOk(): Boolean {
            // The isNullOrEmpty check proves the list non-null before the !! on the next line.
            if (build_type!=0 && !number_list.isNullOrEmpty()) {
                // forEach is inline, so this return leaves isOk itself at the first valid entry.
                number_list!!.forEach { if (it.isOk()) return true }
            }
            return false
        }

        /**
         * Builds a new item that keeps only the entries whose isOk is true. The kept entries are
         * the same objects, not copies. number_list must be non-null or the !! throws; a prior
         * true isOk guarantees this.
         */
        fun copyValid(): ProgressBridgeItemAddR {
            return ProgressBridgeItemAddR().apply {
                build_type = this@ProgressBridgeItemAddR.build_type
                d_r_d_construction_time = this@ProgressBridgeItemAddR.d_r_d_construction_time
                d_r_d_constructor = this@ProgressBridgeItemAddR.d_r_d_constructor.defaultValue("")
                d_r_d_supervisor = this@ProgressBridgeItemAddR.d_r_d_supervisor.defaultValue("")
                number_list = mutableListOf<ProgressBridgeNumberAddR>().apply {
                    this@ProgressBridgeItemAddR.number_list!!.forEach {
                    if(it.isOk()) add(it) }
                }
            }
        }
    }

    /**
     * d_r_d_build_type has no default, so every entry must state its type.
     */
    data class ProgressBridgeNumberAddR(
        var d_r_d_dig_num: BigDecimal = BigDecimal(0),
        var bridge_build_num: BigDecimal = BigDecimal(0),
        var d_r_d_number: String ="",//桩编号
        var d_r_d_build_type: Int,// 1:挖孔 4:浇筑 20:浇筑
        var d_r_d_rebar:Int=0, //是否有钢筋工程量  0：否，1：是
        var d_r_d_tong:Int=0, //是否有套筒工程量  0：否，1：是
        var d_r_d_total_dig_num: BigDecimal = BigDecimal(0)//总桩数
    ) {
        /**
         * Same condition as showJz: both are true only for type 1.
         */
        fun showGjl(): Boolean {
            return d_r_d_build_type == 1
        }

        fun showJz(): Boolean {
            return d_r_d_build_type == 1
        }

        /**
         * True for types 1, 4 and 20. Any other value, such as 0, hides progress.
         */
        fun showProgress(): Boolean {
            return d_r_d_build_type == 1 || d_r_d_build_type == 4 || d_r_d_build_type == 20
        }

        /**
         * Types 4 and 20 share one label, and every other type yields an empty string.
         */
        val typeStr: String
            get() {
                return when (d_r_d_build_type) {
                    1 -> "挖孔"
                    4, 20 -> "浇筑"
                    else -> ""
                }
            }

        /**
         * Checks only the number text, so an entry with zero quantities still counts as valid.
         */
        fun isOk(): Boolean {
            return d_r_d_number.isNotBlank()
        }
    }

    /**
     * The number, sub-unit and type are required, while paging defaults to -1 and 20.
     */
    data class ProgressBridgeCurrentR(
        val build_number: String,// 桩编号
        val build_sub_unit: Int,// 施工部位ID
        val build_type: Int,// 施工部位  1 挖孔，4 混凝土浇筑
        val page: Int = -1,
        val page_size: Int = 20
    )
}
