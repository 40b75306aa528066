package com.zenvevel.safe.production

import com.zenvevel.common.view.entity.FileE

/**
 * 安全演练
 */
data class YlE(
    val drill_id: Int = 0,
    val drill_file_name: String? = null,
    val drill_file_type: Int = 0,//1 图片 2 视频
    val drill_remark: String? = null,
    val drill_sub_time: String? = null,
    val organ: String? = null,
    val account_name: String? = null,
    val pic_list: List<FileE>? = null,
    val video_list: List<FileE>? = null
)
