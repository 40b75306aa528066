package com.zenvevel.common.base

/**
 * A view that shows a paged list. The screen loads the current page itself, and the request
 * helpers call [loadListError] when a page request fails so the list can stop its refresh or
 * load-more state.
 */
interface BaseListView : BaseView {

    fun loadListData()

    fun loadListError()
}
