/*
 * Immutable record pairing a title with a pics string.
 */
package com.zenvevel.oa.entity

data class Achieve(
    val pics: String,
    val title: String
)
