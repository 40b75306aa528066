package com.zenvevel.leakage.request

import com.google.gson.annotations.SerializedName

/**
 * Caveat (warning) query: the filters the warning screen sets, under the server's field names.
 */
data class LeakageWranCaveatBody(
    @SerializedName("organ_id") val workAreaId: Int = 0,
    @SerializedName("organ_search") val searchContent: String = "",
    @SerializedName("leakage_protect_caveat_type") val caveatType: Int = 0,
    @SerializedName("leakage_protect_caveat_imei") val caveatImei: String = "",
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = "",
    val page: Int = 0,
    val page_size: Int = 20
)
