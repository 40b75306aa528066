/*
 * Wraps a single examine_type string in a Kotlin data class compared by value.
 */
package com.zenvevel.safe.entity

data class SafeExamineTypeE(
        val examine_type: String
)
