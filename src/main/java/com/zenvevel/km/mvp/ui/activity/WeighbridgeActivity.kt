/*
 * Shows a paged, pull-to-refresh list of weighbridge summaries, filtered by organization node, a
 * date range and the search text. Both time bounds default to the last seven days before the list
 * is initialised. Picking an organization through the chooser, or a range in the date dialog,
 * updates the filter fields and then calls forceRefresh. Loads go through loadListData using the
 * inherited page counter, and the presenter replies with updateWeighbridgeData or loadListError.
 * onLoadMore compares page against pageCount, which is taken from the most recent response.
 */
package com.zenvevel.km.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.widget.DialogDateView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerWeighbridgeComponent
import com.zenvevel.km.di.module.WeighbridgeModule
import com.zenvevel.km.mvp.WeighbridgeDataSummaryE
import com.zenvevel.km.mvp.contract.WeighbridgeContract
import com.zenvevel.km.mvp.presenter.WeighbridgePresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterWeightBridge
import com.jess.arms.di.component.AppComponent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.km_activity_weighbridge.*
import org.simple.eventbus.EventBus

class WeighbridgeActivity : IBaseKmAty<WeighbridgePresenter>(), WeighbridgeContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    /**
     * Stays 0 until an organization is chosen, and 0 is sent to the query as it is.
     */
    private var organNode = 0
    /**
     * Set from yyyy-MM-dd strings through dateToLong, first by setDefaultData and later by the
     * date dialog.
     */
    private var startTime = 0L
    private var endTime = 0L

    @Inject
    lateinit var mAdapter: AdapterWeightBridge

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWeighbridgeComponent.builder()
            .appComponent(appComponent)
            .weighbridgeModule(WeighbridgeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_weighbridge
    }

    override fun initData(savedInstanceState: Bundle?) {
        btnClose.setOnClickListener { finish() }

        setDefaultData()
        // This activity is passed in as both the refresh callback and the load-more callback.
        listView.init(LinearLayoutManager(this), mAdapter, this, this)

        btnGq.setOnClickListener {
            // The chooser's result comes back with request code 11118, which onActivityResult
            // matches.
            NavigateUtil.newIntent("/personnel/OrgChoose")
                .putExtra("organType", 50)
                .putExtra("screen", 1)
                ?.navigation(this, 11118)
        }

        btnDay.setOnClickListener {
            DialogDateView(2, sure = { startDate, endDate ->
                tvDay.text = "$startDate" + "至" + endDate
                startTime = startDate.dateToLong()
                endTime = endDate.dateToLong()
                listView.forceRefresh()
            }).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                11118 -> {
                    (data?.getSerializableExtra("data") as List<*>?)?.let {
                        val org = it[0] as OrgEntity
                        tvGq.text = org.node.organ
                        organNode = org.node.organ_id
                        listView.forceRefresh()
                    }
                }
            }
    }

    override fun loadListData() {
        mPresenter?.queryWeighbridgeData(organNode, startTime, endTime, page, searchTv.text.toString().defaultValue(""))
    }

    override fun loadListError() {
        // Undoes the increment made by onLoadMore so the next attempt asks for the same page
        // again. For example, if page 2 fails, page drops back to 1 and the next load-more
        // requests 2 again. A failed refresh leaves page at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Pages are zero-based. With pageCount 3, pages 0 to 2 load, and the step that reaches 3
        // calls setNoMore without sending a request.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun updateWeighbridgeData(listExt: NetListExt<WeighbridgeDataSummaryE>) {
        // pageCount is overwritten by every response, so a filter change that shrinks the result
        // also shrinks the load-more limit.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(1, "closeDialog")
    }

    /**
     * Builds a range covering today and the six days before it, seven days in all. Calendar.MONTH
     * is zero-based, hence the +1, and %02d pads values to two digits. add(-6) carries across
     * month and year ends, so on the 3rd the start falls in the previous month.
     */
    private fun setDefaultData() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val day = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        val date1 = "$year-$month-$day"
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        val _year = calendar.get(Calendar.YEAR)
        val _month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val _day = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        val date2 = "$_year-$_month-$_day"
        tvDay.text = date2 + "至" + date1
        startTime = date2.dateToLong()
        endTime = date1.dateToLong()
    }

}
