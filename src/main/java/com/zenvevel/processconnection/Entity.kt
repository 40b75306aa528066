/*
 * Data classes for tunnel construction records: cycles, the process steps built within each cycle,
 * machine settings, section details, and ranking summaries. A LoopE holds an ordered list of
 * LoopBuildE steps, and each step can carry MachineConfigE entries. LoopE turns its step list into
 * a progress fraction, MenuE items and display labels. RankTimeE looks up RankTimeItemE entries by
 * process id to produce duration text and an overtime flag. LoopE.getRate is the only helper here
 * that writes back into its object: it stores 1 in cycle_build_state when that field is 0.
 */
package com.zenvevel.processconnection

import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import com.zenvevel.common.util.subString2

/**
 * Holds no state of its own; it only groups the nested data classes.
 */
class Entity {

    /**
     * One process step of a cycle. Every field has a default, so an instance can be built with any
     * field absent.
     */
    data class LoopBuildE(
        val build_bak: String = "",
        val build_factor: String = "",
        val build_desc: String = "",
        val build_id: Int = 0,
        val build_cycle_id_un: Int = 0,
        val build_persons: Int = 0,
        val build_seconds: Long = 0,
        val build_prd_id_un: Int = 0,
        val build_time_end: String = "",
        val build_time_start: String = "",
        var procedure: String = "",
        val set_prd_id_un: Int = 0,
        val procedure_id: Int = 0,
        val set_seconds: Long = 0,
        val set_rock_grade: String = "",
        val machine_list: MutableList<MachineConfigE>? = null
    ) {
        // Comma-separated machine names, each followed by its amount when one is given
        fun getMachineStr(): String {
            // A null or empty machine list gives an empty string, not a trailing separator.
            if (machine_list.isNullOrEmpty()) return ""
            val ss = StringBuilder()
            machine_list.forEach {
                // Entries with a blank machine name are skipped entirely, even when they have an
                // amount.
                if (!it.machine.isNullOrBlank()) {
                    ss.append(it.machine.defaultValue())
                    // Example: machine "X" with amount "2" appends "X2台"; with a blank amount only
                    // "X" is appended.
                    if (!it.machine_amount.isNullOrBlank()) {
                        ss.append(it.machine_amount.defaultValue())
                        ss.append("台")
                    }
                    ss.append(",")
                }

            }
            // Removes the comma left after the last entry, so "A2台,B," becomes "A2台,B". Each kept
            // entry ends with a comma, so a non-empty buffer is always at least two characters
            // long.
            if (ss.length > 1) {
                ss.deleteCharAt(ss.length - 1)
            }

            return ss.toString()
        }

        /**
         * Only strictly greater counts as overtime, so a step that takes exactly its set seconds
         * is on time.
         */
        fun isTimeOut(): Boolean =
            build_seconds > set_seconds


    }

    /**
     * One cycle with its ordered step list. cycle_build_state is mutable because getRate may
     * overwrite it.
     */
    data class LoopE(
//            循环进尺表
            val cycle_id: Int,
            val cycle_organ_id_un: Int,
            val cycle_seq: Int,
            val unit_proj_id_union: Int,
            val cycle_state: Int,
            var cycle_build_state: Int,
            val cycle_sub_proj_id_un: Int,

//            关联设备
            val organ: String,
            val organ_id: Int,
            val organ_pid: Int,
            val organ_type: Int,

//            标段里程
            val set_sub_proj_id_un: Int,
            val sub_unit_type: Int,
            val sub_unit_name: String,
            val sub_unit_pile_prefix: String,
            val sub_unit_pile_start_string: String,

            val build_list: List<LoopBuildE>?
    ) {
        /**
         * Gives the finished fraction as (cycle_build_state - 1) / number of steps. Example: state
         * 3 with 4 steps gives 0.5. An empty list returns 0 and leaves the state untouched.
         */
        fun getRate(): Float {
            if (build_list.isNullOrEmpty()) return 0f
            // A state of 0 is stored back as 1, which makes the rate 0 and changes this object for
            // later readers.
            if (cycle_build_state == 0) cycle_build_state = 1
            return (cycle_build_state - 1).toFloat() / build_list.size
        }

        /**
         * Returns one MenuE per step, in list order, or null when there are no steps.
         */
        fun getMenuItems(): List<MenuE>? {
            if (build_list.isNullOrEmpty()) return null
            val liz = mutableListOf<MenuE>()
            // Searches from the end for the last step that has a non-zero build_id.
            val indexFirstReverse = build_list.reversed().indexOfFirst { it.build_id != 0 }
            // Index of the last built process, 0 when none has been built
            val indexE = if (indexFirstReverse == -1) 0 else build_list.size - 1 - indexFirstReverse
            // Every step up to and including that last built one gets isEnd true, including
            // unbuilt gaps before it. Example: build_ids [5,0,7,0] give indexFirstReverse 1 and
            // indexE 2, so steps 0 to 2 are marked. When nothing is built, indexE is 0, so the
            // first step is still marked.
            build_list.forEachIndexed { index, buildE ->
                liz.add(MenuE(buildE.procedure.defaultValue("--"), buildE.isTimeOut(), index <= indexE))
            }
            return liz
        }

        /**
         * Returns one label per step, in list order, or null when there are no steps.
         */
        fun getProcessNames(): List<String>? {
            if (build_list.isNullOrEmpty()) return null
            val liz = mutableListOf<String>()
            build_list.forEach {
                // Both "、" and "," in a procedure name become line breaks, so a combined procedure
                // is shown on several lines.
                liz.add(it.procedure.defaultValue("--").replace("、","\n").replace(",","\n"))
            }
            return liz
        }

    }

