/*
 * Carries the filters and paging settings of a leakage protect device query as one immutable
 * value, with key lists held as single strings.
 */
package com.zenvevel.leakage.request

/**
 * Apart from page and page_size, every property defaults to an empty string or 0, so an instance
 * built without arguments carries only those paging values.
 */
data class RQueryLeakageProtectBase(

    val leakage_protect_device_imei:String = "", //设备序列号
    val leakage_protect_id:Int = 0,     //防漏仪主键
    val leakage_protect_ids:String = "",   //防漏仪主键列表，例：50，60，70
    val leakage_protect_organ_id_union:Int = 0,   //分组结果所属机构主键
    val leakage_protect_run_state: Int = 0,    //防漏仪运行状态（0故障、1正常、2停用）
    val leakage_protect_search: String = "",
    val leakage_protect_sub_time: String = "", //所属工单最小时间
    val page:Int = -1,  //页码（-1为不分页），默认 -1
    val page_size: Int = 20  //分页量，默认 20
)
