/*
 * Holds one ctime value that starts at 0 and is a var, so it can be set after construction.
 */
package com.zenvevel.assess.request

data class RStatisticsCost(
    var ctime: Int = 0
)
