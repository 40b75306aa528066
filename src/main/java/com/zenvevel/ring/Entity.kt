/*
 * Holds the records for tunnel construction cycles, their procedures and machines, and the ranking
 * and setup lists built from them, all nested inside Entity. LoopE keeps an ordered list of
 * LoopBuildE procedures and derives from it display names, a progress ratio and MenuE entries. The
 * ended flag on those entries comes from the last procedure whose build_id is nonzero. LoopBuildE
 * works out its own timeout flag and a machine summary from MachineConfigE entries, and RankTimeE
 * looks up per-procedure durations in its RankTimeItemE list by procedure id.
 */
package com.zenvevel.ring

import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString2
import java.math.BigDecimal

/**
 * Has no state or methods of its own and only groups the nested data classes.
 */
class Entity {


    /**
     * One construction cycle and its procedures in order. cycle_build_state is the only mutable
     * field, and getRate can write to it. Because it is a constructor property, changing it also
     * changes equals and hashCode.
     */
    data class LoopE(val cycle_id: Int, //单环ID
                     val cycle_organ_id_un: Int, //所属标段
                     val cycle_seq: Int, //环序号
                     val unit_proj_id_union: Int, //单位工程ID
                     val cycle_state: Int, //环状态   0、未上报  1、在施   2、完成
                     var cycle_build_state: Int, //0：未开始 n：正在施工过程中第n-1道工序  工序结束时置为：最后n+1  取最后是n+1构建 信息失效时变量置为0  构建时置为1
                     val cycle_sub_proj_id_un: Int, //标段ID
                     val organ: String, //标段名称
                     val organ_id: Int, //班组ID
                     val organ_pid: Int, //组织机构父ID
                     val organ_type: Int, //类型 1、甲方 2、乙（中）方
                     val set_sub_proj_id_un: Int, //设置标段ID
                     val sub_unit_type: Int, //隧道类别   辅助/导洞
                     val sub_unit_name: String, //标段名称
                     val sub_unit_pile_prefix: String, //里程冠字
                     val sub_unit_pile_start_string: String, //起始里程?
                     val build_list: MutableList<LoopBuildE>? //工序明细

    ) {
        /**
         * Returns null when build_list is null or empty. Each name has both 、 and , replaced by
         * newlines so that a multi-part name wraps, for example 开挖、运碴 becomes 开挖 and 运碴 on two
         * lines. "--" is passed as the fallback to defaultValue.
         */
        fun getProcessNames(): List<String>? {
            if (build_list.isNullOrEmpty()) return null
            val list = mutableListOf<String>()
            build_list.forEach { list.add(defaultValue(it.procedure, "--").replace("、", "\n").replace(",", "\n")) }
            return list
        }

        /**
         * Share of procedures finished, as (cycle_build_state - 1) / procedure count. For example,
         * 5 procedures at state 3 give 2 / 5 = 0.4, and state 6 (last + 1) gives 1.0. An empty or
         * null list gives 0 and leaves the state untouched.
         */
        fun getRate(): Float {
            if (build_list.isNullOrEmpty()) return 0f
            // A side effect: a state of 0 is stored back as 1, so the rate is 0 and the object
            // itself is changed by reading it.
            if (cycle_build_state == 0) cycle_build_state = 1
            return (cycle_build_state - 1).toFloat() / build_list.size.toFloat()
        }

        /**
         * Returns null for a missing or empty list; otherwise there is one MenuE per procedure, in
         * list order, with its name, timeout flag and ended flag.
         */
        fun getMenuItems(): List<MenuE>? {
            if (build_list.isNullOrEmpty()) return null
            val list = mutableListOf<MenuE>()
            // index of the last procedure that has data, 0 if none has
            val noStart = kotlin.run { build_list.reversed().forEachIndexed { index, loopBuildE -> if (loopBuildE.build_id != 0) return@run build_list.size - 1 - index }; 0 }
            // Items up to and including noStart are marked ended. With 5 procedures and the last
            // nonzero build_id at index 3, items 0 to 3 are true and item 4 is false. When no
            // procedure has data, noStart is 0, so the first item is still marked ended.
            build_list.forEachIndexed { index, it -> list.add(MenuE(defaultValue(it.procedure, "--"), it.isTimeOut, index <= noStart)) }
            return list
        }
    }

