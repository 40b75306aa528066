package com.zenvevel.safe.entity

/**
 * A section's score left in the year (SafeInspectionStatSection_SCSD).
 */
data class SectionInfoE(
    val organ_id: Int = 0,
    val organ: String = "",
    val section_left_score: String = "0"
)
