/*
 * Records progress for one numbered cycle of construction process steps. It reads identifiers and
 * pile data from the launching intent, asks the presenter for the cycle and its process rows, and
 * shows the rows in a list. Pile start and end come from a keyboard layer and are checked against
 * each other in a direction chosen by sub_unit_type; a length is derived from them, and then
 * default rock grade and lining values are requested. Starting a row fetches defaults, opens a
 * bottom layer for time, persons, factor, remarks and machine rows, and sends the cycle through
 * submit. cycle_id and state come from updateData, are cleared when the loop number changes, and
 * decide whether pause and end are allowed.
 */
package com.zenvevel.processconnection.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerClockComponent
import com.zenvevel.processconnection.di.module.ClockModule
import com.zenvevel.processconnection.mvp.contract.ClockContract
import com.zenvevel.processconnection.mvp.presenter.ClockPresenter
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClockAdd
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLayer2
import com.zenvevel.processconnection.widgets.LayerKeyboard
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import kotlinx.android.synthetic.main.connect_activity_clock.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

//工序打卡
class ClockActivity : IBaseActivity<ClockPresenter>(), ClockContract.View {
    /**
     * Read from the "sub_unit_id" extra and sent with every loop, default and add request.
     */
    var subUnitId = 0
    /**
     * Picks the pile direction: when it is 1 the end pile may not be below the start, otherwise it
     * may not be above it. It is also handed to PileUtils.getOtherPile and to the default
     * rock/lining request.
     */
    private var sub_unit_type = 0
    /**
     * Id of the cycle currently shown; 0 when no cycle data exists or after the loop number
     * changes. It is sent with state changes and with submit.
     */
    private var cycle_id = 0
    private var unitId = 0
    private var cycle_organ_id_un = 0
    /**
     * Cycle state as the pause and end buttons read it: 1 or less means never reported, 2 running,
     * 3 paused, 4 or more ended. It holds 2 until updateData or a loop change sets it.
     */
    private var state = 2
    /**
     * Pile prefix shown in both prefix views and handed to the pile keyboard; the intent's "zk"
     * extra is run through defaultValue with "ZK".
     */
    private var zk = "ZK"
    var mAdapter: AdapterLayer2? = null
    /**
     * The most recent bottom layer; each showLayer or showLayer1 call replaces it.
     */
    private var layer: Layer? = null
    /**
     * Machine row adapter for the layer. It outlives one layer: it is recreated only when defaults
     * bring machine rows, and is otherwise reused with new data.
     */
    private var layerAdapter: AdapterClockAdd? = null

