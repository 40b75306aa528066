package com.zenvevel.common.widget.singlepickview

/**
 * One row of the single-pick list; isSelect marks the row shown as chosen.
 */
data class SinglePickE(val name: String, var isSelect: Boolean = false)
