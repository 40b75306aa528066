package com.zenvevel.pdf.request

import com.google.gson.annotations.SerializedName

/**
 * The drawing tree of the given organs (comma-separated ids), filtered by the typed keywords and the
 * project category.
 */
data class RPdf(
    @SerializedName("organ_nodes")
    val organNodes: String = "",
    val keywords: String = "",
    val project_classify: Int = 0
)