    /**
     * Builds the Dagger graph from the app component and a module bound to this view, then injects
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClockComponent
            .builder()
            .appComponent(appComponent)
            .clockModule(ClockModule(this))
            .build()
            .inject(this)
    }

    private fun updateOperate() {
    }

    /**
     * Layout id the base activity inflates for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.connect_activity_clock
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("工序打卡")
        // The loop number starts from the "loop" extra, 1 if absent; later getLoop calls parse it
        // back from this text.
        tvName.text = intent.getStringExtra("name")
        zk = defaultValue(intent.getStringExtra("zk"), "ZK")
        sub_unit_type = intent.getIntExtra("sub_unit_type", 0)
        subUnitId = intent.getIntExtra("sub_unit_id", 0)
        unitId = intent.getIntExtra("unit_id", 0)
        cycle_organ_id_un = intent.getIntExtra("organ_id", 0)
        tvLoop.text = intent.getIntExtra("loop", 1).toString()
        tvZhp1.text = zk
        tvZhp2.text = zk

        mAdapter = AdapterLayer2(mutableListOf())
        listView.adapter = mAdapter

        // Lifts the open layer by 60% of the keyboard height while the keyboard is up, e.g. an 800
        // px keyboard moves it by -480. Before any layer has been bound, layerScrollView is null
        // and the shift is skipped.
        setSoftKeyboardListener { isShow, height ->
            layerScrollView?.run {
                translationY = if (isShow) {
                    (height * -0.6).toFloat()
                } else {
                    0F
                }
            }
            // Only a change from shown to hidden asks for defaults, so they are fetched once
            // editing ends rather than on every keyboard event.
            if (!isShow && lastKeyboardShow) {
                getDefaultWyCq()
            }
            lastKeyboardShow = isShow
        }

        // Child clicks on a row: the start button asks for that row's defaults, and any other
        // child opens a chooser of process names.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter!!.data[position]
            when (view.id) {
                R.id.btnStart -> {

                    // The presenter's reply arrives in updateDefault, which opens the layer with
                    // these defaults, this copy of the row and its position. The layer writes its
                    // input into the copy, not into the row held by the list.
                    mPresenter?.getDefault(
                        Request.DefaultR(
                            tvLoop.text.toString().toInt(),
                            subUnitId,
                            bean.build_prd_id_un
                        ), bean.copy(), position
                    )
                }
                else -> {
                    // getProcessName yields a pair whose first part lists the names shown and
                    // whose second part holds the beans; the chosen index i picks from both.
                    val arrays = mPresenter?.getProcessName(mAdapter!!.data)
                    arrays?.run {
                        DialogUtil.showSingleLoopDialog(
                            this@ClockActivity,
                            "",
                            first
                        ) { value, i ->
                            bean.procedure = value
                            // The chosen entry's build_prd_id_un is copied into the row in place,
                            // so a later start click asks for defaults of the new process.
                            bean.build_prd_id_un = second[i].build_prd_id_un
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // Each length edit rewrites the end pile from the start pile, length and sub_unit_type,
        // but only when a start pile is present. Code that sets tvLen also triggers this.
        tvLen.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var bigDecimal = tvLen.getBigDecimal()
                //桩号格式
                tvPileStart.run {
                    if (!text.isNullOrBlank()) {
                        val pile = PileUtils.getOtherPile(sub_unit_type, bigDecimal, tvPileStart.text.toString())
                        tvPileEnd.text = pile
                    }
                }

            }
        })

        // Asks for the loop shown in tvLoop. When a "loopOld" extra of 1 or more is present, a
        // second request follows for that loop with isOld set. For example, loop 3 and loopOld 2
        // give a request for 3 and then one for 2. Otherwise the start pile comes straight from
        // the "pileStart" extra.
        getLoop()
        val loop = intent.getIntExtra("loopOld", 0)
        if (loop >= 1) {
            getLoop(true, loop)
        } else {
            val pile = intent.getStringExtra("pileStart")
            tvPileStart.text = defaultValue(pile, "")
        }
    }

    /**
     * Keyboard visibility at the previous callback, so that only the hide after a show triggers
     * getDefaultWyCq.
     */
    private var lastKeyboardShow = false

    /**
     * The default loop is read from tvLoop at call time. The request fills only subUnitId and the
     * loop number and zeroes the other fields.
     */
    private fun getLoop(isOld: Boolean = false, loop: Int = tvLoop.text.toString().toInt()) {
        mPresenter?.getData(Request.LoopDR(0, 0, 0, 0, subUnitId, 0, loop, 0, 0), isOld)
    }

    /**
     * Replaces the start pile with a value pushed by the presenter.
     */
    override fun updatePile(pile: String) {
        tvPileStart.text = defaultValue(pile)
    }

    /**
     * With no cycle data, cycle_id falls back to 0, state to 0 and the list is not ended. The
     * other views keep whatever they showed before.
     */
    override fun updateData(d: Entity.LoopDE?) {
        if (d == null) {
            cycle_id = 0
            state = 0
            mAdapter?.isEnd = false
        } else {
            cycle_id = d.cycle_id
            state = d.cycle_state
            // The list is marked ended only for state 4, the same state that btnEnd sends.
            mAdapter?.isEnd = d.cycle_state == 4
            // The length is set before the piles because setting it triggers the length watcher,
            // which would derive an end pile from the old start. The pile assignments that follow
            // overwrite that result with the loaded values.
            tvLen.setText(defaultValue(d.cycle_length))
            tvPileStart.text = d.cycle_pile_start
            tvPileEnd.text = d.cycle_pile_end
            tvWy.text = defaultValue(d.cycle_rock_grade)
            tvCq.text = defaultValue(d.cycle_lining_type)
        }
        updateOperate()
    }

    /**
     * Replaces every list row with the presenter's process rows.
     */
    override fun updateProcess(process: List<Request.LoopProcessAddR>) {
        mAdapter?.setNewData(process)
    }

    /**
     * Records the new state, posts 1 under "TAG_PROCESS" on the EventBus so subscribers can
     * refresh, and closes the screen.
     */
    override fun updateStateSuccessful(state: Int) {
        this@ClockActivity.state = state
        EventBus.getDefault().post(1, "TAG_PROCESS")
        finish()
        updateOperate()
    }

