package com.zenvevel.device.config

/**
 * NONE marks an unknown equipment type, apart from OWN and LEASE.
 */
enum class TypeEquipment {
    NONE,//未知类型
    OWN,//自有设备
    LEASE//大型租赁设备
}
