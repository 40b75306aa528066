package com.zenvevel.safe.request

/**
 * 上传现场宣教
 */
data class RUploadPreEducation(
    val education_name: String = "",
    val education_type: String = "",
    val education_time: String = "",
    val education_content: String = "",
    val organ_id_union: Int = 0,
    var education_video: String = "",
    var education_pic: String = ""
)
