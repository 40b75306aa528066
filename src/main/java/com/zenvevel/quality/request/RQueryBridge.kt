package com.zenvevel.quality.request

/**
 * Asks for the bridge sub units under one work area.
 */
data class RQueryBridge(val organ_id: Int)
