package com.zenvevel.km.mvp

/**
 * One row of the progress lists, made from a tunnel or a bridge part: its name, planned and built
 * amounts (as shown), their unit and the built share in percent.
 */
data class ProgressE2(
    val name: String,
    val plan: String,
    val build: String,
    val unit: String,
    val progress: Float
)
