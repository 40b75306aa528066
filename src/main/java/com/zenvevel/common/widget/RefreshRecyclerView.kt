package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvevel.common.R
import com.zenvevel.common.widget.multiview.DividerItemDecoration
import java.util.Collections

/**
 * A list with pull-to-refresh and load-more. The host loads page data in onRefresh / onLoadMore
 * and hands each page to notifyData: a refresh replaces the rows, a load-more appends them. A
 * failed load calls loadFail, the last page setNoMore.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface OnRefreshCallBack {
        fun onRefresh()
    }

    interface OnLoadMoreCallBack {
        fun onLoadMore()
    }

    interface OnItemClickCallBack {
        fun onItemClick(position: Int)
    }

    interface OnItemChildClickCallBack {
        fun onItemChildClick(position: Int, clickId: Int)
    }

    private val refreshLayout = SmartRefreshLayout(context)
    val recyclerView: RecyclerView = RecyclerView(context)

    /** The refresh layout's state: None while no refresh or load-more is running. */
    val state get() = refreshLayout.state

    var adapter: BaseQuickAdapter<*, *>? = null
        private set

    private var onRefreshCallBack: OnRefreshCallBack? = null
    private var onLoadMoreCallBack: OnLoadMoreCallBack? = null

    /**
     * Refreshes whose page has not arrived yet (the first page counts as one): while any is
     * pending, notifyData replaces rather than appends, so two refreshes in a row don't add a page twice.
     */
    private var pendingRefreshes = 1
    private val isRefresh get() = pendingRefreshes > 0

    /** Refreshes asked for (by pull or forceRefresh) whose page has not arrived yet. */
    private var refreshesInFlight = 0

    init {
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setRefreshContent(recyclerView)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener {
            pendingRefreshes++
            refreshesInFlight++
            refreshLayout.resetNoMoreData()
            onRefreshCallBack?.onRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            pendingRefreshes = refreshesInFlight
            onLoadMoreCallBack?.onLoadMore()
        }
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Sets the list up. Callers name the callbacks differently; the names after emptyView are the
     * other names they give the same arguments.
     *
     * @param useDivier draws a thin line between rows
     * @param emptyView layout shown while the list is empty
     * @param autoLoad loads the first page right away (a list that loads only when asked passes false)
     * @param refreshEnable false turns pull-to-refresh off
     * @param enableLoadMore when given, turns loading more on or off (it is on whenever a
     * load-more callback is given)
     * @param onLongPressDragEnabled long press drags a row to another place in the list
     * @param callback an item click or an item child click callback, whichever it implements
     */
    fun init(
        layoutManager: RecyclerView.LayoutManager,
        mAdapter: BaseQuickAdapter<*, *>,
        onRefreshCallBack: OnRefreshCallBack? = null,
        onLoadMoreCallBack: OnLoadMoreCallBack? = null,
        useDivier: Boolean = false,
        onItemClickCallBack: OnItemClickCallBack? = null,
        onItemChildClickCallBack: OnItemChildClickCallBack? = null,
        itemDecoration: RecyclerView.ItemDecoration? = null,
        emptyView: Int = R.layout.default_empty_layout,
        autoLoad: Boolean = true,
        refreshEnable: Boolean = true,
        enableLoadMore: Boolean? = null,
        enableMore: Boolean? = null,
        onLongPressDragEnabled: Boolean = false,
        itemClickCallBack: OnItemClickCallBack? = null,
        onItemClickListener: OnItemClickCallBack? = null,
        delegate: OnItemClickCallBack? = null,
        eventCallback: OnItemClickCallBack? = null,
        itemChildClickCallBack: OnItemChildClickCallBack? = null,
        itemTouchCallBack: OnItemChildClickCallBack? = null,
        childClick: OnItemChildClickCallBack? = null,
        callback: Any? = null,
        callBack: OnItemChildClickCallBack? = null,
        itemChildListener: OnItemChildClickCallBack? = null,
        OnItemChildClickCallBack: OnItemChildClickCallBack? = null,
        callBackItemChild: OnItemChildClickCallBack? = null,
        space: RecyclerView.ItemDecoration? = null,
        decoration: RecyclerView.ItemDecoration? = null
    ) {
        this.onRefreshCallBack = onRefreshCallBack
        this.onLoadMoreCallBack = onLoadMoreCallBack
        this.adapter = mAdapter

        recyclerView.layoutManager = layoutManager
        listOfNotNull(itemDecoration, space, decoration).forEach { recyclerView.addItemDecoration(it) }
        if (useDivier) {
            recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL, 1, R.color.color_line))
        }

        val itemClick = onItemClickCallBack ?: itemClickCallBack ?: onItemClickListener ?: delegate ?: eventCallback
            ?: callback as? OnItemClickCallBack
        if (itemClick != null) {
            mAdapter.setOnItemClickListener { _, _, position -> itemClick.onItemClick(position) }
        }
        val childClickCallBack = onItemChildClickCallBack ?: itemChildClickCallBack ?: itemTouchCallBack ?: childClick
        ?: callback as? OnItemChildClickCallBack ?: callBack ?: itemChildListener ?: OnItemChildClickCallBack ?: callBackItemChild
        if (childClickCallBack != null) {
            mAdapter.setOnItemChildClickListener { _, view, position -> childClickCallBack.onItemChildClick(position, view.id) }
        }

        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(emptyView, recyclerView)

        refreshLayout.setEnableRefresh(refreshEnable && onRefreshCallBack != null)
        refreshLayout.setEnableLoadMore(enableLoadMore ?: enableMore ?: (onLoadMoreCallBack != null))

        if (onLongPressDragEnabled) attachDrag(mAdapter)

        if (autoLoad) forceRefresh()
    }

    /**
     * The same as the full init, for the caller that names the fifth argument haveLine.
     */
    fun init(
        layoutManager: RecyclerView.LayoutManager,
        mAdapter: BaseQuickAdapter<*, *>,
        onRefreshCallBack: OnRefreshCallBack?,
        onLoadMoreCallBack: OnLoadMoreCallBack?,
        haveLine: Boolean,
        onItemClickCallBack: OnItemClickCallBack?
    ) {
        init(layoutManager, mAdapter, onRefreshCallBack, onLoadMoreCallBack, useDivier = haveLine, onItemClickCallBack = onItemClickCallBack)
    }

    /**
     * Scrolls to the top and loads the first page again.
     */
    fun forceRefresh() {
        recyclerView.scrollToPosition(0)
        pendingRefreshes++
        refreshesInFlight++
        refreshLayout.resetNoMoreData()
        onRefreshCallBack?.onRefresh()
    }

    /**
     * Shows a loaded page: after a refresh it replaces the rows, after a load-more it is appended.
     * With autoHide an empty page after a load-more ends loading, as setNoMore does.
     */
    @Suppress("UNCHECKED_CAST")
    fun notifyData(data: List<*>?, autoHide: Boolean = true) {
        val a = adapter as BaseQuickAdapter<Any?, BaseViewHolder>? ?: return
        val list = data ?: emptyList<Any?>()
        if (isRefresh) {
            a.setNewData(ArrayList(list))
            refreshLayout.finishRefresh()
        } else {
            if (list.isNotEmpty()) a.addData(list)
            if (list.isEmpty() && autoHide) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
        }
        if (isRefresh && refreshesInFlight > 0) refreshesInFlight--
        if (isRefresh) pendingRefreshes--
    }

    fun loadFail() {
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
        if (isRefresh && refreshesInFlight > 0) refreshesInFlight--
        if (isRefresh) pendingRefreshes--
    }

    /**
     * The last page has been shown; the footer says there is no more.
     */
    fun setNoMore() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Empties the list; the next page shown replaces the rows.
     */
    @Suppress("UNCHECKED_CAST")
    fun clear() {
        (adapter as BaseQuickAdapter<Any?, BaseViewHolder>?)?.setNewData(ArrayList())
        pendingRefreshes = maxOf(pendingRefreshes, 1)
        refreshLayout.resetNoMoreData()
    }

    fun finishRefresh() {
        refreshLayout.finishRefresh()
    }

    fun finishLoadMore() {
        refreshLayout.finishLoadMore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun attachDrag(mAdapter: BaseQuickAdapter<*, *>) {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                val data = mAdapter.data as MutableList<Any?>
                if (from !in data.indices || to !in data.indices) return false
                Collections.swap(data, from, to)
                mAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun isLongPressDragEnabled(): Boolean = true
        }).attachToRecyclerView(recyclerView)
    }
}
