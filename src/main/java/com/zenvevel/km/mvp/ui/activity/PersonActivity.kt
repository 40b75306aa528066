/*
 * Shows paged wage records and the wage totals for a chosen month. The month text in tvDay is the
 * single query key shared by every request. initData sets it to the current month and lets a month
 * dialog replace it and force a refresh. Each refresh resets to page 0 and requests both the first
 * page and the totals. Loading more only fetches further pages, and the presenter answers through
 * updateData and updateStat.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerPersonComponent
import com.zenvevel.km.di.module.PersonModule
import com.zenvevel.km.mvp.WageE
import com.zenvevel.km.mvp.WageStat
import com.zenvevel.km.mvp.contract.PersonContract
import com.zenvevel.km.mvp.presenter.PersonPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterPerBy
import com.zenvevel.km.widgets.DialogMonthView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.km_activity_person.*
import org.simple.eventbus.EventBus
import javax.inject.Inject

class PersonActivity : IBaseKmAty<PersonPresenter>(), PersonContract.View
, RefreshRecyclerView.OnRefreshCallBack
, RefreshRecyclerView.OnLoadMoreCallBack {

    @Inject
    lateinit var mAdapter: AdapterPerBy

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent)
            .personModule(PersonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.km_activity_person

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun loadListData() {
        // The displayed month text itself is sent as the query, so whatever format tvDay holds
        // reaches the presenter unchanged.
        mPresenter?.getData(tvDay.text.toString(), page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
        // Totals are requested only on refresh, not on load-more, because they cover the whole
        // month rather than one page.
        mPresenter?.getStat(tvDay.text.toString())
    }

    override fun onLoadMore() {
        page += 1
        // Same stop rule as pages: once page reaches the pageCount from the last reply, no further
        // request is made.
        if (page >= pageCount) listView.setNoMore() else loadListData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        btnClose.setOnClickListener { finish() }
        // Starts on the current month in year-month form.
        tvDay.text = TimeUtil.getToday("yyyy-MM")
        btnDay.setOnClickListener {
            DialogMonthView(0,false, { date1, date2 ->
                tvDay.text = "$date1-$date2"
                listView.forceRefresh()
            }).show()
        }
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, null, null, null, R.layout.km_empty_layout)
    }

    override fun updateData(d: NetListExt<WageE>) {
        // Stored for onLoadMore's stop check.
        pageCount = d.total_pages
        listView.notifyData(d.result)
    }

    override fun updateStat(stat: WageStat?) {
        // A null result shows "0" in all three totals, so stale values from a previous month are
        // not left on screen.
        if (stat != null) {
            tvMoney1.text = stat.attendance_wage_shall_payment_sum.getReal()
            tvMoney2.text = stat.attendance_wage_real_payment_sum.getReal()
            tvMoney3.text = stat.attendance_wage_arrears_sum.getReal()
        } else {
            tvMoney1.text = "0"
            tvMoney2.text = "0"
            tvMoney3.text = "0"
        }
    }
}
