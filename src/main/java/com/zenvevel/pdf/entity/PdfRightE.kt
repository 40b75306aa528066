package com.zenvevel.pdf.entity

import java.io.Serializable

/**
 * One drawing (the right list): its node and whether it is the selected row. Serializable, as the
 * detail screen gets the whole list.
 */
data class PdfRightE(
    val node: PdfRightNodeE
) : Serializable {
    @JvmField
    var isSelect: Boolean = false

    fun setSelect(select: Boolean) {
        isSelect = select
    }
}
