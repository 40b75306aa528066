/*
 * Holds the string tags that senders and subscribers must share to route EventBus events between
 * screens.
 */
package com.zenvevel.device.config

object EventBusTag {
    const val DEVICEAPPROVAL = "deviceapproval" //刷新审批列表
    const val CONFIRMAPPROACHSUCC = "confirmapproachsucc" //确认进场成功
    const val UPLOADAPPROACHMAINTENANCESUCC = "uploadapproachmaintenancesucc" //保养上传成功
    /**
     * Matched as exact, case-sensitive text.
     */
    const val UPDATESTATESUCC = "UPDATESTATESUCC" //状态变更成功
    const val Own = "Own" //自有设备
    const val Lease = "Lease" //大型租赁设备
}
