/*
 * Holds one material record, including its parent material's id, name, level and type, and builds
 * a display label from the name and nickname.
 */
package com.zenvevel.km.mvp

import com.zenvevel.common.util.defaultValue

/**
 * Every constructor value is non-null, and the data class derives equality, hashing and copy from
 * all of them.
 */
data class EMaterial(val material_id: Int,
                     val material_name: String,
                     val material_code: String,
                     val material_spec: String,
                     val material_unit: String,
                     val material_level: Int,
                     val material_pid: Int,
                     val material_type: Int,
                     val material_sort: Int,
                     val material_category: Int,
                     val material_nick_name: String,
                     val material_order: Int,
                     val material_sub_account_id_union: Int,
                     val material_sub_time: String,
                     val material_is_default: Int,
                     val material_child_node: String,
                     val material_parent_node: String,
                     val material_parent_node_name: String,
                     val father_material_id: Int,
                     val father_material_name: String,
                     val father_material_level: Int,
                     val father_material_type: Int,
                     val material_type_string: String,
                     val father_material_type_string: String) {

    /**
     * Builds the label by appending the nickname in parentheses, e.g. "Steel" with nick "S1" gives
     * "Steel(S1)", and a blank nick gives "Steel".
     */
    fun getNameAndNick(): String {
        val name = StringBuilder()
        name.append(material_name.defaultValue(""))
        // The nickname is appended only when the name part is non-empty, so an empty name yields
        // "" even if a nickname is set.
        if (name.isNotEmpty()) {
            // isNotBlank skips nicknames made only of whitespace, so no label like "Steel( )" is
            // produced.
            if (material_nick_name.isNotBlank()) {
                name.append("(")
                name.append(material_nick_name)
                name.append(")")
            }
        }
        return name.toString()
    }
}
