package com.zenvevel.safe.entity

import com.zenvevel.common.view.entity.FileE
import java.io.Serializable

/**
 * 现场宣教
 */
data class PreEducationE(
    val education_id: Int = 0,
    val education_name: String? = null,
    val education_type: String? = null,
    val education_time: String? = null,
    val education_content: String? = null,
    val parters: String? = null,//宣教对象
    val organ: String? = null,
    val pic_list: List<FileE>? = null,
    val video_list: List<FileE>? = null
) : Serializable
