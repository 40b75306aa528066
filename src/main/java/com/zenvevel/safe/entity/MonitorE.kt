package com.zenvevel.safe.entity

/**
 * 监控点
 */
data class MonitorE(
    val video_id: Int = 0,
    val camera: String? = null,//名称
    val url: String? = null,//封面
    val camera_dev_serial: String? = null,//设备序列号
    val camera_channel: String? = null,//通道号
    val camera_control: Int = 0//是否可云台控制
)
