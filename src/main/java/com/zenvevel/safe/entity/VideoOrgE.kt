package com.zenvevel.safe.entity

/**
 * 监控位置（班组）
 */
data class VideoOrgE(
    val organ_id: Int = 0,
    val organ: String = ""
)
