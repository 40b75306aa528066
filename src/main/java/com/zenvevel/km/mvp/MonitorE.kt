/*
 * Immutable record of twelve string and integer fields with no defaults, so every argument is
 * required and all twelve take part in equality.
 */
package com.zenvevel.km.mvp

data class MonitorE(
    val camera: String,
    val camera_channel: String,
    val camera_dev_serial: String,
    val camera_pos: String,
    val organ_id_union: Int,
    val video_ezopen: String,
    val video_http: String,
    val video_id: Int,
    val camera_control: Int,
    val video_rtmp: String,
    val video_rtsp: String,
    val url: String,
)
