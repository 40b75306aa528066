/*
 * Material query parameters; every field has a default, so all are optional.
 */
package com.zenvevel.km.mvp

data class RMaterial(
    val material_id: Int = 0,
    val material_node: Int = 0,
    val material_type: Int = 20,
    val material_search: String = "",
    val page: Int = 0,
    val page_size: Int = 20
)
