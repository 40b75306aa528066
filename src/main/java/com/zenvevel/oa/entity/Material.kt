/*
 * Holds one flat record that combines allocation-detail, material and approach fields in a single
 * data class. Every property is nullable and defaults to null, so a record can be built from any
 * subset of them.
 */
package com.zenvevel.oa.entity

/**
 * Quantities, money and dates are kept as String, so arithmetic or date handling must parse them
 * first. Equality compares every property.
 */
data class Material(
    val allocation_detail_id: Int? = null,
    val allocation_id_un: Int? = null,
    val allocation_detail_date: String? = null,
    val allocation_detail_union_id_un: Int? = null,
    val allocation_detail_name: String? = null,
    val allocation_detail_spec: String? = null,
    val allocation_detail_unit: String? = null,
    val allocation_detail_num: String? = null,
    val allocation_detail_money: String? = null,
    val allocation_detail_remark: String? = null,
    val material_id: Int? = null,
    val material_name: String? = null,
    val material_code: String? = null,
    val material_spec: String? = null,
    val material_unit: String? = null,
    val material_nick_name: String? = null,
    val approach_name: String? = null,
    val approach_brand: String? = null,
    val approach_factory: String? = null,
    val approach_spec: String? = null,
    val approach_buy_date: String? = null,
    val approach_manufacture_date: String? = null,
    val approach_power: String? = null,
    val approach_money: String? = null
)