    /**
     * One procedure within a cycle. Every parameter has a default, so an instance can be built
     * with no arguments, and procedure is the only mutable field.
     */
    data class LoopBuildE(val build_emp_id: Int = 0, //是否有班组
                          val procedure_id: Int = 0,
                          val build_id: Int = 0, //数据主键
                          var procedure: String = "", //工序名称：开挖、运碴、出渣...
                          val station_code: String = "", //工作站编号
                          val time_end: String = "", //结束时间
                          val time_start: String = "", //开始时间
                          val check_work_time_out: Int? = null, //超过正常上下班时间
                          val min_work_time_out: Int? = null, //超过最小工作时间（30min）
                          val max_work_time_out: Int? = null, //超过最大工作时间（180min）
                          val max_wait_time_out: Int? = null, //超过最大等待时间（120min)
                          val build_bak: String = "",
                          val build_factor: String = "",
                          val build_desc: String = "",
                          val build_cycle_id_un: Int = 0,
                          val build_persons: Int = 0,
                          val build_seconds: Long = 0,
                          val build_prd_id_un: Int = 0,
                          val build_time_end: String = "",
                          val build_time_start: String = "",
                          val set_prd_id_un: Int = 0,
                          val set_seconds: Long = 0,
                          val set_rock_grade: String = "",
                          val machine_list: List<MachineConfigE>? = null
    ) {
        /**
         * Elvis binds tighter than ==, so each flag reads as (flag ?: 0) == 1: a null flag counts
         * as 0, and any flag equal to 1 marks the procedure as timed out.
         * Only strictly longer than the set time counts; equal seconds is not a timeout. With
         * both at their default of 0 this is false.
         */
        val isTimeOut get() = check_work_time_out ?: 0 == 1 || min_work_time_out ?: 0 == 1 || max_work_time_out ?: 0 == 1 || max_wait_time_out ?: 0 == 1 || build_seconds.let { it > set_seconds }

        // Comma-separated machines, each followed by its amount in units when given
        val machineStr: String
            get() {
                // A null list and an empty list both give an empty summary.
                if (machine_list.isNullOrEmpty()) {
                    return ""
                }
                val sb = StringBuilder()
                // Machines with a blank name are skipped even when they have an amount. For
                // example, [挖机 with 2, 装载机 with no amount] gives 挖机2台,装载机.
                machine_list?.forEach {
                    if (!it.machine.isNullOrBlank()) {
                        sb.append(it.machine.defaultValue())
                        if (!it.machine_amount.isNullOrBlank()) {
                            sb.append(it.machine_amount.defaultValue())
                            sb.append("台")
                        }
                        sb.append(",")
                    }
                }
                // Removes the trailing comma. When every machine was skipped the builder stays
                // empty and the result is "".
                if (sb.length > 1) {
                    sb.deleteCharAt(sb.length - 1)
                }
                return sb.toString()
            }
    }

    /**
     * isEnd defaults to true when not passed; getMenuItems always sets it explicitly.
     */
    data class MenuE(val name: String,
                     val isTimeOut: Boolean,
                     val isEnd: Boolean = true)


    //tunnel生成
    data class LoopDE(
        val cycle_desc: String?,        //记录显示
        val organ_id: Int,              //单位ID
        val organ: String,              //单位名字
        val organ_pid: Int,             //单位父ID
        val organ_type: Int,            //单位类型
        val set_sub_proj_id_un: Int,    //设计分段ID
        val sub_unit_name: String,      //工区名称
        val sub_unit_start:String,      //工区开始时间
        val sub_unit_end: String,       //工区结束时间
        val sub_unit_duration: String,  //工区施工时间
        val sub_unit_pile_prefix: String,  //工区施工桩号前缀
        val sub_unit_pile_start_string: String, //工区施工开始里程，用于展示
        val sub_unit_pile_end_string: String,   //工区施工结束里程，用于展示
        val sub_unit_pile_start: BigDecimal,    //工区施工开始里程
        val sub_unit_pile_end: BigDecimal, //工区施工结束里程
        val sub_unit_pile_length: BigDecimal,  //工区施工长度
        val unit_proj_id_union: Int,    //项目标识全局
        val cycle_id: Int,              //单循环ID
        val cycle_sub_proj_id_un: Int,  //子分部标识
        val cycle_organ_id_un: Int,     //单位
        val cycle_seq: Int,             //序号
        val cycle_pile_start: String,   //施工循环桩号 开始
        val cycle_pile_end: String, //施工循环桩号结束
        val cycle_length: String,
        val cycle_rock_grade: String,
        val cycle_lining_type: String,
        val cycle_state: Int,
        val cycle_time_start: String,
        val cycle_time_end: String?,
        val cycle_seconds: Long,
        val cycle_time_start_int: Long,
        val cycle_time_end_int: Long,
        val cycle_time: String,
        val cycle_acc_id_un: Int,
        val account_name: String,
        val build_list: List<LoopBuildE>?
    ) {
        // 开始与结束时间的时分部分，如 "08:00--10:30"
        val duration: String
            get() = "${cycle_time_start.subString2(11, 16)}--${cycle_time_end.subString2(11, 16)}"
    }

