package com.zenvevel.oa.entity

import android.os.Parcelable
import com.zenvevel.oa.Request
import kotlinx.parcelize.Parcelize

/**
 * One row of a transfer's material table: what the add screen lists and sends.
 */
@Parcelize
data class TransferTableItemE(
    var id: Int? = null,        //设备或物资类型id
    var date: String? = null,   //调配时间
    var matName: String? = null,//设备或物资名
    var spec: String? = null,   //规格型号
    var unit: String? = null,   //单位
    var amount: String? = null, //数量
    var money: String? = null,  //金额
    var remark: String? = null  //备注
) : Parcelable {

    /** The row as the transfer request carries it. */
    val requestBody: Request.TransferItem
        get() = Request.TransferItem(
            allocation_detail_date = date,
            allocation_detail_union_id_un = id,
            allocation_detail_name = matName,
            allocation_detail_spec = spec,
            allocation_detail_unit = unit,
            allocation_detail_num = amount,
            allocation_detail_money = money,
            allocation_detail_remark = remark
        )
}
