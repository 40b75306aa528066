/*
 * Request body pairing a build type code with a sub-unit id.
 */
package com.zenvevel.quality.request

data class BridgeItemListEntity(
    val qtti_build_type: Int,
    val qtti_sub_unit_id_un: Int,
)
