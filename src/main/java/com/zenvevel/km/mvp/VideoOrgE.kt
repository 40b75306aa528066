/*
 * Organization record where only organ and organ_id are required; the rest default to empty or
 * zero.
 */
package com.zenvevel.km.mvp

data class VideoOrgE (

    val organ: String,
    val organ_company: String = "",
    val organ_id: Int,
    val organ_pid: Int = 0,
    val organ_type: Int = 0

)
