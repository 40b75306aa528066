package com.zenvevel.oaapp

/**
 * Log type defaults to 2 (download), and both time filters default to empty.
 */
data class RInfoResourcesLog(
    val information_resources_id_un: Int,
    val resources_log_account_id_un: Int = 0,
    val resources_log_type: Int = 2,//	int (0-6)非必填	日志类型 0:浏览 1:上传 2:下载 3:删除 4:重命名 5:移动 6:分享
    val resources_log_create_time: String = "",//string非必填	创建时间（YYYY-mm-dd）
    val resources_log_create_time_ts: Int = 0//(1-n)非必填	创建时间戳
)
