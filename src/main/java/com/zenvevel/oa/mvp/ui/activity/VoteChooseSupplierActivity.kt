/*
 * Lets the user pick one or several suppliers from a paged, searchable list and returns them as
 * VoteChooseData through setResult. Launch extras give preselected supplier ids and the
 * single/multi flag; the list callbacks page through results by copying reqBody with the page and
 * search text and passing it to the presenter, which answers in updateSupplier or loadListError.
 * selectId ties the extras, the adapter's selection callback and the pre-marking of loaded rows
 * together.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerVoteChooseSupplierComponent
import com.zenvevel.oa.di.module.VoteChooseSupplierModule
import com.zenvevel.oa.entity.VoteChooseData
import com.zenvevel.oa.mvp.contract.VoteChooseSupplierContract
import com.zenvevel.oa.mvp.presenter.VoteChooseSupplierPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterSupplier
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.oa_activity_vote_choose_supplier.*

class VoteChooseSupplierActivity : IBaseActivity<VoteChooseSupplierPresenter>(),
    VoteChooseSupplierContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    // Request body kept between loads; each load replaces it with a copy carrying the current page
    // and search text, so other fields persist.
    private var reqBody = Request.SupplierR()
    private val mListAdapter = AdapterSupplier()
    // Supplier ids chosen so far, compared against supply_unit_id.
    private val selectId = arrayListOf<Int>()
    private var onlyOne = true

    companion object {
        fun newIntent(activity: Activity, data: ArrayList<Int>? = null, onlyOne: Boolean = true) =
            Intent(activity, VoteChooseSupplierActivity::class.java).apply {
                if (data != null) {
                    putExtra("data", data)
                }
                putExtra("onlyOne", onlyOne)
            }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVoteChooseSupplierComponent
            .builder()
            .appComponent(appComponent)
            .voteChooseSupplierModule(VoteChooseSupplierModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oa_activity_vote_choose_supplier

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择供应商")

        val data = intent.getIntegerArrayListExtra("data")
        data?.let { selectId.addAll(it) }
        onlyOne = intent.getBooleanExtra("onlyOne", true)

        // Search is consumed only for the IME search action with non-blank text; the refreshed
        // request picks up the text in loadListData.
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

        // Single mode keeps just the tapped row selected; multi mode adds or removes
        // supply_unit_id by value according to the supplier's isSelect flag.
        mListAdapter.onSelectClick = { i, supplier ->
            if (onlyOne) {
                mListAdapter.data.forEach { it.isSelect = false }
                mListAdapter.data[i].isSelect = true
            } else {
                if (supplier.isSelect) {
                    selectId.add(supplier.supply_unit_id)
                } else {
                    selectId.remove(supplier.supply_unit_id)
                }
            }
        }

        btnRight.setOnClickListener {
            if (onlyOne) {
                // Only a visible selected row counts, and preselected rows are hidden in single
                // mode, so an already chosen supplier cannot be returned again.
                val first = mListAdapter.data.firstOrNull { it.isSelect && it.isVis }
                if (first == null) {
                    ToastUtil.show(this, "请选择")
                } else {
                    // Only id, name, contractor and contractor phone are copied into
                    // VoteChooseData, the same type returned in multi mode under "data".
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("oneData", VoteChooseData(
                            first.supply_unit_id,
                            first.supply_unit,
                            first.supply_unit_contractor,
                            first.supply_unit_contractor_tel))
                    })
                    finish()
                }
            } else {
                // Collects every selected row currently loaded in the adapter; ids in selectId
                // whose pages were never loaded are not returned.
                val data = arrayListOf<VoteChooseData>()
                mListAdapter.data.forEach {
                    if (it.isSelect) {
                        data.add(VoteChooseData(
                            it.supply_unit_id,
                            it.supply_unit,
                            it.supply_unit_contractor,
                            it.supply_unit_contractor_tel))
                    }
                }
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

    override fun updateSupplier(data: NetListExt<Entity.SupplierE>) {
        // total_pages caps onLoadMore.
        setPageCount(data.total_pages)
        data.result.forEach {
            // isVis is reset to true on every row first, so only rows in selectId end up hidden,
            // and only in single mode.
            it.isVis = true
            if (selectId.contains(it.supply_unit_id)) {
                it.isSelect = true
                if (onlyOne) {
                    it.isVis = false
                }
            }
        }
        listView.notifyData(data.result)
    }

    override fun loadListData() {
        // The search text is trimmed and sent on every load, even when blank.
        reqBody = reqBody.copy(page = getPage(), supply_unit_search = searchTv.text.toString().trim())
        mPresenter?.getSupplier(reqBody)
    }

    override fun loadListError() {
        // Pages start at 0 here, so an error backs off the increment down to page 0 and a retry
        // repeats the failed page.
        if (getPage() > 0) setPage(getPage() - 1)
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // Example: total_pages 2 and page 2 loaded gives page 3, which exceeds 2, so the list is
        // marked as having no more and no request is sent.
        setPage(getPage() + 1)
        if (getPage() > getPageCount()) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    // Row taps do nothing; choosing goes through the adapter's onSelectClick.
    override fun onItemClick(position: Int) {}
}
