package com.zenvevel.processconnection

class Entity {

    /**
     * Fields are var with defaults so a form can fill them in step by step before isOk is checked.
     */
    data class MachineConfigE(
        var machine: String = "",
        var machine_amount: String = "",
        var machine_id: Int = 0
    ){
        /**
         * True only when both text fields are non-empty. A freshly built instance fails because of
         * its empty defaults. machine_id is never checked, so 0 passes, and a blank " " amount
         * counts as filled.
         */
        fun isOk(): Boolean {
            if (machine.isEmpty()) return false
            if (machine_amount.isEmpty()) return false
            return true
        }
    }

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

    data class ProcessPartE(
        val procedure: String,
        val set_id: Int,
        val set_prd_id_un: Int,
        val set_seconds: Long,
        val set_sub_proj_id_un: Int
    ) {
    }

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


}
