package com.zenvevel.attendance.request

/**
 * The month's attendance of one account: the same request as common's (account_id, year_month
 * as yyyy-MM).
 */
typealias RAttend = com.zenvevel.common.view.entity.RAttend

/**
 * Asks for the punch rules of the organisation stored at sign-in as organ_id_union.
 */
data class RPunchSet(
    val organ_id_union: Int = 0
)

/**
 * One punch: which class (round 1 or 2) and whether in (1) or out (2), where it was made, the
 * stored names of its photos (filled in after the upload), its state (0, or 5 with a reason when
 * made outside the range) and the date as yyyy-MM-dd.
 */
data class RPunchAdd(
    val basic_type: Int = 0,
    val in_or_out: Int = 0,
    val attendance_lat: String = "",
    val attendance_lng: String = "",
    val attendance_reason: String = "",
    val attendance_location: String = "",
    var attendance_pic: String? = null,
    val round: Int = 0,
    val attendance_state: Int = 0,
    val attendance_date: String = ""
)
