/*
 * Holds one entry's ids, type, name, money as text and child costs, empty by default.
 */
package com.zenvevel.assess.entity

data class CustomMoneyEachE(
    var eachColorId: Int,
    var eachId : Int,
    var eachType : Int,
    var eachName : String,
    val eachMoney: String,
    val eachCostList: List<CostListChild> = emptyList()
)
