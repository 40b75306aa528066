/*
 * Holds a rock pile range with a prefix, giving each bound both as text and as a BigDecimal.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class ZhE(
    val rock_pile_start_string: String,
    val rock_pile_end_string: String,
    val rock_pile_prefix: String,
    val rock_pile_start: BigDecimal,
    val rock_pile_end: BigDecimal
)
