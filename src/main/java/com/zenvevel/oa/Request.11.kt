package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo
import java.math.BigDecimal

class Request {
    data class CommentAddR(
    val system_release_comment: String,
    val system_release_id_union: Int
    )

    data class InstitutionFileRecordAddR(
        val system_release_id: Int
    )

    data class InstitutionFileR(
        val system_release_id_union: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * Amount and points are BigDecimal so decimal values stay exact; the id defaults to 0, and the
     * detail list and approval info may be null.
     */
    data class InvoiceAddR(
        val invoice_share_amount: BigDecimal,//金额
        val invoice_share_id: Int = 0,//发票id
        val invoice_share_num: Int,//张数
        val invoice_share_organ_id_un: Int,//债权单位ID
        val invoice_share_points: BigDecimal,//抽点
        val invoice_share_provider: Int,//供货单位
        val invoice_share_type: Int,//发票类型
        var detail_list: List<InvoiceAddItemR>? = null,
        val new_approve_request: ApplyInfo? = null
    )

}
