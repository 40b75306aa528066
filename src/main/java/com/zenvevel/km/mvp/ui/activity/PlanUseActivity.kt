/*
 * Shows one building's structure quantity next to its list of steps, lets the user recompute each
 * step's days and money from an entered quantity, and sends that quantity to the presenter.
 * initData reads the intent extras and fills the adapter through initSteps, which asks the
 * presenter for plan figures only when some step has a plan id. The presenter's answer arrives in
 * updateData, which stores per-unit rates on matching rows and then calls computer. computer fills
 * each planned row and writes the totals into the final summary row.
 */
package com.zenvevel.km.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerPlanUseComponent
import com.zenvevel.km.di.module.PlanUseModule
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RQuantity
import com.zenvevel.km.mvp.RStepPlan
import com.zenvevel.km.mvp.StepE2
import com.zenvevel.km.mvp.contract.PlanUseContract
import com.zenvevel.km.mvp.presenter.PlanUsePresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterStep2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.km_activity_plan_use.*

import java.math.BigDecimal

import javax.inject.Inject

class PlanUseActivity : IBaseKmAty<PlanUsePresenter>(), PlanUseContract.View {

    private lateinit var build: BuildingE
    private var plan_id = 0
    private var step_id = 0

    @Inject
    lateinit var stepAdapter: AdapterStep2

    override fun setBackGroundRes(): Int {
        return R.color.white
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanUseComponent
            .builder()
            .appComponent(appComponent)
            .planUseModule(PlanUseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_plan_use
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The "data" extra must hold a BuildingE: a missing extra throws through !!, and another
        // type fails the cast.
        build = intent.getParcelableExtra<Parcelable>("data")!! as BuildingE
        plan_id = intent.getIntExtra("plan_id", 0)
        step_id = intent.getIntExtra("step_id", 0)

        tvNumber.setText(build.proposed_structures_quantities.getReal(""))
        listView.adapter = stepAdapter
        // Marks the option matching the stored unit string; any other unit leaves none selected.
        when (build.proposed_structures_pcs) {
            "m" -> rb1.isSelected = true
            "m²" -> rb2.isSelected = true
            "m³" -> rb3.isSelected = true
        }

        initSteps()

        btnComputer.setOnClickListener {
            // compareTo is used so that zero at any scale, such as 0.00, counts as zero; the field
            // is then refilled from the building's stored quantity.
            if (tvNumber.getBigDecimal().compareTo(BigDecimal(0)) == 0) {
                ToastUtil.show(baseContext, "请输入有效数据后计算")
                tvNumber.setText(build.proposed_structures_quantities.getReal(""))
                return@setOnClickListener
            }
            computer(tvNumber.getBigDecimal())
        }
        btnApply.setOnClickListener {
            if (tvNumber.getBigDecimal().compareTo(BigDecimal(0)) == 0) {
                ToastUtil.show(baseContext, "请输入工程量")
                return@setOnClickListener
            }

            // The structure id is sent twice, once as the request's own field and once inside
            // RQuantity, together with the current unit.
            mPresenter?.apply(
                RStepPlan(
                    plan_id,
                    build.proposed_structures_id,
                    step_id,
                    RQuantity(
                        build.proposed_structures_id,
                        tvNumber.getBigDecimal(),
                        build.proposed_structures_pcs.defaultValue("")
                    )
                )
            )
        }
    }

    private fun initSteps() {
        val ss = mutableListOf<StepE2>()

        val idss = StringBuilder()

        // A null category_list produces only the summary row. Each category becomes one row, and
        // non-zero plan ids are joined, so ids 3 and 7 become "3,7" once the trailing comma is
        // removed.
        build.category_list?.forEach {
            // type: 1 = step has a plan, 0 = no plan
            ss.add(
                StepE2(
                    it.plan_category_name.defaultValue(""),
                    plan_id = it.psp_plan_id_un,
                    type = if (it.psp_plan_id_un != 0) 1 else 0
                )
            )
            if (it.psp_plan_id_un != 0) {
                idss.append(it.psp_plan_id_un).append(",")
            }
        }
        if (idss.isNotEmpty()) {
            idss.deleteCharAt(idss.length - 1)
        }
        // Summary row holding the totals
        ss.add(StepE2(type = -1))
        // The totals row goes last, and computer writes the sums into whatever row is last.
        stepAdapter.setNewData(ss)
        if (idss.isNotEmpty()) {
            // With no planned step no request is sent, so rates stay unset until something else
            // fills them.
            mPresenter?.getData(RPlan(plan_ids = idss.toString()))
        }
    }

    override fun updateData(d: List<PlanE>) {
        //先更新计划
        for (plan in d) {
            for (step in stepAdapter.data) {
                if (step.plan_id == 0) {
                    continue
                }
                if (plan.plan_id != step.plan_id) {
                    continue
                }

                // Missing values read as "0" at scale 8, and a plan quantity of zero leaves that
                // row's earlier rates untouched.
                val plan_quantities = BigDecimal(plan.plan_quantities.getReal("0", scale = 8))
                val plan_day = BigDecimal(plan.plan_day.getReal("0", scale = 8))
                val plan_total_money = BigDecimal(plan.plan_total_money.getReal("0", scale = 8))

                if (plan_quantities == BigDecimal(0)) {
                    continue
                }
                if (plan_day != BigDecimal(0)) {
                    // For example, quantity 100 over 4 days gives a day rate of 25, and money 2000
                    // over quantity 100 gives a money rate of 20.
                    step.plan_day_p_num = NumberUtil.decimalDivide(plan_quantities, plan_day, scale = 8)
                }
                if (plan_total_money != BigDecimal(0)) {
                    step.plan_money_p_num = NumberUtil.decimalDivide(plan_total_money, plan_quantities, scale = 8)
                }
            }
        }
        // Recomputes with the field's current value so that the newly loaded rates show at once.
        computer(tvNumber.getBigDecimal())
    }

    private fun computer(quantity: BigDecimal) {
        // Storing the quantity on build means a later reset of the field restores the last
        // computed value, not the original extra.
        build.apply {
            proposed_structures_quantities = quantity
        }

        var total_day = BigDecimal(0)
        var total_money = BigDecimal(0)

        // Rows with plan_id 0 are skipped. With quantity 50, a day rate of 25 gives 2 days and a
        // money rate of 20 gives 1000, and both are added to the totals.
        for (step in stepAdapter.data) {
            if (step.plan_id == 0) {
                continue
            }
            val day = NumberUtil.decimalDivide(quantity, step.plan_day_p_num)
            total_day = NumberUtil.decimalADD(day, total_day)
            step.day = day.getReal("")

            val money = NumberUtil.decimalMultiply(quantity, step.plan_money_p_num)
            total_money = NumberUtil.decimalADD(money, total_money)
            step.money = money.getReal("")
        }

        // Relies on initSteps having placed the summary row last.
        stepAdapter.data[stepAdapter.data.size - 1].day = total_day.getReal("")
        stepAdapter.data[stepAdapter.data.size - 1].money = total_money.getReal("")
        stepAdapter.notifyDataSetChanged()
    }

    /**
     * Returns RESULT_OK to the caller and closes this screen.
     */
    override fun addSuccessful() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
