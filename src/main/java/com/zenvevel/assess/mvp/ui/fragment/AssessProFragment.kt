/*
 * Shows project assessment figures for one section, or for one work area inside it, for a chosen
 * year and month. initData takes the year and month from today and picks a section. It gets the
 * section either from the project option or from the first node of an organ tree request, then
 * calls loadData. loadData asks the presenter for yearly and monthly figures, which come back
 * through updateQueryProjectYearSuc and updateQueryProjectAssessment2Suc. The four fields are
 * shared state: picking a section (result 1001), a work area (dialog) or a period (refreshData)
 * updates them and then reloads. A workareaId of 0 means the whole section, which also shows the
 * contract and measure blocks.
 */
package com.zenvevel.assess.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvevel.assess.R
import com.zenvevel.assess.di.component.DaggerAssessProComponent
import com.zenvevel.assess.di.module.AssessProModule
import com.zenvevel.assess.entity.QueryProjectAssessment2E
import com.zenvevel.assess.entity.QueryProjectYearE
import com.zenvevel.assess.mvp.contract.AssessProContract
import com.zenvevel.assess.mvp.presenter.AssessProPresenter
import com.zenvevel.assess.request.RQueryProjectAssessment2
import com.zenvevel.assess.request.RQueryProjectYear
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.jess.arms.di.component.AppComponent

class AssessProFragment : IBaseFragment<AssessProPresenter>(), AssessProContract.View, View.OnClickListener {

    /**
     * Organ id of the selected section; it becomes the query id whenever workareaId is 0.
     */
    private var sectionId = 0
    /**
     * 0 means no work area is chosen, so the whole section is queried; any section change resets
     * it to 0.
     */
    private var workareaId = 0
    /**
     * Four-digit year sent with RQueryProjectYear.
     */
    private var yearInt = 0
    /**
     * Year and month as one "yyyyMM" integer, sent with RQueryProjectAssessment2.
     */
    private var monthInt = 0

