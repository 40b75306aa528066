package com.zenvevel.safe.entity

import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE
import kotlinx.parcelize.Parcelize

/**
 * 安全沟通
 */
@Parcelize
data class CommunicationE(
    val communicate_id: Int = 0,
    val communicate_name: String? = null,
    val communicate_type: String? = null,
    val communicate_time: String? = null,
    val communicate_content: String? = null,
    val parters: String? = null,//沟通对象
    val organ: String? = null,
    val pic_list: List<FileE>? = null,
    val video_list: List<FileE>? = null,
    val file_list: List<FileE>? = null
) : Parcelable
