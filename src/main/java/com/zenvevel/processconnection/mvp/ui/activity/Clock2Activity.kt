/*
 * Shows the construction cycle of one sub unit as a refreshable list and lets the user report a
 * process step, or a pause, for it. Intent extras give the ids and the stake prefix, and the
 * injected presenter loads data. The presenter pushes results back through the update callbacks,
 * which set loopDE, isFirstLoop, reportProcessId, the process choices, the rock and lining values
 * and the appointed machines. Tapping a row's start button opens a report dialog, or a pause
 * dialog when reportProcessId is -1; both collect input and send it through submit to the
 * presenter. On upload success setUploadSuc closes the dialogs, posts an EventBus event and forces
 * the list to refresh.
 */
package com.zenvevel.processconnection.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.R as CommonR
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerClock2Component
import com.zenvevel.processconnection.di.module.Clock2Module
import com.zenvevel.processconnection.mvp.contract.Clock2Contract
import com.zenvevel.processconnection.mvp.presenter.Clock2Presenter
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClock2
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterMachine
import com.zenvevel.processconnection.mvp.ui.dialog.ProcessAddCallBack
import com.zenvevel.processconnection.mvp.ui.dialog.ProcessPauseDialog
import com.zenvevel.processconnection.widgets.LayerKeyboard
import com.zenvevel.processconnection.widgets.LayerKeyboardDialog
import com.jess.arms.di.component.AppComponent

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.connect_activity_clock2.*

import org.simple.eventbus.EventBus

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * The activity is the list's refresh, load-more and row-click callback, the ProcessAddCallBack
 * target of ProcessPauseDialog, and the click listener for every view wired in showReportDialog
 * and showPauseDialog.
 */
