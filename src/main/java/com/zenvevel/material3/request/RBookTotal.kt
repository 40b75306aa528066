package com.zenvevel.material3.request

/**
 * Holds organ nodes and a book date, both defaulting to empty strings.
 */
data class RBookTotal(val organ_nodes: String = "", val material_standing_book_date: String = "")
