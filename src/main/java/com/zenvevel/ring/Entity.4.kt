package com.zenvevel.ring

class Entity {

    /**
     * The fields are var with empty defaults, so an entry can be created blank and filled in
     * before isOk is called.
     */
    data class MachineConfigE(
        var machine: String = "",                   //机械
        var machine_amount: String = "",            //数量
        var machine_id: Int = 0                     //机械标识
    ){
        /**
         * Valid only when machine and machine_amount are both non-empty. machine_id is not
         * checked, and a string of only spaces still passes.
         */
        fun isOk(): Boolean {
            return if(machine.isEmpty())                false
            else if(machine_amount.isEmpty())           false
            else                                        true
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
    )

    data class ProcessPartE(
        val procedure: String,
        val set_id: Int,
        val set_prd_id_un: Int,
        val set_seconds: Long,
        val set_sub_proj_id_un: Int
    )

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

    data class RockItemE(
        val cycle_length: String,
        val cycle_rock_grade: String,
        val cycle_seconds: Long,
        val cycle_speed: String
    )


}
