/*
 * Lets the user pick one or several labour companies from a paged, searchable list and returns the
 * choice through setResult. newIntent packs the preselected ids and the single/multi flag, and
 * initData reads them into selectId and onlyOne before wiring search, selection and confirm.
 * onRefresh and onLoadMore set the page, loadListData asks the presenter, and the answer arrives
 * in updateData or loadListError. selectId is shared by the launch extras, the selection callback
 * and updateData.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerVoteChooseClzComponent
import com.zenvevel.oa.di.module.VoteChooseClzModule
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.RData1
import com.zenvevel.oa.mvp.contract.VoteChooseClzContract
import com.zenvevel.oa.mvp.presenter.VoteChooseClzPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterLabour
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.oa_activity_vote_choose_clz.*

class VoteChooseClzActivity : IBaseActivity<VoteChooseClzPresenter>(),
    VoteChooseClzContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    private val mListAdapter = AdapterLabour()
    // Chosen ids, seeded from the "data" extra and, in multi mode, kept in step with toggles;
    // updateData uses it to pre-mark rows on every loaded page.
    private val selectId = arrayListOf<Int>()
    // Single choice when true; a missing "onlyOne" extra also yields true.
    private var onlyOne = true

    companion object {
        fun newIntent(activity: Activity, data: ArrayList<Int>? = null, onlyOne: Boolean = true) =
            Intent(activity, VoteChooseClzActivity::class.java).apply {
                if (data != null) {
                    putExtra("data", data)
                }
                putExtra("onlyOne", onlyOne)
            }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVoteChooseClzComponent
            .builder()
            .appComponent(appComponent)
            .voteChooseClzModule(VoteChooseClzModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oa_activity_vote_choose_clz

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择劳务公司")

        val data = intent.getIntegerArrayListExtra("data")
        data?.let { selectId.addAll(it) }
        onlyOne = intent.getBooleanExtra("onlyOne", true)

        // Only the IME search action with non-blank text is consumed; otherwise false leaves the
        // key to the editor. loadListData reads searchTv itself, so the reload carries the
        // keyword.
        searchTv.setOnEditorActionListener { _, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                if (!searchTv.text.isNullOrBlank()) {
                    DeviceUtils.hideSoftKeyboard(this, searchTv)
                    listView.forceRefresh()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        // Single mode leaves the tapped row as the only selected one in the loaded data; multi
        // mode mirrors the item's isSelect into selectId, removing by value, not index.
        mListAdapter.onSelectChange = { i, eLabour ->
            if (onlyOne) {
                mListAdapter.data.forEach { it.isSelect = false }
                mListAdapter.data[i].isSelect = true
            } else {
                if (eLabour.isSelect) {
                    selectId.add(eLabour.id)
                } else {
                    selectId.remove(eLabour.id)
                }
            }
        }

        btnRight.setOnClickListener {
            if (onlyOne) {
                // updateData hides preselected rows in single mode, so they can never be returned
                // here.
                val first = mListAdapter.data.firstOrNull { it.isSelect && it.isVis }
                if (first == null) {
                    ToastUtil.show(this, "请选择")
                } else {
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra("oneData", first) })
                    finish()
                }
            } else {
                // Returns selected rows loaded in the adapter, not selectId, so preselected ids on
                // pages not yet loaded are left out.
                val data = ArrayList(mListAdapter.data.filter { it.isSelect })
                if (data.isEmpty()) {
                    ToastUtil.show(this, "请选择")
                } else {
                    setResult(Activity.RESULT_OK, Intent().apply { putParcelableArrayListExtra("data", data) })
                    finish()
                }
            }
        }

        listView.init(LinearLayoutManager(this), mListAdapter, this, this, true, this)
    }

    override fun loadListData() {
        val map = HashMap<String, String>()
        // Pages start at 1; the keyword goes in only when the box is not blank.
        map["page"] = getPage().toString()
        if (!searchTv.text.isNullOrBlank())
            map["keyword"] = searchTv.text.toString()
        mPresenter?.getData(map)
    }

    override fun loadListError() {
        // Undoes onLoadMore's increment so a retry asks for the same page; page 1 is never
        // lowered.
        if (getPage() > 1) setPage(getPage() - 1)
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        // Example: pageCount 3 and page 3 loaded gives page 4, which exceeds 3, so no request is
        // sent and the list shows no more.
        setPage(getPage() + 1)
        if (getPage() > getPageCount()) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun updateData(d: RData1<ELabour>) {
        // The server's pageCount caps onLoadMore; rows whose id is in selectId are marked selected
        // and, in single mode, hidden from choice.
        setPageCount(d.pageCount)
        d.list.forEach {
            if (selectId.contains(it.id)) {
                it.isSelect = true
                if (onlyOne) it.isVis = false
            }
        }
        listView.notifyData(d.list)
    }

    override fun onItemClick(position: Int) {
        val eLabour = mListAdapter.data[position]
        val intent = Intent(this, LabourDetailActivity::class.java)
        intent.putExtra("data", eLabour)
        launchActivity(intent)
    }
}