    /**
     * Builds the Dagger component with this fragment as the contract view and injects mPresenter;
     * the mPresenter?. calls in loadData do nothing if injection has not happened.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssessProComponent
                .builder()
                .appComponent(appComponent)
                .assessProModule(AssessProModule(this))
                .build()
                .inject(this)
    }

    /**
     * Layout resource the base fragment inflates; every requireView().findViewById call below
     * looks up ids in it.
     */
    override fun initView(): Int {
        return R.layout.assess_fragment_assess
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both values come from the same moment but in different formats, so monthInt carries the
        // year as well as the month.
        val todayMonth = TimeUtil.getToday("yyyyMM")
        val todayYear = TimeUtil.getToday("yyyy")
        monthInt = todayMonth.toInt()
        yearInt = todayYear.toInt()
        // At project level the section comes straight from the project option control and data
        // loads at once. Otherwise it waits for an asynchronous organ request.
        if (ProjectUtil.isProjectLevel(requireContext())) {
            sectionId = ProjectUtil.initProjectOption(
                requireActivity(),
                requireView().findViewById(R.id.tvSection),
                requireView().findViewById(R.id.layoutSection),
                null,
                false
            )
            requireView().findViewById<TextView>(R.id.tvSection).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvWorkarea).text = "全部工区"
            workareaId = 0
            loadData()
        } else {
            // Requests organ type 30 and uses the first node as the default section, so the
            // callback expects at least one entry.
            CommonRequestUtils.getOrganTreePos(requireActivity(), 30, this) { list ->
                requireView().findViewById<TextView>(R.id.tvSection).text = list[0].node.organ
                sectionId = list[0].node.organ_id
                requireView().findViewById<TextView>(R.id.tvWorkarea).text = "全部工区"
                workareaId = 0
                loadData()
            }
        }
        // Listeners are attached in both branches, before the asynchronous request returns, so the
        // pickers work while the first load is pending.
        requireView().findViewById<LinearLayout>(R.id.layoutSection).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layoutWorkarea).setOnClickListener(this)
    }

    /**
     * Public entry for the host to change the period; time must match "yyyy-MM", and both fields
     * are cut from it before reloading.
     */
    fun refreshData(time: String) {
        monthInt = TimeUtil.changeTimeFormat1(time, "yyyy-MM", "yyyyMM").toInt()
        yearInt = TimeUtil.changeTimeFormat1(time, "yyyy-MM", "yyyy").toInt()
        loadData()
    }

    /**
     * Updates block visibility before querying so the layout matches the id about to be used.
     */
    private fun loadData() {
        showContractMeasure()
        // Without a selected work area the whole section is queried
        var id = workareaId
        if (workareaId == 0) {
            id = sectionId
        }
        // The two requests are independent and their responses may arrive in any order; each
        // handler writes only its own views.
        mPresenter?.queryProjectAssessmentYear(RQueryProjectYear(id, yearInt))
        mPresenter?.queryProjectAssessment2(RQueryProjectAssessment2(id, monthInt))
    }

    /**
     * Left empty because loading starts from initData and user actions instead.
     */
    override fun onLazyLoad() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutSection -> {
                // Opens the organ chooser for type 30; the picked section returns to
                // onActivityResult under request code 1001.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("showTip", false)
                    .putExtra("organType", 30)
                    ?.navigation(requireActivity(), 1001)
            }
            R.id.layoutWorkarea -> {
                // The cache is cleared before each dialog, which lists organType 50 entries under
                // the current sectionId.
                SectionUtil.clearCache()
                SectionUtil.showDialog(
                    requireActivity(),
                    this,
                    organType = 50,
                    organ_node = sectionId
                ) { name, id ->
                    requireView().findViewById<TextView>(R.id.tvWorkarea).text =
                        name
                    // Choosing the same label used as the default resets the id to 0, which brings
                    // back the whole-section query.
                    workareaId = if (name == "全部工区") 0 else id
                    loadData()
                }
            }
        }
    }

    /**
     * The contract sum and measure value blocks are shown only for the whole section; the monthly
     * handler also fills contract amounts only in that case.
     */
    private fun showContractMeasure() {
        if (workareaId == 0) {
            requireView().findViewById<LinearLayout>(R.id.layoutContractSumMoney).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.layoutMeasureValue).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.layoutMeasureValueNone).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutContractSumMoney).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layoutMeasureValue).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.layoutMeasureValueNone).visibility =
                View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed chooser results leave the current selection unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1001 -> {
                // The extra is cast to a list of OrgEntity and only its first entry is used. The
                // work area resets because it belonged to the previous section.
                data?.getSerializableExtra("data")?.let {
                    it as ArrayList<OrgEntity>
                    val entity = it[0]
                    requireView().findViewById<TextView>(R.id.tvSection).text = entity.node.organ
                    sectionId = entity.node.organ_id
                    requireView().findViewById<TextView>(R.id.tvWorkarea).text = "全部工区"
                    workareaId = 0
                    loadData()
                }
            }
        }
    }

    companion object {
        /**
         * Plain factory with no arguments; all state is set up later in initData.
         */
        fun newInstance(): AssessProFragment {
            return AssessProFragment()
        }
    }

    /**
     * Called when the monthly query returns nothing. It writes "0.00" into every monthly text
     * view, including the contract ones even while they are hidden.
     */
    private fun setZeroData() {
        requireView().findViewById<TextView>(R.id.tvSumMoney).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvChangeSumMoney).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvYjlczKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvYjlczMonth).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvCzsrKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvCzsrMonth).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvYjlczKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvYjlczMonth).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvQtsrKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvQtsrMonth).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvYywsrKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvYywsrMonth).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvFscbKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvFscbMonth).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvXyKailei).text = "0.00"
        requireView().findViewById<TextView>(R.id.tvXyMonth).text = "0.00"
    }

    /**
     * Only the first element is shown; an empty list shows "0.00" for both year values.
     */
    override fun updateQueryProjectYearSuc(t: List<QueryProjectYearE>) {
        if (t.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvYearValue).text = "0.00"
            requireView().findViewById<TextView>(R.id.tvYearProfit).text = "0.00"
        } else {
            requireView().findViewById<TextView>(R.id.tvYearValue).text =
                t[0].chapter_value_info_now_value_str
            requireView().findViewById<TextView>(R.id.tvYearProfit).text =
                t[0].year_money_str
        }
    }

    /**
     * workareaId is read when the response arrives, not when it was requested, so a selection
     * changed in between decides which views get filled.
     */
    override fun updateQueryProjectAssessment2Suc(t: List<QueryProjectAssessment2E>) {
        if (t.isEmpty()) {
            setZeroData()
        } else {
            // Contract and measure amounts are written only for the whole section, matching the
            // visibility set in showContractMeasure.
            if (workareaId == 0) {
                requireView().findViewById<TextView>(R.id.tvSumMoney).text =
                    t[0].issue_detail_origin_amount_str
                requireView().findViewById<TextView>(R.id.tvChangeSumMoney).text =
                    t[0].issue_detail_change_after_amount_str
                requireView().findViewById<TextView>(R.id.tvYjlczKailei).text =
                    t[0].issue_detail_now_total_amount_str
                requireView().findViewById<TextView>(R.id.tvYjlczMonth).text =
                    t[0].issue_detail_now_amount_str
            }

            // Each following pair fills one total field and one current field from the matching
            // total and now strings of the first element.
            requireView().findViewById<TextView>(R.id.tvCzsrKailei).text =
                t[0].chapter_value_info_total_value_str
            requireView().findViewById<TextView>(R.id.tvCzsrMonth).text =
                t[0].chapter_value_info_now_value_str

            requireView().findViewById<TextView>(R.id.tvQtsrKailei).text =
                t[0].other_cost_money_str
            requireView().findViewById<TextView>(R.id.tvQtsrMonth).text =
                t[0].other_cost_money_now_str

            requireView().findViewById<TextView>(R.id.tvYywsrKailei).text =
                t[0].business_cost_money_str
            requireView().findViewById<TextView>(R.id.tvYywsrMonth).text =
                t[0].business_cost_money_now_str
    
            requireView().findViewById<TextView>(R.id.tvFscbKailei).text =
                t[0].cost_money_str
            requireView().findViewById<TextView>(R.id.tvFscbMonth).text =
                t[0].cost_money_now_str
    
            requireView().findViewById<TextView>(R.id.tvXyKailei).text =
                t[0].benefit_str
            requireView().findViewById<TextView>(R.id.tvXyMonth).text =
                t[0].benefit_now_str
        }
    }
}
