/*
 * Pairs an Int qtti_build_type code with a String form as an immutable data class.
 */
package com.zenvevel.quality.entity

data class BridgeType(val qtti_build_type: Int, val qtti_build_type_string: String)
