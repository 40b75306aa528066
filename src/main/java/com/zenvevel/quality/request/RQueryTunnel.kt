package com.zenvevel.quality.request

/**
 * Asks for the tunnel sub units under one work area.
 */
data class RQueryTunnel(val organ_id: Int)
