package com.zenvevel.safe.entity

import java.io.Serializable

/**
 * 巡检的抄送人
 */
data class DailyInspectionListE(
    val account_name_copy: String? = null
) : Serializable
