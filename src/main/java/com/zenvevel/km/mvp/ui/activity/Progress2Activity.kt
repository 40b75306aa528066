/*
 * Shows a list of progress records for one of two tabs, filtered by a sub-unit and a date, and
 * refetches it whenever any of these change. The tab position plus one is sent to the presenter as
 * the category id. The sub-unit picker opens when the presenter answers with updateTunnelSubUnit
 * or updateBridgeSubUnit, and the choice sets unitId and subUnitId before the refetch. Results
 * arrive in updateData and replace the adapter's contents.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.DialogDateView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerProgress2Component
import com.zenvevel.km.di.module.Progress2Module
import com.zenvevel.km.mvp.BridgeSubUnitE
import com.zenvevel.km.mvp.ProgressE2
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.contract.Progress2Contract
import com.zenvevel.km.mvp.presenter.Progress2Presenter
import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2
import com.zenvevel.km.widgets.SingleChooseView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.km_activity_progress2.*
import org.simple.eventbus.EventBus
import javax.inject.Inject

class Progress2Activity : IBaseKmAty<Progress2Presenter>(), Progress2Contract.View {

    @Inject
    lateinit var mAdapter: AdapterUnityProgress2

    /**
     * Both ids are zero whenever "全部" is selected: at start, after a tab switch, or when the
     * picker's first entry is chosen.
     */
    private var unitId: Int = 0
    private var subUnitId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgress2Component.builder().appComponent(appComponent).progress2Module(Progress2Module(this)).build().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_progress2
    }

    override fun initData(savedInstanceState: Bundle?) {

        tabLayout.setNewTables(listOf("隧道进度", "桥梁进度"))
        tvSubUnit.text = "全部"
        tvDate.text = TimeUtil.getToday("yyyy-MM-dd")

        // A tab switch resets the sub-unit filter, so ids picked from one tab's list are never
        // sent with the other tab's category.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tvSubUnit.text = "全部"
                unitId = 0
                subUnitId = 0
                getData()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        btnClose.setOnClickListener { finish() }
        // Asks the presenter for the current category's sub-units; the answer comes back through
        // one of the update...SubUnit callbacks.
        tvSubUnit.setOnClickListener { mPresenter?.getSubUnit(tabLayout.currentTab + 1) }
        tvDate.setOnClickListener {
            // The picked value is written into tvDate, and getData parses it back from there, so
            // the text must stay in a form dateToLong accepts.
            DialogDateView(type = 1) { year, month -> tvDate.text = year; getData() }.show()
        }

        listView.addItemDecoration(SpaceDecoration(DeviceUtil.dpToPixel2(baseContext, 20f)))
        mAdapter.setEmptyView(R.layout.km_empty_layout, listView)
        listView.adapter = mAdapter

        getData()
    }

    fun getData() {
        // Does nothing while no presenter is set. For example, the first tab with no sub-unit
        // chosen sends pid 1, the parsed date, 0 and 0.
        mPresenter?.let {
            val pid = tabLayout.currentTab + 1
            val date = tvDate.text.toString().dateToLong()
            it.getData(pid, date, unitId, subUnitId)
        }
    }

    override fun updateTunnelSubUnit(units: List<TunnelSubUnitE>) {
        // Index 0 is the prepended "全部", so index i maps to units[i - 1]. For example, i = 2 takes
        // units[1].
        SingleChooseView(mutableListOf("全部").also {
            it.addAll(units.map { it.sub_unit_name.defaultValue("") })
        }, onNext = { value, i ->
            tvSubUnit.text = value
            if (i == 0) {
                unitId = 0
                subUnitId = 0
            } else {
                unitId = units[i - 1].unit_proj_id
                subUnitId = units[i - 1].sub_unit_id
            }
            getData()
        }).show()
    }

    override fun updateBridgeSubUnit(units: List<BridgeSubUnitE>) {
        SingleChooseView(mutableListOf("全部").also {
            it.addAll(units.map { it.sub_unit_name.defaultValue("") })
        }, onNext = { value, i ->
            tvSubUnit.text = value
            if (i == 0) {
                unitId = 0
                subUnitId = 0
            } else {
                // Bridge entries name this id unit_project_id, whereas tunnel entries use
                // unit_proj_id.
                unitId = units[i - 1].unit_project_id
                subUnitId = units[i - 1].sub_unit_id
            }
            getData()
        }).show()
    }

    override fun updateData(d: List<ProgressE2>) {
        // Replaces the whole list. An empty result shows the empty layout set in initData.
        mAdapter.setNewData(d)
    }
}
