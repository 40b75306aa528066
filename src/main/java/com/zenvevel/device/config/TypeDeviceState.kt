/*
 * Maps the server's numeric device state codes to named states with display labels, and decides
 * which of those states may still be changed.
 */
package com.zenvevel.device.config

enum class TypeDeviceState(val value: String, val type: Int) {
    None("未知类型", -1),

    Run("运行", 1),
    Repair("维修", 2),
    Maintenance("保养", 3),
    Idle("闲置", 4),
    TobeScrapped("待报废", 5),

    Scrapped("已报废", 6),
    AlreadyTransferRedTobeConfirmed("已调拨待确认", 7),
    TobeTransferred("待调拨", 8),
    Allocated("已调拨", 9),
    TobeExited("待退场", 10),

    Exited("已退场", 11),
    TransferAndAdmissionTobeConfirmed("调拨入场待确认", 12),

    ;

    companion object {
        @JvmStatic
        fun creator(type: Int?): TypeDeviceState {
            // Returns the state whose type equals the code; a null or unknown code, such as 99,
            // gives None.
            for (c in TypeDeviceState.values()) {
                if (type != null && c.type == type) {
                    return c
                }
            }
            return None
        }
    }

    /**
     * True for the five owned-device working states plus TobeTransferred and TobeExited; Scrapped
     * (6), for example, gives false.
     */
    fun canUpdateState(): Boolean {
        return when (this) {
            Run, Repair, Maintenance, Idle, TobeScrapped,//自有状态
            TobeTransferred, TobeExited -> true//自有调拨
            else -> false
        }
    }

}