    /**
     * A flat row record with no derived values. Apart from rownum every field is text, and three
     * of them are nullable.
     */
    data class UkaisoftDE(
        val rownum: Int,
        val cyclesequenceid: String?, //循环ID
        val user_id: String?,
        val month_of_cycle: String,
        val cyclestart: String,
        val cyclefinished: String,
        val cycleduration: String,
        val tunelling_num: String,
        val excavlength: String,
        val tbmstatus: String,
        val projectid: String?
    )



    /**
     * All fields are mutable and default to empty text or 0, so the object can be created blank
     * and filled in afterwards.
     */
    data class MachineConfigE(
        var machine: String = "",                   //机械
        var machine_amount: String = "",            //数量
        var machine_id: Int = 0                     //机械标识
    ){
        /**
         * True only when both machine and machine_amount are non-empty. Whitespace-only text
         * counts as present here, unlike machineStr, which uses isNullOrBlank.
         */
        fun isOk(): Boolean {
            return if(machine.isEmpty())                false
            else if(machine_amount.isEmpty())           false
            else                                        true
        }
    }


    /**
     * A sub unit with its list of procedure templates, each carrying the set duration in seconds.
     */
    data class ProcessE(
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_unit_id: Int,
        val sub_unit_name: String,
        val process_list: List<ProcessPartE>
    )

    /**
     * A procedure template; set_seconds is the planned duration.
     */
    data class ProcessPartE(
        val procedure: String,
        val set_id: Int,
        val set_prd_id_un: Int,
        val set_seconds: Long,
        val set_sub_proj_id_un: Int
    )

    /**
     * Per-organisation length ranking. Length and speed are kept as text, and rock_list breaks the
     * same figures down by rock grade.
     */
    data class RankLenE(
        val cycle_counts: Int,
        val cycle_length: String,
        val cycle_seconds: Long,
        val cycle_speed: String,
        val cycle_sub_proj_id_un: Int,
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_unit_name: String,
        val rock_list: List<RockItemE>
    )

    /**
     * Figures for one rock grade within a RankLenE.
     */
    data class RockItemE(
        val cycle_length: String,
        val cycle_rock_grade: String,
        val cycle_seconds: Long,
        val cycle_speed: String
    )




    /**
     * A tunnel sub unit. Pile positions appear both as BigDecimal values and as display strings
     * with a separate prefix.
     */
    data class TunnelSubUnitE(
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
        val unit_proj_id_union: Int
    )

    /**
     * Minimal organisation record: name, id, parent id and type.
     */
    data class UnitProjectE(
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int
    )



    /**
     * One cycle in the time ranking. Each entry in build_list holds a procedure's actual and set
     * seconds, which getProcessStr reads.
     */
    data class RankTimeE(
            val cycle_acc_id_un: Int,
            val cycle_id: Int,
            val cycle_seconds: Long,
            val cycle_seq: Int,
            val cycle_time: String,
            val cycle_length: String,
            val cycle_time_end: String,
            val cycle_time_end_int: Long,
            val cycle_time_start: String,
            val cycle_time_start_int: Long,
            val organ: String,
            val organ_id: Int,
            val organ_pid: Int,
            val organ_type: Int,
            val set_sub_proj_id_un: Int,
            val sub_unit_duration: String,
            val sub_unit_end: String,
            val sub_unit_name: String,
            val sub_unit_pile_end: BigDecimal,
            val sub_unit_pile_end_string: String,
            val sub_unit_pile_length: BigDecimal,
            val sub_unit_pile_prefix: String,
            val sub_unit_pile_start: BigDecimal,
            val sub_unit_pile_start_string: String,
            val sub_unit_start: String,
            val cycle_rock_grade: String,
            val cycle_lining_type: String,
            val tag: String,
            val unit_proj_id_union: Int,
            val build_list: List<RankTimeItemE>
    ) {

        // Duration text for the matching process, and whether its actual time exceeded the set time
        fun getProcessStr(processIndex: Int, isHeader: Boolean = false): Pair<String, Boolean> {
            // An empty build_list and a list with no matching procedure both yield the placeholder
            // "— —" with a false flag.
            return build_list.takeIf { it.isNotEmpty() }?.let {
                for (e in it) {
                    val processId = e.build_prd_id_un
                    // Matches on build_prd_id_un, and the first matching entry wins.
                    if (processIndex == processId) {
                        // isHeader only switches which seconds are formatted (set instead of
                        // actual). The flag always compares actual to set seconds, so 5400 against
                        // 3600 gives true.
                        return Pair(TimeUtil.getDuration(if (isHeader) e.set_seconds else e.build_seconds), e.build_seconds > e.set_seconds)
                    }
                }
                return Pair("— —", false)
            } ?: Pair("— —", false)
        }

    }

