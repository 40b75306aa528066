package com.zenvevel.log

import java.math.BigDecimal

/**
 * Nested, not inner, so these are built as Entity.WyCqE(...) without an Entity instance.
 */
class Entity {

data class ProgressTunnelPartE(val build_part: String,
                               val build_part_type: Int,
                               val prefix: String, val start: BigDecimal,
                               val start_string: String)

/**
 * Generated equals uses BigDecimal.equals, so 1.0 and 1.00 differ.
 */
data class WyCqE(
    val end: BigDecimal,
    val length: BigDecimal,
    val lining: String,
    val rock: String,
    val rock_pile_prefix: String,
    val start: BigDecimal
)

data class WyCq2E(val lining_type:String,val rock:String)

}
