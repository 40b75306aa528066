/*
 * Holds one plan record as immutable fields, mostly strings and integer codes, plus two nullable
 * lists of FileE. Its only behaviour is getUnity, which turns the integer plan_quantities_type
 * into a metric unit symbol.
 */
package com.zenvevel.km.mvp

import com.zenvevel.common.view.entity.FileE

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including both FileE
 * lists, so two plans with the same plan_id but any other differing field are unequal.
 */
data class PlanE(
        val plan_id: Int,
        val plan_name: String,
        val plan_category_id_un: Int,
        val plan_quantities: String,
        val plan_quantities_type: Int,
        val plan_day: String,
        val plan_total_money: String,
        val plan_pic: String,
        val plan_pic_json: String,
        val plan_enclosure: String,
        val plan_enclosure_json: String,
        val plan_attention: String,
        val plan_remark: String,
        val plan_reason: String,
        val plan_tag_ids: String,
        val plan_custom_properties: String,
        val plan_custom_materials: String,
        val plan_custom_mechanics: String,
        val plan_content: String,
        val plan_status: Int,
        val plan_date: String,
        val plan_order: Int,
        val plan_sub_account_id_un: Int,
        val plan_sub_time: String,
        val plan_ids: String,
        val tag_name: String,
        val tag_parent_node_name: String,
        val plan_category_name: String,
        val plan_category_pid: Int,
        val plan_category_project_type: Int,
        val plan_construction_type_tree_id_un: Int,
        val plan_category_unit_type: Int,
        val plan_category_parent_node_name: String,
        val account_name: String,
        val pic_list: List<FileE>?,
        val file_enclosure_list: List<FileE>?
) {
    // Unit symbol for the quantity type: 1 = length, 2 = area, 3 = volume
    fun getUnity(): String {
        // For example, type 2 returns "m²". Any value other than 1 to 3, such as 0, yields an
        // empty string rather than an error.
        return when(plan_quantities_type){
            1->"m"
            2->"m²"
            3->"m³"
            else->""
        }
    }
}
