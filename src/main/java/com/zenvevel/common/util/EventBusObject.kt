package com.zenvevel.common.util

/**
 * Payload posted through org.simple.eventbus together with a tag, e.g.
 * post(EventBusObject(1), "update_file_status"). Subscribers take it as EventBusObject<Int> and
 * are chosen by the tag; the value is what the sender had to hand on.
 */
data class EventBusObject<T>(val value: T)
