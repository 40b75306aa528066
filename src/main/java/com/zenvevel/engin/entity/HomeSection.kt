/*
 * Wraps either a header title or a HomeItem for a sectioned list.
 */
package com.zenvevel.engin.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 设置层级item实体
 */

class HomeSection : SectionEntity<HomeItem> {
    /**
     * Passing true flags this entry as a section header.
     */
    constructor(
        header: String
    ) : super(true, header) {
    }

    constructor(t: HomeItem) : super(t) {}
}