    /**
     * After a successful add, it notifies "TAG_PROCESS" subscribers and reloads the current loop
     * so that cycle_id and state reflect the saved cycle.
     */
    override fun addSuccessful() {
        EventBus.getDefault().post(1, "TAG_PROCESS")
        ToastUtil.show(baseContext, "上报成功")
        getLoop()
    }

    /**
     * Shows the rock grade choices; the chosen text goes into tvWy.
     */
    override fun updateWyString(wys: List<String>) {
        DialogUtil.showSingleLoopDialog(this, "", wys) { value, _ ->
            tvWy.text = value
        }
    }

    /**
     * Shows the lining type choices; the chosen text goes into tvCq.
     */
    override fun updateWCqString(cqs: List<String>) {
        DialogUtil.showSingleLoopDialog(this, "", cqs) { value, _ ->
            tvCq.text = value
        }
    }

    /**
     * The defaults may be null; showLayer then starts with the current time, empty fields and one
     * blank machine row.
     */
    override fun updateDefault(e: Entity.DefaultE?, loopProcessAddR: Request.LoopProcessAddR, pos: Int) {
        showLayer(e, loopProcessAddR, pos)
    }

    /**
     * Dispatches clicks on the pile, choice, loop, pause and end views by id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvPileStart -> {  //开始桩号
                // If an end pile exists, the new start is checked against it. With sub_unit_type
                // 1, an end of 100.0 and a start of 120.0 give compareTo < 0, so a toast is shown
                // and the start stays unchanged; any other type rejects a start below the end.
                LayerKeyboard(this, zk, object : LayerKeyboard.CallBack {
                    override fun onDetermine(stakeValue: String) {
                        val curPile = PileUtils.getPileFloat(stakeValue)
                        tvPileEnd.run {
                            if (!text.isNullOrBlank()) {
                                if (sub_unit_type == 1) {
                                    val compareTo = PileUtils.getPileFloat(tvPileEnd.text.toString()).compareTo(curPile)
                                    if (compareTo < 0) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                } else {
                                    val compareTo = PileUtils.getPileFloat(tvPileEnd.text.toString()).compareTo(curPile)
                                    if (compareTo > 0) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                }
                            }
                        }

                        // Once accepted, and only if an end pile exists, the length is recomputed
                        // from both piles. Setting tvLen also makes the length watcher rewrite the
                        // end from the start and the new length. Defaults are requested
                        // afterwards.
                        tvPileStart.text = stakeValue
                        tvPileEnd.run {
                            tvLen.run {
                                if (!tvPileEnd.text.isNullOrBlank()) {
                                    setText(getReal(PileUtils.getPileLength(tvPileStart.text.toString(), tvPileEnd.text.toString())))
                                }
                            }
                        }
                        getDefaultWyCq()
                    }
                }).showLayer()
            }

            R.id.tvPileEnd -> {  //结束桩号
                // Mirror of the start check: with sub_unit_type 1 the start may not exceed the new
                // end; otherwise the start may not be below it.
                LayerKeyboard(this, zk, object : LayerKeyboard.CallBack {
                    override fun onDetermine(stakeValue: String) {
                        val curPile = PileUtils.getPileFloat(stakeValue)
                        tvPileStart.run {
                            if (!text.isNullOrBlank()) {
                                if (sub_unit_type == 1) {
                                    val compareTo = PileUtils.getPileFloat(tvPileStart.text.toString()).compareTo(curPile)
                                    if (compareTo > 0) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                } else {
                                    val compareTo = PileUtils.getPileFloat(tvPileStart.text.toString()).compareTo(curPile)
                                    if (compareTo < 0) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                }
                            }
                        }
                        // As with the start pile: the length is recomputed only when a start pile
                        // exists, which also makes the length watcher rewrite the end pile.
                        // Defaults are requested afterwards.
                        tvPileEnd.text = stakeValue
                        tvPileStart.run {
                            tvLen.run {
                                if (!tvPileStart.text.isNullOrBlank()) {
                                    setText(getReal(PileUtils.getPileLength(tvPileStart.text.toString(), tvPileEnd.text.toString())))
                                }
                            }
                        }
                        getDefaultWyCq()
                    }
                }).showLayer()
            }
            R.id.tvWy -> {
                // Kind 1 asks for rock grade choices; kind 2 below asks for lining types.
                mPresenter?.getWyCq(1, 0)
            }
            R.id.tvCq -> {
                mPresenter?.getWyCq(2, 0)
            }
            // Moves to the next loop, e.g. 3 to 4. It clears cycle_id and state first, so pause,
            // end and submit do not use the previous cycle before updateData arrives.
            R.id.btnJia -> {
                cycle_id = 0
                state = 0
                tvLoop.text = ((tvLoop.text.toString().toInt()) + 1).toString()
                getLoop()
            }
            R.id.btnJian -> {
                val loop = tvLoop.text.toString().toInt()
                // The loop number never goes below 1.
                if (loop == 1) {
                    return
                }
                cycle_id = 0
                state = 0
                tvLoop.text = (loop - 1).toString()
                getLoop()
            }
            R.id.btnPause -> {
                // Only state 2 opens the pause dialog; states up to 1, state 3, and states 4 and
                // above each get their own toast.
                if (state <= 1) {
                    ToastUtil.show(baseContext, "该轮循环并没有上报过")
                } else if (state == 3) {
                    ToastUtil.show(baseContext, "该轮循环已暂停")
                } else if (state >= 4) {
                    ToastUtil.show(baseContext, "该轮循环已结束")
                } else {
                    showPauseDialog()
                }
            }
            R.id.btnEnd -> {
                // States 2 and 3 may be ended after confirmation; the request sets cycle_state 4.
                if (state <= 1) {
                    ToastUtil.show(baseContext, "该轮循环并没有上报过")
                } else if (state >= 4) {
                    ToastUtil.show(baseContext, "已结束")
                } else {
                    DialogUtil.showAskDialog(this, "是否结束该工序？",
                        { mPresenter?.updateState(Request.LoopStateR(cycle_id = cycle_id, cycle_state = 4)) }
                    )
                }
            }
        }
    }

    //暂停原因
    private fun showPauseDialog() {
        // A blank reason keeps the dialog open with a toast. Otherwise the reason is sent with
        // cycle_state 3 and the dialog closes; the state itself changes only when
        // updateStateSuccessful is called.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.connect_dialog_pause)
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btnSure).setOnClickListener {
            dialog.findViewById<EditText>(R.id.inputView).run {
                if (text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入原因")
                    return@setOnClickListener
                }
                mPresenter?.updateState(Request.LoopStateR(text.toString(), cycle_id = cycle_id, cycle_state = 3))
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Fills both fields from the returned defaults, with blank text when a value is missing.
     */
    override fun updateWyCq(wycq: Entity.WyCqE) {
        tvWy.text = wycq.rock.defaultValue("")
        tvCq.text = wycq.lining.defaultValue("")
    }

