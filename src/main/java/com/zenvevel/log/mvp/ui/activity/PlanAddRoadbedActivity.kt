/*
 * Lets the user report a new monthly roadbed plan or edit an existing one. Launch extras choose
 * the mode: a nonzero id makes the presenter fetch the saved plan, which arrives in updateDetail
 * and fills the form; otherwise the form starts empty. The submit button runs add, which turns the
 * two length fields into typed detail entries and passes a request to the presenter. Its success
 * callback, addSuccessful, notifies subscribers and closes the screen.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import com.zenvevel.log.Request
import com.zenvevel.log.di.component.DaggerPlanAddRoadbedComponent
import com.zenvevel.log.di.module.PlanAddRoadbedModule
import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract
import com.zenvevel.log.mvp.presenter.PlanAddRoadbedPresenter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus

class PlanAddRoadbedActivity :IBaseActivity<PlanAddRoadbedPresenter>(),PlanAddRoadbedContract.View{

    /**
     * Zero means a new plan; any other value is the plan being edited and is sent back in the
     * request.
     */
    private var id = 0
    private var subUnitId = 0
    /**
     * Defaults to "0", so the numeric conversion in add yields 0 when no date extra was passed.
     */
    private var month = "0"

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanAddRoadbedComponent
                .builder()
                .appComponent(appComponent)
                .planAddRoadbedModule(PlanAddRoadbedModule(this))
                .build()
                .inject(this)
    }

    override fun addSuccessful() {
        // Posts 2 under the "plan_roadbed" tag, so subscribers on that tag can react before this
        // screen finishes.
        EventBus.getDefault().post(2,"plan_roadbed")
        ToastUtil.show(baseContext, "上报成功！")
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.log_activity_plan_add_roadbed

    override fun initData(savedInstanceState: Bundle?) {
        subUnitId = intent.getIntExtra("unitId", 0)
        month = intent.getStringExtra("date") ?: "0"
        id = intent.getIntExtra("id", 0)

        if (id != 0) {
            title = "月计划编辑"
            mPresenter?.getDetail(id)
        } else
            title = intent.getStringExtra("unitName") + "路基月计划上报"

        findViewById<TextView>(R.id.btnAdd).setOnClickListener {
            add()
        }
    }

    override fun updateDetail(roadbed: Entity.PlanRoadbedE){
        findViewById<TextView>(R.id.toolbar_title).text = roadbed.unit_project.defaultValue("") + "月计划编辑"
        // Server values replace the launch extras, so a resubmitted edit keeps the plan's own
        // month and sub-unit.
        month = roadbed.month_plan_time.defaultValue("0")
        subUnitId = roadbed.month_plan_sub_unit_id_un
        findViewById<EditText>(R.id.tvRemark).setText(roadbed.month_plan_remark.defaultValue(""))
        var tf = ""
        var wf = ""
        // Build type 1 goes to the first field and every other type to the second. If several
        // entries share a type, the last one wins, and a null list leaves both fields blank.
        roadbed.detail_list?.forEach {
            if (it.m_p_d_build_type == 1) {
                tf = it.m_p_d_length.getReal()
            } else
                wf = it.m_p_d_length.getReal()
        }
        findViewById<DecimalEditText>(R.id.tvTf).setText(tf)
        findViewById<DecimalEditText>(R.id.tvWf).setText(wf)
    }

    private fun add() {
        val tvTf = findViewById<DecimalEditText>(R.id.tvTf)
        val tvWf = findViewById<DecimalEditText>(R.id.tvWf)
        // At least one field must be filled. A blank field is left out of the detail list rather
        // than sent as zero.
        if (tvTf.text.isNullOrBlank() && tvWf.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入填方、挖方至少一个")
            return
        }
        val detail = mutableListOf<Entity.PlanRoadbedItemE>()
        if (!tvTf.text.isNullOrBlank())
            detail.add(Entity.PlanRoadbedItemE(1, tvTf.getBigDecimal()))
        if (!tvWf.text.isNullOrBlank())
            detail.add(Entity.PlanRoadbedItemE(2, tvWf.getBigDecimal()))

        // The month is sent twice, as text and as a number with dashes removed. "0" gives 0, and
        // any remaining non-digit makes toLong throw.
        mPresenter?.add(Request.PlanRoadbedAddR(id, findViewById<EditText>(R.id.tvRemark).text.toString().defaultValue(""), subUnitId,
                month, month.replace("-", "").toLong(), detail))
    }
}
