package com.zenvevel.safe.entity

/**
 * 智能抓拍 / 周界报警记录
 */
data class CaptureE(
    val snapshot_id: Int = 0,
    val snapshot_content: String? = null,//抓拍内容
    val snapshot_time: String? = null,//抓拍时间
    val pic_url: String = "",//抓拍图片
    val organ: String? = null,//所属项目
    val camera: String? = null//摄像头位置
)
