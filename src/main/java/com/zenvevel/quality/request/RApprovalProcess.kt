package com.zenvevel.quality.request

/**
 * The approver's verdict on a process inspection: state 2 approved, 3 refused with a remark.
 */
data class RApprovalProcess(
    val process_inspection_id: Int,
    val approval_account_id_union: Int,
    val process_inspection_approval_state: Int,
    val process_inspection_approval_remark: String = ""
)
