package com.zenvevel.common.view.entity

/**
 * An event-bus message: the tag says what happened, any carries its payload (e.g. a screenshot
 * bitmap).
 */
data class EventMsg(
    val tag: String,
    val any: Any? = null
)
