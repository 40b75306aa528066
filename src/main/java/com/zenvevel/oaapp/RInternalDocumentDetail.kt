/*
 * Carries the one id that selects an internal document for a detail query.
 */
package com.zenvevel.oaapp

data class RInternalDocumentDetail(
    val internal_document_id: Int
)
