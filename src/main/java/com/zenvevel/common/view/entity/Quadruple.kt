package com.zenvevel.common.view.entity

import java.io.Serializable

/**
 * Four values kept together, the way Pair keeps two and Triple three. fifth is a count a list
 * may attach to an entry, such as the unread badge of a home tile; it is 0 unless set and takes
 * no part in equality.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    var fifth: Int = 0

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
