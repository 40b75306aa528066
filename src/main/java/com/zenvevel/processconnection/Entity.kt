package com.zenvevel.processconnection

import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

class Entity {

    /**
     * 循环进尺表工序详情
     *
     * @param build_id 工序id
     * @param project_id 项目id
     * @param sub_project_id 标段id
     * @param equipment_id 所在设备id
     * @param procedure 工序名
     * @param created 创建时间
     * @param modified 更新时间
     * @param person_id 创建人id
     * @param operator 创建人姓名
     * @param cycle_id 循环进尺id
     * @param phone 填报人
     * @param person_name 填报人
     * @param sect_name
     * @param sect_type 工区类型
     * @param unit_name 单位名称
     * @param location 位置
     * @param check_seq
     * @param build_type
     * @param cycle_organ_id_un 所在设备id
     * @param cycle_seq
     * @param manpower 人力
     * @param machine 机械详情
     * @param problems 问题({"quality":xx,"safety":xx,"other":xx})
     * @param solutions 处理([{"satisfy":true,"unqualified_item":xx,"unqualified_detailed":xx,"solution":xx,"rectification_deadline":xx,"rectifier":人员id,"rectifier_name":人员名}])
     * @param environment 环境
     * @param photos 图片
     * @param order_index 顺序
     * @param isAdd 是否可添加
     * @param isDel 是否可删除
     */
    data class LoopBuildE(
            val build_id: Int?,
            val project_id: Int?,
            val sub_project_id: Int?,
            val equipment_id: Int?,
            val procedure: String?,
            val created: String?,
            val modified: String?,
            val person_id: Int?,
            val operator: String?,
            val cycle_id: Int?,
            val phone: String?,
            val person_name: String?,
            val sect_name: String?,
            val sect_type: Int?,
            val unit_name: String?,
            val location: String?,
            val check_seq: Int?,
            val build_type: Int?,
            val cycle_organ_id_un: Int?,
            val cycle_seq: Int?,
            val manpower: String?,
            val machine: Machine?,
            val problems: String?,
            val solutions: String?,
            val environment: String?,
            val photos: List<String>?,
            val order_index: Int?,
            val isAdd: Boolean?, val isDel: Boolean?
    ){
        var voProblems: ProblemE?
        var voSolutions: List<SolutionE>

        init {
            // Empty or null JSON gives null problems and an empty solutions list. Non-empty text
            // is parsed at construction, so malformed JSON throws from the constructor.
            voProblems = if (problems == null || problems.isEmpty()) null else Gson().fromJson<ProblemE>(problems, ProblemE::class.java)
            voSolutions = if (solutions == null || solutions.isEmpty()) emptyList() else Gson().fromJson<List<SolutionE>>(solutions, object : TypeToken<List<SolutionE>>() {}.type)
        }

        fun isTimeOut(): Boolean {
            var isOutTime = false
            // If modified is null or has no space-separated time, get(1) throws and the exception
            // is swallowed, so the result stays false.
            try {
                // A created value without a space is never compared, so the result is false.
                if ((created?:"").contains(" ")){
                    // Only the time-of-day parts of created and modified are compared, so the date
                    // is ignored. Example: 08:00:00 to 09:30:00 gives 5400, which is over 60*60
                    // and counts as timed out. If modified is on a later day with an earlier clock
                    // time, the difference is negative and the result is false.
                    isOutTime = TimeUtil.date2Second(modified?.split(" ")?.get(1)?:"00:00:00") - TimeUtil.date2Second(created?.split(" ")?.get(1)?:"00:00:00") > 60 * 60//超时超过1小时
                }
            } catch (e: Exception) {
            }
            return isOutTime
        }

        class ProblemE {
            var quality: String? = null
            var safety: String? = null
            var other: String? = null
        }

        class SolutionE {
            /**
             * satisfy : true/false(是否合格)
             * unqualified_item : 不符合项
             * unqualified_detailed : 不符合细则
             * solution : 解决方案
             * rectification_deadline : 整改时间
             * rectifier : 整改人id
             * rectifier_name : 整改人name
             */
            var satisfy: Boolean? = null
            var unqualified_item: String? = null
            var unqualified_detailed: String? = null
            var solution: String? = null
            var rectification_deadline: String? = null
            /**
             * A rectifier missing from the JSON stays 0 rather than null.
             */
            var rectifier: Int = 0
            var rectifier_name: String? = null
        }
    }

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
        fun getRate(): Float {
            // An empty or null list returns 0 before the division by build_list.size.
            if (build_list.isNullOrEmpty()) return 0f
            // cycle_build_state is treated as 1-based, and 0 is rewritten to 1 on this object
            // itself, so the change persists after the call. Example: state 3 with 4 builds gives
            // 2/4 = 0.5.
            if (cycle_build_state == 0) cycle_build_state = 1
            return (cycle_build_state - 1).toFloat() / build_list.size
        }

