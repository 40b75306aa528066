/*
 * Wraps a single communicate_type string in a Kotlin data class compared by value.
 */
package com.zenvevel.safe.entity

data class SafeCommunicateTypeE(
        val communicate_type: String
)
