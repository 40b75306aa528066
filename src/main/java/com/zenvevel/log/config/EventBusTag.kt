/*
 * String tags that pair plan and progress events for roadbed, bridge and tunnel work.
 */
package com.zenvevel.log.config

object EventBusTag {

    const val PLAN_ROADBED = "plan_roadbed"
    const val PROGRESS_ROADBED = "progress_roadbed"

    const val PLAN_BRIDGE = "plan_bridge"
    const val PROGRESS_BRIDGE = "progress_bridge"

    const val PLAN_TUNNEL = "plan_tunnel"
    const val PROGRESS_TUNNEL = "progress_tunnel"
}
