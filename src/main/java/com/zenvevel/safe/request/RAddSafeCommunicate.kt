package com.zenvevel.safe.request

/**
 *安全沟通纠偏参数
 */
data class RAddSafeCommunicate(
    val communicate_name: String = "",
    val communicate_type: String = "",
    val communicate_target: String = "",
    val communicate_time: String = "",  //交底时间
    val communicate_content: String = "",
    var communicate_video: String = "",
    var communicate_pic: String = "",
    val communicate_file: String = "",
    val organ_id_union: Int = 0,
    val pro_organ_id_union: Int = 0
)
