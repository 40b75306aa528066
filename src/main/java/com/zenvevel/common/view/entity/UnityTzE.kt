package com.zenvevel.common.view.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A beam's daily progress picked in the 3D view: the beam, the progress serial, and the planned,
 * worked and poured numbers as sent by the view.
 */
@Parcelize
data class UnityTzE(
    val beam_id: Int = 0,
    val daily_progress_info_serial: String = "",
    val daily_progress_info_bz_num: String = "",
    val daily_progress_info_lm_num: String = "",
    val daily_progress_info_cl_num: String = ""
) : Parcelable
