/*
 * Holds the EventBus tag strings for refresh and approval events. A sender and its subscriber
 * match only when both use the same value.
 */
package com.zenvevel.oaapp.config

/**
 *    desc   : EventBus标签
 */

object EventBusTags {

    const val DOCUMENT_REFRESH = "document_refresh"
    const val PROGRAM_REFRESH = "program_refresh"
    const val INTERNAL_DOCUMENTS_REFRESH = "internal_documents_refresh"
    const val INTERNAL_REFRESH_DETAIL = "document_refresh_detail"
    const val PROGRAM_REFRESH_DETAIL = "program_refresh_detail"
    const val DOCUMENT_APPROVAL_SUCCESS = "document_approval_success"
}
