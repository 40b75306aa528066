/*
 * Shows the user's messages filtered by a category picked from a side title list, and lets the
 * user delete a message, mark it read, or open a related screen. initData wires the views and asks
 * the presenter for categories. updateData then picks the first category and forces a refresh. A
 * refresh resets the page and loadListData requests that page for the stored account and current
 * category. Results come back through updateMsg, and the presenter reports deletions and read
 * marks with the row position so only that row changes.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerMsgKmComponent
import com.zenvevel.km.di.module.MsgKmModule
import com.zenvevel.km.mvp.MsgHomeE
import com.zenvevel.km.mvp.contract.MsgKmContract
import com.zenvevel.km.mvp.presenter.MsgKmPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterMsgKm
import com.zenvevel.km.mvp.ui.adapter.AdapterMsgTitle
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.km_activity_msg_km.*
import org.simple.eventbus.EventBus
import javax.inject.Inject

class MsgKmActivity :IBaseKmAty<MsgKmPresenter>(), MsgKmContract.View
, RefreshRecyclerView.OnRefreshCallBack
, RefreshRecyclerView.OnLoadMoreCallBack
, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var mAdapter : AdapterMsgKm
    @Inject
    lateinit var mTitleAdapter: AdapterMsgTitle

    // module_eng of the selected category, sent as the filter with every page request; stays empty
    // until updateData or a title click sets it.
    private var parentTag = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMsgKmComponent.builder()
            .appComponent(appComponent)
            .msgKmModule(MsgKmModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the value 1 under the "closeDialog" tag to the shared EventBus when this screen is
        // destroyed.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.km_activity_msg_km

    override fun loadListData() {
        // The account id is read from stored shared-preference data under "accountId" on each
        // request.
        mPresenter?.getMsg(DataHelper.getIntergerSF(baseContext, "accountId"), page, parentTag)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }
    override fun onLoadMore() {
        page += 1
        // Example: with pageCount 3, pages 0, 1 and 2 load; the next increment gives 3, so the
        // list is marked as having no more instead of requesting.
        if (page >= pageCount) listView.setNoMore() else loadListData()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.btnDel -> {
                DialogUtil.showDialog(this, "是否删除？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // The delete is sent only after the user confirms; the row's position is
                        // passed back so delSuccessful can remove the same row.
                        mPresenter?.delMsg(mAdapter.data[position].msg_id, position)
                    }
                })
            }
            R.id.rlItem -> {
                // Status 1 counts as unread, so the first click only marks it read; after
                // markReadSuccessful sets 2, a later click navigates.
                if (mAdapter.data[position].msg_status == 1) mPresenter?.readMsg(mAdapter.data[position].msg_id, position)
                else {
                    // Only "LoadometerWeight" starts a screen; any other value,
                    // "ProcessConvergeBuild" included, starts nothing.
                    when(mAdapter.data[position].module_eng_union) {
                        "LoadometerWeight" -> launchActivity(WeighbridgeActivity::class.java)
                        "ProcessConvergeBuild" -> {

                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On notched screens, shift the left column's children (except the title list) past the notch
        layoutLeft.post {
            // Inside post the children are already attached. Each gets a start margin of the
            // standard dimension plus the notch height, for example 20 px + 80 px = 100 px. The
            // cast expects margin-capable layout params.
            if (ImmersionBar.hasNotchScreen(this)) {
                val statusBarH = ImmersionBar.getNotchHeight(this)
                for (i in 0 until layoutLeft.childCount) {
                    val child = layoutLeft.getChildAt(i)
                    if (child.id != R.id.listViewTitle) {
                        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
                        lp.marginStart = resources.getDimensionPixelSize(R.dimen.margin_left_right) + statusBarH
                        child.layoutParams = lp
                    } else AppLog.e("不需要处理")
                }
            }
        }

        btnClose.setOnClickListener { finish() }

        listViewTitle.adapter = mTitleAdapter
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            mTitleAdapter.selPos = position
            mTitleAdapter.notifyDataSetChanged()
            // Switching category stores its tag and reloads the message list from the first page.
            parentTag = mTitleAdapter.data[position].module_eng
            listView.forceRefresh()
        }
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, false, null, this, null, R.layout.km_empty_layout)

        // Asks for the category list; the reply arrives through updateData, which starts the first
        // message load.
        mPresenter?.getData()
    }

    override fun updateMsg(listExt: NetListExt<MsgE>) {
        // Kept for onLoadMore's stop check.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    override fun delSuccessful(position: Int) {
        mAdapter.data.removeAt(position)
        // The row is removed from the data before notifying, so adapter positions match the new
        // list.
        mAdapter.notifyItemRemoved(position)
        mAdapter.notifyDataSetChanged()
    }

    override fun markReadSuccessful(position: Int) {
        mAdapter.data[position].msg_status = 2
        mAdapter.notifyItemChanged(position)
    }

    override fun updateData(data: List<MsgHomeE>) {
        mTitleAdapter.setNewData(data)
        // Defaults to the first category. This needs at least one entry, since data[0] throws on
        // an empty list.
        parentTag = mTitleAdapter.data[0].module_eng
        listView.forceRefresh()
    }

    override fun handleNotTouchSelf(): Boolean = true
}
