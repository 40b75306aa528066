package com.zenvevel.ring

import com.zenvevel.common.util.subString2
import java.math.BigDecimal

/**
 * Holds no state of its own and only groups the nested data classes, so each one is used as
 * Entity.X.
 */
class Entity {

    //tunnel生成
    data class LoopDE(
        val cycle_desc: String,         //记录显示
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
        val cycle_time_end: String,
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
     * Only cyclesequenceid, user_id and projectid may be null, so callers must handle null for
     * those three alone. Length, count and duration values such as excavlength and cycleduration
     * are kept as strings, so any arithmetic or sorting on them needs a parse first.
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

}
