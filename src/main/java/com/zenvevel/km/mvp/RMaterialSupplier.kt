/*
 * Supplier query parameters; page and the material id must be supplied.
 */
package com.zenvevel.km.mvp

data class RMaterialSupplier(
    val organ_node: Int = 0,
    val page: Int,
    val page_size: Int = 20,
    val supply_unit_business_material_id_un: Int
)
