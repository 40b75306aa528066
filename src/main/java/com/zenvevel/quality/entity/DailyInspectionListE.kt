package com.zenvevel.quality.entity

import java.io.Serializable

/**
 * One person a daily inspection is copied to.
 */
data class DailyInspectionListE(
    val account_id_copy: Int = 0,
    val account_name_copy: String = ""
) : Serializable
