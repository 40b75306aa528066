package com.zenvevel.assess.entity

import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeCost
import java.io.Serializable

/**
 * @description: 获取不同月的存储工点和时间的参数
 **/
data class CustomCostValueE(
    val organIdUnion: Int = 0,
    val organ: String = "",
    val workAreaId: Int = 0,
    val nowDayInt: Int = 0,
    val timeValueStr: Triple<String, String, String> = Triple("", "", ""),
    val timeValueChina: Triple<String, String, String> = Triple("", "", ""),
    val typeValueCost: TypeCost = TypeCost.NONE,
    val typeValueArea: TypeArea = TypeArea.NONE,
) : Serializable
