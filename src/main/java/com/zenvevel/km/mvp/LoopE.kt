/*
 * Groups a cycle's ordered build steps and derives display data from them, where cycle_build_state
 * acts as a 1-based pointer into build_list shared by rate and curBuild. Reading rate rewrites a
 * state of 0 to 1.
 */
package com.zenvevel.km.mvp

import com.zenvevel.common.util.defaultValue

data class LoopE(val cycle_id: Int,
                 val cycle_organ_id_un: Int,
                 val cycle_seq: Int,
                 val unit_proj_id_union: Int,
                 val cycle_state: Int,
                 var cycle_build_state: Int,
                 val cycle_sub_proj_id_un: Int,
                 val organ: String,
                 val organ_id: Int,//组织机构编号
                 val organ_pid: Int,//隧道标编号
                 val organ_type: Int,//组织机构类型
                 val set_sub_proj_id_un: Int,//施工标段id号
                 val sub_unit_type: Int,//单位标段id号
                 val sub_unit_name: String,//单位标段名称
                 val sub_unit_pile_prefix: String,//里程前缀
                 val sub_unit_pile_start_string: String,//里程数字
                 val build_list: List<LoopBuildE>?) {

    val processNames: List<String>? get() {
        if (build_list.isNullOrEmpty()) return null
        val list = ArrayList<String>()
        build_list.forEach {
            // Each 、 or , separator becomes a line break, so a multi-part procedure shows on
            // separate lines.
            list.add(it.procedure.defaultValue("--").replace("、", "\n").replace(",", "\n"))
        }
        return list
    }

    val rate: Float get() {
        if (build_list.isNullOrEmpty()) return 0f
        if (cycle_build_state == 0) cycle_build_state = 1
        // Counts completed steps as the state minus one, so a state of 3 with 4 steps gives 2/4 =
        // 0.5.
        return (cycle_build_state - 1).toFloat() / build_list.size
    }

    val curBuild: LoopBuildE? get() {
        // A state of 0 or below maps to the first step, and a state past the end of the list
        // yields null from getOrNull.
        val index = if (cycle_build_state - 1 < 0) {
            0
        } else {
            cycle_build_state - 1
        }
        return build_list?.getOrNull(index)
    }

    val menuItems: List<MenuE>? get() {
        if (build_list.isNullOrEmpty()) return null
        val list = ArrayList<MenuE>()
        var breakPoint = 0
        // index of the last build that has started
        run loop@{
            build_list!!.reversed().forEachIndexed { index, it ->
                if (it.build_id != 0) {
                    breakPoint = build_list.size - 1 - index
                    return@loop
                }
            }
        }
        // If no step has a nonzero build_id, breakPoint stays 0 and only the first entry is
        // flagged.
        build_list.forEachIndexed { index, it ->
            list.add(MenuE(it.procedure.defaultValue("--"), it.isTimeOut, index <= breakPoint))
        }
        return list
    }
}
