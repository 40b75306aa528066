/*
 * A nullable record of one organ, with its parent id and type.
 */
package com.zenvevel.ring.entity

data class ValueOrgan(
    val organ_id :Int? = null,
    val organ :String? = null,
    val organ_pid :Int? = null,
    val organ_type :Int? = null
)
