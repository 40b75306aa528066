package com.zenvevel.ring

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

class Entity {

    /**
     * cycle_build_state is var because getRate rewrites it.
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
        fun getProcessNames(): List<String>? {
            // Returns null rather than an empty list when there are no procedures, so callers must
            // check for null.
            if (build_list.isNullOrEmpty()) return null
            val list = mutableListOf<String>()
            // Splits names joined by "、" or "," onto separate lines. "--" is the fallback passed
            // to defaultValue.
            build_list.forEach { list.add(defaultValue(it.procedure, "--").replace("、", "\n").replace(",", "\n")) }
            return list
        }

        fun getRate(): Float {
            if (build_list.isNullOrEmpty()) return 0f
            // Writes 1 back into the field when it is 0, so a state of 0 and 1 both give rate 0,
            // and later reads of cycle_build_state see 1.
            if (cycle_build_state == 0) cycle_build_state = 1
            // The state is one ahead of the finished count, e.g. state 4 with 6 procedures gives 3
            // / 6 = 0.5.
            return (cycle_build_state - 1).toFloat() / build_list.size.toFloat()
        }

        fun getMenuItems(): List<MenuE>? {
            if (build_list.isNullOrEmpty()) return null
            val list = mutableListOf<MenuE>()
            // index of the last procedure that has data, 0 if none has
            val noStart = kotlin.run { build_list.reversed().forEachIndexed { index, loopBuildE -> if (loopBuildE.build_id != 0) return@run build_list.size - 1 - index }; 0 }
            // Every item up to and including noStart gets isEnd = true. The first item always
            // does, even when no procedure has data, e.g. build_ids [5, 0, 7, 0] mark items 0 to
            // 2.
            build_list.forEachIndexed { index, it -> list.add(MenuE(defaultValue(it.procedure, "--"), it.isTimeOut, index <= noStart)) }
            return list
        }
    }

    data class LoopBuildE(val build_emp_id: Int, //是否有班组
                          val build_id: Int, //数据主键
                          val procedure: String, //工序名称：开挖、运碴、出渣...
                          val station_code: String, //工作站编号
                          val time_end: String, //结束时间
                          val time_start: String, //开始时间
                          val check_work_time_out: Int? = null, //超过正常上下班时间
                          val min_work_time_out: Int? = null, //超过最小工作时间（30min）
                          val max_work_time_out: Int? = null, //超过最大工作时间（180min）
                          val max_wait_time_out: Int? = null //超过最大等待时间（120min)
    ) {
        /**
         * Elvis binds tighter than ==, so each flag reads as (flag ?: 0) == 1: a null flag counts
         * as 0, and any flag equal to 1 marks the procedure as timed out.
         */
        val isTimeOut get() = check_work_time_out ?: 0 == 1 || min_work_time_out ?: 0 == 1 || max_work_time_out ?: 0 == 1 || max_wait_time_out ?: 0 == 1
    }

    data class MenuE(val name: String,
                     val isTimeOut: Boolean,
                     val isEnd: Boolean = true)


    data class LoopDE(
            private val cycle_desc: String?, //单环描述
            private val organ_id: Int, //所属班组
            private val organ: String, //所属班组名称
            private val organ_pid: Int, //组织机构父ID
            private val organ_type: Int, //类型 1、甲方 2、乙（中）方
            private val set_sub_proj_id_un: Int, //标段ID
            private val sub_unit_name: String, //标段
            private val sub_unit_start: String, //开始时间
            private val sub_unit_end: String, //结束时间
            private val sub_unit_duration: String, //单体工期
            private val sub_unit_pile_prefix: String, //里程冠字
            private val sub_unit_pile_start_string: String, //起始里程
            private val sub_unit_pile_end_string: String, //终止里程
            private val sub_unit_pile_start: BigDecimal, //起始桩号
            private val sub_unit_pile_end: BigDecimal, //终止桩合
            private val sub_unit_pile_length: BigDecimal, //全长
            private val unit_proj_id_union: Int, //模块ID
            private val cycle_id: Int, //单环ID
            private val cycle_sub_proj_id_un: Int, //标段ID
            private val cycle_organ_id_un: Int, //所属标段
            private val cycle_seq: Int, //环序号
            private val cycle_pile_start: String, //循环起始里程?
            private val cycle_pile_end: String, //循环终止里程?
            private val cycle_length: String, //循环开累进尺
            private val cycle_rock_grade: String, //岩级
            private val cycle_lining_type: String, //衬砌类型
            private val cycle_state: Int, //环状态   0、未上报  1、在施   2、完成
            private val cycle_time_start: String, //循环开始时间
            private val cycle_time_end: String?, //循环结束时间
            private val cycle_seconds: Long, //循环时间
            private val cycle_time_start_int: Long, //循环开始时间戳
            private val cycle_time_end_int: Long, //循环结束时间戳
            private val cycle_time: String, //时间
            private val cycle_acc_id_un: Int, //操作人
            private val account_name: String,
            private val build_list: MutableList<LoopBuildE> //工序明细
    )

}
