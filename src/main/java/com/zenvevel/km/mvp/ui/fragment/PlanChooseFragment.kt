/*
 * Shows a dialog where the user picks a construction plan for one structure and its current stage.
 * initData asks the presenter for steps by buildId. The contract callbacks then feed the view:
 * updateBuild stores the structure and shows either the quantity input or the plan list,
 * updateSteps picks the step, getPlan asks for ids, updateUnions turns them into a plan request
 * and updateData fills the list. Confirming opens PlanUseActivity with request code 2003. An OK
 * result posts "planApply" and closes the dialog, while any other dismissal posts "closeDialog".
 */
package com.zenvevel.km.mvp.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerPlanChooseComponent
import com.zenvevel.km.di.module.PlanChooseModule
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.StepE
import com.zenvevel.km.mvp.contract.PlanChooseContract
import com.zenvevel.km.mvp.presenter.PlanChoosePresenter
import com.zenvevel.km.mvp.ui.activity.IBaseKmDialogFragment
import com.zenvevel.km.mvp.ui.activity.PlanDetailActivity
import com.zenvevel.km.mvp.ui.activity.PlanUseActivity
import com.zenvevel.km.mvp.ui.adapter.AdapterBuildPlan
import com.zenvevel.km.mvp.ui.adapter.AdapterStep
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.android.synthetic.main.km_fragment_plan_choose.*
import org.json.JSONObject
import org.simple.eventbus.EventBus

class PlanChooseFragment : IBaseKmDialogFragment<PlanChoosePresenter>(), PlanChooseContract.View {

    // Read from the arguments, so that a dialog the system rebuilds asks for the same structure.
    val buildId: Int
        get() = arguments?.getInt("buildId") ?: 0

    /**
     * Both adapters are injected in setupFragmentComponent, which must run before initData
     * attaches them to the lists.
     */
    @Inject
    lateinit var planAdapter: AdapterBuildPlan

    @Inject
    lateinit var stepAdapter: AdapterStep
    /**
     * Set by updateBuild or restored in onCreate; the button handlers and onActivityResult read it
     * and need it set.
     */
    private lateinit var build: BuildingE//构件
    private lateinit var step: StepE//当前施工阶段
    /**
     * Becomes true only on an OK result from PlanUseActivity; onDismiss reads it to skip the
     * "closeDialog" event.
     */
    private var isApplied = false//引用方案
    private var unitType = 1//引用方案类型
    private var isLast = false//当前节点（引用工序）是不是最后一层

    companion object {
        private fun newInstance(buildId: Int): PlanChooseFragment {
            return PlanChooseFragment().apply {
                arguments = Bundle().apply {
                    putInt("buildId", buildId)
                }
            }
        }

        /**
         * Only buildId is passed in; everything else loads after the dialog starts.
         */
        fun show(fragmentManager: FragmentManager, buildId: Int) {
            val f = newInstance(buildId)
            f.show(fragmentManager, "chooseDialogBuilding")
        }
    }

