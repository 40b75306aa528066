package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Only the two time fields are visible outside this class, and only within the module. The
 * generated equals and toString still cover every field, including the whole lists.
 */
data class Entity(
    private val wd_morning_temp: Int,
    private val wd_morning_weather: Int,
    private val wd_morning_wind: Int,
    private val wd_morning_humi: Int,
    internal val wd_morning_time_int: Long,
    private val list_tunnel_pile_part: List<TunnelPartE>,
    private val list_project_part: List<BridgePartE>,
    private val list_staff: List<LogStaffE>,
    private val list_machine: List<LogMachineE>,
    private val list_etco: List<EtcoE>,
    private val month_plan: MonthPlanSubmit,
    private val next_plan_time: String,
    private val list_plan: List<PlanE>,
    private val list_log: List<LogE>,
    private val list_file: List<LogImgE>,
    private val wd_afternoon_temp: Int,
    private val wd_afternoon_weather: Int,
    private val wd_afternoon_wind: Int,
    private val wd_afternoon_humi: Int,
    internal val wd_afternoon_time_int: Long
) {

    /**
     * Defaults let an empty part be built and then filled in, since most fields are var. A default
     * instance has blank start and end strings, so isNotOk() is true until both are set. Equality
     * compares BigDecimal values with their scale, so 1.0 and 1.00 differ.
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
     * No field has a default, so every value must be supplied.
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
     * This is a plain class rather than a data class, so two instances with the same values are
     * not equal.
     */
    class PlanTunnelE(
        private val detail_list: List<PlanTunnelItemE>,
        private val month_plan_id: Int,
        private val month_plan_pic: String,
        private val month_plan_pic_json: String,
        private val month_plan_remark: String,
        private val month_plan_sub_account_id_un: Int,
        private val month_plan_sub_time: String,
        private val month_plan_sub_time_int: Long,
        private val month_plan_sub_unit_id_un: Int,
        private val month_plan_time: String,
        private val month_plan_time_int: Long,
        private val organ: String,
        private val organ_id: Int,
        private val organ_pid: Int,
        private val organ_type: Int,
        private val sub_account_id: Int,
        private val sub_account_job: String,
        private val sub_account_name: String,
        private val sub_unit_bim_pic: String,
        private val sub_unit_bim_pic_json: String,
        private val sub_unit_duration: String,
        private val sub_unit_end: String,
        private val sub_unit_id: Int,
        private val sub_unit_type: Int,
        private val sub_unit_is_bim: Int,
        private val sub_unit_is_show: Int,
        private val sub_unit_name: String,
        private val sub_unit_organ_id_union: Int,
        private val sub_unit_pile_end: BigDecimal,
        private val sub_unit_pile_end_string: String,
        private val sub_unit_pile_length: BigDecimal,
        private val sub_unit_pile_prefix: String,
        private val sub_unit_pile_start: Int,
        private val sub_unit_pile_start_string: String,
        private val sub_unit_start: String,
        private val sub_unit_tag: String,
        private val unit_proj_id_union: Int,
        private val pic_list: List<FileE>
    )
}
