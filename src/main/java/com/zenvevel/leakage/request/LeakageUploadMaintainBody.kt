package com.zenvevel.leakage.request

/**
 * Every field defaults to 0 or "", so unset fields keep those values; maintain_is_scarp is 0 or 1.
 */
data class LeakageUploadMaintainBody(
    var maintain_id: Int = 0,//保养ID
    var maintain_leakage_protect_id_union: Int = 0,
    var maintain_content: String = "",//保养内容
    var maintain_time: String = "",//下次检修时间
    var maintain_is_scarp: Int = 0,//是否报废 0-否 1-是
    var maintain_pic: String = "",//图片
    var maintain_sub_account_id_union: Int = 0,//上报人
    var maintain_sub_time: String = ""//上报时间
)
