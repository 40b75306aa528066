/*
 * One organisation unit with a mutable checked flag, made Serializable so it can be passed between
 * components.
 */
package com.zenvevel.oa.mvp.ui.adapter

import java.io.Serializable

data class Node(
    val organ: String = "", //标题
    val organ_id: Int = 0, //ID
    val organ_type_value: String = "",
    val organ_type: Int = 0,
    var checked: Boolean = false
) : Serializable
