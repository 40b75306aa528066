package com.zenvevel.assess.enumtype

/**
 * NONE marks no direction; IN and OUT keep income apart from expense.
 */
enum class TypeCost {
    NONE,//空
    IN,//收入
    OUT,//支出
}
