/*
 * Converts station strings of the form "A+B", where A counts thousands and B the remainder, to and
 * from decimal totals, and maps bridge part codes to names or counting units. Each string method
 * splits on "+" and computes A × 1000 + B. getOtherPile and getPileFormat then split the total
 * back with divideAndRemainder(1000) and pad the remainder to three integer digits.
 */
package com.zenvevel.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object PileUtils {

    /**
     * 获取桥梁类别名称或单位
     * @param type 桥梁类别，1 : 桩基 2 : 系梁 3 : 承台 4 : 墩柱 5 : 盖梁 6 : 台身 7 : 现浇段 8 : 预制梁 9 : 钢箱梁 10: 耳背墙 11: 台帽 12: 扩大基础 13: 湿接缝 14: 预制板 15: 斜拉索 16: 拱圈 17: 牛腿背墙 18: 肋板 19: 架梁 20: 桥面系，其他值返回空字符串
     */
    fun getBridgePartNameUnit(type: Int, unit: Boolean = true): String {
        // Codes outside 1..20 fall to entry 0, so both name and unit come back empty; each list
        // index equals its Triple's first value.
        val index = if (1 <= type && 20 >= type) type else 0
        val list = mutableListOf(
            Triple(0, "", ""),
            Triple(1, "桩基", "根"),
            Triple(2, "系梁", "根"),
            Triple(3, "承台", "座"),
            Triple(4, "墩柱", "根"),
            Triple(5, "盖梁", "根"),
            Triple(6, "台身", "座"),
            Triple(7, "现浇段", "节"),
            Triple(8, "预制梁", "片"),
            Triple(9, "钢箱梁", "跨"),
            Triple(10, "耳背墙", "个"),
            Triple(11, "台帽", "个"),
            Triple(12, "扩大基础", "座"),
            Triple(13, "湿接缝", "跨"),
            Triple(14, "预制板", "块"),
            Triple(15, "斜拉索", "组"),
            Triple(16, "拱圈", "段"),
            Triple(17, "牛腿背墙", "个"),
            Triple(18, "肋板", "片"),
            Triple(19, "架梁", "片"),
            Triple(20, "桥面系", "m²")
        )
        val triple = list[index]
        // unit defaults to true, so a bare call returns the unit: type 8 gives "片", while unit =
        // false gives "预制梁".
        return if (unit) triple.third else triple.second
    }

    /**
     * 获取浮点桩号
     */
    fun getPileFloat(pile: String): BigDecimal {
        if (pile.isEmpty()) {
            return BigDecimal(0)
        }
        val vStr = pile.split("+")
        // Both parts must parse as decimals: "3+250.5" gives 3 × 1000 + 250.5 = 3250.50 after
        // rounding to two places.
        return BigDecimal(vStr[0]).multiply(BigDecimal(1000)).add(BigDecimal(vStr[1]))
                .setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * 获取计算桩号
     */
    fun getOtherPile(sub_unity_type: Int, len: BigDecimal, pileStr: String): String {
        if (pileStr.isEmpty()) {
            return ""
        }
        // A zero or negative length returns the input exactly as given, without reformatting.
        if (len <= BigDecimal(0)) {
            return pileStr
        }
        // Type 1 moves forward by len and any other type moves back: from "1+950" with len 100,
        // type 1 gives 2050 and "2+050", type 2 gives 1850 and "1+850".
        val length = len.multiply(if (sub_unity_type == 1) BigDecimal(1) else BigDecimal(-1))
        val vStr = pileStr.split("+")
        val decimals = BigDecimal(vStr[0]).multiply(BigDecimal(1000)).add(BigDecimal(vStr[1]))
                .add(length).divideAndRemainder(BigDecimal(1000))
        return "${decimals[0].toInt()}+${NumberFormat.getInstance(Locale.CHINA).apply { minimumIntegerDigits = 3 }.format(decimals[1])}"
    }

    /**
     * 格式化桩号0+000
     */
    fun getPileFormat(pile: String): String {
        if (pile.isBlank()) {
            return ""
        }
        val vStr = pile.split("+")
        val divideAndRemainder =
                BigDecimal(vStr[0]).multiply(BigDecimal(1000)).add(BigDecimal(vStr[1]))
                        .divideAndRemainder(BigDecimal(1000))
        // An overflowing remainder is carried over: "0+1250" becomes 1250, which prints as
        // "1+250"; "2+5.5" prints as "2+005.5".
        return "${divideAndRemainder[0].toInt()}+${NumberFormat.getInstance(Locale.CHINA).apply { minimumIntegerDigits = 3 }.format(divideAndRemainder[1])}"
    }

    /**
     * 计算桩长
     */
    fun getPileLength(pileStart: String, pileEnd: String): BigDecimal {
        // The absolute value makes the order of start and end irrelevant: "1+100" and "0+900" give
        // 200.00 either way.
        return getPileFloat(pileStart).subtract(getPileFloat(pileEnd))
                .setScale(2, RoundingMode.HALF_UP).abs()
    }

    fun getPileLength(pileStart: BigDecimal, pileEnd: BigDecimal): BigDecimal {
        return pileStart.subtract(pileEnd)
                .setScale(2, RoundingMode.HALF_UP).abs()
    }

}
