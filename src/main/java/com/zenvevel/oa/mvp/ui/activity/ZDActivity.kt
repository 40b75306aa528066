/*
 * Lists rules (institutions) in two tabs, each backed by a ZdListFragment, and offers a keyword
 * search. Search mode hides the tabs and shows listView, which is paged through the presenter.
 * onRefresh and onLoadMore move the page and call loadListData. loadListData builds the request
 * from the search box text and showType. The presenter then calls updateData to set the page count
 * and push results into the adapter. Tapping a row opens ZDDetailActivity with that row's id.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerZDComponent
import com.zenvevel.oa.di.module.ZDModule
import com.zenvevel.oa.mvp.contract.ZDContract
import com.zenvevel.oa.mvp.presenter.ZDPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterZd
import com.zenvevel.oa.mvp.ui.fragment.ZdListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.oa_activity_z_d.*
import javax.inject.Inject

/**
 * @Description: 制度列表
 */
class ZDActivity : IBaseActivity<ZDPresenter>(), ZDContract.View
        , RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack
        , RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterZd
    // The initializer is replaced in initData by the "showType" extra, which defaults to 0. Only a
    // value of 1 restricts searches to the current account.
    private var showType = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZDComponent.builder()
                .appComponent(appComponent)
                .zDModule(ZDModule(this))
                .build()
                .inject(this)
    }

    override fun useFragment() = true

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages start at 0, so a refresh always reloads from the first page.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page advances before the check. For example, with a page count of 3 set by
        // updateData, page 2 becomes 3, and 3 < 3 fails, so setNoMore runs and no request is sent.
        setPage(page + 1)
        if (page < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.let {
            val pageNum = page
            // The module id comes from shared preferences under "permission_node_id".
            val moduleWorks = DataHelper.getIntergerSF(baseContext, "permission_node_id")
            // A null box text becomes "", so the request always carries a string keyword.
            val keyword = defaultValue(this@ZDActivity.searchInputTv.text?.toString(), "")
            // showType 1 filters by the stored accountId; any other value sends 0.
            val accountId = if (showType == 1) {
                DataHelper.getIntergerSF(baseContext, "accountId")
            } else 0

            it.getData(Request.InstitutionR(moduleWorks, null, null, 0, accountId, pageNum, 0, 0, keyword))
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oa_activity_z_d

    override fun initData(savedInstanceState: Bundle?) {
        val fragments = ArrayList<ZdListFragment>()
        val titles = ArrayList<String>()
        showType = intent.getIntExtra("showType", 0)

        // Only the first tab receives showType; the second is built with its type alone.
        fragments.add(ZdListFragment.newInstance(1, showType))
        fragments.add(ZdListFragment.newInstance(2))

        titles.add("所有制度")
        titles.add("我的发布")

        tabLayout.attachViewPager(viewPager, titles, fragments, this)

        // The activity itself is passed as the refresh, load-more and item-click callback, so
        // those overrides drive this list.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, false, this)

        searchInputTv.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // On a blank box the search action only shows a toast and loads nothing. The
                // action is still reported as handled, and non-search actions return false.
                if (searchInputTv.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入搜索关键字")
                } else {
                    DeviceUtils.hideSoftKeyboard(this, searchInputTv)
                    listView.forceRefresh()
                }
                true
            } else {
                false
            }
        }
    }

    override fun onItemClick(position: Int) {
        // The cast expects every adapter item to be an Entity.InstitutionE.
        val e = mAdapter.data[position] as Entity.InstitutionE
        val intent = Intent(this, ZDDetailActivity::class.java)
        launchActivity(intent.putExtra("id", e.system_release_id))
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSearch -> {
                // Entering search mode clears the box before refreshing, so a load started here
                // sends an empty keyword.
                viewPager.visibility = View.GONE
                listView.visibility = View.VISIBLE

                layoutNormal.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
                searchInputTv.setText("")

                listView.forceRefresh()
            }

            R.id.searchCancel -> {
                searchInputTv.setText("")
                // Results are cleared so a later search does not briefly show the old list.
                mAdapter.setNewData(null)
                mAdapter.notifyDataSetChanged()

                viewPager.visibility = View.VISIBLE
                layoutNormal.visibility = View.VISIBLE
                layoutSearch.visibility = View.GONE
                listView.visibility = View.GONE
            }
        }
    }

    override fun updateData(data: NetListExt<Entity.InstitutionE>) {
        // total_pages becomes the limit that onLoadMore compares the page number against.
        setPageCount(data.total_pages)
        // The adapter receives the box's text at the time the results arrive.
        mAdapter.setKeyword(defaultValue(searchInputTv.text?.toString(), ""))
        listView.notifyData(data.result)
    }
}
