/*
 * Shows live gas-sensor readings for one tunnel work area as a vertical list of charts. On start
 * it works out an organization id, then asks the presenter for that organization and its work
 * areas. When the work areas arrive, updateTunnelUnitProject either auto-selects the first area or
 * opens a picker, depending on the showProjectDialog flag. It then requests today's sensor
 * records, and updateGas builds one GasChartView per record. Tapping a chart, or the monthly link,
 * opens another screen that carries the current area id and name.
 */
package com.zenvevel.safe.gas.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.SymbolsE
import com.zenvevel.safe.gas.di.component.DaggerGasComponent
import com.zenvevel.safe.gas.di.module.GasModule
import com.zenvevel.safe.gas.mvp.contract.GasContract
import com.zenvevel.safe.gas.mvp.presenter.GasPresenter
import com.zenvevel.safe.gas.mvp.ui.widget.GasChartView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_gas.*

class GasActivity : IBaseActivity<GasPresenter>(), GasContract.View,
    GasChartView.OnChartClickListener {
    private var organId: Int = 0 //部门ID
    private var unitProjectId: Int = 0 //隧道工区
    private var date = ""//时间
    // False means the next work-area result auto-selects entry 0; that sets it to true, so later
    // results open the picker. Choosing a new section resets it to false.
    private var showProjectDialog = false
    // Builds the Dagger graph with GasModule(this), so the injected presenter talks back to this
    // activity through GasContract.View.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGasComponent.builder()
            .appComponent(appComponent)
            .gasModule(GasModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_gas
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_gas_detection))

        initWidget()
        // Project-level users read the stored "ProjectOrganIdUnion". Others see the section card
        // and use the first stored project id: "12,40" gives 12, and a blank value gives 0.
        organId = if (mIsProjectLevel) {
            DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")
        } else {
            cardSection.visibility = View.VISIBLE
            val projectIds = DataHelper.getStringSF(this, "ProjectIds")
            val split = if (projectIds.isNullOrBlank()) listOf() else projectIds.split(",")
            if (split.isNotEmpty()) split[0].toInt() else 0
        }
        // Both queries use the same organId. Their results come back through updateOrgan and
        // updateTunnelUnitProject.
        mPresenter?.queryOrgan(organId)
        mPresenter?.queryTunnelUnitProject(organId)//请求隧道工区名称
    }

    private fun initWidget() {
        tvRight.text = getString(R.string.safe_monthly_statistics)
        tvRight.setOnClickListener {
            launchActivity(
                Intent(this, GasMonthlyStatisticsActivity::class.java).putExtra(
                    "unitProjectId",
                    unitProjectId
                ).putExtra("unitProjectName", tvMonitorPosition.text.toString())
                    .putExtra("gas", getString(R.string.safe_gas_6))
            )  //月度统计跳转
        }
        // The date is fixed once here, so every sensor query from this screen asks for the same
        // day.
        date = TimeUtil.getToday()
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Request code 3009 must match the branch in onActivityResult that reads the chosen
            // organization.
            R.id.rlSection -> {// 选择部门
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organType", 30)
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 3009)
            }
            R.id.rlPrjSelect -> {
                // With no cached area names, it queries again instead of opening an empty picker.
                // The reply is then routed by showProjectDialog in updateTunnelUnitProject.
                if (mPresenter?.getUnitProjectNameList().isNullOrEmpty()) {
                    mPresenter?.queryTunnelUnitProject(organId)
                } else
                    showProjectDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            3009 -> {
                val organList = data.getSerializableExtra("data") as List<OrgEntity>?
                organList?.let {
                    // Only the first chosen organization is used. The old area name and the
                    // presenter's list are cleared so stale areas can't be picked for the new
                    // section.
                    val organE = organList[0]
                    tvSection.text = organE.node.organ
                    organId = organE.node.organ_id
                    showProjectDialog = false
                    tvMonitorPosition.text = ""
                    mPresenter?.clearUnitProjectNameList()
                    mPresenter?.queryTunnelUnitProject(organId)
                }
            }
        }
    }

    // Names and ids are read from the presenter's cached list by index, not from the argument. An
    // empty cache leaves the screen unchanged.
    override fun updateTunnelUnitProject(list: List<TunnelUnitProjectE>) {
        if (showProjectDialog) {
            showProjectDialog()
        } else {
            if (!mPresenter?.getUnitProjectNameList().isNullOrEmpty()) {
                unitProjectId = mPresenter?.getUnitProjectId(0) ?: 0
                tvMonitorPosition.text = mPresenter?.getUnitProjectNameList()?.get(0) ?: ""
                showProjectDialog = true
                mPresenter?.queryGasDetectSensorRecord(unitProjectId, date)//请求气体检测实时数据
            }
        }
    }

    override fun updateGas(list: List<GasE>) {
        layoutEmpty.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
        // Old charts are removed first so repeated queries don't stack duplicate charts.
        if (layoutContain.childCount > 0)
            layoutContain.removeAllViews()
        list.forEachIndexed { i, it ->
            val sensor_name = it.sensor_name
            val gasName = it.gasName
            val high_alarm = it.high_alarm
            val low_alarm = it.low_alarm
            val symbols_list = it.symbols_list
            // Colors cycle every four records: i = 5 uses index 1, the second fill and line pair.
            addView(
                sensor_name,
                gasName,
                high_alarm,
                low_alarm,
                symbols_list,
                fillColors[i % 4],
                lineColors[i % 4]
            )
        }
    }

    override fun updateGasEmpty() {
        layoutEmpty.visibility = View.VISIBLE
        scrollView.visibility = View.GONE
    }

    override fun updateOrgan(entity: OrganE) {
        tvSection.text = entity.organ
    }

    // The defaults are the first entries of fillColors and lineColors.
    private fun addView(
        gas: String,
        gasName: String,
        highAlarm: String,
        lowAlarm: String,
        symbolsList: List<SymbolsE>,
        fillColor: Int = R.drawable.safe_gas_chart1_fill,
        lineColor: Int = R.color.chart_color_1
    ) {
        val view = GasChartView(this)
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.updateGasChart(
            gas,
            gasName,
            highAlarm,
            lowAlarm,
            symbolsList,
            fillColor = fillColor,
            lineColor = lineColor
        )
        // Each chart reports clicks back here, which opens the detail screen for that gas.
        view.setOnChartClickListener(this)
        layoutContain.addView(view)

    }

    // fillColors and lineColors are paired by index, so one index gives a matching area fill and
    // line color.
    private val fillColors = listOf(
        R.drawable.safe_gas_chart1_fill,
        R.drawable.safe_gas_chart2_fill,
        R.drawable.safe_gas_chart3_fill,
        R.drawable.safe_gas_chart4_fill
    )
    private val lineColors =
        listOf(R.color.chart_color_1, R.color.chart_color_2, R.color.chart_color_3, R.color.chart_color_4)



    // The area id and name come from the current selection, so a detail screen shows whichever
    // area was last picked.
    override fun onChartClick(gas: String, gasName: String, fillColor: Int, lineColor: Int) {
        launchActivity(
            Intent(this, GasDetailActivity::class.java).putExtra(
                "unitProjectId",
                unitProjectId
            ).putExtra("unitProjectName", tvMonitorPosition.text.toString())
                .putExtra("gas", gas)
                .putExtra("gasName", gasName)
                .putExtra("gasUnit", getUnit(gasName))
                .putExtra("fillColor", fillColor)
                .putExtra("lineColor", lineColor)
        )
    }
    private fun getUnit(name: String) :String{
        var unit = ""
        if (name.isNotEmpty() && name.contains("(")) {
            // This takes the text inside the last parentheses, so "CH4(%)" gives "%". A name
            // without "(" gives an empty unit.
            unit = name.substring(name.lastIndexOf("(") + 1, name.lastIndexOf(")"))
        }
        return unit
    }
    private fun showProjectDialog() {
        DialogUtil.showSinglePickDialog(this, getString(R.string.safe_select_monitor_location),
            mPresenter?.getUnitProjectNameList() ?: listOf(),
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    // The picker position indexes the presenter's id list in the same order as the
                    // names shown.
                    unitProjectId = mPresenter?.getUnitProjectId(position) ?: 0
                    tvMonitorPosition.text = selStr
                    mPresenter?.queryGasDetectSensorRecord(unitProjectId, date)//请求气体检测实时数据
                }

            }
        )
    }

    // Returns true to the base class's level-judgment hook.
    override fun needJudgmentLevel() = true
}
