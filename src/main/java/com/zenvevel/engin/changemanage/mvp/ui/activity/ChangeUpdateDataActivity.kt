/*
 * Shows a paged, filterable list of change-update records for the change given by the "id" extra,
 * and opens a detail screen for a tapped record. The type picker and the date chooser each store a
 * filter and then force a list refresh. Refresh resets page to 0 and load-more advances it, and
 * both end in loadListData, which sends changeId, the dates, type and page to the presenter. The
 * presenter replies through updateChangeData, which stores the total page count that load-more
 * checks, or through loadListError.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.di.component.DaggerChangeUpdateDataComponent
import com.zenvevel.engin.changemanage.di.module.ChangeUpdateDataModule
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract
import com.zenvevel.engin.changemanage.mvp.presenter.ChangeUpdateDataPresenter
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeUpdateData
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.engin_activity_change_update_data.*

import javax.inject.Inject

class ChangeUpdateDataActivity : IBaseActivity<ChangeUpdateDataPresenter>(), ChangeUpdateDataContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterChangeUpdateData: AdapterChangeUpdateData

    /**
     * Read from the "id" extra in initData and stays 0 if the extra is absent.
     */
    private var changeId = 0
    /**
     * Holds the index picked in changeTypeList, so it counts the prepended all-type entry.
     */
    private var type = 0  //变更类型 0表示全部
    private val changeTypeList = mutableListOf<String>()
    /**
     * Empty means no date filter has been chosen yet.
     */
    private var startTime = ""
    /**
     * Left empty when a single day is chosen, so the request carries only a start.
     */
    private var endTime = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeUpdateDataComponent
                .builder()
                .appComponent(appComponent)
                .changeUpdateDataModule(ChangeUpdateDataModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_change_update_data
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.engin_change_update_data))
        //add data for type start
        changeTypeList.add(getString(R.string.all_type))
        // The array entries come after the all-type entry, so array entry k is sent as type k+1.
        changeTypeList.addAll(resources.getStringArray(R.array.engin_change_type).toList())
        //add data for type end
        changeId = intent.getIntExtra("id", 0)


        // This activity is passed as the refresh, load-more and item-click callback, and
        // enableMore turns on load-more paging.
        listData.init(LinearLayoutManager(this), adapterChangeUpdateData, this, this, enableMore = true, eventCallback = this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlType ->
                DialogUtil.showSinglePickDialog(this, null, changeTypeList) { selStr, i ->
                    tvChangeType.text = selStr
                    type = i
                    listData.forceRefresh()
                }
            // The request code 2111 is the one matched in onActivityResult to read the chosen
            // range.
            R.id.rlDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 2111)
        }
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter data, which is cast to ChangeUpdateE, and its
        // parameter_info_id is passed as the "id" extra that the detail screen reads.
        val e = adapterChangeUpdateData.data[position] as EntityChange.ChangeUpdateE
        launchActivity(Intent(this, ChangeUpdateDetailActivity::class.java).putExtra("id", e.parameter_info_id))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            2111 -> {
                if (data == null) return
                // The chooser returns a Pair under "data" whose first element is the start and
                // whose second is the end.
                val pair = data.getSerializableExtra("data") as Pair<*, *>
                startTime = pair.first.toString()
                // When both ends are equal, endTime becomes empty and the label shows only the
                // start. When they differ, the label reads start, then 至, then end.
                endTime = if (pair.first == pair.second) "" else pair.second.toString()
                tvDate.text = "$startTime${if (endTime.isBlank()) "" else "至$endTime"}"
                listData.forceRefresh()
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Page is raised before the check. With pageCount 3, pages 0, 1 and 2 are loaded, and the
        // next attempt sets page 3 and marks the list as having no more.
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            listData.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.queryChangeParameterParameterInfoList(RequestChange.RChangeData(changeId, startTime, endTime, type, page))
    }

    override fun loadListError() {
        listData.loadFail()
    }

    override fun updateChangeData(listExt: NetListExt<EntityChange.ChangeUpdateE>) {
        // Recorded for the pageCount bound in onLoadMore.
        pageCount = listExt.total_pages
        listData.notifyData(listExt.result)
    }


}
