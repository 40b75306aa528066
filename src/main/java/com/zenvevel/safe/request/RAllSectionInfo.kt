package com.zenvevel.safe.request

/**
 * The month ("yyyy-MM") of a section's inspection report.
 */
data class RAllSectionInfo(
    val organ_id: Int,
    val month: String
)
