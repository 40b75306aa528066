/*
 * Holds one flat, read-only record that joins a supplier's own fields with related business, organ
 * and account fields, plus a display string and two lists whose elements are typed only as Any.
 */
package com.zenvevel.km.mvp

/**
 * Because this is a data class, equals, hashCode, toString, copy and componentN are generated from
 * every constructor property, so two instances with identical values compare equal. Every property
 * is a non-nullable val, so a caller must supply all of them at construction and cannot change
 * them afterwards. Elements of pic_list and file_list are typed only as Any, so callers must check
 * or cast each element before use.
 */
data class EMaterialSupplier(

    val supply_unit_id: Int,
    val supply_unit_organ_id_un: Int,
    val supply_unit: String,
    val supply_unit_contractor: String,
    val supply_unit_contractor_tel: String,
    val supply_unit_business_names: String,
    val supply_unit_content: String,
    val supply_unit_type: Int,
    val supply_unit_run_type: String,
    val supply_unit_web_addr: String,
    val supply_unit_legal: String,
    val supply_unit_capital: String,
    val supply_unit_fax: String,
    val supply_unit_taxpayer: String,
    val supply_unit_bank_name: String,
    val supply_unit_bank_num: String,
    val supply_unit_remark: String,
    val supply_unit_pic: String,
    val supply_unit_file: String,
    val supply_unit_assess: Int,
    val supply_unit_is_ok: Int,
    val supply_unit_assess_account_id_un: Int,
    val supply_unit_assess_time: String,
    val supply_unit_assess_content: String,
    val supply_unit_assess_desc: String,
    val supply_unit_sub_account_id_un: Int,
    val supply_unit_sub_time: String,
    val supply_unit_location: String,
    val supply_unit_recommend: Int,

    val supply_unit_business_supply_unit_id_un: Int,
    val supply_unit_business_name: String,
    val supply_unit_business_type: Int,
    val supply_unit_business_material_id_un: Int,
    val supply_unit_business_remark: String,

    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val account_name: String,
    val account_from: String,
    val account_remark: String,
    val account_basic_wage: Int,
    val account_character_type: Int,
    val account_range_type: Int,
    val account_manage_organ_ids: String,
    val account_job: String,
    val account_status: Int,
    val account_sign: String,
    val supply_unit_is_ok_string: String,
    val pic_list: List<Any>,
    val file_list: List<Any>

)
