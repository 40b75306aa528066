/*
 * Immutable capture query parameters; every field has a default, so callers pass only what they
 * need.
 */
package com.zenvevel.safe.request

data class RCapture(
    val organ_nodes:String="",
    val page:Int=-2,
    val start_time:Int=0,
    val end_time:Int=0,
    val snapshot_types:String="",
    val page_size:Int=20,
    val snapshot_id:Int=0,
    val snapshot_ids:String="",
)