        fun getMenuItems(): List<MenuE>? {
            if (build_list.isNullOrEmpty()) return null
            val liz = mutableListOf<MenuE>()
            // Any build_id other than 0 counts as built, including null.
            val indexFirstReverse = build_list.reversed().indexOfFirst { it.build_id != 0 }
            // Index of the last built process, 0 when none has been built
            val indexE = if (indexFirstReverse == -1) 0 else build_list.size - 1 - indexFirstReverse
            // Items up to and including indexE are marked as reached. Example: ids [5,7,0,0]
            // reverse to [0,0,7,5], so indexFirstReverse is 2 and indexE = 4-1-2 = 1, marking
            // items 0 and 1. When nothing is built, item 0 is still marked.
            build_list.forEachIndexed { index, buildE ->
                liz.add(MenuE(buildE.procedure.defaultValue("--"), buildE.isTimeOut(), index <= indexE))
            }
            return liz
        }

        fun getProcessNames(): List<String>? {
            if (build_list.isNullOrEmpty()) return null
            val liz = mutableListOf<String>()
            build_list.forEach {
                // Both the enumeration comma 、 and an ASCII comma become line breaks, so each part
                // of a combined procedure name is shown on its own line.
                liz.add(it.procedure.defaultValue("--").replace("、","\n").replace(",","\n"))
            }
            return liz
        }

    }

    data class MenuE(
            val name: String,
            val isTimeOut: Boolean,
            val isEnd: Boolean = true
    )

    data class LoopDE(
            private val cycle_desc: String,
            private val organ_id: Int,
            private val organ: String,
            private val organ_pid: Int,
            private val organ_type: Int,
            private val set_sub_proj_id_un: Int,
            private val sub_unit_name: String,
            private val sub_unit_start: String,
            private val sub_unit_end: String,
            private val sub_unit_duration: String,
            private val sub_unit_pile_prefix: String,
            private val sub_unit_pile_start_string: String,
            private val sub_unit_pile_end_string: String,
            private val sub_unit_pile_start: BigDecimal,
            private val sub_unit_pile_end: BigDecimal,
            private val sub_unit_pile_length: BigDecimal,
            private val unit_proj_id_union: Int,
            private val cycle_id: Int,
            private val cycle_sub_proj_id_un: Int,
            private val cycle_organ_id_un: Int,
            private val cycle_seq: Int,
            private val cycle_pile_start: String,
            private val cycle_pile_end: String,
            private val cycle_length: String,
            private val cycle_rock_grade: String,
            private val cycle_lining_type: String,
            private val cycle_state: Int,
            private val cycle_time_start: String,
            private val cycle_time_end: String,
            private val cycle_seconds: Long,
            private val cycle_time_start_int: Long,
            private val cycle_time_end_int: Long,
            private val cycle_time: String,
            private val cycle_acc_id_un: Int,
            private val account_name: String,

            private val build_list: List<LoopBuildE>
    )

}
