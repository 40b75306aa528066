package com.zenvevel.common.view.request

/**
 * Asks for the released versions of one app, by its id on the version server.
 */
data class RVersion(
    val front_id: Int = 0
)
