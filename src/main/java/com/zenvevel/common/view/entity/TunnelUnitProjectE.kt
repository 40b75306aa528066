package com.zenvevel.common.view.entity

/**
 * One tunnel work area of a project.
 */
data class TunnelUnitProjectE(
    val unit_id: Int = 0,
    val unit_name: String = "",
    val unit_proj_type: Int = 0,
    val organ: String? = null,
    val organ_id_union: Int = 0
)
