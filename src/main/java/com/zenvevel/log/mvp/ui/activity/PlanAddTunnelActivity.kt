/*
 * Lets the user report a new monthly tunnel plan or edit an existing one, with one row per
 * construction part. In new mode the presenter loads the parts for the launch sub-unit and month
 * into updatePart; in edit mode it loads the saved plan into updateDetail. Tapping a row's start
 * or end opens a stake keyboard. Its result is checked against the row's other end and the
 * sub-unit direction before it is written into that row. Submit collects the rows not rejected by
 * isNotOk into one request; on success the screen posts an event and closes.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MyRecyclerView
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import com.zenvevel.log.Request
import com.zenvevel.log.di.component.DaggerPlanAddTunnelComponent
import com.zenvevel.log.di.module.PlanAddTunnelModule
import com.zenvevel.log.mvp.contract.PlanAddTunnelContract
import com.zenvevel.log.mvp.presenter.PlanAddTunnelPresenter
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddTunnel
import com.zenvevel.log.widgets.LayerKeyboard
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import org.simple.eventbus.EventBus

class PlanAddTunnelActivity : IBaseActivity<PlanAddTunnelPresenter>(), PlanAddTunnelContract.View,BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Filled by inject in setupActivityComponent; initData attaches it to the list view.
     */
    @Inject
    lateinit var mAdapter: AdapterPlanAddTunnel

    private var id = 0
    private var subUnitId = 0
    /**
     * Direction used when validating stake picks: 1 requires start ≤ end, and any other value
     * requires start ≥ end. It stays 1 until updatePart or updateDetail supplies the real type.
     */
    private var sub_unit_type = 1
    private var month = "0"

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanAddTunnelComponent
                .builder()
                .appComponent(appComponent)
                .planAddTunnelModule(PlanAddTunnelModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.log_activity_plan_add_tunnel

    override fun initData(savedInstanceState: Bundle?) {
        subUnitId = intent.getIntExtra("subUnitId", 0)
        month = intent.getStringExtra("date") ?: "0"
        id = intent.getIntExtra("id", 0)
        findViewById<MyRecyclerView>(R.id.listView).adapter = mAdapter

        if (id != 0) {
            title = "月计划编辑"
            mPresenter?.getDetail(id)
        } else {
            title = intent.getStringExtra("subUnitName") + "月计划上报"
            // New plans start from the parts for this sub-unit and month; in edit mode the parts
            // come with the detail instead.
            mPresenter?.getParts(subUnitId, month)
        }
        findViewById<TextView>(R.id.btnAdd).setOnClickListener {
            submit()
        }
    }

    /**
     * Both load callbacks copy the type into the adapter and register this activity as its
     * child-click listener before setting data, so row taps reach onItemChildClick once data has
     * loaded.
     */
    override fun updatePart(sub_unit_type: Int,parts: List<Entity.TunnelPartE>) {
        this.sub_unit_type = sub_unit_type
        mAdapter.sub_unit_type = sub_unit_type
        mAdapter.onItemChildClickListener = this
        mAdapter.setNewData(parts)
    }

    override fun updateDetail(tunnel: Entity.PlanTunnelE, parts: MutableList<Entity.TunnelPartE>) {
        findViewById<TextView>(R.id.toolbar_title).text = tunnel.sub_unit_name.defaultValue("") + "月计划编辑"
        month = tunnel.month_plan_time.defaultValue("0")
        subUnitId = tunnel.month_plan_sub_unit_id_un
        sub_unit_type = tunnel.sub_unit_type
        mAdapter.sub_unit_type = sub_unit_type
        mAdapter.onItemChildClickListener = this
        findViewById<EditText>(R.id.tvRemark).setText(tunnel.month_plan_remark)
        mAdapter.setNewData(parts)
    }

    override fun addSuccessful() {
        EventBus.getDefault().post(0,"plan_tunnel")
        ToastUtil.show(baseContext, "上报成功！")
        finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Only tvStart edits the start stake; any other child view edits the end.
        val type = if (view?.id == R.id.tvStart) 1 else 2
        val item = mAdapter.data[position] as Entity.TunnelPartE
        // The keyboard gets the part's prefix and its allowed start and end strings; the chosen
        // stake comes back in onDetermine.
        LayerKeyboard(this, item.prefix.defaultValue(""), item.sub_unit_pile_start_string, item.sub_unit_pile_end_string, object : LayerKeyboard.CallBack {
            override fun onDetermine(stakeValue: String) {
                val m = PileUtils.getPileFloat(stakeValue)
                if (type == 1) {
                    // Checks run only when the other end is already set. With sub_unit_type 1, an
                    // end of 1200.0 and a new start of 1300.0 is rejected because 1200 < 1300.
                    // With another type the same pick passes the order check.
                    if (!item.end_string.isNullOrEmpty()) {
                        if (sub_unit_type == 1) {
                            if (item.end < m) {
                                ToastUtil.show(baseContext, "桩号错误")
                                return
                            }
                        } else {
                            if (item.end > m) {
                                ToastUtil.show(baseContext, "桩号错误")
                                return
                            }
                        }
                        // The span is measured from the stake strings and must not exceed 500. A
                        // rejected pick returns before the item is changed.
                        if (PileUtils.getPileLength(stakeValue, item.end_string) > 500.toBigDecimal()) {
                            ToastUtil.show(baseContext, "计划长度不能大于500")
                            return
                        }
                    }
                    item.start = m
                    item.start_string = stakeValue
                    if (!item.end_string.isNullOrEmpty())
                        // Once both ends exist, the length is recomputed from the numeric stakes,
                        // so it matches the last accepted pair.
                        item.pile_length = PileUtils.getPileLength(item.start, item.end)
                } else {
                    if (!item.start_string.isNullOrEmpty()) {
                        if (sub_unit_type == 1) {
                            if (item.start > m) {
                                ToastUtil.show(baseContext, "桩号错误")
                                return
                            }
                        } else {
                            if (item.start < m) {
                                ToastUtil.show(baseContext, "桩号错误")
                                return
                            }
                        }
                        if (PileUtils.getPileLength(item.start_string, stakeValue) > 500.toBigDecimal()) {
                            ToastUtil.show(baseContext, "计划长度不能大于500")
                            return
                        }
                    }
                    item.end = m
                    item.end_string = stakeValue
                    if (!item.start_string.isNullOrEmpty())
                        item.pile_length = PileUtils.getPileLength(item.start, item.end)
                }
                // Redraws all rows, since the item was changed in place.
                mAdapter.notifyDataSetChanged()
            }
        })
                .showLayer()
    }

    private fun submit() {
        val list = mutableListOf<Request.PlanTunnelAddItemR>()
        mAdapter.data.forEach{ item ->
            if (item.isNotOk())
                return@forEach
            // Each kept row carries the same month text, its dash-stripped numeric form and the
            // sub-unit id; the literal zeros are sent as written.
            list.add(Request.PlanTunnelAddItemR(item.build_part_type, month, month.replace("-", "").toLong(), item.end, item.end_string, item.pile_length,0, item.prefix, item.start, item.start_string, subUnitId,0))
        }
        // Submission needs at least one kept row.
        if (list.isEmpty()) {
            ToastUtil.show(baseContext,"请至少填写一个部位")
            return
        }
        // An id of 0 marks a new plan; a nonzero id is the plan loaded in edit mode.
        mPresenter?.add(Request.PlanTunnelAddR(id, "", "", findViewById<EditText>(R.id.tvRemark).text.toString().defaultValue(""), 0, "", 0, subUnitId, month, month.replace("-", "").toLong(), list))
    }
}
