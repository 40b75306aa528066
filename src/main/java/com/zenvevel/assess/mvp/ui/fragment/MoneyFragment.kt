/*
 * Shows the income or the expense breakdown for one organization and period as a pie chart above a
 * list of category rows, and lets the user edit weekly or monthly amounts in dialogs. The fragment
 * must be built with newInstance so that customCostValueE and typeTime are set before initData
 * copies the period, area and organization values into fields, builds the header, chart and list,
 * and then calls loadData. The presenter answers through updateCostAnalysisSuc, which groups the
 * returned cost rows into CustomMoneyEachE category entries, fills the list and redraws the chart.
 * An edit icon first passes a permission check; a week edit opens its dialog at once, while a
 * month edit first fetches the current month amount and opens its dialog from
 * updateQueryDiffMonthMoneySuc. A successful save arrives in updateMoneySuc, which posts a refresh
 * event, reloads, and closes the dialogs that are kept in fields for this purpose.
 */
package com.zenvevel.assess.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.zenvevel.assess.R
import com.zenvevel.assess.di.component.DaggerMoneyComponent
import com.zenvevel.assess.di.module.MoneyModule
import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.entity.CostListChild
import com.zenvevel.assess.entity.CustomCostValueE
import com.zenvevel.assess.entity.CustomMoneyEachE
import com.zenvevel.assess.entity.RQueryDiffMonthMoneyE
import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeCost
import com.zenvevel.assess.enumtype.TypeTime
import com.zenvevel.assess.mvp.contract.MoneyContract
import com.zenvevel.assess.mvp.presenter.MoneyPresenter
import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyAlone
import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyEach
import com.zenvevel.assess.mvp.ui.helper.EntityHelper
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RQueryDiffMonthMoney
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.assess.request.RUpdateAssessCostMonth
import com.zenvevel.assess.request.RUpdateAssessCostWeek
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.chart.ChartHelper
import com.zenvevel.common.widget.chart.LabelValueFormatter
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import com.jess.arms.di.component.AppComponent

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.assess_fragment_money.*

import org.simple.eventbus.EventBus

/**
 * Acts as the MVP view for MoneyPresenter and is itself the click listener, item click listener
 * and child click listener, so the callbacks below must tell apart the main-list adapter from the
 * sub-item dialog adapter by type and by view id.
 */