    override fun setBackGroundRes(): Int {
        return R.color.km_color_blur
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPlanChooseComponent
                .builder()
                .appComponent(appComponent)
                .planChooseModule(PlanChooseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.km_fragment_plan_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        layoutRoot.post {
            // Only the left padding changes, to the notch height plus the side margin; the other
            // three sides keep their values.
            layoutRoot.setPadding(ImmersionBar.getNotchHeight(this) + resources.getDimensionPixelSize(R.dimen.margin_left_right), layoutRoot.paddingTop, layoutRoot.paddingRight, layoutRoot.paddingBottom)
        }

        btnNext.setOnClickListener {
            if (tvNumber.text.isNullOrBlank()) {
                ToastUtil.show(context, "请输入工程量")
                return@setOnClickListener
            }
            // compareTo ignores scale, so an input of "0.00" is treated like 0 and rejected, which
            // equals would not do.
            if (tvNumber.getBigDecimal().compareTo(BigDecimal(0)) == 0) {
                ToastUtil.show(context, "工程量必须大于0")
                return@setOnClickListener
            }
            // The entered quantity is written onto build before the plan list replaces the input.
            build.proposed_structures_quantities = tvNumber.getBigDecimal()
            showPlan()
        }
        btnClose.setOnClickListener {
            this@PlanChooseFragment.dismissAllowingStateLoss()
        }
        btnSure.setOnClickListener {
            if (planAdapter.data.isNullOrEmpty()) {
                ToastUtil.show(context, "请选择方案")
                return@setOnClickListener
            }
            // selPos indexes the non-empty list checked just above.
            val plan = planAdapter.data[planAdapter.selPos]
            build.proposed_structures_pcs = plan.getUnity()
            // Tags the first step without a plan, the same one updateSteps picked, with the chosen
            // plan id.
            build.category_list?.firstOrNull { it.proposed_structures_plan_id == 0 }?.let {
                it.psp_plan_id_un = plan.plan_id
            }
            val i = Intent(activity, PlanUseActivity::class.java)
                    .putExtra("data", build)
                    .putExtra("plan_id", plan.plan_id)
                    .putExtra("step_id", step.plan_category_id)
            // This code is matched in onActivityResult.
            startActivityForResult(i, 2003)
        }

        listPlan.adapter = planAdapter
        listStep.adapter = stepAdapter

        planAdapter.setEmptyView(R.layout.km_empty_layout, listPlan)
        // Starts the load chain that ends in updateBuild.
        mPresenter?.getStep(buildId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilt while PlanUseActivity was open gets that activity's result
        // before the structure loads again, so onActivityResult reads the saved one.
        savedInstanceState?.let {
            // getParcelable may return null, and then the lateinit fields stay unset.
            it.getParcelable<BuildingE>("build")?.let { b -> build = b }
            it.getParcelable<StepE>("step")?.let { s -> step = s }
            isLast = it.getBoolean("isLast")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized checks let the state be saved before the structure has loaded.
        if (::build.isInitialized) outState.putParcelable("build", build)
        if (::step.isInitialized) outState.putParcelable("step", step)
        outState.putBoolean("isLast", isLast)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2003) {
            val json = JSONObject()
            json.put("BuildID", build.proposed_structures_id)
            json.put("StepName", step.bim_structure_name)
            json.put("StepType", step.plan_category_project_type)
            isApplied = true
            // The pair carries the JSON string first and isLast second, under the tag "planApply".
            EventBus.getDefault().post(Pair(json.toString(), isLast), "planApply")
            this@PlanChooseFragment.dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for the close button, back and any other dismissal, but not after an applied plan.
        if (!isApplied) EventBus.getDefault().post(1, "closeDialog")

    }

    private fun showPlan() {
        layoutInput.gone()
        layoutPlan.visible()
        dialogTitle.visible()

        // A child click opens that plan's detail screen, passing its id and a defaulted name.
        planAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(activity, PlanDetailActivity::class.java)
            intent.putExtra("id", planAdapter.data[position].plan_id)
            intent.putExtra("name", planAdapter.data[position].plan_name.defaultValue(""))
            launchActivity(intent)
        }
        // Choosing another step reloads the plans for that step.
        stepAdapter.onChooseStep = { getPlan(it) }
    }

    //显示步骤
    private fun updateSteps(build_steps: List<StepE>?) {
        stepAdapter.setNewData(build_steps)
        // Only the first step without a plan becomes selectable; the other steps keep their own
        // canChoose.
        build_steps?.firstOrNull { it.proposed_structures_plan_id == 0 }?.let {
            step = it
            it.canChoose = true
        }
        build_steps?.takeIf { ::step.isInitialized }?.let {
            // True when the step picked above (the first with proposed_structures_plan_id 0) is
            // the final entry in the list; this flag travels with the planApply event. It is
            // compared only once a step is known: when every step has its plan, none is picked.
            isLast = it.last().plan_category_id == step.plan_category_id
        }
        // Plans load for the first list entry even when it is not the selectable step, so its
        // canChoose decides whether btnSure shows.
        build_steps?.let { getPlan(it[0]) }
    }

    override fun updateBuild(build: BuildingE) {
        this.build = build
        dialogTitle.text = build.bim_structure_name.addSuffix("修建")
        // A null quantity makes this comparison null, which does not equal 0, so the plan list
        // shows. Only an exact zero, such as 0.00, asks for input.
        if (build.proposed_structures_quantities?.compareTo(BigDecimal(0)) == 0) {
            layoutInput.visible()
        } else {
            showPlan()
        }
        updateSteps(build.category_list)
    }

    override fun updateUnions(ids: String, plan_category_project_type: Int) {
        // Only ids and the project type come from the step; the other request values are fixed.
        mPresenter?.getData(RPlan(0, ids, 0, 0, -1, 0, plan_category_project_type))
    }

    override fun updateData(d: NetListExt<PlanE>?) {
        // A null response passes null to setNewData.
        planAdapter.setNewData(d?.result)
    }

    private fun getPlan(step: StepE) {
        // The step's canChoose controls both the confirm button and whether the plan adapter
        // allows selection.
        if (step.canChoose) {
            btnSure.visible()
            planAdapter.canChoose = true
        } else {
            btnSure.gone()
            planAdapter.canChoose = false
        }
        // The ids come back through updateUnions.
        mPresenter?.getIds(step.bim_structure_id, step.plan_category_project_type)
    }
}
