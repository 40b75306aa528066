package com.zenvevel.log

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

class Request {

    data class ProgressBridgeItemAddR(
        var build_type:Int =0,
        var build_type_string:String ="",
        var d_r_d_construction_time:String ="",
        var d_r_d_constructor:String ="",
        var d_r_d_supervisor:String ="",
        var number_list:List<ProgressBridgeNumberAddR>? =null
    ){
        fun isOk(): Boolean {
            if (build_type!=0 && !number_list.isNullOrEmpty()) {
                // Returns true as soon as one pile entry has a non-blank number. Blank entries
                // alone never make the item valid.
                number_list!!.forEach { if (it.isOk()) return true }
            }
            return false
        }

        /**
         * Call only after isOk() returned true, because number_list must be non-null here.
         * build_type_string keeps its default, and only entries passing isOk() are copied.
         */
        fun copyValid(): ProgressBridgeItemAddR {
            return ProgressBridgeItemAddR().apply {
                build_type = this@ProgressBridgeItemAddR.build_type
                d_r_d_construction_time = this@ProgressBridgeItemAddR.d_r_d_construction_time
                d_r_d_constructor = this@ProgressBridgeItemAddR.d_r_d_constructor.defaultValue("")
                d_r_d_supervisor = this@ProgressBridgeItemAddR.d_r_d_supervisor.defaultValue("")
                number_list = mutableListOf<ProgressBridgeNumberAddR>().apply {
                    this@ProgressBridgeItemAddR.number_list!!.forEach {
                    if(it.isOk()) add(it) }
                }
            }
        }
    }

    data class ProgressBridgeNumberAddR(
        var d_r_d_dig_num: BigDecimal = BigDecimal(0),
        var bridge_build_num: BigDecimal = BigDecimal(0),
        var d_r_d_number: String ="",//桩编号
        var d_r_d_build_type: Int,// 1:挖孔 4:浇筑 20:浇筑
        var d_r_d_rebar:Int=0, //是否有钢筋工程量  0：否，1：是
        var d_r_d_tong:Int=0, //是否有套筒工程量  0：否，1：是
        var d_r_d_total_dig_num: BigDecimal = BigDecimal(0)//总桩数
    ) {
        fun showGjl(): Boolean {
            return d_r_d_build_type == 1
        }

        fun showJz(): Boolean {
            return d_r_d_build_type == 1
        }

        fun showProgress(): Boolean {
            // These are the same three codes typeStr labels, so progress shows only for labelled
            // types.
            return d_r_d_build_type == 1 || d_r_d_build_type == 4 || d_r_d_build_type == 20
        }

        val typeStr: String
            get() {
                // Codes 4 and 20 share one label, and any other code gives an empty string.
                return when (d_r_d_build_type) {
                    1 -> "挖孔"
                    4, 20 -> "浇筑"
                    else -> ""
                }
            }

        fun isOk(): Boolean {
            return d_r_d_number.isNotBlank()
        }
    }

    data class ProgressBridgeCurrentR(
        val build_number: String,// 桩编号
        val build_sub_unit: Int,// 施工部位ID
        val build_type: Int,// 施工部位  1 挖孔，4 混凝土浇筑
        val page: Int = -1,
        val page_size: Int = 20
    )
}
