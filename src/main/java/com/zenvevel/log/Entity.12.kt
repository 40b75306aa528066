package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

class Entity {

    /**
     * m_p_d_num is a BigDecimal so quantities keep exact decimal digits; a Double would round
     * them.
     */
    data class PlanBridgePartItem(
        val m_p_d_build_number: String,
        val m_p_d_build_type: Int,
        val m_p_d_detail_time: String,
        val m_p_d_detail_time_int:Long,
        val m_p_d_month_plan_id_un: Int,
        val m_p_d_num: BigDecimal,
        val m_p_d_sub_unit_id_un: Int,
        val month_plan_detail_id: Int
    )

    /**
     * pic_list and detail_list are nullable, so callers must handle a null list as well as an
     * empty one.
     */
    data class ProgressRoadbedE(
        val account_name:String,
        val account_pic:String,
        val daily_record_id:Int,
        val daily_record_pic:String,
        val daily_record_pic_json:String,
        val daily_record_remark:String,
        val daily_record_sub_account_id_un:Int,
        val daily_record_sub_time:String,
        val daily_record_sub_time_int:Long,
        val daily_record_sub_unit_id_un:Int,
        val daily_record_time:String,
        val daily_record_time_int:Long,
        val unit_project:String,
        val pic_list:List<FileE>?,
        val detail_list:List<ProgressRoadbedItemE>?
    )
}
