package com.zenvevel.oa

/**
 * Every field is nullable with a default, so callers can set any subset by name.
 */
class Request
{
    // Quantity and amount are Strings, so no number parsing or range check happens here.
    data class TransferItem(
            val allocation_detail_id: Int? = null,            //调配单物资详情id
            val allocation_id_un: Int? = null,               //调配单id
            val allocation_detail_date: String? = null,             //调配时间
            val allocation_detail_union_id_un: Int? = null,          //设备或物资类型id
            val allocation_detail_name: String? = null,               //设备或物资名
            val allocation_detail_spec: String? = null,                  //规格型号
            val allocation_detail_unit: String? = null,                  //单位
            val allocation_detail_num: String? = null,        //数量
            val allocation_detail_money: String? = null,      //金额
            val allocation_detail_remark: String? = null       //备注
    )

    // page and page_size default to -1 and 20 rather than null, so a query built without them
    // still carries both values.
    data class TransferHis(
            val allocation_account_name: String? = null,      //申请人
            val allocation_id: Int? = null,    //调配单id
            val allocation_organ_id_un: Int? = null, //申调配单位id
            val allocation_receive_account_name: String? = null,  //接收人
            val allocation_receive_organ_id_un: Int? = null,   //接收人单位id
            val allocation_revise_info_id_un: Int? = null,  //审核流程id
            val allocation_type: Int? = null, //审核状态
            val page: Int? = -1,  //页码
            val page_size: Int? = 20  //每页数量
    )

    data class TransferDevice(
            val organ_node: Int? = null,          //转出单位
            val approach_name: String? = null,     //流程名称
            val approach_type: Int? = null//流程类型（设备型物资型）
    )


    data class TransferDetail(
            val allocation_id: Int? = null    //调配单id
    )
}
