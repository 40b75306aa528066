package com.zenvevel.common.view

/**
 * One work team with its labour company.
 */
data class WorkTeamE(
    val team_id: Int = 0,
    val team: String? = null,
    val team_labour: String? = null,
    val team_leader: String? = null,
    val team_organ_id_un: Int = 0
)
