package com.zenvevel.km.mvp

import java.math.BigDecimal

/**
 * Equality compares BigDecimal fields by value and scale, so 1.0 and 1.00 differ; copy() shares
 * the same predict_situations list.
 */
data class ForecastE (
        val predict_id:Int,

        val predict_organ_id_un:Int,// 工区单位ID

        val predict_sub_unit_id_un:Int,//工区ID

        val predict_method:String, // 预测方法

        val predict_date:String,// 预测到达时间

        val predict_start:String,// 预测开始桩号

        val predict_end:String,// 预测结束桩号

        val predict_tunnel_face:String,// 预测掌子面桩号

        val predict_length:BigDecimal,// 预测长度

        val predict_situations:MutableList<PredictSituation>,// 超前预报信息

        val organ_parent_node_name:String,// 所属局 标段名

        val sub_unit_id:Int,//工区编号ID

        val sub_unit_name:String,//工区名

        val sub_unit_pile_length: BigDecimal,// 工区断面总长度 计算长度依据

        val sub_unit_pile_prefix:String,// 工区断面桩号前缀 计算长度依据

        val organ_area: String ,

        val has_disaster: Int
)
