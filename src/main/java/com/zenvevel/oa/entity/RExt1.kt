/*
 * Wraps a single value of type T under the data property.
 */
package com.zenvevel.oa.entity

data class RExt1<T>(
        val data: T
)
