package com.zenvevel.assess.enumtype

/**
 * NONE comes first, so it holds ordinal 0 and marks no area chosen.
 */
enum class TypeArea {
    NONE,//空
    ALL,//全局清单
    PART//进度清单
}
