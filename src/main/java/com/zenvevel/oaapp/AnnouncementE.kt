/*
 * Holds one announcement record with its attached files, and builds a display timestamp from the
 * stored date number and the separate time-of-day string.
 */
package com.zenvevel.oaapp

import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.FileE

/**
 * oa_public_stat is the only var, so it is the one field that can change after construction.
 */
data class AnnouncementE(val account_name: String, var oa_public_stat: Int, val oa_public_id: Int, val oa_public_title: String,
                         val oa_public_type: String, val oa_public_range: String, val oa_public_read: String,
                         val oa_public_time: Int, val oa_public_hour: Int, val oa_public_hour_str: String,
                         val oa_public_text: String, val oa_public_file: String, val oa_public_file_json: String,
                         val oa_public_read_count: Int, val  oa_public_hide:Int, val oa_public_create_id :Int,
                         val oa_public_create_stamp :Int, val file_list: List<FileE>){
    /**
     * The date is reformatted from yyyyMMdd to yyyy.MM.dd, and the time from oa_public_hour_str is
     * reformatted from HHmmss. A blank or "0" time gives 00:00:00, and "143005" gives 14:30:05.
     */
    val time
    get() = TimeUtil.changeTimeFormat(oa_public_time.toString(), "yyyyMMdd","yyyy.MM.dd") + " " + (if (!oa_public_hour_str.isNullOrBlank() && oa_public_hour_str != "0") TimeUtil.changeTimeFormat(oa_public_hour_str, "HHmmss","HH:mm:ss") else "00:00:00")
}
