package com.zenvevel.km.mvp

/**
 * Both fields are non-null, so "all units" must be passed as 0.
 */
data class LoadingR (
        val now_day:String,//日期 2018-04-10单日 2018-04-10至2018-04日区间
        val organ_id_un:Int // 单位id 0全部
)
