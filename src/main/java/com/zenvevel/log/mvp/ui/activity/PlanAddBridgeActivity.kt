/*
 * Form for reporting a new monthly plan or editing an existing one, broken into bridge parts, each
 * holding a list of numbered rows. initData reads the unit, month and plan id from the intent. A
 * nonzero id switches to edit mode and asks the presenter for details, which come back through
 * updateDetail. Adapter callbacks add and remove rows and ask the presenter for selectable
 * numbers, which come back through updateNumber as a picker. add() filters the rows into a
 * PlanBridgeAddR request, and addSuccessful broadcasts the result and closes.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.Entity.PlanBridgeE
import com.zenvevel.log.R
import com.zenvevel.log.Request.PlanBridgeAddPartItemR
import com.zenvevel.log.Request.PlanBridgeAddPartR
import com.zenvevel.log.Request.PlanBridgeAddR
import com.zenvevel.log.di.component.DaggerPlanAddBridgeComponent
import com.zenvevel.log.di.module.PlanAddBridgeModule
import com.zenvevel.log.mvp.contract.PlanAddBridgeContract
import com.zenvevel.log.mvp.presenter.PlanAddBridgePresenter
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddBridge
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.android.synthetic.main.log_activity_plan_add_bridge.*
import org.simple.eventbus.EventBus

class PlanAddBridgeActivity : IBaseActivity<PlanAddBridgePresenter>(), PlanAddBridgeContract.View {

    @Inject
    lateinit var mAdapter : AdapterPlanAddBridge

    /**
     * These four fields are filled from the intent in initData and overwritten by updateDetail in
     * edit mode; an id of 0 means a new plan.
     */
    private var unitId = 0
    private var subUnitId = 0
    private var month = ""
    private var id = 0
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanAddBridgeComponent
            .builder()
            .appComponent(appComponent)
            .planAddBridgeModule(PlanAddBridgeModule(this))
            .build()
            .inject(this)
    }

    /**
     * The value 1 is posted under the "plan_bridge" tag before finish(), so any subscriber to that
     * tag hears about the new or edited plan.
     */
    override fun addSuccessful() {
        EventBus.getDefault().post(1, "plan_bridge")
        ToastUtil.show(baseContext, "上报成功！")
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.log_activity_plan_add_bridge
    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("unitName") + "月计划上报"
        unitId = intent.getIntExtra("unitId", 0)
        subUnitId = intent.getIntExtra("subUnitId", 0)
        // Defaults to "0" when no date is passed, so the toLong() parse in add() still gets a
        // number.
        month = intent.getStringExtra("date") ?: "0"
        id = intent.getIntExtra("id", 0)

        // A nonzero id means editing. When the presenter returns the detail, updateDetail replaces
        // the part list set just below.
        if (id != 0){
            title = "月计划编辑"
            mPresenter?.getDetail(id)
        }else{
            title = intent.getStringExtra("unitName") + "月计划上报"
        }

        mAdapter.callback = (object : AdapterPlanAddBridge.OnItemCallback{
            override fun onChildClick(parentPos: Int, childPos: Int) {
                // Passes the part's build type, the sub-unit and both positions, so updateNumber
                // can write the chosen number back into the same row.
                mPresenter?.getNumber(mAdapter.data[parentPos].m_p_d_build_type, subUnitId, parentPos, childPos)
            }

            override fun onAddItem(parentPos: Int) {
                // If number_list is null, the ?. makes this a no-op. A full notify redraws the
                // nested row list.
                mAdapter.data[parentPos].number_list?.add(PlanBridgeAddPartItemR())
                mAdapter.notifyDataSetChanged()
            }

            override fun onDelItem(parentPos: Int, childPos: Int) {
                mAdapter.data[parentPos].number_list?.removeAt(childPos)
                mAdapter.notifyDataSetChanged()
            }
        })
        listView.adapter = mAdapter
        mAdapter.setNewData(mPresenter?.getParts())

        btnAdd.setOnClickListener {
            add()
        }
    }

    override fun updateDetail(bridge: PlanBridgeE, parts: MutableList<PlanBridgeAddPartR>){
        // Writes the toolbar view directly. The ids and month are taken from the loaded plan, so a
        // resubmission uses the stored values instead of the intent's.
        findViewById<TextView>(R.id.toolbar_title).text = bridge.sub_unit_name.defaultValue("") + "月计划编辑"
        subUnitId = bridge.sub_unit_id
        unitId = bridge.unit_project_id_un
        month = bridge.month_plan_time
        tvRemark.setText(bridge.month_plan_remark)
        mAdapter.setNewData(parts)
    }

    override fun updateNumber(number: List<String>, parentPos: Int, childPos: Int){
        // The choice is checked against every row of the same part, including the one being
        // edited. A number already used shows a toast and leaves the row unchanged, because the
        // labeled return exits the whole dialog callback.
        DialogUtil.showSingleLoopDialog(this, "", number){value, _ ->
            mAdapter.data[parentPos].number_list?.forEach {
                if (it.m_p_d_build_number == value) {
                    ToastUtil.show(baseContext, "该编号已选择")
                    return@showSingleLoopDialog
                }
            }
            mAdapter.data[parentPos].number_list?.get(childPos)?.m_p_d_build_number = value
            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Only rows with a non-blank build number are kept, and a part is sent only if at least one of
     * its rows remains. For example, a part with three rows where two are blank is sent with one
     * row, and a part whose rows are all blank is dropped.
     */
    private fun add() {
        val parts = arrayListOf<PlanBridgeAddPartR>()
        mAdapter.data.forEach { part ->
            if (!part.number_list.isNullOrEmpty()){
                val items = arrayListOf<PlanBridgeAddPartItemR>()

                part.number_list!!.forEach { item ->
                    if (!item.m_p_d_build_number.isNullOrBlank()){
                        if (part.m_p_d_build_type == 20 && item.m_p_d_num != BigDecimal(0))
                            items.add(item)
                        else items.add(item)
                    }
                }

                if (items.isNotEmpty()){
                    parts.add(
                        PlanBridgeAddPartR(
                        m_p_d_build_type = part.m_p_d_build_type,
                        number_list = items
                    ))
                }
            }
        }

        // If nothing is left after filtering, a toast is shown and no request is made.
        if (parts.isEmpty()){
            ToastUtil.show(baseContext, "请至少填写一项")
            return
        }

        // month_plan_id carries id, which is 0 for a new plan. The month string has its dashes
        // removed before parsing, so a yyyy-MM value becomes a yyyyMM number.
        mPresenter?.add(PlanBridgeAddR(
            month_plan_id = id,
            month_plan_sub_unit_id_un = subUnitId,
            month_plan_time = month,
            month_plan_time_int = month.defaultValue("0").replace("-", "").toLong(),
            month_plan_remark = tvRemark.text.toString().defaultValue(""),
            detail_list = parts
        ))
    }

}
