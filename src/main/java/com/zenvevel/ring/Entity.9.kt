package com.zenvevel.ring

// Nested data holders: one for an appointment of machines and one for a single
// machine line.
class Entity {

    /**
     * Equality and hashCode include machine_list, compared element by element.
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
     * machine_amount is text, so it must be parsed before any arithmetic.
     */
    data class MachineListE(
        val machine_id: Int,
        val machine_build_id_un: Int,
        val machine: String,
        val machine_amount: String,
        val machine_prd_id_un: Int
    )

}
