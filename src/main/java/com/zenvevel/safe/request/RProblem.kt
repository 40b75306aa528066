package com.zenvevel.safe.request

/**
 * An accident category with its count and its share of all accidents ("25%").
 */
data class RProblem(
    val name: String,
    val value: Int,
    val percent: String
)
