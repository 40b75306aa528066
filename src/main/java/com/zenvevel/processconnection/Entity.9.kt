package com.zenvevel.processconnection

// Nested data classes AppointMachineE and MachineListE, which hold the appointed machine build
// details and the machine list entries that belong to them.
object Entity {
    /**
     * build_time_start is stored as a raw String; nothing here parses or validates it.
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
     * machine_amount is a String, so arithmetic on it requires parsing first.
     */
    data class MachineListE(
        val machine_id: Int,
        val machine_build_id_un: Int,
        val machine: String,
        val machine_amount: String,
        val machine_prd_id_un: Int
    )
}
