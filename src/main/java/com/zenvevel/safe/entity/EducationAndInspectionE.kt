/*
 * Holds a single id field that defaults to 0 when absent.
 */
package com.zenvevel.safe.entity

data class EducationAndInspectionE(
    val education_and_inspection_id: Int = 0
)