class MoneyFragment : IBaseFragment<MoneyPresenter>(), MoneyContract.View, View.OnClickListener,
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Category rows of the main list; lateinit, assigned by the Dagger injection in
     * setupFragmentComponent, and given its data in updateCostAnalysisSuc.
     */
    @Inject
    lateinit var adapterMoneyEach: AdapterMoneyEach

    /**
     * One shared instance shows the sub-rows of whichever expense category was tapped; each time
     * the sub-item dialog opens, it is attached to a new RecyclerView and given new data.
     */
    @Inject
    lateinit var adapterMoneyAlone: AdapterMoneyAlone

    companion object {
        /**
         * customCostValueE is lateinit and initData reads it without a check, so a fragment built
         * any other way fails with UninitializedPropertyAccessException when its data is first
         * loaded; typeTime otherwise stays NONE.
         */
        fun newInstance(customCostValueE: CustomCostValueE, typeTime: TypeTime) =
            MoneyFragment().apply {
                this.customCostValueE = customCostValueE
                this.typeTime = typeTime
            }
    }

    /**
     * Period numbers parsed from customCostValueE in initData and sent in every request; curDayInt
     * goes only into RStatisticsCost.
     */
    private var weekNum: Int = 0
    private var monthInt: Int = 0
    private var yearInt: Int = 0
    private var curDayInt: Int = 0

    /**
     * Copied from customCostValueE and passed to the edit requests, the month difference query and
     * every EntityHelper lookup that builds category sub-lists.
     */
    private var organIdUnion = 0
    private var organ = ""

    //自定义数据
    private lateinit var customCostValueE: CustomCostValueE

    /**
     * typeCost decides the header label, how rows are grouped (income or expense), the chart
     * labels and whether tapping a row opens the sub-item dialog; typeTime decides which money
     * field getEachMoney reads and whether an edit goes down the week or the month path; typeArea
     * is only passed on to the adapters.
     */
    private var typeCost: TypeCost = TypeCost.NONE
    private var typeTime: TypeTime = TypeTime.NONE
    private var typeArea: TypeArea = TypeArea.NONE

    /**
     * Kept in fields so that the close buttons, onClick and updateMoneySuc can dismiss them;
     * dialogEdit is the week editor, dialogModify the month editor, and dialogMoneyEach the
     * expense sub-item list.
     */
    private var dialogEdit: AlertDialog? = null
    private var dialogModify: AlertDialog? = null
    private var dialogMoneyEach: AlertDialog? = null

    //Chart
    private val listColorPie: MutableList<Int> = mutableListOf()

    /**
     * Builds the component with a MoneyModule bound to this view and injects the presenter and
     * both adapters; the lateinit adapters are assigned only here, so this must run before
     * initData.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMoneyComponent
            .builder()
            .appComponent(appComponent)
            .moneyModule(MoneyModule(this))
            .build()
            .inject(this)
    }

    /**
     * The synthetic views used below (chartPie, recyclerView, tvDate, tvMoney, tvInOutMoney)
     * resolve from this layout.
     */
    override fun initView(): Int = R.layout.assess_fragment_money

    /**
     * Left empty because initData already starts the first load.
     */
    override fun onLazyLoad() {

    }

    /**
     * The fields are filled first because showEachMoney and initRecyclerView read typeCost,
     * typeArea and typeTime; loadData comes last so the adapter is already attached when
     * updateCostAnalysisSuc sets its data.
     */
    override fun initData(savedInstanceState: Bundle?) {
        typeCost = customCostValueE.typeValueCost
        typeArea = customCostValueE.typeValueArea

        organIdUnion = customCostValueE.organIdUnion
        organ = customCostValueE.organ

        // timeValueStr is a triple of strings holding week, month and year in that order; toInt
        // throws NumberFormatException if any of them is not a whole number.
        weekNum = customCostValueE.timeValueStr.first.toInt()
        monthInt = customCostValueE.timeValueStr.second.toInt()
        yearInt = customCostValueE.timeValueStr.third.toInt()
        curDayInt = customCostValueE.nowDayInt

        showEachMoney()
        initChartPie()
        initRecyclerView()

        loadData()
    }

    /**
     * Public so it can run again after a save; one presenter call carries both the day-based
     * statistics request and the work-area cost analysis request for the current week, month and
     * year, and the result comes back through updateCostAnalysisSuc.
     */
    fun loadData(){
        mPresenter?.queryStatisticsCost(
            RStatisticsCost(curDayInt),
            RCostAnalysis(
                customCostValueE.workAreaId,
                weekNum,
                monthInt,
                yearInt
            )
        )
    }

    /**
     * Shared chart defaults come from ChartHelper; the calls after it override them for this
     * screen.
     */
    private fun initChartPie() {
        ChartHelper.initPieChart(requireContext(), chartPie)
        //饼图旋转度数
        chartPie.rotationAngle = -90f
        chartPie.setTouchEnabled(true)
        // Slices are labelled as percentages of the whole, even though each PieEntry holds a raw
        // money amount.
        chartPie.setUsePercentValues(true)
        chartPie.setDrawHoleEnabled(false)

        chartPie.legend.isEnabled = false

        chartPie.legend.textColor = ContextCompat.getColor(requireContext(), R.color.color_tv_aux)

        // The wide left and right offsets leave room for the value labels and their connecting
        // lines, which the data set in updateChartPieData configures.
        chartPie.setExtraOffsets(40F, 5F, 40F, 5F)
        //设置自定义颜色
        listColorPie.clear()
        // The seven colors follow the same order as the color ids given to the expense categories
        // in getEachOutEntity; the first three also match the three income categories. clear()
        // keeps the list at seven entries if this runs again.
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_blue))
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_yellow))
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_orange))
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_red))
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_azure))
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_green))
        listColorPie.add(ContextCompat.getColor(requireContext(), R.color.assess_color_purple))
    }

    /**
     * The adapter receives the three type values before it is attached, and both click listeners
     * route back to this fragment. Nested scrolling is turned off on the list.
     */
    private fun initRecyclerView() {
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapterMoneyEach.typeCostEach = typeCost
        adapterMoneyEach.typeAreaEach = typeArea
        adapterMoneyEach.typeTimeEach = typeTime
        adapterMoneyEach.setOnItemClickListener(this)
        adapterMoneyEach.setOnItemChildClickListener(this)
        recyclerView.adapter = adapterMoneyEach
    }

    /**
     * The date label uses the entry of timeValueChina that matches typeTime (first for week,
     * second for month, third for year); TOTAL, NONE and any other value hide it.
     */
    private fun showEachMoney() {
        when (typeTime) {
            TypeTime.WEEK -> {
                tvDate.visibility = View.VISIBLE
                tvDate.text = customCostValueE.timeValueChina.first
            }
            TypeTime.MONTH -> {
                tvDate.visibility = View.VISIBLE
                tvDate.text = customCostValueE.timeValueChina.second
            }
            TypeTime.YEAR -> {
                tvDate.visibility = View.VISIBLE
                tvDate.text = customCostValueE.timeValueChina.third
            }
            else -> tvDate.visibility = View.GONE
        }

        // For NONE the label is blank, and getCustomAdapterData likewise builds no rows for it.
        when (typeCost) {
            TypeCost.IN -> tvInOutMoney.text = getString(R.string.assess_in_money_yuan_1)
            TypeCost.OUT -> tvInOutMoney.text = getString(R.string.assess_out_money_yuan_1)
            else -> tvInOutMoney.text = ""
        }
    }

    /**
     * Only the close button of the sub-item dialog uses the fragment as its click listener; every
     * other dialog button has its own anonymous listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //子项关闭
            R.id.btnAloneClose -> dialogMoneyEach?.dismiss()
            else -> {
            }
        }
    }

    /**
     * Only expense rows open the sub-item dialog; tapping an income row does nothing. The cast
     * works because the adapter's data is always the CustomMoneyEachE list set in
     * updateCostAnalysisSuc.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            is AdapterMoneyEach -> {
                if (typeCost == TypeCost.OUT) {
                    val entity = adapterMoneyEach.data[position] as CustomMoneyEachE
                    showDialogMoneyEach(entity)
                }
            }
        }
    }

    /**
     * Handles edit icons from both adapters. For WEEK, the week dialog opens as soon as the
     * permission callback reports true; for MONTH, the current month amount is fetched first; for
     * YEAR and TOTAL the icon does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            is AdapterMoneyEach -> {
                when (view?.id) {
                    R.id.ivEdit -> {
                        if (typeTime == TypeTime.WEEK) {
                            PermissionOperateUtil.queryPermission(
                                requireContext(),
                                PermissionOperateUtil.ModuleParentEng.AssessCost,
                                PermissionOperateUtil.Action.UPDATEWEEK
                            ) { result ->
                                if (result) {
                                    // Editing a whole category row passes it as entityIn, which
                                    // later becomes request type 1.
                                    showDialogEditWeekMoney(entityIn = adapterMoneyEach.data[position] as CustomMoneyEachE)
                                }
                            }
                        }
                        if (typeTime == TypeTime.MONTH) {
                            PermissionOperateUtil.queryPermission(
                                requireContext(),
                                PermissionOperateUtil.ModuleParentEng.AssessCost,
                                PermissionOperateUtil.Action.UPDATEMONTH
                            ) { result ->
                                if (result) {
                                    loadQueryDiffMonthMoney(entityIn = adapterMoneyEach.data[position] as CustomMoneyEachE)
                                }
                            }
                        }
                    }
                }
            }
        }
        // A separate when block for the sub-item dialog's adapter, where a single sub-row is
        // edited as entityOut (request type 2).
        when (adapter) {
            is AdapterMoneyAlone -> {
                when (view?.id) {
                    R.id.ivAloneEdit -> {
                        if (typeTime == TypeTime.WEEK) {
                            PermissionOperateUtil.queryPermission(
                                requireContext(),
                                PermissionOperateUtil.ModuleParentEng.AssessCost,
                                PermissionOperateUtil.Action.UPDATEWEEK
                            ) { result ->
                                if (result) {
                                    showDialogEditWeekMoney(entityOut = adapterMoneyAlone.data[position] as CostListChild)
                                }
                            }
                        }
                        if (typeTime == TypeTime.MONTH) {
                            PermissionOperateUtil.queryPermission(
                                requireContext(),
                                PermissionOperateUtil.ModuleParentEng.AssessCost,
                                PermissionOperateUtil.Action.UPDATEMONTH
                            ) { result ->
                                if (result) {
                                    loadQueryDiffMonthMoney(entityOut = adapterMoneyAlone.data[position] as CostListChild)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
//修改时查询差额
    private fun loadQueryDiffMonthMoney(
        entityIn: CustomMoneyEachE? = null,
        entityOut: CostListChild? = null
    ) {
        // type 1 means a category and takes its b/s types from the first child row, while type 2
        // means a single sub-row. Because entityOut is checked second, it wins if both are given.
        var type = 0
        var bType = 0
        var sType = 0
        if (entityIn != null) {
            type = 1
            bType = entityIn.eachCostList[0].cost_analysis_b_type
            sType = entityIn.eachCostList[0].cost_analysis_s_type
        }
        if (entityOut != null) {
            type = 2
            bType = entityOut.cost_analysis_b_type
            sType = entityOut.cost_analysis_s_type
        }
        // Both entities travel through the presenter and return in updateQueryDiffMonthMoneySuc,
        // so the month dialog knows which row it is editing.
        mPresenter?.queryAssessmentCostAnalysisMonth(
            RQueryDiffMonthMoney(
                organIdUnion,
                monthInt,
                yearInt,
                type,
                bType,
                sType
            ), entityIn, entityOut
        )
    }

    //查看子项
    private fun showDialogMoneyEach(e: CustomMoneyEachE) {
        // Inflated with no parent; the dialog created from DialogUtil hosts the view.
        val layoutDialog =
            LayoutInflater.from(context)
                .inflate(R.layout.assess_dialog_show_money_each, null, false)

        val tvMoneyName = layoutDialog.findViewById<TextView>(R.id.tvMoneyName)
        val tvMoneyNum = layoutDialog.findViewById<TextView>(R.id.tvMoneyNum)
        val btnAloneClose = layoutDialog.findViewById<ImageView>(R.id.btnAloneClose)
        val recyclerViewAlone = layoutDialog.findViewById<RecyclerView>(R.id.recyclerViewAlone)

        // The close click goes to onClick, which dismisses dialogMoneyEach.
        btnAloneClose.setOnClickListener(this)

        recyclerViewAlone.isNestedScrollingEnabled = false
        recyclerViewAlone.layoutManager = LinearLayoutManager(context)
        // The listener and type values are set again on every open because the same adapter
        // instance is reused.
        adapterMoneyAlone.setOnItemChildClickListener(this)
        adapterMoneyAlone.timeType = typeTime
        adapterMoneyAlone.areaType = typeArea
        recyclerViewAlone.adapter = adapterMoneyAlone
        tvMoneyName.text = EntityHelper.showSecondName(requireContext(), e.eachType)
        // The total shown is the category's already summed eachMoney, not a fresh sum of the
        // sub-rows.
        tvMoneyNum.text = "合计(元)：${e.eachMoney}"
        // Stored so that onClick and updateMoneySuc can close it; the data is set after the dialog
        // is shown.
        dialogMoneyEach = DialogUtil.showBasicCustomDialog(
            requireContext(),
            layoutDialog,
            false
        )
        // The sub-rows collected for this category by getCustomAdapterData or getEachOut.
        adapterMoneyAlone.setNewData(e.eachCostList)
    }
//编辑
    private fun showDialogEditWeekMoney(
        entityIn: CustomMoneyEachE? = null,
        entityOut: CostListChild? = null
    ) {
        //弹出编辑窗
        val layoutDialog =
            LayoutInflater.from(context)
                .inflate(R.layout.assess_dialog_show_money_alone_edit, null, false)

        // Edits one week amount. Submitting sends the request but leaves the dialog open;
        // updateMoneySuc closes it after the save succeeds.
        val tvEditName = layoutDialog.findViewById<TextView>(R.id.tvEditName)
        val etEditMoney = layoutDialog.findViewById<DecimalEditText>(R.id.etEditMoney)
        val etEditRemark = layoutDialog.findViewById<EditText>(R.id.etEditRemark)
        val btnEditSubmit = layoutDialog.findViewById<TextView>(R.id.btnEditSubmit)
        val btnEditClose = layoutDialog.findViewById<ImageView>(R.id.btnEditClose)
        //提交
        btnEditSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty or blank amount shows a toast and sends nothing, so that BigDecimal
                // below is not given an empty string.
                if (etEditMoney.getString().trim().isNullOrBlank()) {
                    ToastUtil.show(context, "请输入金额")
                    return
                }

                var eachId = 0
                var type = 0
                var bType = 0
                var bTypeCN = ""
                var sType = 0
                var sTypeCN = ""

                // For a category, the type codes and names come from its first sub-row.
                if (entityIn != null) {
                    //子项编辑
                    eachId = entityIn.eachId
                    bType = entityIn.eachCostList[0].cost_analysis_b_type
                    bTypeCN = entityIn.eachCostList[0].cost_analysis_b_type_name
                    sType = entityIn.eachCostList[0].cost_analysis_s_type
                    sTypeCN = entityIn.eachCostList[0].cost_analysis_s_type_name
                    type = 1
                }
                // Runs after the category branch, so when both are given the values from a single
                // sub-row replace the category's values.
                if (entityOut != null) {
                    //单独编辑
                    eachId = entityOut.cost_analysis_id
                    bType = entityOut.cost_analysis_b_type
                    bTypeCN = entityOut.cost_analysis_b_type_name
                    sType = entityOut.cost_analysis_s_type
                    sTypeCN = entityOut.cost_analysis_s_type_name
                    type = 2
                }

                // The typed amount is sent as the new week value, together with the week, month
                // and year taken from initData and the trimmed remark.
                mPresenter?.updateWeekAssessmentCostMoney(
                    RUpdateAssessCostWeek(
                        type,
                        bType,
                        bTypeCN,
                        sType,
                        sTypeCN,
                        BigDecimal(etEditMoney.getString()),
                        organIdUnion, weekNum, monthInt, yearInt,
                        etEditRemark.text.toString().trim(), organ
                    )
                )
                // Only the keyboard is hidden here; closing is left to updateMoneySuc or the close
                // button.
                KeyBoardUtil.hideSoftInput(context, btnEditSubmit)
            }
        })
        // dismiss does not clear dialogEdit; the field is set to null only in updateMoneySuc.
        btnEditClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dialogEdit != null) {
                    KeyBoardUtil.hideSoftInput(context, btnEditClose)
                    dialogEdit?.dismiss()
                }
            }
        })

        // A category title is built from eachType alone, and a sub-row title from eachType plus
        // its s type.
        if (entityIn != null) {
            //子项编辑
            tvEditName.text = EntityHelper.setEditNewName(requireContext(), entityIn.eachType)
        }
        if (entityOut != null) {
            //单独编辑
            tvEditName.text =
                EntityHelper.setEditNewName(
                    requireContext(),
                    entityOut.eachType,
                    entityOut.cost_analysis_s_type
                )
        }
        // Replaces any earlier reference, so the close button and updateMoneySuc act on the most
        // recently opened edit dialog.
        dialogEdit = DialogUtil.showBasicCustomDialog(
            requireContext(),
            layoutDialog,
            false
        )
        if (dialogEdit != null) {
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText fields
            // inside this dialog.
            dialogEdit!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }
//修改当月费用
    private fun showDialogEditMonthMoney(
        money: BigDecimal,
        entityIn: CustomMoneyEachE? = null,
        entityOut: CostListChild? = null
    ) {
        //弹出编辑窗
        val layoutDialog =
            LayoutInflater.from(context)
                .inflate(R.layout.assess_dialog_show_money_alone_edit_month, null, false)

        // Edits one month amount. The current month amount fetched by the presenter is shown, the
        // user types the new amount, and the difference between the two is what gets sent.
        val tvModifyName = layoutDialog.findViewById<TextView>(R.id.tvModifyName)
        val tvModifyMoney = layoutDialog.findViewById<TextView>(R.id.tvModifyMoney)
        val etModifyMoney = layoutDialog.findViewById<DecimalEditText>(R.id.etModifyMoney)
        val tvModifyDiffMoney = layoutDialog.findViewById<TextView>(R.id.tvModifyDiffMoney)
        val etModifyRemark = layoutDialog.findViewById<EditText>(R.id.etModifyRemark)
        val btnModifySubmit = layoutDialog.findViewById<TextView>(R.id.btnModifySubmit)
        val btnModifyClose = layoutDialog.findViewById<ImageView>(R.id.btnModifyClose)

        if (entityIn != null) {
            // The title comes from eachName for a category and from the s type name for a single
            // sub-row.
            tvModifyName.text = entityIn.eachName
        }
        if (entityOut != null) {
            tvModifyName.text = entityOut.cost_analysis_s_type_name
        }
        // This label is also the base for the difference computed by the watcher below, so it must
        // hold a plain BigDecimal string.
        tvModifyMoney.text = money.toString()
        //提交
        btnModifySubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The check looks at the input field, but the amount sent is read from the
                // difference label.
                if (etModifyMoney.getString().trim().isNullOrBlank()) {
                    ToastUtil.show(context, "请输入金额")
                    return
                }

                var eachId = 0
                var type = 0

                var changeCount = 0

                var bType = 0
                var bTypeCN = ""
                var sType = 0
                var sTypeCN = ""

                if (entityIn != null) {
                    //子项编辑
                    eachId = entityIn.eachId
                    bType = entityIn.eachCostList[0].cost_analysis_b_type
                    bTypeCN = entityIn.eachCostList[0].cost_analysis_b_type_name
                    sType = entityIn.eachCostList[0].cost_analysis_s_type
                    sTypeCN = entityIn.eachCostList[0].cost_analysis_s_type_name
                    // The request sends changeCount + 1; for example, a stored count of 2 is sent
                    // as 3.
                    changeCount = entityIn.eachCostList[0].cost_analysis_change_count
                    type = 1
                }
                if (entityOut != null) {
                    //单独编辑
                    eachId = entityOut.cost_analysis_id
                    bType = entityOut.cost_analysis_b_type
                    bTypeCN = entityOut.cost_analysis_b_type_name
                    sType = entityOut.cost_analysis_s_type
                    sTypeCN = entityOut.cost_analysis_s_type_name
                    changeCount = entityOut.cost_analysis_change_count
                    type = 2
                }

                // The request carries the difference (for example -200.50), not the new total,
                // along with the month, year and organization.
                mPresenter?.updateMonthAssessmentCostMoney(
                    RUpdateAssessCostMonth(
                        organIdUnion,
                        type, bType, bTypeCN, sType, sTypeCN,
                        monthInt, yearInt, changeCount + 1,
                        BigDecimal(tvModifyDiffMoney.text.toString().trim()), organ
                    )
                )
                // The dialog stays open; dialogModify is closed and cleared in updateMoneySuc.
                KeyBoardUtil.hideSoftInput(context, btnModifySubmit)
            }
        })
        btnModifyClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismisses without clearing the field.
                if (dialogModify != null) {
                    KeyBoardUtil.hideSoftInput(context, btnModifyClose)
                    dialogModify?.dismiss()
                }
            }
        })
        //月修改时，差额(即输入金额和本月金额的差值)
        etModifyMoney.addTextChangedListener(object : TextWatcher {
            // Recomputes the difference on every edit. For example, with a month amount of 1200.50
            // and an input of 1000, the label shows -200.50; if either value fails to parse, the
            // label is blank.
            override fun afterTextChanged(s: Editable?) {
                val inputMoney = etModifyMoney.getString().trim().toBigDecimalOrNull()
                val monthMoney = tvModifyMoney.text.toString().trim().toBigDecimalOrNull()
                tvModifyDiffMoney.text =
                    if (inputMoney != null && monthMoney != null) inputMoney.subtract(monthMoney).toString() else ""
            }

            // Required by TextWatcher; only afterTextChanged is used.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Stored so that the close button and updateMoneySuc can dismiss it.
        dialogModify = DialogUtil.showBasicCustomDialog(
            requireContext(),
            layoutDialog,
            false
        )
        if (dialogModify != null) {
            // Same keyboard flag handling as in the week dialog.
            dialogModify!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    /**
     * 更新饼图
     */
    private fun updateChartPieData(
        t: List<CostAnalysisE>,
        listCustom: List<CustomMoneyEachE>?
    ) {
        // Builds the slices from the category list only when at least one category amount is above
        // zero. For example, seven expense categories where only one holds 50.00 give seven
        // entries, most of them zero; if every amount is 0.00, nothing is built.
        val dataIn: MutableList<String> = mutableListOf()
        val dataOut: MutableList<String> = mutableListOf()
        var noData = true
        // With an empty response or a null list, both lists stay empty and control falls through
        // to the notify call at the end.
        if (t.isNotEmpty() && t[0].cost_list.isNotEmpty() && listCustom != null) {
            for (item in listCustom) {
                // One positive amount is enough to draw the chart.
                if (item.eachMoney.toFloat() > 0f) {
                    noData = false
                }
                if (typeCost == TypeCost.IN) {
                    dataIn.add(item.eachMoney)
                } else {
                    dataOut.add(item.eachMoney)
                }
            }
        }

        // Entries are added in category order and the label is chosen by index, so slice i pairs
        // the amount of category i with the label string i.
        if ((dataIn.size != 0 || dataOut.size != 0) && !noData) {
            val listDataSet: MutableList<PieEntry> = mutableListOf()
            if (typeCost == TypeCost.IN) {
                for (i in dataIn.indices) {
                    listDataSet.add(
                        PieEntry(
                            dataIn[i].toFloat(),
                            listOf(
                                getString(R.string.assess_cost_in1),
                                getString(R.string.assess_cost_in2),
                                getString(R.string.assess_cost_in3)
                            )[i]
                        )
                    )
                }
            } else {
                for (i in dataOut.indices) {
                    listDataSet.add(
                        PieEntry(
                            dataOut[i].toFloat(),
                            listOf(
                                getString(R.string.assess_cost_out1),
                                getString(R.string.assess_cost_out2),
                                getString(R.string.assess_cost_out3),
                                getString(R.string.assess_cost_out4),
                                getString(R.string.assess_cost_out5),
                                getString(R.string.assess_cost_out6),
                                getString(R.string.assess_cost_out7)
                            )[i]
                        )
                    )
                }
            }
            // The color list built in initChartPie goes to the data set in the same order as the
            // categories.
            val dataSet = ChartHelper.initPieDataSet(
                requireContext(),
                listColorPie,
                listDataSet, ""
            )
            //数字显示开关
            dataSet.setDrawValues(true)
            //文字大小
            dataSet.valueTextSize = 10F
            // valueLineVariableLength and the line colors shape the lines that connect labels
            // placed outside the slices.
            dataSet.valueLineVariableLength = true
            dataSet.valueTextColor =
                ContextCompat.getColor(requireContext(), R.color.color_tv_aux)
            dataSet.valueLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_tv_hint)
            //这个方法能使数字线条和饼图颜色一致
            dataSet.setUsingSliceColorAsValueLineColor(true)

            // The formatter gets the chart and the data set, so the text drawn for each value is
            // decided there rather than by the percentage setting alone.
            dataSet.valueFormatter = LabelValueFormatter(
                requireContext(),
                chartPie,
                true,
                dataSet
            )

            val data = PieData(dataSet)
            chartPie.data = data
            // postInvalidate schedules a redraw, and the return skips the notify call used for the
            // empty case.
            chartPie.postInvalidate()
            return
        }
        // On this path the chart's data is not replaced here; only ChartHelper.notifyDataChanged
        // is called.
        ChartHelper.notifyDataChanged(chartPie)
    }

    /**
     * Picks the money string that matches the period shown: week, month, year or total. NONE and
     * any other value give an empty string.
     */
    private fun getEachMoney(costListChild: CostListChild): String = when (typeTime) {
        TypeTime.WEEK -> {
            costListChild.cost_analysis_week_money_str
        }
        TypeTime.MONTH -> {
            costListChild.month_money_str
        }
        TypeTime.YEAR -> {
            costListChild.year_money_str
        }
        TypeTime.TOTAL -> {
            costListChild.total_money_str
        }
        else -> ""
    }

    /**
     * Returns exactly three income entries in a fixed order (eachType 11, 12, 13). Any missing
     * category becomes a zero placeholder with id 0, amount 0.00 and a sub-list from
     * getEachCostList, so the list and the chart always line up with the three income labels.
     */
    private fun getEachInEntity(
        eachIn1: CustomMoneyEachE? = null,
        eachIn2: CustomMoneyEachE? = null,
        eachIn3: CustomMoneyEachE? = null
    ): MutableList<CustomMoneyEachE> {
        //收入大类
        val listEachMoneyE = mutableListOf<CustomMoneyEachE>()
        if (eachIn1 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_blue, 0, 11,
                    getString(R.string.assess_cost_in1), "0.00", getEachCostList(11)
                )
            )
        } else {
            listEachMoneyE.add(eachIn1)
        }
        if (eachIn2 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_yellow, 0, 12,
                    getString(R.string.assess_cost_in2), "0.00", getEachCostList(12)
                )
            )
        } else {
            listEachMoneyE.add(eachIn2)
        }
        if (eachIn3 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_orange, 0, 13,
                    getString(R.string.assess_cost_in3), "0.00", getEachCostList(13)
                )
            )
        } else {
            listEachMoneyE.add(eachIn3)
        }
        return listEachMoneyE
    }

    /**
     * Builds one expense category from its raw rows: it sums each row's period amount, found via
     * getEachMoney, with NumberUtil.decimalADD and keeps the rows. It returns null for an empty
     * input, and getEachOutEntity then puts in a zero placeholder.
     */
    private fun getEachOut(
        listOutChild: List<CostListChild>,
        @ColorRes colorId: Int,
        eachType: Int,
        nameStr: String
    ): CustomMoneyEachE? {
        var totalMoney = BigDecimal(0)
        val listTemp = mutableListOf<CostListChild>()
        var tempChild: CostListChild
        if (listOutChild.size > 0) {
            // It iterates the list returned by EntityHelper.matchSomeOut, not listOutChild itself,
            // so the kept rows and the total depend on that matching.
            for (item in EntityHelper.matchSomeOut(
                requireContext(),
                listOutChild,
                eachType,
                organIdUnion, organ
            )) {
                tempChild = item
                val weekMoney: String = getEachMoney(tempChild)
                // Each amount string goes through BigDecimal before being added to totalMoney.
                totalMoney = NumberUtil.decimalADD(totalMoney, BigDecimal(weekMoney))
                listTemp.add(tempChild)
            }
            return CustomMoneyEachE(
                colorId,
                0,
                eachType,
                nameStr,
                totalMoney.toString(), listTemp
            )
        }
        return null
    }

    /**
     * Returns exactly seven expense entries in a fixed order (eachType 24 to 29, then 210), with a
     * zero placeholder for each null argument, so their positions match the seven expense labels
     * and colors.
     */
    private fun getEachOutEntity(
        eachOut1: CustomMoneyEachE? = null,
        eachOut2: CustomMoneyEachE? = null,
        eachOut3: CustomMoneyEachE? = null,
        eachOut4: CustomMoneyEachE? = null,
        eachOut5: CustomMoneyEachE? = null,
        eachOut6: CustomMoneyEachE? = null,
        eachOut7: CustomMoneyEachE? = null
    ): MutableList<CustomMoneyEachE> {
        //支出大类
        val listEachMoneyE = mutableListOf<CustomMoneyEachE>()
        if (eachOut1 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_blue, 0, 24,
                    getString(R.string.assess_cost_out1), "0.00", getEachCostList(24)
                )
            )
        } else {
            listEachMoneyE.add(eachOut1)
        }

        if (eachOut2 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_yellow, 0, 25,
                    getString(R.string.assess_cost_out2), "0.00", getEachCostList(25)
                )
            )
        } else {
            listEachMoneyE.add(eachOut2)
        }

        if (eachOut3 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_orange, 0, 26,
                    getString(R.string.assess_cost_out3), "0.00", getEachCostList(26)
                )
            )
        } else {
            listEachMoneyE.add(eachOut3)
        }

        if (eachOut4 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_red, 0, 27,
                    getString(R.string.assess_cost_out4), "0.00", getEachCostList(27)
                )
            )
        } else {
            listEachMoneyE.add(eachOut4)
        }

        if (eachOut5 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_azure, 0, 28,
                    getString(R.string.assess_cost_out5), "0.00", getEachCostList(28)
                )
            )
        } else {
            listEachMoneyE.add(eachOut5)
        }

        if (eachOut6 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_green, 0, 29,
                    getString(R.string.assess_cost_out6), "0.00", getEachCostList(29)
                )
            )
        } else {
            listEachMoneyE.add(eachOut6)
        }

        if (eachOut7 == null) {
            listEachMoneyE.add(
                CustomMoneyEachE(
                    R.color.assess_color_purple, 0, 210,
                    getString(R.string.assess_cost_out7), "0.00", getEachCostList(210)
                )
            )
        } else {
            listEachMoneyE.add(eachOut7)
        }
        return listEachMoneyE
    }

    /**
     * Placeholder sub-lists come from EntityHelper for the given eachType, organization id and
     * organ name.
     */
    private fun getEachCostList(type: Int): List<CostListChild> =
        EntityHelper.getEachCostList(requireContext(), type, organIdUnion, organ)

    /**
     * 获取RecyclerView数据
     */
    private fun getCustomAdapterData(listCostList: List<CostListChild>): MutableList<CustomMoneyEachE> {

        // Groups raw cost rows into category entries for the list. Income uses money type 1 with b
        // types 1 to 3, and expense uses money type 2 with b types 4 to 10. Rows with any other b
        // type, such as the -1 and -2 total rows read in updateCostAnalysisSuc, are ignored here.
        val customList: MutableList<CustomMoneyEachE> = mutableListOf()

        //放入子项的数组
        val listIn1: MutableList<CostListChild> = mutableListOf()
        val listIn2: MutableList<CostListChild> = mutableListOf()
        val listIn3: MutableList<CostListChild> = mutableListOf()
        val listOut1: MutableList<CostListChild> = mutableListOf()
        val listOut2: MutableList<CostListChild> = mutableListOf()
        val listOut3: MutableList<CostListChild> = mutableListOf()
        val listOut4: MutableList<CostListChild> = mutableListOf()
        val listOut5: MutableList<CostListChild> = mutableListOf()
        val listOut6: MutableList<CostListChild> = mutableListOf()
        val listOut7: MutableList<CostListChild> = mutableListOf()

        var eachIn1: CustomMoneyEachE? = null
        var eachIn2: CustomMoneyEachE? = null
        var eachIn3: CustomMoneyEachE? = null

        when (typeCost) {
            TypeCost.IN -> {
                for (item in listCostList) {
                    // Each matching row rebuilds its eachIn entry, so the entry keeps the id, name
                    // and amount of the last row with that b type, while listIn collects all of
                    // them. For example, two b type 1 rows of 30 and 20 give an entry showing 20
                    // with both rows in its sub-list.
                    if (item.cost_analysis_money_type == 1) {
                        if (item.cost_analysis_b_type == 1) {
                            listIn1.add(item)
                            eachIn1 =
                                CustomMoneyEachE(
                                    R.color.assess_color_blue,
                                    item.cost_analysis_id,
                                    11,
                                    item.cost_analysis_b_type_name,
                                    getEachMoney(item),
                                    listIn1
                                )
                        }
                        if (item.cost_analysis_b_type == 2) {
                            listIn2.add(item)
                            eachIn2 =
                                CustomMoneyEachE(
                                    R.color.assess_color_yellow,
                                    item.cost_analysis_id,
                                    12,
                                    item.cost_analysis_b_type_name,
                                    getEachMoney(item),
                                    listIn2
                                )
                        }
                        if (item.cost_analysis_b_type == 3) {
                            listIn3.add(item)
                            eachIn3 =
                                CustomMoneyEachE(
                                    R.color.assess_color_orange,
                                    item.cost_analysis_id,
                                    13,
                                    item.cost_analysis_b_type_name,
                                    getEachMoney(item),
                                    listIn3
                                )
                        }
                    }
                }
                // Fills the missing income categories with placeholders so that exactly three rows
                // are returned.
                customList.addAll(getEachInEntity(eachIn1, eachIn2, eachIn3))
            }
            TypeCost.OUT -> {
                var tag1 = ""
                var tag2 = ""
                var tag3 = ""
                var tag4 = ""
                var tag5 = ""
                var tag6 = ""
                var tag7 = ""
                // The tag keeps the b type name of the last row seen for each category and becomes
                // the category's display name; a category with no rows keeps an empty tag, but
                // getEachOut returns null for it and its placeholder name is used instead.
                for (item in listCostList) {
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 4) {
                        tag1 = item.cost_analysis_b_type_name
                        listOut1.add(item)
                    }
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 5) {
                        tag2 = item.cost_analysis_b_type_name
                        listOut2.add(item)
                    }
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 6) {
                        tag3 = item.cost_analysis_b_type_name
                        listOut3.add(item)
                    }
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 7) {
                        tag4 = item.cost_analysis_b_type_name
                        listOut4.add(item)
                    }
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 8) {
                        tag5 = item.cost_analysis_b_type_name
                        listOut5.add(item)
                    }
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 9) {
                        tag6 = item.cost_analysis_b_type_name
                        listOut6.add(item)
                    }
                    if (item.cost_analysis_money_type == 2 && item.cost_analysis_b_type == 10) {
                        tag7 = item.cost_analysis_b_type_name
                        listOut7.add(item)
                    }
                }
                // Unlike income, each expense total is summed over all of the category's rows by
                // getEachOut.
                customList.addAll(
                    getEachOutEntity(
                        getEachOut(listOut1, R.color.assess_color_blue, 24, tag1),
                        getEachOut(listOut2, R.color.assess_color_yellow, 25, tag2),
                        getEachOut(listOut3, R.color.assess_color_orange, 26, tag3),
                        getEachOut(listOut4, R.color.assess_color_red, 27, tag4),
                        getEachOut(listOut5, R.color.assess_color_azure, 28, tag5),
                        getEachOut(listOut6, R.color.assess_color_green, 29, tag6),
                        getEachOut(listOut7, R.color.assess_color_purple, 210, tag7)
                    )
                )
            }
            else -> {
            }
        }
        return customList
    }

    /**
     * 空数据
     */
    private fun getCustomAdapterNullData(): MutableList<CustomMoneyEachE> {
        // Used when the response holds no rows, so the list still shows every category with 0.00.
        val customList: MutableList<CustomMoneyEachE> = mutableListOf()
        when (typeCost) {
            TypeCost.IN -> customList.addAll(getEachInEntity())
            TypeCost.OUT -> customList.addAll(getEachOutEntity())
            else -> {
            }
        }
        return customList
    }

    /*************************************
     * 费用分析获取成功
     ****************************************/
    override fun updateCostAnalysisSuc(t: List<CostAnalysisE>) {
        // Only the first element of the response is read. The header total comes from a single
        // summary row: b type -1 for income or b type -2 for expense. If no such row is present,
        // tvMoney keeps its previous text.
        when {
            // An empty response and an empty cost_list are handled the same way: the header shows
            // 0.00, the list shows placeholder rows, and the chart is not rebuilt.
            t.isEmpty() -> {
                tvMoney.text = "0.00"
                adapterMoneyEach.setNewData(getCustomAdapterNullData())
                updateChartPieData(t, null)
            }
            t[0].cost_list.isEmpty() -> {
                tvMoney.text = "0.00"
                adapterMoneyEach.setNewData(getCustomAdapterNullData())
                updateChartPieData(t, null)
            }
            else -> {
                for (item in t[0].cost_list) {
                    if (item.cost_analysis_money_type == 1) {
                        if (item.cost_analysis_b_type == -1 && typeCost == TypeCost.IN) {
                            tvMoney.text = getEachMoney(item)
                        }
                    }
                    if (item.cost_analysis_money_type == 2) {
                        if (item.cost_analysis_b_type == -2 && typeCost == TypeCost.OUT) {
                            tvMoney.text = getEachMoney(item)
                        }
                    }
                }
                // The same list object goes to the adapter and to the chart, so the slices follow
                // the row order.
                val customList = getCustomAdapterData(t[0].cost_list)
                adapterMoneyEach.setNewData(customList)
                updateChartPieData(t, customList)
            }
        }
    }

    override fun updateQueryDiffMonthMoneySuc(
        t: List<RQueryDiffMonthMoneyE>,
        entityIn: CustomMoneyEachE?,
        entityOut: CostListChild?
    ) {
        // Defaults to zero when the response is empty; otherwise the first element's month_money
        // is shown as the current month amount.
        var money = BigDecimal(0)
        if (t.isNotEmpty()) {
            money = t[0].month_money
        }
        showDialogEditMonthMoney(
            money = money,
            entityIn = entityIn,
            entityOut = entityOut
        )
    }

    /**
     * The typeTime parameter hides the field of the same name and picks which edit dialog to
     * close.
     */
    override fun updateMoneySuc(typeTime: TypeTime) {
        //更新数据接口返回成功
        ToastUtil.show(context, "修改成功")
        // Tells other subscribers listening on the refresh_assess_data tag to reload; loadData
        // then refreshes this screen.
        EventBus.getDefault().post(1, "refresh_assess_data")
        loadData()
        // Setting the fields to null means the next edit creates a new dialog reference.
        if (typeTime == TypeTime.WEEK) {
            dialogEdit?.dismiss()
            dialogEdit = null
        }
        if (typeTime == TypeTime.MONTH) {
            dialogModify?.dismiss()
            dialogModify = null
        }
        //支出子项窗口打开时关闭
        if (dialogMoneyEach != null) {
            // The expense sub-item dialog is closed because its rows no longer match the saved
            // data; for income, or when it is hidden, the reference is kept.
            if (dialogMoneyEach?.isShowing!! && typeCost == TypeCost.OUT) {
                dialogMoneyEach?.dismiss()
                dialogMoneyEach = null
            }
        }
    }
}
