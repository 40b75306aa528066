package com.zenvevel.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Date helpers the entities' defaults call: today's date written as year-month-day.
fun getToday(): Date = Date()

fun getYMD(): String = "yyyy-MM-dd"

fun dateToString(date: Date, format: String): String = SimpleDateFormat(format, Locale.CHINA).format(date)
