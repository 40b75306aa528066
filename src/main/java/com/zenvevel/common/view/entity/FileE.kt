package com.zenvevel.common.view.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One uploaded file: its address on the server, the name it had when uploaded, its size in
 * bytes and when it was uploaded. It is passed to the download screen as a Parcelable.
 */
@Parcelize
data class FileE(
    val url: String = "",
    val name: String? = null,
    val org_name: String? = null,
    val file_size: Long = 0L,
    val time: String? = null
) : Parcelable {

    /** The upload time as shown beside the file name. */
    val showTime: String
        get() = time ?: ""
}
