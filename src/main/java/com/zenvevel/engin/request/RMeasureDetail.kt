/*
 * Parameters naming one measure record by id, with tag defaulting to 1.
 */
package com.zenvevel.engin.request

data class RMeasureDetail(
    val engineering_main_id: Int = 0,
    val tag: Int = 1
)
