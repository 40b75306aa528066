/*
 * Holds one immutable item record with no logic of its own beyond the equality, hashing, copy and
 * component functions that the data class modifier supplies from its constructor properties.
 */
package com.zenvevel.quality.entity

/**
 * All eighteen properties are read-only and non-nullable, so each must be given at construction;
 * price, counts, metres and area are Strings, so callers must parse them before doing arithmetic.
 */
data class BridgeItemList(val quantities_item_id: Int,
                          val qtti_sub_unit: String,
                          val qtti_build_type_name: String,
                          val qtti_build_type_num: String,
                          val qtti_num: String,
                          val qtti_name: String,
                          val qtti_unit: String,
                          val qtti_price: String,
                          val qtti_counts: String,
                          val qtti_metres: String,
                          val qtti_material: String,
                          val qtti_material_spec: String,
                          val qtti_design: String,
                          val qtti_area: String,
                          val qtti_quanities_id_un: Int,
                          val qtti_unit_proj_id_un: Int,
                          val qtti_sub_unit_id_un: Int,
                          val qtti_build_type: Int
)
