/*
 * Carries the one scheme id that selects a program scheme for a detail query.
 */
package com.zenvevel.oaapp

data class RProgramApprovalDetail(
    val scheme_id: Int
)