    /**
     * Per-organisation procedure statistics: average, maximum and minimum seconds, plus lists of
     * ids for the extremes.
     */
    data class RankProcessE(
            val cycle_avg_seconds: BigDecimal,
            val cycle_avg_speed: String,
            val cycle_counts: Int,
            val cycle_length: String,
            val cycle_organ_id_un: Int,
            val cycle_seconds: Long,
            val cycle_seconds_max: Long,
            val cycle_seconds_min: Long,
            val cycle_sub_proj_id_un: Int,
            val max_list: List<Int>?,
            val min_list: List<Int>?,
            val organ: String,
            val organ_id: Int,
            val organ_pid: Int,
            val organ_type: Int,
            val sub_unit_name: String
    ) {

        /**
         * Text of the first entry of max_list, or "" when the list is null or empty. Later entries
         * are not used.
         */
        val maxStr: String
            get() = max_list?.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: ""

        /**
         * Same rule as maxStr, applied to min_list.
         */
        val minStr: String
            get() = min_list?.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: ""

    }



    /**
     * Pairs a lining type with a rock grade.
     */
    data class WyCq2E(
        val lining_type: String,
        val rock: String
    )

    /**
     * Procedure id and name pair.
     */
    data class ProcessDefineE(
        val procedure_id: Int,
        val procedure: String
    )

    /**
     * Preset build values for one procedure. The machines getter returns names in list order and
     * null for both a null and an empty list.
     */
    data class DefaultE(
        val build_bak: String,
        val build_factor: String,
        val build_persons: Int,
        val build_prd_id_un: Int,
        val build_time_end: String,
        val build_time_start: String,
        val machine_list: List<MachineConfigE>?
    ) {
        // Machine names of the configured list, or null when there is none
        val machines:List<String>?
            get() = if (machine_list.isNullOrEmpty()) null else machine_list.map { defaultValue(it.machine, "") }
    }

    /**
     * A rock segment between start and end piles; length is an Int here, while QueryWYCQE holds it
     * as a BigDecimal.
     */
    data class WyCqE(
        val end: BigDecimal,
        val length: Int,
        val lining: String,
        val rock: String,
        val rock_pile_prefix: String,
        val start: BigDecimal
    )
    /**
     * The same segment fields as WyCqE, with a BigDecimal length and the fields in a different
     * order.
     */
    data class QueryWYCQE(
        val length: BigDecimal,
        val rock_pile_prefix: String,
        val start: BigDecimal,
        val end: BigDecimal,
        val rock: String,
        val lining: String
    )



    /**
     * Build values with assigned machines. Unlike LoopBuildE its machine_list is non-null and uses
     * MachineListE, which carries its own build and procedure keys.
     */
    data class AppointMachineE(
        val build_prd_id_un: Int,
        val build_time_start: String,
        val build_persons: Int,
        val build_factor: String,
        val build_bak: String,
        val machine_list: List<MachineListE>
    )

    /**
     * One assigned machine, linked to a build and a procedure by machine_build_id_un and
     * machine_prd_id_un.
     */
    data class MachineListE(
        val machine_id: Int,
        val machine_build_id_un: Int,
        val machine: String,
        val machine_amount: String,
        val machine_prd_id_un: Int
    )

    /**
     * Per-procedure timing read by RankTimeE.getProcessStr. build_prd_id_un is matched there
     * against the requested index, and build_seconds is compared with set_seconds.
     */
    data class RankTimeItemE(
            val build_id: Int,
            val build_prd_id_un: Int,
            val build_seconds: Long,
            val set_prd_id_un: Int,
            val set_seconds: Long
    )
}