    /**
     * isEnd defaults to true when it is not passed.
     */
    data class MenuE(
            val name: String,
            val isTimeOut: Boolean,
            val isEnd: Boolean = true
    )

    //上下循环
    data class LoopDE(val cycle_desc: String,
	                  val organ_id: Int,
	                  val organ: String,
	                  val organ_pid: Int,
	                  val organ_type: Int,
	                  val set_sub_proj_id_un: Int,

	                  val sub_unit_name: String,
	                  val sub_unit_start: String,
	                  val sub_unit_end: String,
	                  val sub_unit_duration: String,

	                  val sub_unit_pile_prefix: String,
	                  val sub_unit_pile_start_string: String,
	                  val sub_unit_pile_end_string: String,
	                  val sub_unit_pile_start: BigDecimal,
	                  val sub_unit_pile_end: BigDecimal,
	                  val sub_unit_pile_length: BigDecimal,

					val unit_proj_id_union:Int,

	                  val cycle_id: Int,
	                  val cycle_sub_proj_id_un: Int,
	                  val cycle_organ_id_un: Int,
	                  val cycle_seq: Int,
	                  val cycle_pile_start: String,
	                  val cycle_pile_end: String,
	                  val cycle_length: String,
	                  val cycle_rock_grade: String,
	                  val cycle_lining_type: String,
	                  val cycle_state: Int,
	                  val cycle_time_start: String,
	                  val cycle_time_end: String,
	                  val cycle_seconds: Long,
	                  val cycle_time_start_int: Long,
	                  val cycle_time_end_int: Long,
	                  val cycle_time: String,
	                  val cycle_acc_id_un: Int,
	                  val account_name: String,
	                  val build_list:List<LoopBuildE>?,
	                  ) {
		// Start and end clock times (characters 11..16 of each timestamp), joined by "--"
		val duration get() = subString2(cycle_time_start,11,16)+"--"+subString2(cycle_time_end,11,16)
	}




    /**
     * Fields are var so the entries can be edited in place.
     */
    data class MachineConfigE(
        var machine: String = "",
        var machine_amount: String = "",
        var machine_id: Int = 0
    ){
        /**
         * Both name and amount must be non-empty. Whitespace-only text passes here, unlike
         * getMachineStr, which checks isNullOrBlank.
         */
        fun isOk(): Boolean {
            if (machine.isEmpty()) return false
            if (machine_amount.isEmpty()) return false
            return true
        }
    }

    /**
     * A section's process definitions for one organ. Each part carries its set time in
     * set_seconds.
     */
    data class ProcessE(
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_unit_id: Int,
        val sub_unit_name: String,
        val process_list: List<ProcessPartE>
    ) {
    }

    /**
     * set_seconds is the planned time for a step, the value that LoopBuildE and RankTimeItemE
     * compare against.
     */
    data class ProcessPartE(
        val procedure: String,
        val set_id: Int,
        val set_prd_id_un: Int,
        val set_seconds: Long,
        val set_sub_proj_id_un: Int
    ) {
    }

