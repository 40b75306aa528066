/*
 * Report data: fixed stat_type and count with editable label, icon and totals.
 */
package com.zenvevel.oaapp

data class DocumentNumberE(val stat_type: Int, val count: Int, var type: String, var iconResource: Int, var total: Int = 0, var reply_total: Int = 0)
