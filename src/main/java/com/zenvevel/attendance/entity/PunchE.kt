package com.zenvevel.attendance.entity

import android.os.Parcelable
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.util.toStr
import kotlinx.parcelize.Parcelize

/**
 * One account's attendance in one month: a row per day, oldest first.
 */
data class PunchMonthE(
    val account_id: Int = 0,
    val month_attendance_info: List<PunchE> = emptyList()
)

/**
 * One day of attendance: the day of the month, its date (yyyy-MM-dd) and one entry per class of
 * that day (two classes a day, or one when the rule set's basic_type is 2).
 */
data class PunchE(
    val day: Int = 0,
    val day_time: String? = null,
    val attendance_info: List<PunchInfoE>? = null
)

/**
 * The in and out punch of one class. States: 0 not punched, 1/3/4/6 punched, 2 on leave (the leave
 * record in *_leave_id_un), 5 punched with an anomaly (outside the range, with a reason).
 */
@Parcelize
data class PunchInfoE(
    val attendance_in_state: Int = 0,
    val attendance_in_time: String? = null,
    val attendance_in_location: String? = null,
    val attendance_in_pic: String? = null,
    val attendance_in_reason: String? = null,
    val attendance_in_leave_id_un: Int = 0,
    val attendance_out_state: Int = 0,
    val attendance_out_time: String? = null,
    val attendance_out_location: String? = null,
    val attendance_out_pic: String? = null,
    val attendance_out_reason: String? = null,
    val attendance_out_leave_id_un: Int = 0
) : Parcelable {

    fun getInTime(): String? = hourMinute(attendance_in_time)

    fun getOutTime(): String? = hourMinute(attendance_out_time)

    private fun hourMinute(time: String?): String? = time?.strToDate("yyyy-MM-dd HH:mm:ss")?.toStr("HH:mm") ?: time
}

/**
 * The punch rules of an organisation: where (basic_lat/basic_lng within basic_radius metres, named
 * basic_location), the classes of a day (one when basic_type is 2, else two) and the minutes a
 * punch may be late or early.
 */
data class PunchSetE(
    val basic_type: Int = 0,
    val basic_lat: String = "0",
    val basic_lng: String = "0",
    val basic_radius: Int = 0,
    val basic_location: String? = null,
    val basic_allow_late: Int = 0,
    val basic_allow_early: Int = 0,
    val class_list: List<PunchClass> = emptyList()
)

/**
 * One class of a working day, its in and out times as HH:mm:ss.
 */
data class PunchClass(
    val class_in_time: String = "",
    val class_out_time: String = ""
)
