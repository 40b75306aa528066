package com.zenvevel.device.config

/**
 * NONE marks an unknown type, not a missing value.
 */
enum class TypeDevice {
    NONE,//未知类型
    APPLY,//申报
    LEASE//租赁
}
