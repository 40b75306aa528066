/*
 * Device record whose fields are all nullable and default to null, with a method that builds a
 * display label.
 */
package com.zenvevel.oa.entity

import com.zenvevel.common.util.extension.or

data class DeviceE(
    val approach_id: Int? = null,//设备id
    val approach_name: String? = null,//设备名称
    val approach_organ_id_un: Int? = null,//机构id
    val approach_spec: String? = null,//规格
    val approach_no: String? = null,//设备编号
    val approach_money: String? = null,//设备购买价
    val approach_depreciation_money: String? = null//设备折旧价
){
    /**
     * Joins the name and the device number with a dash; a null name appears as the text null in
     * the template.
     */
    fun getName(): String{
        return "$approach_name-${approach_no.or()}"
    }
}
