/*
 * Shows the process records of one construction cycle for a sub-unit and lets the user report the
 * start of the next process or a pause, then uploads it through the presenter. initData reads the
 * intent extras and binds the list; loadListData asks the presenter for the cycle detail, which
 * answers through updateCycleDetailListData (no LoopDE, first-loop mode) or updateProcess (with a
 * LoopDE). Both answers set reportProcessId from the last row, and updateProcess also asks for the
 * machines used in the previous cycle, which later prefill the report form. A row's start button
 * checks the upload permission, then opens either the pause form or the report form; their buttons
 * arrive in onClick, which builds an RUploadBuildDetail and calls submit. On success, setUploadSuc
 * closes the forms, posts an event and reloads the list, so state such as reportProcessId, loopDE,
 * isFirstLoop, gradeWy/typeCq and the shared machine adapter is rewritten after every round.
 */
package com.zenvevel.ring.mvp.ui.activity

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
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.Entity.AppointMachineE
import com.zenvevel.ring.Entity.LoopBuildE
import com.zenvevel.ring.Entity.LoopDE
import com.zenvevel.ring.Entity.MachineConfigE
import com.zenvevel.ring.Entity.ProcessDefineE
import com.zenvevel.ring.Entity.QueryWYCQE
import com.zenvevel.ring.R
import com.zenvevel.ring.Request.RAppointMachine
import com.zenvevel.ring.Request.RLoopDetail
import com.zenvevel.ring.Request.RMachineList
import com.zenvevel.ring.Request.RQueryWYCQ
import com.zenvevel.ring.Request.RUploadBuildDetail
import com.zenvevel.ring.di.component.DaggerClock2Component
import com.zenvevel.ring.di.module.Clock2Module
import com.zenvevel.ring.mvp.contract.Clock2Contract
import com.zenvevel.ring.mvp.presenter.Clock2Presenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterClock2
import com.zenvevel.ring.mvp.ui.adapter.AdapterMachine
import com.zenvevel.ring.mvp.ui.dialog.ProcessAddCallBack
import com.zenvevel.ring.mvp.ui.dialog.ProcessPauseDialog
import com.zenvevel.ring.mvp.ui.widget.LayerKeyboard
import com.zenvevel.ring.mvp.ui.widget.LayerKeyboardDialog
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import javax.inject.Inject
import org.simple.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * Acts as the MVP view for Clock2Presenter and receives the refresh, load-more and row-button
 * callbacks of RefreshRecyclerView, the add callback of ProcessPauseDialog and clicks from the
 * dialog forms.
 */
