/*
 * Shows a paged, date-filtered list in a refreshable RecyclerView and opens a detail screen when
 * an item is tapped. The arguments set type and showType, which onLazyLoad reads before it binds
 * the injected adapter to the list. The list's refresh and load-more callbacks call loadListData,
 * which builds a request from the date text views, stored preferences and the current page, then
 * hands it to the presenter. Results come back through the View callbacks: updateData stores the
 * page count and fills the adapter, and loadListError marks the list as failed. Picking a new date
 * range writes it into the text views and forces a refresh.
 */
package com.zenvevel.oa.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerZdListComponent
import com.zenvevel.oa.di.module.ZdListModule
import com.zenvevel.oa.mvp.contract.ZdListContract
import com.zenvevel.oa.mvp.presenter.ZdListPresenter
import com.zenvevel.oa.mvp.ui.activity.ZDDetailActivity
import com.zenvevel.oa.mvp.ui.adapter.AdapterZd
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_fragment_zd_list.*

import javax.inject.Inject

class ZdListFragment : IBaseFragment<ZdListPresenter>(), ZdListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterZd

    /**
     * With type 1, requests carry post_id 1. With type 2, they carry the stored accountId as
     * account_id. Any other value sends 0 for both.
     */
    private var type = 1
    private var showType = 0

    companion object {
        /**
         * Both values go into the arguments bundle and are read back in onLazyLoad.
         */
        fun newInstance(type: Int, showType: Int = 0): ZdListFragment {
            val fragment = ZdListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("showType", showType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Injects mAdapter and mPresenter, and passes this fragment as the contract View.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZdListComponent.builder().appComponent(appComponent).zdListModule(
            ZdListModule(this as ZdListContract.View)
        ).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.oa_fragment_zd_list
    }


    override fun loadListError() {
        listView.loadFail()
    }


    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * The page is advanced before the check. With 3 pages, successive calls from page 0 load pages
     * 1 and 2; at page 3 the list shows no more.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102 is the request code that initData uses to start DateChooseActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            val dateString = data?.getSerializableExtra("data") as Pair<*, *>
            val dateStart = dateString.first.toString()
            // Equal ends mean a single day was chosen, so the end field is cleared and only the
            // start date is sent.
            val dateEnd = if (dateString.first == dateString.second) ""
            else dateString.second.toString()
            tvStartDate.text = dateStart
            tvEndDate.text = dateEnd
            listView.forceRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setDefaultDateRange(tvStartDate, tvEndDate)
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
        }
    }

    override fun onLazyLoad() {
        // Missing arguments fall back to type 1 and showType 0.
        type = arguments?.getInt("type", 1) ?: 1
        showType = arguments?.getInt("showType", 0) ?: 0
        listView.init(
            LinearLayoutManager(context), mAdapter,
            this, this, onItemClickCallBack = this
        )
    }


    override fun onItemClick(position: Int) {
        launchActivity(
            Intent(context, ZDDetailActivity::class.java)
                .putExtra("id", mAdapter.data[position].system_release_id)
        )
    }

    override fun loadListData() {
        mPresenter?.getData(
            Request.InstitutionR(
                DataHelper.getIntergerSF(context, "permission_node_id"),
                dateStart = tvStartDate.text.toString(),
                dateEnd = tvEndDate.text.toString(),
                account_id = if (type == 2) DataHelper.getIntergerSF(context, "accountId") else 0,
                page = getPage(),
                post_id = if (type == 1) 1 else 0
            )
        )
    }

    override fun updateData(data: NetListExt<Entity.InstitutionE>) {
        // total_pages is the limit that onLoadMore compares the page number against.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }
}
