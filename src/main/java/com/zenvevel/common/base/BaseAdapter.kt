package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The list adapter every screen's rows extend: one item layout, optional starting rows, and a
 * search keyword that rows may highlight in their text. Setting the keyword does not redraw;
 * screens set it before they hand the new rows over.
 */
abstract class BaseAdapter<T>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    @JvmField
    protected var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun getKeyword(): String = keyword
}
