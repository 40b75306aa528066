/*
 * Converts dates and times between text patterns, Date, Calendar, epoch numbers and Chinese
 * display strings, all as static-style helpers on the companion object. Most methods parse the
 * input with a pattern constant, adjust a fresh Calendar and format the result back to text. The
 * only shared state is the pattern constants; the Calendar and SimpleDateFormat objects built here
 * are local to each call, so calls need no particular order. Timestamps come in two units: some
 * methods take epoch seconds and multiply by 1000, while others take milliseconds directly.
 */
package com.zenvevel.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeUtil {

    companion object {

        /**
         * Pattern strings for SimpleDateFormat; the _1 variants swap the dashes for 年, 月 and 日
         * while keeping the same fields.
         */
        const val DATE_FORMAT_1 = "yyyy-MM-dd HH:mm:ss"
        const val DATE_FORMAT_1_1 = "yyyy年MM月dd日 HH:mm:ss"
        const val DATE_FORMAT_2 = "yyyy-MM-dd HH:mm"
        const val DATE_FORMAT_2_1 = "yyyy年MM月dd日 HH:mm"
        const val DATE_FORMAT_3 = "yyyy-MM-dd"
        const val DATE_FORMAT_3_1 = "yyyy年MM月dd日"
        const val DATE_FORMAT_3_2 = "yyyy.MM.dd"
        const val DATE_FORMAT_4 = "yyyy-MM"
        const val DATE_FORMAT_5 = "dd"
        const val DATE_FORMAT_6 = "yyyyMMdd"
        const val DATE_FORMAT_7 = "yyyy"
        const val TIME_FORMAT_1 = "HH:mm:ss"
        const val TIME_FORMAT_2 = "HH:mm"
        const val TIME_FORMAT_3 = "HHmmss"
        const val TIME_FORMAT_3_1 = "HH.mm.ss"

        fun getNow() = Date()

        fun getToday(format: String = DATE_FORMAT_3) = getNow().toStr(format)

        fun getYesterday(format: String = DATE_FORMAT_3): String {
            val calendar = Calendar.getInstance()
            // Calendar.add carries across month and year boundaries, so on January 1 this gives
            // December 31 of the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return calendar.time.toStr(format)
        }

        fun getLastMonth(format: String = "yyyy-MM"): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            return calendar.time.toStr(format)
        }

        /**
         * Calendar.MONTH counts from 0, so one is added to return 1 for January through 12 for
         * December.
         */
        fun getNowMonth(format: String = DATE_FORMAT_3) = Calendar.getInstance().get(Calendar.MONTH) + 1

        fun getNowDay(format: String = DATE_FORMAT_3) = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        fun getBeforeOneDay(format: String = "yyyy-MM-dd"): String {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DATE, -1)

            val format = SimpleDateFormat(format, Locale.CHINA)
            return format.format(calendar.time)
        }

        //将一个时间格式变为另一个时间格式
        fun timeFormatToOther(time: String, format: String, otherFormat: String): String {
            // When strToDate yields null, the input string is returned unchanged instead of an
            // empty string.
            return time.strToDate(format)?.toStr(otherFormat) ?: time
        }

        //获取时间差(月)
        fun getTimeDiff(time1: String, time2: String, format1: String, format2: String): Int {
            val date1 = time1.strToDate(format1)
            val date2 = time2.strToDate(format2)
            // Returns 0 when either string cannot be parsed, which looks the same as two dates in
            // the same month.
            return if (date1 != null && date2 != null) getTimeDiff(date1, date2) else 0
        }

        fun getTimeDiff(time1: Date, time2: Date): Int {
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.time = time1
            calendar2.time = time2
            // Counts whole calendar months, ignoring the day of the month. For example, March 2024
            // against November 2023 gives (2024*12+2) − (2023*12+10) = 4, and swapping the
            // arguments gives −4.
            return calendar1.get(Calendar.YEAR) * 12 + calendar1.get(Calendar.MONTH) - (calendar2.get(Calendar.YEAR) * 12 + calendar2.get(Calendar.MONTH))
        }

        fun getMaxDayOfMonth(year: Int, month: Int): Int {
            val calendar = Calendar.getInstance()
            // month here is the 0-based Calendar month, unlike the 1-based month in
            // getFirstAndLastDay, so (2024, 1) means February and returns 29.
            calendar.set(year, month, 1)//把日期设置为当月第一天
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        fun getDateMills(date: String, format: String = "yyyy-MM-dd"): Long {
            val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
            // SimpleDateFormat.parse throws ParseException when the text does not match the
            // pattern; the null fallback below does not catch that.
            val date = simpleDateFormat.parse(date)
            return date?.time ?: 0
        }

        /**
         * Splits on dashes and turns any non-numeric part into 0, so "2024-03-05" gives [2024, 3,
         * 5] and "2024-xx" gives [2024, 0].
         */
        fun getDateIntArray(date: String): IntArray = date.split("-").map { it.toIntOrNull() ?: 0 }.toIntArray()

        /**
         * Takes epoch milliseconds, not seconds, and returns year, 1-based month and day of month.
         */
        fun getDateIntArray(date: Long): IntArray = Calendar.getInstance().apply { timeInMillis = date }.let { intArrayOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }

        fun getTodayIntArray(): IntArray = Calendar.getInstance().let { intArrayOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }

        fun changeTimeFormat(dateStr: String?, format1: String = DATE_FORMAT_1, format2: String = DATE_FORMAT_3): String {
            // Null or blank input returns an empty string, but non-blank text that fails to parse
            // still throws from parse.
            if (dateStr == null || dateStr.isBlank()) return ""
            val format1 = SimpleDateFormat(format1, Locale.CHINA)
            val format2 = SimpleDateFormat(format2, Locale.CHINA)
            var dateToMills = format1.parse(dateStr)?.let { date ->
                format2.format(date)
            } ?: ""
            return dateToMills
        }

        /**
         * Widens the yyyyMMdd integer from changeTimeFormat1, so "2024-03-05" becomes 20240305L.
         */
        fun getTimeLongInt(time: String) = changeTimeFormat1(time).toLong()

        fun changeTimeFormat1(dateStr: String?, format1: String = DATE_FORMAT_3, format2: String = DATE_FORMAT_6): Int {
            if (dateStr == null || dateStr.isBlank()) return 0
            val format1 = SimpleDateFormat(format1, Locale.CHINA)
            val format2 = SimpleDateFormat(format2, Locale.CHINA)
            // With the default patterns, "2024-03-05" is parsed and reformatted as "20240305",
            // then converted to the Int 20240305.
            return format2.format(format1.parse(dateStr)).toInt()
        }

        //判断是否为今天(效率比较高)
        fun isToday(time: String): Boolean {
            val pre = Calendar.getInstance()
            val now = Calendar.getInstance()
            // The non-null assertion and parse both throw on text that is not yyyy-MM-dd, so
            // callers must pass a valid date.
            val date = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA).parse(time)!!
            pre.time = date
            now.time = Date(System.currentTimeMillis())
            return pre[Calendar.YEAR] == now[Calendar.YEAR] &&
                    pre[Calendar.MONTH] == now[Calendar.MONTH] &&
                    pre[Calendar.DAY_OF_MONTH] == now[Calendar.DAY_OF_MONTH]
        }

        /**
         * Plain string equality with the current yyyy-MM, so "2024-3" never matches even during
         * March 2024.
         */
        fun isNowMonth(time: String) = time == SimpleDateFormat(DATE_FORMAT_4, Locale.CHINA).format(Date(System.currentTimeMillis()))

        /**
         * time is epoch seconds; the default formatter is created again on every call that omits
         * it.
         */
        fun longToStr(time: Long, simpleDateFormat: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)): String = simpleDateFormat.format(Date(time * 1000))


        fun isAm(): Boolean {
            val ca = Calendar.getInstance()
            AppLog.e("hour:" + ca.get(Calendar.HOUR_OF_DAY))
            val result = ca.get(Calendar.HOUR_OF_DAY)
            // HOUR_OF_DAY is 0–23, so hours 0 through 11 count as morning.
            return result < 12
        }

        fun getFirstDate(): String {
            val format = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)
            val calendar: Calendar = Calendar.getInstance()
            // Moves today to day 1 of the current month while keeping the year and month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return format.format(calendar.time)
        }

        fun getLastDate(): String {
            val format = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)
            val calendar: Calendar = Calendar.getInstance()
            // getActualMaximum follows the current month's length, so February 2024 gives the
            // 29th.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            return format.format(calendar.time)
        }

        fun getFirstDate(time: String, format: String = DATE_FORMAT_3): String {
            if (time.isBlank()) return ""
            val temp = time.split("-")
            // Needs at least a year and a month separated by a dash; a missing part throws
            // IndexOutOfBoundsException and non-numeric text throws NumberFormatException.
            val year = Integer.parseInt(temp[0])
            val month = Integer.parseInt(temp[1])
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            return SimpleDateFormat(format, Locale.CHINA).format(calendar.time)
        }

        fun getLastDate(time: String, format: String = DATE_FORMAT_3): String {
            if (time.isBlank()) return ""
            val temp = time.split("-")
            val year = Integer.parseInt(temp[0])
            val month = Integer.parseInt(temp[1])
            val calendar: Calendar = Calendar.getInstance()
            // Setting day 1 before changing the month keeps the lenient Calendar from rolling
            // over. For example, if today is the 31st and the target is February, the date would
            // otherwise turn into early March and return March's last day.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return SimpleDateFormat(format, Locale.CHINA).format(calendar.time)
        }

        fun getFirstAndLastDay(year: Int, month: Int, isFirstDay: Boolean = true): String {
            val format = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            // month here is 1-based. For example, (2024, 2, false) gives "2024-02-29" and (2024,
            // 2) gives "2024-02-01".
            calendar.set(Calendar.DAY_OF_MONTH, if (isFirstDay) calendar.getActualMinimum(Calendar.DAY_OF_MONTH) else calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return format.format(calendar.time)
        }

        fun getFirstDate(year: Int, month: Int, format: String = DATE_FORMAT_3): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            return SimpleDateFormat(format, Locale.CHINA).format(calendar.time)
        }

        fun getLastDate(year: Int, month: Int, format: String = DATE_FORMAT_3): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return SimpleDateFormat(format, Locale.CHINA).format(calendar.time)
        }

        fun getCurrentTime(format: String = DATE_FORMAT_3) = SimpleDateFormat(format, Locale.CHINA).format(Date(System.currentTimeMillis()))

        //时间戳转换为刚刚、分钟前、小时前，其他格式 yyyy-MM-dd HH:mm:ss
        fun timeToFormat(timeStamp: Long) = Calendar.getInstance().let { now ->
            Calendar.getInstance().let { create ->
                now.time = Date(System.currentTimeMillis())
                create.time = Date(timeStamp * 1000)
                // Only the day of the year is compared. Anything whose day-of-year differs from
                // today falls straight to the full yyyy-MM-dd HH:mm:ss text.
                when (now[Calendar.DAY_OF_YEAR] - create[Calendar.DAY_OF_YEAR]) {
                    0 -> {
                        // Elapsed seconds pick the wording. For example, 150 seconds gives 150/60
                        // = "2分钟前" and 7200 gives "2小时前". A negative value, such as a timestamp in
                        // the future, falls through to the full date text.
                        when (val time = System.currentTimeMillis() / 1000 - timeStamp) {
                            in 0L until 60L -> "刚刚"
                            in 60L until 3600L -> "${time / 60}分钟前"
                            in 3600L until 86400L -> "${time / 3600}小时前"
                            else -> timeStamp.secondToMills().toDate().toStr(DATE_FORMAT_1)
                        }
                    }
                    else -> timeStamp.secondToMills().toDate().toStr(DATE_FORMAT_1)
                }
            }
        }

        //日期（yyyy-MM-dd）是否大于（不能相等）另一个日期（yyyy-MM-dd）
        fun bigger(time1: String, time2: String, format: String = "yyyy-MM-dd") = getDateMills(time1, format) > getDateMills(time2, format)

        //日期（yyyy-MM-dd）是否大于等于（可以相等）另一个日期（yyyy-MM-dd）
        fun bigger2(time1: String, time2: String, format: String = "yyyy-MM-dd") = if (time1.isEmpty() || (time1.isEmpty() && time2.isEmpty())) false else if (time2.isEmpty()) true else getDateMills(time1, format) >= getDateMills(time2, format)

        /**
         * Returns the Date.compareTo result (negative, zero or positive). It also returns 0 when
         * either value is null or blank or fails to parse, so 0 does not prove the dates are
         * equal.
         */
        fun matchDate(date1: String?, date2: String?, format: String = "yyyy-MM-dd") = date1?.let { d1 ->
            date2?.let { d2 ->
                if (d1.isNotBlank() && d2.isNotBlank()) {
                    try {
                        val format = SimpleDateFormat(format, Locale.CHINA)
                        val dd1 = format.parse(d1)
                        val dd2 = format.parse(d2)
                        dd1.compareTo(dd2)
                    } catch (e: Exception) {
                        0
                    }
                } else 0
            }
        } ?: 0

        //获得今天偏移指定天数后的日期
        fun getPreDate(distanceDay: Int): String {
            val format = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)
            val beginDate = Calendar.getInstance().also {
                it.time = Date()
                // The lenient Calendar normalizes an out-of-range day. For example, January 30
                // plus 5 is day 35, which becomes February 4; a negative offset moves back into
                // earlier months the same way.
                it[Calendar.DAY_OF_MONTH] = it[Calendar.DAY_OF_MONTH] + distanceDay
            }
            var endDate: Date? = null
            try {
                // The text is formatted and parsed again, which drops the time of day before the
                // final format; a parse failure is printed and yields "".
                endDate = format.parse(format.format(beginDate.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return endDate?.let { format.format(it) } ?: ""
        }

        /**
         * time is epoch seconds and is scaled to milliseconds before formatting.
         */
        fun getLongDateMultiply1000(time: Long, format: String = DATE_FORMAT_3): String = SimpleDateFormat(format, Locale.CHINA).format(Date(time * 1000))

        fun getDuration(second: Long): String {
            val hour = second / 60 / 60
            val minute = second / 60 % 60
            // Despite its name, this holds the seconds left over after removing whole minutes.
            val millis = second % 60
            return StringBuilder().apply {
                if (hour > 0) append("$hour").append("时")
                if (minute > 0) append("$minute").append("分")
                // Seconds are shown only when no hour or minute was added, and even when they are
                // zero. For example, 3725 gives "1时2分" with the 5 seconds dropped, 45 gives "45秒"
                // and 0 gives "0秒".
                if (isBlank() && millis >= 0) append("$millis").append("秒")
            }.toString()
        }

        fun getDuration1(second: Long): String {
            val hour = second / 60 / 60
            val minute = second / 60 % 60
            val millis = second % 60
            return StringBuilder().apply {
                if (hour > 0) append("$hour").append("时")
                if (minute > 0) append("$minute").append("分")
                // Same as getDuration except that zero seconds adds nothing, so 0 returns an empty
                // string.
                if (isBlank() && millis > 0) append("$millis").append("秒")
            }.toString()
        }

        /**
         * An eight-digit value such as 20240305 becomes "2024-03-05"; any other length is returned
         * as plain digits.
         */
        fun getChangeTime(time: Int) = if (time.toString().length == 8) {
            val stime = time.toString()
            val stime1 = stime.substring(0, 4)
            val stime2 = stime.substring(4, 6)
            val stime3 = stime.substring(6)
            "$stime1-$stime2-$stime3"
        } else time.toString()

        fun getChangeTimeInt(time: String): Int {
            // Only the ten-character yyyy-MM-dd form is converted, so "2024-03-05" gives 20240305
            // and anything else gives 0.
            return if (time.length == 10) {
                val temp = time.split("-")
                "${temp[0]}${temp[1]}${temp[2]}".toInt()
            } else 0
        }

        fun getChangeTimeChina(time: String, needYear: Boolean = true) = if (time.length == 10) {
            val changeTime = changeTimeFormat(time, DATE_FORMAT_3, DATE_FORMAT_3_1)
            // "yyyy年" is five characters, so substring(5) turns "2024年03月05日" into "03月05日".
            if (needYear) changeTime else changeTime.substring(5)
        } else ""

        fun getChangeTimeNoZero(time: String, needDay: Boolean = true) = if (time.length >= 6) {
            // Accepts dashed text such as "2024-03-05" or compact text such as "20240305"; in the
            // compact case the day is taken only when needDay is set.
            val temp = if (time.contains("-")) time.split("-").toMutableList() else mutableListOf<String>().apply {
                add(time.substring(0, 4))
                add(time.substring(4, 6))
                if (needDay) add(time.substring(6))
            }
            // A two-digit value below 10 loses its leading zero, so "03" becomes "3" and "12"
            // stays "12".
            val month = if (temp[1].toInt() < 10) temp[1].substring(1) else temp[1]
            if (needDay) {
                val day = if (temp[2].toInt() < 10) temp[2].substring(1) else temp[2]
                "${temp[0]}年${month}月${day}日"
            } else "${temp[0]}年${month}月"

        } else ""

        /**
         * Throws when parsing fails; the result is a new Date built from the parsed milliseconds.
         */
        fun stringToDate(time: String, format: String = DATE_FORMAT_3): Date = SimpleDateFormat(format, Locale.CHINA).parse(time)!!.time.let { Date(it) }

        fun belongCalendar(nowTime: String, beginTime: String, endTime: String, format: String = DATE_FORMAT_3): Boolean {
            //设置当前时间
            val date = stringToDate(nowTime, format)
            //设置开始时间
            val begin = stringToDate(beginTime, format)
            //设置结束时间
            val end = stringToDate(endTime, format)

            //处于开始时间之后，和结束时间之前的判断
            val calendar = Calendar.getInstance().apply { time = date }
            val calendar1 = Calendar.getInstance().apply { time = begin }
            val calendar2 = Calendar.getInstance().apply { time = end }
            // Both ends are inclusive. The compareTo checks add the exact begin and end instants,
            // which after and before leave out.
            return (calendar.after(calendar1) && calendar.before(calendar2)) || (date.compareTo(begin) == 0) || (date.compareTo(end) == 0)
        }

        fun getSeason(time: String/*yyyy-MM-dd*/, format: String = DATE_FORMAT_3): Int {
            // The string is parsed with format before the Calendar.MONTH lookup below.
            val calendar = Calendar.getInstance().apply { this.time = stringToDate(time, format) }
            // Calendar.MONTH is 0-based, so months 0–2 (January to March) are quarter 1 and so on
            // up to quarter 4.
            return when (calendar.get(Calendar.MONTH)) {
                in 0..2 -> 1
                in 3..5 -> 2
                in 6..8 -> 3
                in 9..11 -> 4
                else -> 0
            }
        }

        fun getSeason(date: Date): Int {
            val calendar = Calendar.getInstance().apply { time = date }
            return when (calendar.get(Calendar.MONTH)) {
                in 0..2 -> 1
                in 3..5 -> 2
                in 6..8 -> 3
                in 9..11 -> 4
                else -> 0
            }
        }

        /*
         * 取当前月份指定日期的时间
         */
        fun getCurMonthSomeday(day: Int = 6, format: String = DATE_FORMAT_3): String {
            val rightNow: Calendar = Calendar.getInstance()
            // Sets the day within the current month; a day beyond the month's length rolls into
            // the next month because Calendar is lenient.
            rightNow[Calendar.DAY_OF_MONTH] = day
            rightNow.add(Calendar.MONTH, 0)
            val dateFormat = SimpleDateFormat(format, Locale.CHINA)
            return dateFormat.format(rightNow.getTime())
        }

        /*
         * 计算下个月指定日期的时间（不返回结果）
         */
        fun getNextMonthSomeday(day: Int, format: String = DATE_FORMAT_3) {
            val rightNow: Calendar = Calendar.getInstance()
            rightNow[Calendar.DAY_OF_MONTH] = day
            rightNow.add(Calendar.MONTH, 1)
            val dateFormat = SimpleDateFormat(format, Locale.CHINA)
        }

        /**
         * Both bounds are inclusive, so nowMills equal to beginMills or endMills counts as inside.
         */
        fun belongMills(nowMills: Long, beginMills: Long, endMills: Long) = (nowMills - beginMills) >= 0 && (nowMills - endMills) <= 0

        /*   *
           *@描述     获取季度
           */
        fun getQuarter(currentMonth: Int) = when (currentMonth) {
            in 1..3 -> 1
            in 4..6 -> 2
            in 7..9 -> 3
            else -> 4
        }

        /**
         * Follows Calendar.DAY_OF_WEEK numbering, where 1 is Sunday; 7 and any unlisted value
         * return 周六.
         */
        fun getWeekStr(week: Int): String {
            return when (week) {
                1 -> "周日"
                2 -> "周一"
                3 -> "周二"
                4 -> "周三"
                5 -> "周四"
                6 -> "周五"
                else -> "周六"
            }
        }

        fun minutesToMillis(minutes: Int): Long {
            // The product is computed in Int before widening, so it stays exact only up to 35791
            // minutes. 35792 × 60000 is larger than Int.MAX_VALUE and wraps around.
            return (minutes * 60 * 1000).toLong()
        }
    }
}
