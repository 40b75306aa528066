package com.zenvevel.safe.request

/**
 * A plain class rather than a data class, so it gets no generated equals or copy; only page is
 * required, and pageSize defaults to 20.
 */
class RVideo(
    val page : Int ,
    val organ_nodes : String = "",
    val camera_location : String = "" ,
    val pageSize : Int = 20
)
