/*
 * Immutable record of fourteen required fields mixing strings and integers, none nullable, so
 * constructing one needs a non-null value for every field.
 */
package com.zenvevel.km.mvp

data class MsgHomeE(
    val module_action_eng: String,
    val module_chn: String,
    val module_eng: String,
    val module_type: Int,
    val msg_counts: Int,
    val msg_new_counts: Int,
    val relation_id: Int,
    val relation_id_lower: String,
    val relation_id_upper: String,
    val relation_level: Int,
    val relation_lower: String,
    val relation_msg_type: Int,
    val relation_pid: Int,
    val relation_upper: String
)
