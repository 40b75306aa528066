/*
 * All five fields default, with plan and build kept as strings.
 */
package com.zenvevel.bim

data class ProgressE(
    val name: String = "测试",
    val plan: String = "15.63",
    val build: String = "6.89",
    val unit: String = "米",
    val progress: Float = 0.3f
)
