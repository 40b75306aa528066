/*
 * Collects stateless rounding, arithmetic and formatting helpers on a companion object, so callers
 * use them without an instance and no state is shared between calls. Most arithmetic goes through
 * decimalMultiply, decimalDivide, decimalLess and decimalADD, which compute exactly with
 * BigDecimal and then round half-up to the given scale. The string wrappers parse their inputs and
 * choose fallback text for null or blank input before calling those four. The percentage helpers
 * divide at `scale` and then multiply by 100 at `format`. Stake strings of the form "km+m" are
 * turned into metres and back by splitting on "+".
 */
package com.zenvevel.common.util

import java.math.BigDecimal

class NumberUtil {
    companion object {

        /**
         * 四舍五入保留小数点后几位
         * @param scale 保留小数后几位
         * @return Double
         */
        fun getFormatDouble(number: Double, scale: Int): Double {
            // BigDecimal.valueOf uses the Double's shortest decimal text, so 2.675 stays 2.675
            // and rounds to 2.68 at scale 2.
            return BigDecimal.valueOf(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        /**
         * The rounded value is narrowed to Float at the end, so the result carries Float precision
         * rather than an exact decimal.
         */
        fun getFormatFloat(number: Double, scale: Int): Float {
            return BigDecimal.valueOf(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toFloat()
        }

        /**
         * Widening keeps the float's binary error, so 0.1f is rounded as 0.10000000149011612.
         */
        fun getFormatDouble(number: Float, scale: Int): Double {
            return getFormatDouble(number.toDouble(), scale)
        }

        fun getFormatDouble(number: String, scale: Int): Double {
            return getFormatDouble(number.toDouble(), scale)
        }

        fun getFormatFloat(number: Float, scale: Int): Float {
            return getFormatFloat(number.toDouble(), scale)
        }

        fun getFormatFloat(number: String, scale: Int): Float {
            return getFormatFloat(number.toDouble(), scale)
        }

        /**
         * 将num四舍五入保留scale位小数
         */
        fun setDecimalScale(num: Double, scale: Int): BigDecimal {
            // The returned BigDecimal keeps the full scale, so 1.5 at scale 3 prints as "1.500".
            return BigDecimal.valueOf(num).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * 四舍五入保留两位小数
         */
        fun setTwoScaleStr(value: String?, scale: Int = 2): String {
            // Null or blank input gives "0.00" whatever the scale. Otherwise the text is parsed
            // exactly, so "1.005" becomes "1.01", and non-numeric text throws
            // NumberFormatException.
            return if (value.isNullOrBlank()) "0.00" else BigDecimal(value)
                .setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
        }

        /**
         * 去掉小数末尾多余的0 如1.3200 - > 1.3
         */
        fun setNoZero(s:String): String {
            var str =s
            // Zeros are stripped only when a dot is present after the first character, so "100"
            // and ".50" come back unchanged.
            if (s.indexOf(".") > 0) {
                // The end anchor makes the leftmost run of zeros reaching the end match, so
                // "1.3200" becomes "1.32".
                str = str.replace(Regex("0+?$"), "")//去掉多余的0
                // A dot left behind by the previous step goes too: "2.000" becomes "2." and then
                // "2".
                str = str.replace(Regex("[.]$"), "")//如最后一位是.则去掉
            }
            return str
        }

        /**
         * 保留scale位小数并去掉末尾多余的0 如1.3200 - > 1.3
         */
        fun setDecimalNoZero(num: Double, scale: Int): String {
            // At scale 3, 2.5 becomes "2.500" and then "2.5".
            val s= setDecimalScale(num, scale).toString()
            return setNoZero(s)

        }

        /**
         * 大额数转化带单位
         * @param money 数额
         * @return Triple<正负号,数额,单位>
         */
        fun getMoneyUnit(money: BigDecimal): Triple<String, String, String> {
            // The sign is kept separately and the amount is made positive, so the unit threshold
            // applies to the magnitude.
            val flag = if (money.toDouble() < 0) "-" else ""
            val m = money.abs()
            val b: BigDecimal
            val unit: String
            // Amounts from 10000 upward are shown in 万元, rounded half-even to 2 places: 12345
            // gives 1.23; smaller amounts such as 150 stay in 元.
            if (m.toDouble() >= 10000) {
                b = BigDecimal(m.toString()).divide(BigDecimal(10000), 2, BigDecimal.ROUND_HALF_EVEN)
                unit = "万元"
            } else {
                // Dividing by 1 at scale 2 only rounds half-even: 2.345 gives 2.34 and 150 gives
                // 150.00, which is later shown as "150".
                b = BigDecimal(m.toString()).divide(BigDecimal(1), 2, BigDecimal.ROUND_HALF_EVEN)
                unit = "元"
            }
            // For -20000 the result is ("-", "2", "万元"), because 2.00 loses its trailing zeros.
            return Triple(flag, setNoZero(b.toString()), unit)
        }

        fun getMoneyStr(money: BigDecimal): String {
           // No rounding happens here; 12.50 becomes "12.5".
           return setNoZero(money.toString())
        }

        /**
         * 乘法运算
         */
        fun decimalMultiply(big1: BigDecimal, big2: BigDecimal, scale: Int = 2): BigDecimal {
            // The product is exact before rounding: 1.25 × 1.1 = 1.375, which becomes 1.38 at
            // scale 2.
            return big1.multiply(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * 除法运算
         */
        fun decimalDivide(big1: BigDecimal, big2: BigDecimal, scale: Int = 2): BigDecimal {
            return try {
                // A zero divisor makes divide throw ArithmeticException, which the catch below
                // handles.
                big1.divide(big2, scale, BigDecimal.ROUND_HALF_UP)
            } catch (e: Exception) {
                // BigDecimal equality depends on scale, so a zero dividend written as 0 gives 0,
                // while 0.00 or any nonzero dividend gives 1.
                if(big1 != BigDecimal(0)) BigDecimal(1) else big1
            }

        }

        /**
         * 减法运算
         */
        fun decimalLess(big1: BigDecimal, big2: BigDecimal, scale: Int = 2): BigDecimal {
            // Subtraction is exact and rounded afterwards, so 5 − 7.5 gives -2.50.
            return big1.subtract(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * 加法运算
         */
        fun decimalADD(big1: BigDecimal, big2: BigDecimal, scale: Int = 2): BigDecimal {
            return big1.add(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        fun atScope(v: Float, v1: Float, v2: Float): Boolean {
            // The check includes both ends and accepts the bounds in either order: v = 5 with v1 =
            // 10 and v2 = 0 is true. A NaN value always gives false.
            return if (v1 <= v2) v >= v1 && v <= v2 else v >= v2 && v <= v1
        }

        /**
         * 获取告警等级
         * @param col 告警等级区间
         * @return Pair<Double,Int> pair.first 区间起点值,pair.second 告警level等级
         */
        fun getWarnLevel(number: Double, col: List<Double>): Pair<Double, Int> {
            // The sorted copy leaves `col` as it is. An empty list throws
            // IndexOutOfBoundsException at list[0].
            val list = col.sorted()
            var i = 0
            // Below the lowest threshold, the number itself is returned as the first value,
            // together with level -1.
            if (number < list[0]) {
                return Pair(number, -1)
            }
            // Each level is the threshold's position in the caller's original order, not its
            // sorted position. With duplicate thresholds, the later index wins.
            val map = hashMapOf<Double, Int>()
            col.forEachIndexed { index, d ->
                map[d] = index
            }
            // The returns inside this lambda leave getWarnLevel itself. For col = [60, 30, 90] and
            // number 75, the sorted list is [30, 60, 90]: 75 is not in [30, 60], but it is in [60,
            // 90], so the result is (60.0, 0). A number equal to a boundary, such as 60, falls in
            // the lower interval and gives (30.0, 1).
            list.forEach { s ->
                return if (i < list.size - 1 && number >= s && number <= list[i + 1]) {
                    Pair(s, map[s] ?: -1)
                } else {
                    if (i != list.size - 1) {
                        i++
                        return@forEach
                    } else {
                        // Reaching the last threshold means the number lies above every earlier
                        // interval: 95 gives (90.0, 2). A single-element list comes straight here.
                        Pair(list[list.size - 1], map[list[list.size - 1]] ?: -1)
                    }
                }
            }
            return Pair(-1.0, -1)
        }

        fun strToFloat(str: String?): Float {
            return str.defaultValue("0.00").toFloat()
        }

        fun strToFloat(str: String?, scale: Int): Float {
            // Rounding goes through Double, using getFormatFloat(String, Int).
            return getFormatFloat(str.defaultValue("0.00"), scale)
        }

        fun strToBigDecimal(str: String?, defaultValue: String = "0.00"): BigDecimal {
            return BigDecimal(str.defaultValue(defaultValue))
        }

        /**
         * 将字符串 格式 “公里数*1000 + 米” 转化为米数  2+434 -->2434
         */
        fun getValueFormString(str: String): Float {
            // Only empty text is handled. Text without "+" fails at strings[1], and a blank part
            // makes BigDecimal throw NumberFormatException.
            if (str.isEmpty()) {
                return 0f
            }
            val strings = str.split("+")
            val value = BigDecimal(strings[0]).multiply(BigDecimal(1000)).add(BigDecimal(strings[1]))
            // Float holds every integer up to 16777216 exactly; larger metre counts may be
            // rounded.
            return value.toFloat()
        }

        /**
         * 将字符串 格式 “公里数*1000 + 米” 加上~~ 米
         */
        fun getValueAddLength(str: String, length: String): String {
            // Both strings must be non-empty, otherwise the result is "".
            if (str.isNotEmpty() && length.isNotEmpty()) {
                val add = BigDecimal(length)
                val strings = str.split("+")
                val result =
                    BigDecimal(strings[0]).multiply(BigDecimal(1000)).add(BigDecimal(strings[1]))
                        .add(add)
                        .divideAndRemainder(BigDecimal(1000))
                // The quotient is the integral part and the remainder keeps its scale: "2+434"
                // plus "700" is 3134, which gives "3+134", and "2+434.5" plus "0.5" gives
                // "2+435.0".
                return "${result[0].toInt()}+${result[1]}"
            } else {
                return ""
            }
        }

        /**
         * 将字符串 格式 “公里数*1000 + 米” 减去~~ 米
         */
        fun getValueLessLength(str: String, length: String): String {
            // Both strings must be non-empty, otherwise the result is "".
            if (str.isNotEmpty() && length.isNotEmpty()) {
                val add = BigDecimal(length)
                val strings = str.split("+")
                val result =
                    BigDecimal(strings[0]).multiply(BigDecimal(1000)).add(BigDecimal(strings[1]))
                        .subtract(add)
                        .divideAndRemainder(BigDecimal(1000))
                // The quotient is truncated toward zero and the remainder takes the dividend's
                // sign: "3+134" minus "700" gives "2+434", and "0+200" minus "500" gives "0+-300".
                return "${result[0].toInt()}+${result[1]}"
            } else {
                return ""
            }
        }

        /**
         * 将字符串 格式 “公里数*1000 + 米” 转化成数字
         */
        fun getStakeNumber(str: String): BigDecimal {
            // The result is the same metre value as getValueFormString, but kept as an exact
            // BigDecimal.
            if (str.isEmpty()) {
                return BigDecimal(0)
            }
            val strings = str.split("+")
            return BigDecimal(strings[0]).multiply(BigDecimal(1000)).add(BigDecimal(strings[1]))
        }

        /**
         * 字符串相除
         */
        fun getStringDivideValue(value1: String, value2: String, scale: Int = 2): Float {
            // Only emptiness is checked, so blank text throws, and a zero divisor goes through
            // decimalDivide's fallback. "7" divided by "2" gives 3.5f.
            if (value1.isNotEmpty() && value2.isNotEmpty()) {
                return decimalDivide(BigDecimal(value1), BigDecimal(value2), scale).toFloat()
            }
            return 0f
        }

        /**
         * 字符串相乘
         */
        fun getStringMultiplyValue(value1: String?, value2: String?, scale: Int = 2): Float {
            // If either value is null or blank, the result is 0f; "1.5" times "3" gives 4.5f.
            if (!value1.isNullOrBlank() && !value2.isNullOrBlank()) {
                return decimalMultiply(BigDecimal(value1), BigDecimal(value2), scale).toFloat()
            }
            return 0f
        }

        /**
         * 字符串 加法
         */
        fun getStringValueAdd(
            value1: String?,
            value2: String?,
            defaultValue: String = "0.00",
            scale: Int = 2
        ): String {
            // The sum is rounded at scale, so "1.005" plus "2" gives "3.01".
            return decimalADD(
                BigDecimal(value1.defaultValue(defaultValue)),
                BigDecimal(value2.defaultValue(defaultValue)),
                scale
            ).toString()
        }

        /**
         * 字符串 取绝对值加法
         */
        fun getStringValueAbsAdd(
            value1: String?,
            value2: String?,
            defaultValue: String = "0.00",
            scale: Int = 2
        ): String {
            // Magnitudes are added: "-3" plus "2" gives "5.00".
            return decimalADD(
                getStringValueAbs(value1, defaultValue),
                getStringValueAbs(value2, defaultValue),
                scale
            ).toString()
        }

        /**
         * 字符串 减法
         */
        fun getStringValueLess(
            value1: String?,
            value2: String?,
            defaultValue: String = "0.00",
            scale: Int = 2
        ): String {
            return decimalLess(
                BigDecimal(value1.defaultValue(defaultValue)),
                BigDecimal(value2.defaultValue(defaultValue)),
                scale
            ).toString()
        }

        /**
         * 字符串 减法 转换成float
         */
        fun getFloatValueLess(
            value1: String?,
            value2: String?,
            defaultValue: String = "0.00",
            scale: Int = 2
        ): Float {
            // Same arithmetic as getStringValueLess, narrowed to Float.
            return decimalLess(
                BigDecimal(value1.defaultValue(defaultValue)),
                BigDecimal(value2.defaultValue(defaultValue)),
                scale
            ).toFloat()
        }

        /**
         * 字符串 减法 取绝对值
         */
        fun getStringValueLessAbs(
            value1: String?,
            value2: String?,
            defaultValue: String = "0.00",
            scale: Int = 2
        ): String {
            // Rounding happens before abs: "5" minus "7.5" gives "2.50".
            return decimalLess(
                BigDecimal(value1.defaultValue(defaultValue)),
                BigDecimal(value2.defaultValue(defaultValue)),
                scale
            ).abs().toString()
        }

        /**
         * 字符串 取绝对值
         */
        fun getStringValueAbs(value1: String?, defaultValue: String = "0.00"): BigDecimal {
            return BigDecimal(value1.defaultValue(defaultValue)).abs()
        }

        /**
         * 字符串 乘法
         */
        fun getStringValueMultiply(
            value1: String?,
            value2: String?,
            defaultValue: String = "0.00",
            scale: Int = 2
        ): String {
            // Zero is detected through toFloat, so "0" and "0.00" both return defaultValue
            // unformatted, and non-numeric text throws NumberFormatException here. "1.5" times "3"
            // gives "4.50".
            if (!value1.isNullOrBlank() && !value2.isNullOrBlank() && value1.toFloat() != 0f && value2.toFloat() != 0f) {
                return decimalMultiply(BigDecimal(value1), BigDecimal(value2), scale).toString()
            }
            return defaultValue
        }

        /**
         * 字符串 除法
         */
        fun getStringValueDivide(value1: String?, value2: String?, scale: Int = 2): String {
            // "1" divided by "3" gives "0.33". A zero divisor gives "1" or "0" through
            // decimalDivide's fallback.
            if (!value1.isNullOrBlank() && !value2.isNullOrBlank()) {
                return decimalDivide(BigDecimal(value1), BigDecimal(value2), scale).toString()
            }
            return "0.00"
        }

        /**
         * 字符串 获取比率
         */
        fun getRateValue(value1: String?, value2: String?, scale: Int = 2): String {
            if (!value1.isNullOrBlank() && !value2.isNullOrBlank()) {
                val value = BigDecimal(value2)
                // The result is the relative change |(v1 − v2) / v2| as a fraction: "120" against
                // "100" gives "0.20", as does "80". A zero v2 gives "1".
                return decimalDivide(BigDecimal(value1).subtract(value), value, scale).abs().toString()
            }
            return "0.00"
        }

        /**
         * 重新计算Double 类型的百分比
         */
        fun getPercentDouble2(
            d1: Double?,
            d2: Double?,
            format: Int = 4,
            scale: Int = 4
        ): Double {
            // BigDecimal(Double) takes the exact binary value. The ratio is rounded to `scale`
            // before it is multiplied by 100, so 1.0 / 3.0 gives 0.3333 and then 33.33, and a
            // format above scale − 2 adds only zeros.
            if ((d1 != null) && (d1 != 0.0) && d2 != null && d2 != 0.0) {
                return decimalMultiply(
                    decimalDivide(BigDecimal(d1), BigDecimal(d2), scale),
                    BigDecimal(100), format
                ).toDouble()
            }
            return 0.0
        }

        /**
         * 重新计算int 类型的百分比
         */
        fun getPercentInt(
            d1: Int?,
            d2: Int?,
            format: Int = 4,
            scale: Int = 4
        ): Double {
            // 2 / 3 rounds to 0.6667 and gives 66.67.
            if ((d1 != null) && (d1 != 0) && d2 != null && d2 != 0) {
                return decimalMultiply(
                    decimalDivide(BigDecimal(d1), BigDecimal(d2), scale),
                    BigDecimal(100), format
                ).toDouble()
            }
            return 0.0
        }

        /**
         * 重新计算int 类型的百分比
         */
        fun getPercentInt1(
            d1: Int?,
            d2: Int?,
            format: Int = 2,
            scale: Int = 4
        ): String {
            // 1 / 8 gives 0.1250 and then "12.50". A null or zero input gives "0.00".
            if ((d1 != null) && (d1 != 0) && d2 != null && d2 != 0) {
                return decimalMultiply(
                    decimalDivide(BigDecimal(d1), BigDecimal(d2), scale),
                    BigDecimal(100), format
                ).toString()
            }
            return "0.00"
        }

        /**
         * 重新计算 字符串类型的百分比
         */
        fun getPercentString(
            value1: String?,
            value2: String?,
            format: Int = 2,
            scale: Int = 4
        ): String {
            // Zero is recognised only as the exact text "0" or "0.00". "5" over "0.0" passes the
            // check, reaches decimalDivide's fallback of 1 and yields "100.00".
            if ((!value1.isNullOrBlank()) && (value1!="0.00")&& value1!="0" && (!value2.isNullOrBlank())&& (value2!="0.00")&& value2!="0") {

                return decimalMultiply(
                    decimalDivide(
                        BigDecimal(value1), BigDecimal(value2),
                        scale
                    ),
                    BigDecimal(100), format
                ).toString()
            }
            return "0.00"
        }

        /**
         * 重新计算 字符串类型的百分比 取绝对值
         */
        fun getPercentStringAbs(
            value1: String?,
            value2: String?,
            format: Int = 2,
            scale: Int = 4
        ): String {
            if ((!value1.isNullOrBlank()) && (value1!="0.00")&& value1!="0" && (!value2.isNullOrBlank())&& (value2!="0.00")&& value2!="0") {

                // Magnitudes are divided: "-1" over "4" gives 0.2500 and then "25.00".
                return decimalMultiply(
                    decimalDivide(
                        getStringValueAbs(value1), getStringValueAbs(value2),
                        scale
                    ),
                    BigDecimal(100), format
                ).toString()
            }
            return "0.00"
        }

        /**
         * 重新计算Double 类型的百分比，d2为空或为0时返回100
         */
        fun getPercentDouble3(
            d1: Double?,
            d2: Double?,
            format: Int = 4,
            scale: Int = 4
        ): Double {
            // d1 is checked first, so (0.0, 0.0) gives 0.0. Only a nonzero d1 with a null or zero
            // d2 gives 100.0.
            return if (d1==null||d1 == 0.0) 0.0 else if(d2==null||d2 == 0.0)100.0
            else {
                decimalMultiply(
                    decimalDivide(BigDecimal(d1), BigDecimal(d2), scale),
                    BigDecimal(100), format
                ).toDouble()
            }
        }
        /**
         * 重新计算BigDecimal 类型的百分比，d2为空或为0时返回100
         */
        fun getPercent(
            d1: BigDecimal?,
            d2: BigDecimal?,
            format: Int = 4,
            scale: Int = 4
        ): BigDecimal {
            // == uses BigDecimal equality, which depends on scale, so 0.00 does not count as zero
            // here and goes on to the division.
            return if (d1==null||d1 == BigDecimal(0)) BigDecimal(0) else if(d2==null||d2 == BigDecimal(0))BigDecimal(100)
            else {
                // 3 / 4 gives 0.7500 and then 75.0000 at the default format.
                val r=decimalMultiply(
                    decimalDivide(d1, d2, scale),
                    BigDecimal(100), format
                )
                AppLog.e("r = $r")
                r
            }
        }

        fun sub(d1: Double, d2: Double, format: Int = 4): Double {
            // The exact binary values are subtracted: 0.3 − 0.1 is
            // 0.19999999999999998334665463062265…, which rounds to 0.2000, so the result is 0.2.
            return BigDecimal(d1).subtract(BigDecimal(d2)).setScale(format, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        }
    }

}
