package com.zenvevel.pdf.entity

/**
 * A category of the drawing tree (the top level): its node and the groups under it.
 */
data class PdfE(
    val node: PdfNodeE,
    val leaves: List<PdfLeftE> = emptyList()
)