class Clock2Activity : IBaseActivity<Clock2Presenter>(), Clock2Contract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack,
        ProcessAddCallBack,
        View.OnClickListener {

    /**
     * Injected by Dagger in setupActivityComponent, which the base class has to run before
     * initData touches it.
     */
    @Inject
    lateinit var mAdapter: AdapterClock2
    private var unitId: Int = 0
    private var zkStr: String = "ZK"
    private var subUnitId: Int = 0
    private var reportProcessId: Int = 0
    /**
     * Set only by updateProcess, so it stays null in first-loop mode; every loopDE!! read assumes
     * updateProcess has already run.
     */
    private var loopDE: LoopDE? = null
    private var sub_unit_type: Int = 0
    private var set_sub_proj_id_un: Int = 0
    private var cycle_organ_id_un: Int = 0
    /**
     * Set true by updateCycleDetailListData and false by updateProcess; while true, the
     * set_sub_proj_id_un and cycle_organ_id_un extras are used in place of the loopDE fields.
     */
    private var isFirstLoop: Boolean = false //是不是第一个循环工序
    /**
     * Makes updateProcess scroll to the last row only once after opening or after a pull to
     * refresh, not after every reload.
     */
    private var isOnce: Boolean = true

    /**
     * Index-aligned with listProcessDefineId: the index picked from these names looks up the
     * matching id.
     */
    private val listProcessDefineStr: MutableList<String> = mutableListOf()
    private val listProcessDefineId: MutableList<Int> = mutableListOf()
    /**
     * Filled from the first row of the rock-grade/lining query and kept until a later non-empty
     * result replaces them.
     */
    private var gradeWy: String = ""
    private var typeCq: String = ""
    /**
     * Only element 0 is read, to prefill the head count and the machine rows of a report form.
     */
    private val listAppointMachine: MutableList<AppointMachineE> = mutableListOf() //上一循环指定的机械
    /**
     * Created lazily by the first form that opens and reused by later forms, each of which
     * replaces its rows and its child-click listener.
     */
    private var adapterMachine: AdapterMachine? = null //添加机械的 adapter

    /**
     * Builds the Dagger component with a Clock2Module bound to this view and injects the presenter
     * and mAdapter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClock2Component//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clock2Module(Clock2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ring_activity_clock2
    }

    /**
     * A missing int extra becomes 0, and a missing "zk" becomes "ZK", which is shown as the stake
     * prefix on the report form.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("name")
        zkStr = intent.getStringExtra("zk").defaultValue("ZK")
        subUnitId = intent.getIntExtra("sub_unit_id", 0)
        unitId = intent.getIntExtra("unit_id", 0)
        sub_unit_type = intent.getIntExtra("sub_unit_type", 0)
        set_sub_proj_id_un = intent.getIntExtra("set_sub_proj_id_un", 0)
        cycle_organ_id_un = intent.getIntExtra("organ_id", 0)

        // The pause dialog is built before the list is bound, so its callback is ready before any
        // row can be tapped.
        initDialog()

        // Put into report mode before the list is bound.
        mAdapter.isReport = true
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), mAdapter, this, this, true, callBackItemChild = this)

    }

    /**
     * Its add callback reaches onIntentData, which sends the request through the same submit path
     * as the forms.
     */
    private var processPauseDialog: ProcessPauseDialog? = null
    private fun initDialog() {
        processPauseDialog = ProcessPauseDialog().apply {
            setCallback(this@Clock2Activity)
        }
    }

    /**
     * Sends page = -1 for the whole cycle detail of the sub-unit; the reply comes through
     * updateCycleDetailListData or updateProcess, and a failure through loadListError.
     */
    override fun loadListData() {
        mPresenter?.getCycleDetailListData(RLoopDetail(sub_unit_id = subUnitId, page = -1))
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        // Resetting isOnce makes the reply to this reload scroll to the newest row again.
        isOnce = true
        page = 0
        loadListData()
    }

    /**
     * Advances the page first and then compares it with pageCount; e.g. with pageCount 3 and page
     * 2, page becomes 3 and the list is marked as having no more rows.
     */
    override fun onLoadMore() {
        setPage(page + 1)
        if (page < pageCount) {
            loadListData()
        } else {
            findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The cast assumes every adapter item is a LoopBuildE.
        val data = mAdapter.data[position] as LoopBuildE
        when (clickId) {
            R.id.tvName, R.id.iconArrow -> { //工序的选择
                if (data.build_id != 0) return //如果是已点位的(有标段) 就不能选择了
                // In first-loop mode the process cannot be changed from the list.
                if (isFirstLoop) return
                // Writes the picked name into the row and takes the id at the same index; e.g.
                // with procedures A(id 3) and B(id 7), picking B sets procedure "B" and
                // reportProcessId 7.
                DialogUtil.showSingleLoopDialog(this, "", listProcessDefineStr) { t, index ->
                    data.procedure = t
                    reportProcessId = listProcessDefineId[index]
                    mAdapter.notifyItemChanged(position)
                    getDefaultMachine() //当选择了工序之后  还要加载 默认的机械选择数据
                }
            }
            R.id.btnStart -> {
                // Runs only when the user holds UPLOAD permission on the ProcessConvergeCycle
                // module.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle, PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                            // When reportProcessId is -1, the pause form opens instead of the
                            // report form for this row.
                            if (reportProcessId == -1) {
                                showPauseDialog()
                            } else {
                                showReportDialog(data)
                            }
                    }
                }
            }
        }
    }


    /**
     * Returns when cycle_seq is 1 or less; otherwise procedure 1 queries the current sequence and
     * other procedures query the previous one, e.g. cycle_seq 5 gives 5 for procedure 1 and 4 for
     * procedure 4. The reply arrives in updateAppointMachineData.
     */
    private fun getDefaultMachine() { //加载 相对于上一个循环的machine 机械
        if (loopDE!!.cycle_seq - 1 <= 0) return
        mPresenter?.queryAppointMachine(RAppointMachine(reportProcessId, loopDE!!.cycle_sub_proj_id_un,
                if (reportProcessId == 1) loopDE!!.cycle_seq else loopDE!!.cycle_seq - 1))

    }

    /**
     * Switches to first-loop mode without a LoopDE, so no default machines are loaded; an empty
     * list keeps the previous reportProcessId.
     */
    override fun updateCycleDetailListData(process: List<LoopBuildE>) {
        isFirstLoop = true
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(process)
        if (process.isNotEmpty())
            reportProcessId = process[process.size - 1].build_prd_id_un
    }

    /**
     * Rebuilds both lists together so that names and ids stay index-aligned for the process
     * picker.
     */
    override fun updateProcessDefineData(t: List<ProcessDefineE>) { //工序
        listProcessDefineStr.clear()
        listProcessDefineId.clear()
        t.forEach {
            listProcessDefineStr.add(it.procedure)
            listProcessDefineId.add(it.procedure_id)
        }
    }

    /**
     * Stores the cycle header used by the forms and by getDefaultMachine, and takes the next
     * process id from the last row.
     */
    override fun updateProcess(loopDE: LoopDE, process: List<LoopBuildE>) {
        isFirstLoop = false
        this.loopDE = loopDE
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(process)
        if (process.isNotEmpty())
            reportProcessId = process[process.size - 1].build_prd_id_un
        if (isOnce) {
            isOnce = false
            // The scroll is delayed 200 ms so the list has time to bind the new rows first; with
            // an empty list the target position is -1.
            Handler().postDelayed({
                findViewById<RefreshRecyclerView>(R.id.listView).recyclerView!!.scrollToPosition(process.size - 1)
            }, 200)
        }

        getDefaultMachine()
    }

    /**
     * Only the first result is read; an empty reply keeps the previous grade and lining.
     */
    override fun updateWYCQData(t: List<QueryWYCQE>) { //围岩等级和衬砌类型
        if (t.isNotEmpty()) {
            gradeWy = t[0].rock
            typeCq = t[0].lining
        }

    }

    /**
     * Replaces the whole list; a form opened before this reply arrives shows no prefilled
     * machines.
     */
    override fun updateAppointMachineData(t: List<AppointMachineE>) { //现有 机械 数据
        listAppointMachine.clear()
        t.forEach {
            listAppointMachine.add(it)
        }
    }

    /**
     * Set by showReportDialog and cleared here after a successful upload; dialogPause follows the
     * same pattern.
     */
    private var dialogReport: AlertDialog? = null

    /**
     * Closes whichever form is open, posts 1 under "TAG_PROCESS" for EventBus subscribers, and
     * reloads the list so reportProcessId and loopDE follow the new record.
     */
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
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }


    /**
     * Called by ProcessPauseDialog with a ready request.
     */
    override fun onIntentData(t: RUploadBuildDetail) {
        submit(t)
    }

    /**
     * The single upload path for every form; success comes back through setUploadSuc.
     */
    internal fun submit(r: RUploadBuildDetail) {
        mPresenter?.uploadProcessConvergeBuildDetail(r)

    }

    private var layerReport: Layer? = null
    /**
     * A bottom-sheet AnyLayer version of the report form, closed only by btnCancel because outside
     * taps and Back are disabled; it reads loopDE directly and has no first-loop branch.
     */
    private fun showReportLayer(entity: LoopBuildE) {
        layerReport = AnyLayer.dialog(this)
                .contentView(R.layout.ring_layer_report)
                .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .onClickToDismiss(R.id.btnCancel)
                .onClick({ layer: Layer, v: View? ->
                    when (v?.id) {
                        R.id.tvSgzh -> {
                            // After a stake is confirmed, queries rock grade and lining from the
                            // stake's offset against the sub-unit's start pile; the answer lands
                            // in updateWYCQData.
                            LayerKeyboard(this, zkStr, object : LayerKeyboard.CallBack {
                                override fun onDetermine(stakeValue: String) {
                                    layer.getView<TextView>(R.id.tvSgzh).text = stakeValue
                                    mPresenter?.queryWYCQ(RQueryWYCQ(unitId, sub_unit_type,
                                            PileUtils.getPileLength(stakeValue, loopDE!!.sub_unit_pile_start_string),
                                            PileUtils.getPileFloat(loopDE!!.sub_unit_pile_start_string), PileUtils.getPileFloat(stakeValue)))
                                }
                            }).showLayer()
                        }
                        R.id.tvStartTime -> {
                            DialogUtil.showDatePickerDialog1(this) { dateView, date, formatDate ->
                                val tvStartTime = layer?.getView<TextView>(R.id.tvStartTime)
                                tvStartTime?.text = formatDate
                            }
                        }
                        R.id.btnAddLayer -> {
                            val tvSgzh = layer?.getView<TextView>(R.id.tvSgzh)
                            val tvStartTime = layer?.getView<TextView>(R.id.tvStartTime)
                            val tvPersonConfigCount = layer?.getView<EditText>(R.id.tvPersonConfigCount)
                            val tvYs = layer?.getView<EditText>(R.id.tvYs)
                            val tvRemark = layer?.getView<EditText>(R.id.tvRemark)
                            // The construction stake is required only for procedure 1, the only
                            // case where its row is visible.
                            if ((tvSgzh?.text.isNullOrEmpty()) && reportProcessId == 1) {
                                return@onClick ToastUtil.show(baseContext, "请输入施工桩号")
                            }
                            if (tvStartTime?.text.isNullOrEmpty()) {
                                return@onClick ToastUtil.show(baseContext, "请选择开始时间")
                            }

                            // Turns every machine row in the adapter into a name/amount pair for
                            // the request, including incomplete rows.
                            val listMachine = mutableListOf<RMachineList>()
                            adapterMachine!!.data.forEach {
                                listMachine.add(RMachineList(machine = it.machine, machine_amount = it.machine_amount))

                            }

                            // Appends ":00" because the picked time has no seconds; procedure 1
                            // sends cycle id 0 and other procedures send loopDE's cycle_id.
                            val r = RUploadBuildDetail(tvSgzh?.text.toString().trim()
                                    , gradeWy, typeCq, loopDE!!.cycle_sub_proj_id_un, loopDE!!.organ_id, 0, reportProcessId
                                    , "${tvStartTime?.text.toString().trim()}:00", tvPersonConfigCount?.text.toString().trim().toInt(),
                                    tvYs?.text.toString().trim(), tvRemark?.text.toString().trim(),
                                    if (reportProcessId == 1) 0 else loopDE!!.cycle_id, "", listMachine)

                            submit(r)
                        }
                    }
                }, R.id.tvSgzh, R.id.tvStartTime, R.id.btnAddLayer)
                .bindData { layer ->
                    val layoutSgzh = layer.getView<LinearLayout>(R.id.layoutSgzh)
                    val lineSgzh = layer.getView<View>(R.id.lineSgzh)
                    // The stake row and its divider are shown only for procedure 1.
                    if (reportProcessId == 1) {
                        layoutSgzh.visibility = View.VISIBLE
                        lineSgzh.visibility = View.VISIBLE
                    } else {
                        layoutSgzh.visibility = View.GONE
                        lineSgzh.visibility = View.GONE
                    }

                    val tvProcessTitle = layer.getView<TextView>(R.id.tvProcessTitle)
                    val tvZh = layer.getView<TextView>(R.id.tvZh)
                    val tvPersonConfigCount = layer.getView<EditText>(R.id.tvPersonConfigCount)
                    tvProcessTitle.text = entity.procedure + "工序上报"
                    tvZh.text = zkStr
                    val tvStartTime = layer.getView<TextView>(R.id.tvStartTime)
                    // The start time defaults to the current minute in the same format the picker
                    // writes.
                    tvStartTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")

                    if (adapterMachine == null) adapterMachine = AdapterMachine()
                    val listViewMachine = layer.getView<RecyclerView>(R.id.listViewMachine)

                    val listMachine = mutableListOf<MachineConfigE>()
                    val tempListMachine = mutableListOf<String>() //机械名字
                    val tempListMachineQty = mutableListOf<String>() //机械数量
                    val tempListMachineID = mutableListOf<Int>() //机械ID
                    // The head count and machine rows come from the first appointed-machine
                    // record; the three temp lists stay index-aligned for the machine picker.
                    if (listAppointMachine.size > 0) {
                        tvPersonConfigCount.setText(listAppointMachine[0].build_persons.toString())
                        listAppointMachine[0].machine_list.forEach {
                            tempListMachine.add(it.machine)
                            tempListMachineQty.add(it.machine_amount)
                            tempListMachineID.add(it.machine_id)
                            listMachine.add(MachineConfigE(it.machine, it.machine_amount, it.machine_id))
                        }
                    }
                    // With nothing to prefill, one blank row is added so that row 0, whose button
                    // adds rows, always exists.
                    if (listMachine.isEmpty()) {
                        listMachine.add(MachineConfigE())
                    } else {
                        adapterMachine!!.setNewData(listMachine)
                    }

                    // The name picker works only when appointed machines exist; the button on row
                    // 0 appends a blank row, and the same button on any other row removes that
                    // row.
                    adapterMachine!!.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.ivMachineName -> {
                                if (listAppointMachine.size == 0) return@setOnItemChildClickListener
                                DialogUtil.showSingleLoopDialog(this, "", tempListMachine) { t, index ->
                                    adapterMachine!!.setData(position, MachineConfigE(t, tempListMachineQty[index], tempListMachineID[index]))
                                    adapterMachine!!.notifyDataSetChanged()
                                }
                            }
                            R.id.btnJia -> {
                                if (adapterMachine == null) return@setOnItemChildClickListener
                                if (position == 0) {
                                    // A new row is appended only when isOk() is true for the
                                    // current last row, so repeated taps add no more blank rows
                                    // until that row passes.
                                    if (adapterMachine!!.data[adapterMachine!!.data.size - 1].isOk())
                                        adapterMachine!!.addData(MachineConfigE())
                                } else {
                                    adapterMachine!!.remove(position)
                                }
                                adapterMachine!!.notifyDataSetChanged()
                            }
                        }
                    }

                    // This final setNewData is the one that counts; it runs in both branches
                    // above.
                    adapterMachine!!.setNewData(listMachine)
                    listViewMachine.adapter = adapterMachine
                }
        layerReport!!.show()
    }

    private var layerPause: Layer? = null
    /**
     * A bottom-sheet AnyLayer version of the pause form, closed only by btnPauseCancel.
     */
    private fun showPauseLayer() {
        layerPause = AnyLayer.dialog(this)
                .contentView(R.layout.ring_layer_pause)
                .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .onClickToDismiss(R.id.btnPauseCancel)
                .onClick({ layer: Layer, v: View? ->
                    when (v?.id) {
                        R.id.tvPauseStartTime -> {
                            DialogUtil.showDatePickerDialog1(this) { dateView, date, formatDate ->
                                val tvPauseStartTime = layer?.getView<TextView>(R.id.tvPauseStartTime)
                                tvPauseStartTime?.text = formatDate
                            }
                        }
                        R.id.btnAddPauseLayer -> {
                            val tvPauseStartTime = layer?.getView<TextView>(R.id.tvPauseStartTime)
                            val tvPauseReason = layer?.getView<EditText>(R.id.tvPauseReason)
                            if (tvPauseStartTime?.text.isNullOrEmpty()) {
                                return@onClick ToastUtil.show(baseContext, "请选择开始时间")
                            }
                            if (tvPauseReason?.text.isNullOrEmpty()) {
                                return@onClick ToastUtil.show(baseContext, "请输入停工原因")
                            }
                            // The pause request always uses loopDE's cycle_id.
                            val r = RUploadBuildDetail(build_id = 0
                                    , build_prd_id_un = this.reportProcessId
                                    , build_time_start = "${tvPauseStartTime?.text.toString().trim()}:00"
                                    , build_cycle_id_un = loopDE!!.cycle_id
                                    , build_desc = tvPauseReason?.text.toString().trim())

                            submit(r)
                        }
                    }

                }, R.id.tvPauseStartTime, R.id.btnAddPauseLayer)
                .bindData({ layer: Layer? ->
                    val tvPauseStartTime = layer!!.getView<TextView>(R.id.tvPauseStartTime)
                    // The pause start time defaults to the current minute.
                    tvPauseStartTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")


                })
        layerPause!!.show()
    }


    /**
     * These fields point into the AlertDialog forms, are rebound each time a form is inflated, and
     * are read later by onClick.
     */
    private var dialogPause: AlertDialog? = null
    var tvPauseStartTime: TextView? = null //暂停的开始时间
    var tvPauseReason: EditText? = null //停工原因
    var btnAddPauseLayer: TextView? = null
    var btnPauseCancel: ImageView? = null


    var tvSgzh: TextView? = null
    var tvStartTime: TextView? = null
    var tvPersonConfigCount: EditText? = null
    var tvYs: EditText? = null
    var tvRemark: EditText? = null
    var btnAddReportLayer: TextView? = null
    var btnCancel: ImageView? = null

    /**
     * Inflates the report layout into a plain dialog, routes its clickable views to onClick, and
     * prefills it the same way as the layer version.
     */
    private fun showReportDialog(entity: LoopBuildE) {
        val view = LayoutInflater.from(this).inflate(R.layout.ring_layer_report, null, false)
        val tvProcessTitle = view.findViewById<TextView>(R.id.tvProcessTitle)
        val tvZh = view.findViewById<TextView>(R.id.tvZh)
        val layoutSgzh = view.findViewById<LinearLayout>(R.id.layoutSgzh)
        val lineSgzh = view.findViewById<View>(R.id.lineSgzh)
        val listViewMachine = view.findViewById<RecyclerView>(R.id.listViewMachine)

        // Kept in fields because onClick validates and reads these views after this method
        // returns.
        tvSgzh = view.findViewById<TextView>(R.id.tvSgzh)
        tvSgzh!!.setOnClickListener(this)
        tvStartTime = view.findViewById<TextView>(R.id.tvStartTime)
        tvStartTime!!.setOnClickListener(this)
        tvPersonConfigCount = view.findViewById<EditText>(R.id.tvPersonConfigCount)
        tvYs = view.findViewById<EditText>(R.id.tvYs)
        tvRemark = view.findViewById<EditText>(R.id.tvRemark)
        btnAddReportLayer = view.findViewById<TextView>(R.id.btnAddLayer)
        btnAddReportLayer!!.setOnClickListener(this)
        btnCancel = view.findViewById<ImageView>(R.id.btnCancel)
        btnCancel!!.setOnClickListener(this)

        if (reportProcessId == 1) {
            layoutSgzh.visibility = View.VISIBLE
            lineSgzh.visibility = View.VISIBLE
        } else {
            layoutSgzh.visibility = View.GONE
            lineSgzh.visibility = View.GONE
        }

        tvProcessTitle.text = entity.procedure + "工序上报"
        tvZh.text = zkStr
        tvStartTime!!.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")


        // Reuses the shared adapter, so rows from an earlier form are replaced by setNewData
        // below.
        if (adapterMachine == null) adapterMachine = AdapterMachine()
        val listMachine = mutableListOf<MachineConfigE>()
        val tempListMachine = mutableListOf<String>() //机械名字
        val tempListMachineQty = mutableListOf<String>() //机械数量
        val tempListMachineID = mutableListOf<Int>() //机械ID
        if (listAppointMachine.size > 0) {
            tvPersonConfigCount!!.setText(listAppointMachine[0].build_persons.toString())
            listAppointMachine[0].machine_list.forEach {
                tempListMachine.add(it.machine)
                tempListMachineQty.add(it.machine_amount)
                tempListMachineID.add(it.machine_id)
                listMachine.add(MachineConfigE(it.machine, it.machine_amount, it.machine_id))
            }
        }
        if (listMachine.isEmpty()) {
            listMachine.add(MachineConfigE())
        } else {
            adapterMachine!!.setNewData(listMachine)
        }

        adapterMachine!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivMachineName -> {
                    if (listAppointMachine.size == 0) return@setOnItemChildClickListener
                    // Same row rules as the layer form, but the picker is opened with
                    // showSingleLoopAlertDialog.
                    DialogUtil.showSingleLoopAlertDialog(this, "", tempListMachine) { t, index ->
                        adapterMachine!!.setData(position, MachineConfigE(t, tempListMachineQty[index], tempListMachineID[index]))
                        adapterMachine!!.notifyDataSetChanged()
                    }
                }
                R.id.btnJia -> {
                    if (adapterMachine == null) return@setOnItemChildClickListener
                    if (position == 0) {
                        if (adapterMachine!!.data[adapterMachine!!.data.size - 1].isOk())
                            adapterMachine!!.addData(MachineConfigE())
                    } else {
                        adapterMachine!!.remove(position)
                    }
                    adapterMachine!!.notifyDataSetChanged()
                }
            }
        }

        adapterMachine!!.setNewData(listMachine)
        listViewMachine.adapter = adapterMachine


        dialogReport = DialogUtil.showBasicCustomDialog(this, view, false)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText fields
        // inside the dialog.
        dialogReport?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

    }


    /**
     * Inflates the pause layout into a dialog and routes its time field and buttons to onClick.
     */
    private fun showPauseDialog() {
        //填充布局文件
        val view = LayoutInflater.from(this).inflate(R.layout.ring_layer_pause, null, false)
        tvPauseStartTime = view.findViewById<TextView>(R.id.tvPauseStartTime)
        btnAddPauseLayer = view.findViewById<TextView>(R.id.btnAddPauseLayer)
        tvPauseReason = view.findViewById<EditText>(R.id.tvPauseReason)
        btnPauseCancel = view.findViewById<ImageView>(R.id.btnPauseCancel)
        tvPauseStartTime!!.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")

        tvPauseStartTime!!.setOnClickListener(this)
        btnAddPauseLayer!!.setOnClickListener(this)
        btnPauseCancel!!.setOnClickListener(this)

        dialogPause = DialogUtil.showBasicCustomDialog(this, view, false)
        dialogPause?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

    }

    /**
     * Handles clicks from both dialog forms, telling them apart by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSgzh -> {
                // In first-loop mode there is no loopDE, so the stake is measured against an empty
                // start pile with a start offset of 0.
                LayerKeyboardDialog(this, zkStr, object : LayerKeyboardDialog.CallBack {
                    override fun onDetermine(stakeValue: String) {
                        tvSgzh!!.text = stakeValue
                        mPresenter?.queryWYCQ(RQueryWYCQ(unitId, sub_unit_type,
                                PileUtils.getPileLength(stakeValue, if (isFirstLoop) "" else loopDE!!.sub_unit_pile_start_string),
                                if (isFirstLoop) BigDecimal(0) else PileUtils.getPileFloat(loopDE!!.sub_unit_pile_start_string),
                                PileUtils.getPileFloat(stakeValue)))
                    }
                })
            }
            R.id.tvStartTime, R.id.tvPauseStartTime -> {
                TimeUtil.getToday("yyyyMMddHHmm")
                // Shared by both time fields: the picked value (without seconds) is written into
                // whichever view was clicked.
                DialogUtil.showDatePickerDialog1(this, showSecond = false) { dateView, date, formatDate ->
                    (v as TextView).text = formatDate
                }
            }

            R.id.btnAddLayer -> {
                adapterMachine!!.data.forEach {
                    AppLog.e("ArmsHttpLog我的 名字 = " + it.machine + "  ,  " + it.machine_amount)

                }
                // The same validation as the layer form: the stake only for procedure 1, and the
                // start time always.
                if ((tvSgzh?.text.isNullOrEmpty()) && reportProcessId == 1) {
                    return ToastUtil.show(baseContext, "请输入施工桩号")
                }
                if (tvStartTime?.text.isNullOrEmpty()) {
                    return ToastUtil.show(baseContext, "请选择开始时间")
                }

                // Machine rows are copied as name/amount pairs without the machine id.
                val listMachine = mutableListOf<RMachineList>()
                adapterMachine!!.data.forEach {
                    listMachine.add(RMachineList(machine = it.machine, machine_amount = it.machine_amount))

                }

                // An empty rock grade is sent as "Ⅰ" and an empty head count as 0. The picked time
                // has no seconds, so ":00" is appended, turning "…HH:mm" into "…HH:mm:00".
                // Procedure 1 and first-loop mode send cycle id 0; other procedures send loopDE's
                // cycle_id.
                val r = RUploadBuildDetail(tvSgzh?.text.toString().trim()
                        , if (gradeWy == "") "Ⅰ" else gradeWy, typeCq,
                        if (isFirstLoop) set_sub_proj_id_un else loopDE!!.cycle_sub_proj_id_un,
                        if (isFirstLoop) cycle_organ_id_un else loopDE!!.organ_id, 0, reportProcessId
                        , "${tvStartTime?.text.toString().trim()}:00", if (tvPersonConfigCount?.text.toString().trim() == "") 0 else tvPersonConfigCount?.text.toString().trim().toInt(),
                        tvYs?.text.toString().trim(), tvRemark?.text.toString().trim(),
                        if (reportProcessId == 1 || isFirstLoop) 0 else loopDE!!.cycle_id, "", listMachine)

                // The dialog stays open until setUploadSuc dismisses it, so a failed upload keeps
                // the entered values.
                submit(r)
            }
            R.id.btnCancel -> {
                // Only hides the dialog; the field keeps its reference until setUploadSuc or the
                // next showReportDialog replaces it.
                dialogReport!!.dismiss()
            }
            R.id.btnAddPauseLayer -> {
                // Both the start time and a reason are required before a pause is sent.
                if (tvPauseStartTime?.text.isNullOrEmpty()) {
                    return ToastUtil.show(baseContext, "请选择开始时间")
                }
                if (tvPauseReason?.text.isNullOrEmpty()) {
                    return ToastUtil.show(baseContext, "请输入停工原因")
                }
                // A pause is sent with build_id 0 against the current cycle's id, or cycle id 0 in
                // first-loop mode, where there is no loopDE.
                val r = RUploadBuildDetail(build_id = 0
                        , build_prd_id_un = this.reportProcessId
                        , build_time_start = "${tvPauseStartTime?.text.toString().trim()}:00"
                        , build_cycle_id_un = if (isFirstLoop) 0 else loopDE!!.cycle_id
                        , build_desc = tvPauseReason?.text.toString().trim())

                submit(r)
            }
            R.id.btnPauseCancel -> {
                // Only hides the pause dialog; dialogPause is cleared by setUploadSuc.
                dialogPause!!.dismiss()
            }
        }
    }
}
