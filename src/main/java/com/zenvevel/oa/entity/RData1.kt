/*
 * Wraps one page of items of type T, alongside count and pageCount.
 */
package com.zenvevel.oa.entity

data class RData1<T>(
    val count: Int,
    val pageCount: Int,
    val list: List<T>
)
