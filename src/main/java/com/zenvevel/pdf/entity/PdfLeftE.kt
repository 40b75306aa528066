package com.zenvevel.pdf.entity

/**
 * A group of drawings (the left list): its node, the drawings under it and whether it is the
 * selected row.
 */
data class PdfLeftE(
    val node: PdfLeftNodeE,
    val leaves: List<PdfRightE> = emptyList()
) {
    @JvmField
    var isSelect: Boolean = false

    fun setSelect(select: Boolean) {
        isSelect = select
    }
}
