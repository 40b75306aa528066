/*
 * Carries one string, the leakage protection location, as an immutable value.
 */
package com.zenvevel.leakage.entity

data class LeakageSetStateEntity(
    val leakage_protect_location: String
)
