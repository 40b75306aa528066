/*
 * Holds one construction step's record within a cycle, and compares the measured build_seconds
 * against the set_seconds allowance.
 */
package com.zenvevel.km.mvp

data class LoopBuildE(val build_bak: String = "",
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
                      val set_seconds: Long = 0,
                      val set_rock_grade: String = "") {

    /**
     * True only when build_seconds strictly exceeds set_seconds, so equal values such as 600 and
     * 600 do not count as a timeout.
     */
    val isTimeOut: Boolean
        get() = build_seconds > set_seconds

}
