/*
 * Value holder whose bridge_build_num is a BigDecimal, so decimal quantities stay exact, alongside
 * integer ids and string fields.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class BridgePartE(
        val bridge_build_num: BigDecimal,
        val build_id: Int,
        val build_number: String,
        val build_pcs: String,
        val build_sub_account_id_un: Int,
        val build_sub_unit: Int,
        val build_type: Int,
        val sub_unit_name: String
)
