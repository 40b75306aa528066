/*
 * Request body that carries a single unit project id as an integer.
 */
package com.zenvevel.quality.request

data class BridgeIdEntity(
    val unit_project_id_un: Int,
)
