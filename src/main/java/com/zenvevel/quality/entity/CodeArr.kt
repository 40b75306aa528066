package com.zenvevel.quality.entity

/**
 * One bridge detail number offered in the number picker.
 */
data class CodeArr(val bridge_detail_number: String?)
