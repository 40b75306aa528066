package com.zenvevel.common.view

/**
 * Asks for the work teams under an organ node. ignore_sync_plan_team 1 leaves out teams synced
 * from plans.
 */
data class RTeamWork(
    val organ_node: Int = 0,
    val ignore_sync_plan_team: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