    /**
     * A length ranking for one organ and section, with a RockItemE list that breaks the same
     * length, seconds and speed figures down further.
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
    ) {
    }

    data class RockItemE(
        val cycle_length: String,
        val cycle_rock_grade: String,
        val cycle_seconds: Long,
        val cycle_speed: String
    )




    /**
     * Pile positions are kept both as BigDecimal values and as display strings.
     */
    data class TunnelSubUnitE(
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration : String,
        val sub_unit_end : String,        // 结束时间
        val sub_unit_id: Int,        // 编号
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,        // 是否显示
        val sub_unit_name : String,        // 名称

        val sub_unit_organ_id_union : Int,        // 所属处室单位

        val sub_unit_pile_end : BigDecimal,        // 桩号终止
        val sub_unit_pile_end_string :String,        // 桩号终止绝对

        val sub_unit_pile_length:BigDecimal, // 起始桩号到终止桩号 长度
        val sub_unit_pile_prefix: String, // 字母前缀

        val sub_unit_pile_start : BigDecimal, // 起始桩号
        val sub_unit_pile_start_string :String, // 起始桩号绝对

        val sub_unit_start : String, // 起始时间

        val sub_unit_tag :String, // 备注

        val unit_proj_id_union:Int
    )

    /**
     * The organ fields alone, the same four that most other classes here repeat.
     */
    data class UnitProjectE(
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int
    )


    /**
     * Time ranking for one section. Average, maximum and minimum seconds sit beside max_list and
     * min_list.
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
        // Uses only the first element of min_list, and an empty string when the list is null or
        // empty.
        val minStr: String
            get() = if (min_list.isNullOrEmpty()) "" else min_list[0].toString()

        // Same rule as minStr, applied to max_list.
        val maxStr: String
            get() = if (max_list.isNullOrEmpty()) "" else max_list[0].toString()
    }

    /**
     * build_list defaults to an empty list, so getProcessStr never has to handle null.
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
        val build_list: List<RankTimeItemE> = listOf()
    ) {
        // Duration text of the matching process and whether its build time exceeded the set time
        fun getProcessStr(processIndex: Int, isHeader: Boolean = false): Pair<String, Boolean> {
            // The placeholder "— —" with false is returned when the list is empty or no entry
            // matches.
            var result = "— —" to false
            if (build_list.isEmpty()) return result

            // processIndex is compared with build_prd_id_un ids, not list positions. The first
            // match wins.
            for (e in build_list) {
                if (processIndex == e.build_prd_id_un) {
                    // isHeader only changes which seconds are formatted (set instead of built).
                    // The flag always compares built against set time, strictly.
                    return TimeUtil.getDuration(if (isHeader) e.set_seconds else e.build_seconds) to (e.build_seconds > e.set_seconds)
                }
            }
            return result
        }
    }




    /**
     * One step's built and set seconds, matched by build_prd_id_un in RankTimeE.getProcessStr.
     */
    data class RankTimeItemE(
            val build_id: Int,
            val build_prd_id_un: Int,
            val build_seconds: Long,
            val set_prd_id_un: Int,
            val set_seconds: Long
    )



    /**
     * 工序定义
     */
    data class ProcessDefineE(
        val procedure_id: Int, //工序id
        val procedure: String //工序
    )

    /**
     * 获取默认工序
     */
    data class DefaultE(
        val build_bak: String, //默认设百米
        val build_factor: String, //默认含钢率
        val build_persons: Int, //默认作业人员
        val build_prd_id_un: Int, //	默认施工部位
        val build_time_end: String,
        val build_time_start: String, //默认施工时段单位时
        val machine_list: List<MachineConfigE>? //设备默认配置
    ) {
        /**
         * Returns null for a null or empty machine list. Otherwise it returns one string per
         * entry, passed through defaultValue with "", so unnamed entries are kept and the result
         * lines up with machine_list, unlike getMachineStr, which drops blank names.
         */
        fun getMachines(): List<String>? {
            if (machine_list.isNullOrEmpty())
                return null
            return mutableListOf<String>().apply {
                machine_list.forEach {
                    add(defaultValue(it.machine, ""))
                }
            }
        }
    }

    /**
     * Pile start, end and length are held as BigDecimal, with the rock grade and lining form as
     * text.
     */
    data class QueryWYCQE(
        val length: BigDecimal,		//里程（百米）
        val rock_pile_prefix: String,//岩堆前缀
        val start: BigDecimal,//桩号起
        val end: BigDecimal,//桩号止
        val rock: String,//围岩级别
        val lining: String//衬砌形式
    )

    /**
     * Same fields as QueryWYCQE, except that length is an Int here.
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
     * Only the lining type and rock grade.
     */
    data class WyCq2E(
        val lining_type: String,
        val rock: String
    )




    /**
     * Default values for a process step, with its machines held as a non-null list of MachineListE
     * rather than MachineConfigE.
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
     * A machine entry that also carries the ids of the step and process it belongs to.
     */
    data class MachineListE(
        val machine_id: Int,
        val machine_build_id_un: Int,
        val machine: String,
        val machine_amount: String,
        val machine_prd_id_un: Int
    )

}
