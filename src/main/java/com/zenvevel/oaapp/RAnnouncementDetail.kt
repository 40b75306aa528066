/*
 * Holds one required oa_public_id value in an immutable data class.
 */
package com.zenvevel.oaapp

data class RAnnouncementDetail(
    val oa_public_id: Int
)
