package com.zenvevel.processconnection

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

/**
 * 工序设置 （Process Connection）实体类
 */
class Entity {

    /**
     * 工序定义
     */
    data class ProcessDefineE(
        val procedure_id: Int, //工序id
        val procedure: String //工序
    )

    /**
     * 获取默认工序
     */
    data class DefaultE(
        val build_bak: String, //默认设百米
        val build_factor: String, //默认含钢率
        val build_persons: Int, //默认作业人员
        val build_prd_id_un: Int, //	默认施工部位
        val build_time_end: String,
        val build_time_start: String, //默认施工时段单位时
        val machine_list: List<MachineConfigE>? //设备默认配置
    ) {
        /**
         * Null and empty machine_list both give null rather than an empty list, so callers must
         * null-check before using the result.
         */
        fun getMachines(): List<String>? {
            if (machine_list.isNullOrEmpty())
                return null
            return mutableListOf<String>().apply {
                // Keeps one entry per machine config, in list order, so positions match
                // machine_list.
                machine_list.forEach {
                    add(defaultValue(it.machine, ""))
                }
            }
        }
    }

    data class QueryWYCQE(
        val length: BigDecimal,		//里程（百米）
        val rock_pile_prefix: String,//岩堆前缀
        val start: BigDecimal,//桩号起
        val end: BigDecimal,//桩号止
        val rock: String,//围岩级别
        val lining: String//衬砌形式
    )

    /**
     * length is an Int here, while QueryWYCQE holds it as a BigDecimal.
     */
    data class WyCqE(
        val end: BigDecimal,
        val length: Int,
        val lining: String,
        val rock: String,
        val rock_pile_prefix: String,
        val start: BigDecimal
    )

    data class WyCq2E(
        val lining_type: String,
        val rock: String
    )


}