    /**
     * Requests default rock grade and lining only when the start pile is set, the length is
     * nonzero and the end pile is set. A length of 0, for example, sends nothing. The request
     * carries end, length, start, sub_unit_type and unitId in that order.
     */
    private fun getDefaultWyCq() {
        if (tvPileStart.text.isNullOrBlank())
            return
        if (tvLen.getBigDecimal().compareTo(BigDecimal(0)) == 0)
            return
        if (tvPileEnd.text.isNullOrBlank())
            return
        mPresenter?.getWyCqDefault(Request.WyCqR(PileUtils.getPileFloat(tvPileEnd.text.toString()), tvLen.getBigDecimal(), PileUtils.getPileFloat(tvPileStart.text.toString()), sub_unit_type, unitId))
    }

    /**
     * Scroll view of the layer last bound; the keyboard listener moves it.
     */
    private var layerScrollView: NestedScrollView? = null

    @SuppressLint("SetTextI18n")
    private fun showLayer(defaultE: Entity.DefaultE?, loopProcessAddR: Request.LoopProcessAddR, pos: Int) {
        layer = AnyLayer.dialog(this)
            .contentView(R.layout.connect_layer_colock)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .onClickToDismiss(R.id.btnCancel)
            .onClick(object : Layer.OnClickListener {
                @SuppressLint("SetTextI18n")
                override fun onClick(layer: Layer, view: View?) {
                    when (view?.id) {
                        R.id.btnTime -> {
                            DialogUtil.showDatePickerDialog1(this@ClockActivity)
                            { _, _, date -> layer.getView<TextView>(R.id.btnTime).text = date }
                        }
                        // A new machine row is added only when the last row passes isOk. Binding
                        // always leaves at least one row, so the last index exists.
                        R.id.btnItemAddLayer -> {
                            layerAdapter?.run {
                                if (!data[data.size - 1].isOk()) {
                                    return
                                }
                                addData(Entity.MachineConfigE())
                                notifyDataSetChanged()
                            }
                        }
                        // Needs a chosen time and an adapter, and keeps only machine rows that
                        // pass isOk. It writes the layer's input into the row copy and then hands
                        // it to submit.
                        R.id.btnAddLayer -> {
                            val tvTime = layer.getView<TextView>(R.id.btnTime)
                            val tvPersonConfigCount = layer.getView<EditText>(R.id.tvPersonConfigCount)
                            val tvYs = layer.getView<EditText>(R.id.tvYs)
                            val tvRemark = layer.getView<EditText>(R.id.tvRemark)
                            if (tvTime.text.isNullOrEmpty()) {
                                ToastUtil.show(baseContext, "请选择时间")
                                return
                            }
                            if (layerAdapter == null) {
                                ToastUtil.show(baseContext, "请填写机械配置1")
                                return
                            }
                            val machineConfigs = ArrayList<Entity.MachineConfigE>()
                            layerAdapter!!.data.forEach {
                                if (it.isOk()) {
                                    machineConfigs.add(Entity.MachineConfigE(it.machine, it.machine_amount))
                                }
                            }
                            loopProcessAddR.run {
                                // The picker text has the form "yyyy-MM-dd HH:mm", so ":00"
                                // supplies seconds. build_time_start is filled only when empty,
                                // and it is taken with the same seconds suffix.
                                build_time_end = "${tvTime.text}:00"
                                if (build_time_start.isEmpty()) {
                                    build_time_start = "${tvTime.text}:00"
                                }
                                // An empty person count is run through defaultValue with "0"
                                // before parsing.
                                build_persons = tvPersonConfigCount.text.toString().defaultValue("0").toInt()
                                build_factor = tvYs.text.toString().defaultValue("")
                                build_bak = tvRemark.text.toString().defaultValue("")
                                machine_list = machineConfigs
                            }
                            layer.dismiss()
                            submit(loopProcessAddR, pos)
                        }
                    }
                }
            }, R.id.btnTime, R.id.btnAddLayer, R.id.btnItemAddLayer)
            .bindData(Layer.DataBinder { layer ->
                layerScrollView = layer.getView(R.id.layerScrollView)
                // The picker later replaces this text with the same minute-precision form, which
                // btnAddLayer extends with seconds.
                val curTime = TimeUtil.getToday("yyyy-MM-dd HH:mm")
                layer.getView<TextView>(R.id.btnTime).text = curTime
                val listViewLayer = layer.getView<RecyclerView>(R.id.listViewLayer)
                val tvProcessTitle = layer.getView<TextView>(R.id.tvProcessTitle)
                tvProcessTitle.text = "${loopProcessAddR.procedure}上报"
                val data = ArrayList<Entity.MachineConfigE>()
                defaultE?.run {
                    var tvYs = layer.getView<EditText>(R.id.tvYs)
                    val tvPersonConfigCount = layer.getView<EditText>(R.id.tvPersonConfigCount)
                    tvYs.setText(defaultValue(build_factor))
                    tvPersonConfigCount.setText(build_persons.toString())
                    if (!machine_list.isNullOrEmpty()) {
                        machine_list!!.forEach {
                            data.add(Entity.MachineConfigE(it.machine, it.machine_amount))
                        }
                        // A fresh adapter is made only when defaults carry machine rows; otherwise
                        // any adapter from an earlier layer is reused with new data.
                        layerAdapter = AdapterClockAdd()
                    }
                }
                // With no machine rows from the defaults, one empty row is shown so the user has
                // something to fill.
                if (data.isEmpty()) {
                    data.add(Entity.MachineConfigE())
                }
                if (layerAdapter == null) {
                    layerAdapter = AdapterClockAdd()
                }
                layerAdapter!!.setNewData(data)
                listViewLayer.adapter = layerAdapter
            })
        layer?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showLayer1(defaultE: Entity.DefaultE?) {
        layer = AnyLayer.dialog(this)
            .contentView(R.layout.connect_layer_colock)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .onClickToDismiss(R.id.btnCancel)
            .onClick(object : Layer.OnClickListener {
                @SuppressLint("SetTextI18n")
                override fun onClick(layer: Layer, view: View?) {
                    when (view?.id) {
                        R.id.btnTime -> {
                            DialogUtil.showDatePickerDialog1(this@ClockActivity)
                            { _, _, date -> layer.getView<TextView>(R.id.btnTime).text = date }
                        }
                        R.id.btnItemAddLayer -> {
                            layerAdapter?.run {
                                if (!data[data.size - 1].isOk()) {
                                    return
                                }
                                addData(Entity.MachineConfigE())
                                notifyDataSetChanged()
                            }
                        }
                        R.id.btnAddLayer -> {
                            val tvTime = layer.getView<TextView>(R.id.btnTime)
                            val tvPersonConfigCount = layer.getView<EditText>(R.id.tvPersonConfigCount)
                            val tvYs = layer.getView<EditText>(R.id.tvYs)
                            val tvRemark = layer.getView<EditText>(R.id.tvRemark)
                            if (tvTime.text.isNullOrEmpty()) {
                                ToastUtil.show(baseContext, "请选择时间")
                                return
                            }
                            if (layerAdapter == null) {
                                ToastUtil.show(baseContext, "请填写机械配置1")
                                return
                            }
                            val machineConfigs = ArrayList<Entity.MachineConfigE>()
                            layerAdapter!!.data.forEach {
                                if (it.isOk()) {
                                    machineConfigs.add(Entity.MachineConfigE(it.machine, it.machine_amount))
                                }
                            }
                            layer.dismiss()
                        }
                    }
                }
            }, R.id.btnTime, R.id.btnAddLayer, R.id.btnItemAddLayer)
            .bindData(Layer.DataBinder { layer ->
                layerScrollView = layer.getView(R.id.layerScrollView)
                val curTime = TimeUtil.getToday("yyyy-MM-dd HH:mm")
                layer.getView<TextView>(R.id.btnTime).text = curTime
                val listViewLayer = layer.getView<RecyclerView>(R.id.listViewLayer)
                val tvProcessTitle = layer.getView<TextView>(R.id.tvProcessTitle)
                val data = ArrayList<Entity.MachineConfigE>()
                defaultE?.run {
                    var tvYs = layer.getView<EditText>(R.id.tvYs)
                    val tvPersonConfigCount = layer.getView<EditText>(R.id.tvPersonConfigCount)
                    tvYs.setText(defaultValue(build_factor))
                    tvPersonConfigCount.setText(build_persons.toString())
                    if (!machine_list.isNullOrEmpty()) {
                        machine_list!!.forEach {
                            data.add(Entity.MachineConfigE(it.machine, it.machine_amount))
                        }
                        layerAdapter = AdapterClockAdd()
                    }
                }
                if (data.isEmpty()) {
                    data.add(Entity.MachineConfigE())
                }
                if (layerAdapter == null) {
                    layerAdapter = AdapterClockAdd()
                }
                layerAdapter!!.setNewData(data)
                listViewLayer.adapter = layerAdapter
            })
        layer?.show()
    }

    /**
     * Checks length, start pile, end pile, rock grade and lining type in that order; the first
     * empty one gets a toast and stops the submit.
     */
    private fun submit(loopProcessAddR: Request.LoopProcessAddR, pos: Int) {
        val len = tvLen.text
        if (len.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请输入施工长度")
            return
        }
        val pileStart = tvPileStart.text
        if (pileStart.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请输入开始桩号")
            return
        }
        val pileEnd = tvPileEnd.text
        if (pileEnd.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请输入结束桩号")
            return
        }
        val rockType = tvWy.text
        if (rockType.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请选择围岩等级")
            return
        }
        val supportType = tvCq.text
        if (supportType.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请选择衬砌类型")
            return
        }

        // Sends every list row except the last, followed by the filled row. With three rows, rows
        // 0 and 1 are sent, then the edited copy.
        val list = ArrayList<Request.LoopProcessAddR>()
        mAdapter?.run {
            if (data.size > 1) {
                list.addAll(data.subList(0, data.size - 1))
            }
        }
        list.add(loopProcessAddR)
        // cycle_id is 0 for a cycle not yet loaded. The constructor takes the end pile before the
        // start pile, and the loop number is parsed from tvLoop.
        mPresenter?.add(Request.LoopAddR(cycle_id, cycle_organ_id_un, tvLen.text.toString(), supportType.toString(), pileEnd.toString(), pileStart.toString(), rockType.toString(), tvLoop.text.toString().toInt(), subUnitId, list))
    }

}