@SuppressLint("InflateParams")
class Clock2Activity : IBaseActivity<Clock2Presenter>(), Clock2Contract.View, RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack, ProcessAddCallBack, View.OnClickListener {
    // Builds the Dagger component with a Clock2Module bound to this view and injects the activity;
    // mAdapter is only usable after this has run.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClock2Component
                .builder()
                .appComponent(appComponent)
                .clock2Module(Clock2Module(this))
                .build()
                .inject(this)
    }

    // Returns the layout id that the base activity inflates; listView comes from this layout
    // through the synthetic import.
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.connect_activity_clock2

    @Inject
    lateinit var mAdapter: AdapterClock2
    // The layerReport and layerPause fields hold the AnyLayer bottom sheets built by
    // showReportLayer and showPauseLayer, which are separate from the AlertDialog versions below.
    private var layerReport: Layer? = null
    private var layerPause: Layer? = null

    // The AlertDialog currently showing the report form; setUploadSuc dismisses it and resets it
    // to null.
    private var dialogReport: AlertDialog? = null
    // The AlertDialog currently showing the pause form; it is cleared in the same way as
    // dialogReport.
    private var dialogPause: AlertDialog? = null
    private var processPauseDialog: ProcessPauseDialog? = null

    // unitId and subUnitId come from the intent, default to 0 and go into the WYCQ query and the
    // list request.
    private var unitId = 0
    private var subUnitId = 0
    // Used as the sub-project id of an upload when isFirstLoop is true, because no loopDE exists
    // then.
    private var set_sub_proj_id_un = 0
    // Filled from the "organ_id" extra; it stands in for loopDE.organ_id in uploads while
    // isFirstLoop is true.
    private var cycle_organ_id_un = 0

    private var sub_unit_type = 0

    // Stake prefix shown in tvZh and passed to both keyboards; it falls back to "ZK" when the
    // extra is missing.
    private var zkStr = "ZK"

    // Current cycle set only by updateProcess; every `loopDE!!` below assumes updateProcess has
    // run.
    private var loopDE: Entity.LoopDE? = null
    // True after updateCycleDetailListData and false after updateProcess, so it tells which of the
    // two data shapes is loaded. While it is true, uploads take their ids from the intent extras
    // instead of loopDE.
    private var isFirstLoop = false
    // Makes updateProcess scroll to the last row only once after each refresh; onRefresh sets it
    // back to true.
    private var isOnce = true

    // View references of the report dialog currently built; showReportDialog overwrites them each
    // time, and onClick reads them.
    var tvSgzh: TextView? = null
    var tvStartTime: TextView? = null
    var tvPersonConfigCount: EditText? = null
    var tvYs: EditText? = null
    var tvRemark: EditText? = null
    var btnAddReportLayer: TextView? = null
    var btnCancel: ImageView? = null

    // View references of the current pause dialog, overwritten by each showPauseDialog call.
    var tvPauseStartTime: TextView? = null
    var btnAddPauseLayer: TextView? = null
    var tvPauseReason: EditText? = null
    var btnPauseCancel: ImageView? = null

    // Process id used for the next upload. It defaults to the last list row's build_prd_id_un or
    // to the id the user picks. -1 routes to the pause dialog, and 1 turns on the stake field and
    // forces cycle id 0.
    private var reportProcessId = 0

    // Reads every extra before the list is set up, because loadListData, which init may trigger,
    // uses subUnitId.
    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("name")
        zkStr = intent.getStringExtra("zk").defaultValue("ZK")
        subUnitId = intent.getIntExtra("sub_unit_id", 0)
        unitId = intent.getIntExtra("unit_id", 0)
        sub_unit_type = intent.getIntExtra("sub_unit_type", 0)
        set_sub_proj_id_un = intent.getIntExtra("set_sub_proj_id_un", 0)
        cycle_organ_id_un=intent.getIntExtra("organ_id",0)
        initDialog()

        // Sets the injected adapter's isReport flag before it is attached to the list.
        mAdapter.isReport = true
        // Binds the adapter and passes the activity as the list's refresh, load-more and
        // row-child-click callbacks.
        listView.init(LinearLayoutManager(this), mAdapter, this, this, true, null, this)
    }

    // Creates the pause dialog and points its callback at this activity, so onIntentData receives
    // its request.
    private fun initDialog() {
        processPauseDialog = ProcessPauseDialog()
        processPauseDialog!!.setCallback(this)
    }

    // Asks the presenter for the cycle detail of subUnitId; every other request field is a fixed
    // value.
    override fun loadListData() {
        mPresenter?.getCycleDetailListData(Request.RLoopDetail(0, 0, subUnitId, 0, 0, 0L, 0L, -1))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    // Restarts paging at 0 and re-arms the one-time scroll to the bottom before reloading.
    override fun onRefresh() {
        isOnce = true
        page = 0
        loadListData()
    }

    // Advances the inherited page counter and loads only while it stays below pageCount. For
    // example, with pageCount 2, the first call loads page 1 and the next call marks the list as
    // having no more items.
    override fun onLoadMore() {
        page += 1
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Assumes every adapter item is a LoopBuildE; another item type would throw here.
        val e = mAdapter.data[position] as Entity.LoopBuildE
        when (clickId) {
            R.id.tvName, R.id.iconArrow -> {
                // Only rows with build_id 0 can have their process changed, and never while
                // isFirstLoop is true.
                if (e.build_id != 0)
                    return
                if (isFirstLoop)
                    return

                // Index i of the chosen name maps to the same index in listProcessDefineId,
                // because updateProcessDefineData fills both lists together.
                DialogUtil.showSingleLoopDialog(this, "", listProcessDefineStr) { value, i ->
                    e.procedure = value
                    // Updates reportProcessId, repaints the row, and then fetches the default
                    // machines for the new process.
                    reportProcessId = listProcessDefineId[i]
                    mAdapter.notifyItemChanged(position)
                    getDefaultMachine()
                }
            }
            // A -1 process id opens the pause form; any other id opens the report form for this
            // row.
            R.id.btnStart -> {
                if(reportProcessId==-1)
                    showPauseDialog()
                else
                    showReportDialog(e)
            }
        }
    }

    // Queries appointed machines only when cycle_seq is at least 2. Process 1 asks for the current
    // sequence and any other process asks for the previous one. For example, cycle_seq 3 sends 3
    // for process 1 and 2 otherwise.
    private fun getDefaultMachine() {
        if (loopDE!!.cycle_seq - 1 > 0) {
            mPresenter?.queryAppointMachine(Request.RAppointMachine(
                    reportProcessId, loopDE!!.cycle_sub_proj_id_un,
                    if (reportProcessId == 1) loopDE!!.cycle_seq else loopDE!!.cycle_seq - 1
            ))
        }
    }

    // Loads rows that come without a LoopDE and marks isFirstLoop, which makes uploads use the
    // intent ids. An empty list leaves reportProcessId unchanged.
    override fun updateCycleDetailListData(process: List<Entity.LoopBuildE>) {
        isFirstLoop = true
        listView.notifyData(process)
        if (process.isNotEmpty())
            // The last row's process becomes the default, so a list whose final row has
            // build_prd_id_un 4 reports process 4.
            reportProcessId = process[process.size - 1].build_prd_id_un
    }


    private var listProcessDefineStr = mutableListOf<String>()
    private var listProcessDefineId = mutableListOf<Int>()
    private var gradeWy = ""
    private var typeCq = ""

    // Rebuilds the two parallel lists in the presenter's order; duplicates are kept, so names and
    // ids stay aligned by index.
    override fun updateProcessDefineData(t: List<Entity.ProcessDefineE>) {
        listProcessDefineStr.clear()
        listProcessDefineId.clear()
        t.forEach {
            listProcessDefineStr.add(it.procedure)
            listProcessDefineId.add(it.procedure_id)
        }
    }

    // Stores the cycle before anything reads it, so getDefaultMachine at the end of this method
    // can dereference loopDE.
    override fun updateProcess(loopDE: Entity.LoopDE, process: List<Entity.LoopBuildE>) {
        isFirstLoop = false
        this.loopDE = loopDE
        listView.notifyData(process)
        if (process.isNotEmpty())
            reportProcessId = process[process.size - 1].build_prd_id_un
        if (isOnce) {
            isOnce = false
            // Scrolls 200 ms later, after the new rows have been handed to the list; an empty list
            // scrolls to position -1.
            Handler().postDelayed({
                listView.recyclerView.scrollToPosition(process.size - 1)
            }, 200)
        }
        getDefaultMachine()
    }

    // Only the first result is used; an empty result keeps the previous gradeWy and typeCq values
    // for the next upload.
    override fun updateWYCQData(t: List<Entity.QueryWYCQE>) {
        if (t.isNotEmpty()) {
            gradeWy = t[0].rock
            typeCq = t[0].lining
        }
    }

    // Appointed machines from the last queryAppointMachine result. The first entry supplies the
    // default person count and machine rows in the report form.
    private var listAppointMachine = mutableListOf<Entity.AppointMachineE>()
    override fun updateAppointMachineData(t: List<Entity.AppointMachineE>) {
        listAppointMachine.clear()
        t.forEach { listAppointMachine.add(it) }
    }

    // Handles success for both report and pause uploads: dismisses whichever dialog exists, shows
    // a toast, posts 1 under "TAG_PROCESS", and reloads the list.
    override fun setUploadSuc() {
        if (dialogReport != null) {
            dialogReport!!.dismiss()
            dialogReport = null
        }
        if (dialogPause != null) {
            dialogPause!!.dismiss()
            dialogPause = null
        }
        ToastUtil.show(baseContext, "上报成功")
        EventBus.getDefault().post(1, "TAG_PROCESS")
        listView.forceRefresh()
    }

    // Receives the request built by ProcessPauseDialog and sends it through the same upload path
    // as the in-activity forms.
    override fun onIntentData(t: Request.RUploadBuildDetail) {
        submit(t)
    }

    // Single entry point for uploads; the presenter answers with setUploadSuc when the upload
    // succeeds.
    fun submit(r: Request.RUploadBuildDetail) {
        mPresenter?.uploadProcessConvergeBuildDetail(r)
    }

    // One machine adapter is shared by every report form; its data and click listener are replaced
    // each time a form is built.
    private var adapterMachine: AdapterMachine? = null
    private fun showReportLayer(entity: Entity.LoopBuildE) {
        // The bottom layer cannot be closed by an outside touch or the back key; only btnCancel
        // dismisses it.
        layerReport = AnyLayer.dialog(this)
                .contentView(R.layout.connect_layer_report)
                .backgroundColorRes(CommonR.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .onClickToDismiss(R.id.btnCancel)
                .onClick(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, v: View?) {
                        when (v?.id) {
                            R.id.tvSgzh -> {
                                val tvSgzh: TextView = layer.getView(R.id.tvSgzh)
                                // This keyboard path reads loopDE directly, so it requires
                                // updateProcess to have run.
                                LayerKeyboard(this@Clock2Activity, zkStr, object : LayerKeyboard.CallBack {
                                    override fun onDetermine(stakeValue: String) {
                                        tvSgzh.text = stakeValue
                                        // The pile length is measured from the sub unit's start
                                        // pile to the entered stake. The reply lands in
                                        // updateWYCQData and fills gradeWy and typeCq.
                                        mPresenter?.queryWYCQ(Request.RQueryWYCQ(unitId, sub_unit_type
                                                , PileUtils.getPileLength(stakeValue, loopDE!!.sub_unit_pile_start_string)
                                                , PileUtils.getPileFloat(loopDE!!.sub_unit_pile_start_string)
                                                , PileUtils.getPileFloat(stakeValue)
                                        ))
                                    }
                                }).showLayer()
                            }
                            R.id.tvStartTime -> DialogUtil.showDatePickerDialog1(this@Clock2Activity) { _, _, date ->
                                layer.getView<TextView>(R.id.tvStartTime).text = date
                            }
                            R.id.btnAddLayer -> {
                                val tvSgzh: TextView = layer.getView(R.id.tvSgzh)
                                val tvStartTime: TextView = layer.getView(R.id.tvStartTime)
                                val tvPersonConfigCount: EditText = layer.getView(R.id.tvPersonConfigCount)
                                val tvYs: EditText = layer.getView(R.id.tvYs)
                                val tvRemark: EditText = layer.getView(R.id.tvRemark)
                                // The stake is required only for process 1, which is the only case
                                // where its row is visible.
                                if ((tvSgzh.text == null || tvSgzh.text.isEmpty()) && reportProcessId == 1) {
                                    ToastUtil.show(baseContext, "请输入施工桩号")
                                    return
                                }
                                if (tvStartTime.text == null || tvStartTime.text.isEmpty()) {
                                    ToastUtil.show(baseContext, "请选择开始时间")
                                    return
                                }
                                // Converts every machine row, blank ones included, into the
                                // upload's machine list.
                                var mutableListRMacineList = mutableListOf<Request.RMachineList>()
                                adapterMachine!!.data.forEach { t ->
                                    mutableListRMacineList.add(Request.RMachineList(t.machine, t.machine_amount))
                                }

                                // Sends positional fields: the stake, the rock and lining values,
                                // the cycle's sub-project and organ ids, 0, the process id and the
                                // start time with ":00" seconds. These are followed by the person
                                // count, two text fields, the cycle id, or 0 for process 1, and an
                                // empty string.
                                submit(Request.RUploadBuildDetail(
                                        tvSgzh.text.toString().trim(),
                                        gradeWy,typeCq,
                                        loopDE!!.cycle_sub_proj_id_un,
                                        loopDE!!.organ_id,
                                        0,
                                        reportProcessId, "${tvStartTime.text.toString().trim()}:00",
                                        tvPersonConfigCount.text.toString().trim().toInt(),
                                        tvYs.text.toString().trim(),tvRemark.text.toString().trim(),
                                        if (reportProcessId == 1) 0 else loopDE!!.cycle_id,
                                        "",
                                        machine_list = mutableListRMacineList
                                ))

                            }
                        }
                    }
                }, R.id.tvSgzh, R.id.tvStartTime, R.id.btnAddLayer)
                .bindData(object : Layer.DataBinder {
                    // Runs when the layer shows: it sets the stake row visibility, the title, the
                    // prefix and the current time, then fills the machine list in the same way as
                    // showReportDialog.
                    override fun bindData(layer: Layer) {
                        val layoutSgzh: LinearLayout = layer.getView(R.id.layoutSgzh)
                        val lineSgzh: View = layer.getView(R.id.lineSgzh)
                        if (reportProcessId == 1) {
                            layoutSgzh.visibility = View.VISIBLE
                            lineSgzh.visibility = View.VISIBLE
                        } else {
                            layoutSgzh.visibility = View.GONE
                            lineSgzh.visibility = View.GONE
                        }

                        val tvProcessTitle: TextView = layer.getView(R.id.tvProcessTitle)
                        val tvZh: TextView = layer.getView(R.id.tvZh)
                        val tvPersonConfigCount: EditText = layer.getView(R.id.tvPersonConfigCount)
                        tvProcessTitle.text = "${entity.procedure}工序上报"
                        tvZh.text = zkStr
                        layer.getView<TextView>(R.id.tvStartTime).text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
                        if (adapterMachine == null)
                            adapterMachine = AdapterMachine()
                        val listViewMachine: RecyclerView = layer.getView(R.id.listViewMachine)
                        val dataList = mutableListOf<Entity.MachineConfigE>()

                        val listAppointMachineStr = mutableListOf<String?>()
                        val listAppointMachineAmountStr = mutableListOf<String?>()
                        val listAppointMachineIdInt = mutableListOf<Int>()
                        // With appointed machines, the first entry prefills the person count and
                        // supplies one row per machine, along with parallel name, amount and id
                        // lists for the picker.
                        if (listAppointMachine.size > 0) {
                            tvPersonConfigCount.setText(listAppointMachine[0].build_persons.toString())
                            listAppointMachine[0].machine_list.forEach { t ->
                                listAppointMachineStr.add(t.machine)
                                listAppointMachineAmountStr.add(t.machine_amount)
                                listAppointMachineIdInt.add(t.machine_id)
                                dataList.add(
                                        Entity.MachineConfigE(
                                                t.machine,
                                                t.machine_amount,
                                                t.machine_id
                                        )
                                )
                            }
                        }
                        // With no appointed machines, the form starts with one blank row.
                        if (dataList.isEmpty()) {
                            dataList.add(Entity.MachineConfigE())
                        } else {
                            adapterMachine!!.setNewData(dataList)
                        }
                        adapterMachine!!.setOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                R.id.ivMachineName -> {
                                    if (listAppointMachine.size == 0) {
                                        return@setOnItemChildClickListener
                                    }
                                    DialogUtil.showSingleLoopDialog(this@Clock2Activity, "", listAppointMachineStr) { value, i ->
                                        adapterMachine!!.setData(position, Entity.MachineConfigE(value, listAppointMachineAmountStr[i].defaultValue(), listAppointMachineIdInt[i]))
                                        adapterMachine!!.notifyDataSetChanged()
                                    }
                                }
                                R.id.btnJia -> {
                                    adapterMachine?.apply {
                                        // Row 0's button appends a blank row only when the last
                                        // row passes isOk; the button on any other row removes
                                        // that row.
                                        if (position == 0) {
                                            if (data[data.size - 1].isOk())
                                                addData(Entity.MachineConfigE())
                                        } else {
                                            adapterMachine?.remove(position)
                                        }
                                        adapterMachine!!.notifyDataSetChanged()
                                    }

                                }
                            }
                        }
                        adapterMachine!!.setNewData(dataList)
                        listViewMachine.adapter = adapterMachine
                    }
                })
        layerReport?.show()
    }

    // Builds the AnyLayer pause form, which is locked in the same way as the report layer and
    // closed only by btnPauseCancel.
    private fun showPauseLayer() {
        layerPause = AnyLayer.dialog(this)
                .contentView(R.layout.connect_layer_pause)
                .backgroundColorRes(CommonR.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .onClickToDismiss(R.id.btnPauseCancel)
                .onClick(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, v: View?) {
                        when (v?.id) {
                            R.id.tvPauseStartTime -> DialogUtil.showDatePickerDialog1(this@Clock2Activity) { _, _, date ->
                                layer.getView<TextView>(R.id.tvPauseStartTime).text = date
                            }
                            R.id.btnAddPauseLayer -> {
                                val tvStartTime: TextView = layer.getView(R.id.tvPauseStartTime)
                                val tvPauseReason: EditText = layer.getView(R.id.tvPauseReason)

                                if (tvStartTime.text == null || tvStartTime.text.isEmpty()) {
                                    ToastUtil.show(baseContext, "请选择开始时间")
                                    return
                                }
                                if (tvPauseReason.text == null || tvPauseReason.text.isEmpty()) {
                                    ToastUtil.show(baseContext, "请输入停工原因")
                                    return
                                }
                                // A pause upload fills only the process id, the start time with
                                // seconds, the cycle id and the reason; the constructor defaults
                                // cover the other fields.
                                submit(Request.RUploadBuildDetail(
                                        build_prd_id_un = reportProcessId,
                                        build_time_start = "${tvStartTime.text.toString().trim()}:00",
                                        build_cycle_id_un = loopDE!!.cycle_id,
                                        build_desc = tvPauseReason.text.toString().trim()
                                ))
                            }
                        }
                    }
                }, R.id.tvPauseStartTime, R.id.btnAddPauseLayer)
                .bindData(object : Layer.DataBinder {
                    // Prefills the start time with the current minute in the format that the ":00"
                    // suffix completes.
                    override fun bindData(layer: Layer) {
                        val tvStartTime: TextView = layer.getView(R.id.tvPauseStartTime)
                        tvStartTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")

                    }
                })
        layerPause?.show()
    }

    @SuppressLint("RestrictedApi", "SetTextI18n")
    private fun showReportDialog(entity: Entity.LoopBuildE) {
        val view = LayoutInflater.from(this).inflate(R.layout.connect_layer_report, null, false)
        val tvProcessTitle: TextView = view.findViewById(R.id.tvProcessTitle)
        val tvZh: TextView = view.findViewById(R.id.tvZh)
        val layoutSgzh: LinearLayout = view.findViewById(R.id.layoutSgzh)
        val lineSgzh: View = view.findViewById(R.id.lineSgzh)
        val listViewMachine: RecyclerView = view.findViewById(R.id.listViewMachine)
        tvSgzh = view.findViewById(R.id.tvSgzh)
        tvStartTime = view.findViewById(R.id.tvStartTime)
        tvPersonConfigCount = view.findViewById(R.id.tvPersonConfigCount)
        tvYs = view.findViewById(R.id.tvYs)
        tvRemark = view.findViewById(R.id.tvRemark)
        btnAddReportLayer = view.findViewById(R.id.btnAddLayer)
        btnCancel = view.findViewById(R.id.btnCancel)
        // Click handling for these views lives in onClick, which tells them apart by view id.
        tvSgzh!!.setOnClickListener(this)
        tvStartTime!!.setOnClickListener(this)
        btnAddReportLayer!!.setOnClickListener(this)
        btnCancel!!.setOnClickListener(this)

        // The stake row and its divider appear only for process 1, the only process whose upload
        // requires a stake.
        if (reportProcessId == 1) {
            layoutSgzh.visibility = View.VISIBLE
            lineSgzh.visibility = View.VISIBLE
        } else {
            layoutSgzh.visibility = View.GONE
            lineSgzh.visibility = View.GONE
        }
        tvProcessTitle.text = "${entity.procedure}工序上报"
        tvZh.text = zkStr
        // Prefills the current time as yyyy-MM-dd HH:mm; onClick appends ":00" when submitting.
        tvStartTime!!.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
        if (adapterMachine == null)
            adapterMachine = AdapterMachine()
        val dataList = mutableListOf<Entity.MachineConfigE>()
        val listAppointMachineStr = mutableListOf<String?>()
        val listAppointMachineAmountStr = mutableListOf<String?>()
        val listAppointMachineIdInt = mutableListOf<Int>()
        // Takes the person count and machine rows from the first appointed machine entry. The
        // three parallel lists let the picker map a chosen index back to its amount and id.
        if (listAppointMachine.size > 0) {
            tvPersonConfigCount!!.setText(listAppointMachine[0].build_persons.toString())
            listAppointMachine[0].machine_list.forEach { t ->
                listAppointMachineStr.add(t.machine)
                listAppointMachineAmountStr.add(t.machine_amount)
                listAppointMachineIdInt.add(t.machine_id)
                dataList.add(
                        Entity.MachineConfigE(
                                t.machine,
                                t.machine_amount,
                                t.machine_id
                        )
                )
            }
        }
        // Ensures the form shows at least one row when no machine was appointed.
        if (dataList.isEmpty()) {
            dataList.add(Entity.MachineConfigE())
        } else {
            adapterMachine!!.setNewData(dataList)
        }
        adapterMachine!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivMachineName -> {
                    // Without appointed machines there is nothing to pick, so a tap on the name
                    // does nothing.
                    if (listAppointMachine.size == 0) {
                        return@setOnItemChildClickListener
                    }
                    // Replaces the tapped row with the chosen machine; a null amount is replaced
                    // by defaultValue.
                    DialogUtil.showSingleLoopAlertDialog(this@Clock2Activity, "", listAppointMachineStr) { value, i ->
                        adapterMachine!!.setData(position, Entity.MachineConfigE(value, listAppointMachineAmountStr[i].defaultValue(), listAppointMachineIdInt[i]))
                        adapterMachine!!.notifyDataSetChanged()
                    }
                }
                R.id.btnJia -> {
                    adapterMachine?.apply {
                        // Row 0's button adds rows and the other rows' buttons remove them. For
                        // example, with rows [A, B], tapping row 1 removes B, while tapping row 0
                        // appends a blank row only if B passes isOk.
                        if (position == 0) {
                            if (data[data.size - 1].isOk())
                                addData(Entity.MachineConfigE())
                        } else {
                            adapterMachine?.remove(position)
                        }
                        adapterMachine!!.notifyDataSetChanged()
                    }

                }
            }
        }
        // Sets the final row list and attaches the shared adapter to this dialog's RecyclerView.
        adapterMachine!!.setNewData(dataList)
        listViewMachine.adapter = adapterMachine
        // Keeps the dialog so setUploadSuc and btnCancel can dismiss it.
        dialogReport = DialogUtil.showBasicCustomDialog(this, view, false)
        // Allow the soft keyboard to open for the dialog's input fields
        dialogReport?.run {
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

    }

    // Builds the pause form as an AlertDialog, prefills the current minute, and routes its buttons
    // to onClick.
    private fun showPauseDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.connect_layer_pause, null, false)
        tvPauseStartTime = view.findViewById(R.id.tvPauseStartTime)
        btnAddPauseLayer = view.findViewById(R.id.btnAddPauseLayer)
        tvPauseReason = view.findViewById(R.id.tvPauseReason)
        btnPauseCancel = view.findViewById(R.id.btnPauseCancel)
        tvPauseStartTime!!.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
        tvPauseStartTime!!.setOnClickListener(this)
        btnAddPauseLayer!!.setOnClickListener(this)
        btnPauseCancel!!.setOnClickListener(this)

        // Keeps the dialog so setUploadSuc and btnPauseCancel can dismiss it.
        dialogPause = DialogUtil.showBasicCustomDialog(this, view, false)
        // Allow the soft keyboard to open for the dialog's input fields
        dialogPause?.run {
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the stake keyboard with the prefix. While isFirstLoop is true there is no
            // loopDE, so the start pile is passed as an empty string and 0 instead.
            R.id.tvSgzh -> {
                LayerKeyboardDialog(this@Clock2Activity, zkStr, object : LayerKeyboardDialog.CallBack {
                    override fun onDetermine(stakeValue: String) {
                        tvSgzh!!.text = stakeValue
                        mPresenter?.queryWYCQ(Request.RQueryWYCQ(unitId, sub_unit_type
                                , PileUtils.getPileLength(stakeValue, if (isFirstLoop) "" else loopDE!!.sub_unit_pile_start_string)
                                , if (isFirstLoop) BigDecimal(0) else PileUtils.getPileFloat(loopDE!!.sub_unit_pile_start_string)
                                , PileUtils.getPileFloat(stakeValue)
                        ))
                    }
                })
            }
            // Lets the user replace the prefilled start time; the picker hides seconds, and submit
            // appends them.
            R.id.tvStartTime -> {
                val s = TimeUtil.getToday("yyyyMMddHHmm")
                DialogUtil.showDatePickerDialog1(this@Clock2Activity, showSecond = false) { _, _, date ->
                    tvStartTime!!.text = date
                }
            }
            R.id.btnAddLayer -> {
                // Logs each machine row's name and amount before validation.
                adapterMachine!!.data.forEach { t ->
                    AppLog.e("ArmsHttpLog我的 名字 = " + t.machine + "  ,  " + t.machine_amount)
                }
                // Same checks as the layer form: a stake is needed only for process 1, and a start
                // time is always needed.
                if ((tvSgzh!!.text == null || tvSgzh!!.text.isEmpty()) && reportProcessId == 1) {
                    ToastUtil.show(baseContext, "请输入施工桩号")
                    return
                }
                if (tvStartTime!!.text == null || tvStartTime!!.text.isEmpty()) {
                    ToastUtil.show(baseContext, "请选择开始时间")
                    return
                }
                var mutableListRMacineList = mutableListOf<Request.RMachineList>()
                adapterMachine!!.data.forEach { t ->
                    mutableListRMacineList.add(Request.RMachineList(t.machine, t.machine_amount))
                }
                // An empty gradeWy is sent as a fixed default grade. Ids come from the intent
                // extras while isFirstLoop is true and from loopDE otherwise. An empty person
                // count becomes 0.
                submit(Request.RUploadBuildDetail(
                        tvSgzh!!.text.toString().trim(),
                        if(gradeWy=="") "Ⅰ" else gradeWy,
                        typeCq,
                        if(isFirstLoop)set_sub_proj_id_un else loopDE!!.cycle_sub_proj_id_un,
                        if(isFirstLoop)cycle_organ_id_un else loopDE!!.organ_id,
                        0,
                        reportProcessId,
                        "${tvStartTime!!.text.toString().trim()}:00",
                        if (tvPersonConfigCount!!.text.toString().trim() == "") 0
                        else tvPersonConfigCount!!.text.toString().trim().toInt(),
                        tvYs!!.text.toString().trim(),
                        tvRemark!!.text.toString().trim(),
                        if (reportProcessId == 1 || isFirstLoop) 0 else loopDE!!.cycle_id,
                        "",
                        machine_list = mutableListRMacineList
                ))
            }
            // Closes the report dialog without clearing dialogReport; only setUploadSuc resets it
            // to null.
            R.id.btnCancel -> {
                dialogReport!!.dismiss()
            }

            // Lets the user change the pause start time; seconds are added as ":00" on submit.
            R.id.tvPauseStartTime -> {
                val s = TimeUtil.getToday("yyyyMMddHHmm")
                DialogUtil.showDatePickerDialog1(this@Clock2Activity, showSecond = false) { _, _, date ->
                    tvPauseStartTime!!.text = date
                }
            }
            R.id.btnAddPauseLayer -> {
                // The pause upload needs both a start time and a reason. While isFirstLoop is true
                // there is no loopDE, so cycle id 0 is sent.
                if (tvPauseStartTime!!.text == null || tvPauseStartTime!!.text.isEmpty()) {
                    ToastUtil.show(baseContext, "请选择开始时间")
                    return
                }
                if (tvPauseReason!!.text == null || tvPauseReason!!.text.isEmpty()) {
                    ToastUtil.show(baseContext, "请输入停工原因")
                    return
                }
                submit(Request.RUploadBuildDetail(
                        build_prd_id_un = reportProcessId,
                        build_time_start = "${tvPauseStartTime!!.text.toString().trim()}:00",
                        build_cycle_id_un = if (isFirstLoop) 0 else loopDE!!.cycle_id,
                        build_desc = tvPauseReason!!.text.toString().trim()
                ))
            }
            // Closes the pause dialog without uploading; dialogPause stays set until setUploadSuc
            // clears it.
            R.id.btnPauseCancel -> {
                dialogPause!!.dismiss()
            }
        }
    }

}
