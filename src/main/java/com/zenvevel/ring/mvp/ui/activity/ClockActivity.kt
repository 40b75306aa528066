/*
 * Drives a screen that records one numbered loop of construction work for a sub unit: its pile
 * range, length, rock grade, lining type and the list of process rows. The intent extras fill the
 * fields, then getLoop asks the presenter for the loop, and the answer comes back through
 * updateData and updateProcess. A start button on a row asks for defaults, and updateDefault opens
 * a bottom layer. Submitting that layer passes through submit to the presenter, and addSuccessful
 * then reloads the loop. cycle_id and state are set by updateData and reset whenever the loop
 * number changes, and the pause and end actions depend on both.
 */
package com.zenvevel.ring.mvp.ui.activity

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
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request
import com.zenvevel.ring.di.component.DaggerClockComponent
import com.zenvevel.ring.di.module.ClockModule
import com.zenvevel.ring.mvp.contract.ClockContract
import com.zenvevel.ring.mvp.presenter.ClockPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterClockAdd
import com.zenvevel.ring.mvp.ui.adapter.AdapterLayer2
import com.zenvevel.ring.mvp.ui.widget.LayerKeyboard
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import org.simple.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class ClockActivity : IBaseActivity<ClockPresenter>(), ClockContract.View {

    /**
     * Adapter for the machine rows inside the report layer. It is kept across layers: showLayer
     * replaces it only when the defaults carry machines, and otherwise reuses the one from an
     * earlier layer with new rows.
     */
    private var layerAdapter: AdapterClockAdd? = null
    /**
     * Report layer last shown by showLayer; it is only assigned here.
     */
    private var layer: Layer? = null
    /**
     * Process list; its items are Request.LoopProcessAddR rows, and its isEnd flag follows whether
     * the loop's state is 4.
     */
    private var mAdapter: AdapterLayer2? = null
    /**
     * Read from the sub_unit_id extra; sent as the sub project id when loading a loop, when asking
     * for defaults and when submitting.
     */
    private var subUnitId = 0
    /**
     * Sets the pile direction in the pile pickers. With 1 the start pile may not exceed the end
     * pile; with any other value the start pile may not be below the end pile. It is also passed
     * to the pile and rock-grade helpers.
     */
    private var sub_unit_type = 0
    /**
     * Used only as unit_proj_id_union when asking for the default rock grade and lining.
     */
    private var unitId = 0
    /**
     * Id of the loaded cycle, 0 when none is loaded; it goes with pause, end and add requests.
     */
    private var cycle_id = 0
    /**
     * Read from the organ_id extra and sent only with the add request.
     */
    private var cycle_organ_id_un = 0
    /**
     * Loop state as used here: 1 or less means never reported, 3 means paused and 4 means ended.
     * It is 2 until the first load, and 0 when the loop has no cycle or its number just changed.
     */
    private var state = 2
    /**
     * Pile prefix shown in both tvZhp labels and given to the pile keyboard; initData replaces it
     * from the zk extra.
     */
    private var zk = "ZK"
    /**
     * Scroll view of the report layer bound most recently; the keyboard listener moves it.
     */
    private var layerScrollView: NestedScrollView? = null
    /**
     * Keyboard visibility from the previous callback, so defaults are fetched only when the
     * keyboard goes from shown to hidden.
     */
    private var lastKeyboardShow = false
    /**
     * Builds the Dagger component from the app component and a ClockModule tied to this view, then
     * injects this activity; every mPresenter call relies on this.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClockComponent
            .builder()
            .appComponent(appComponent)
            .clockModule(ClockModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.ring_activity_clock

    /**
     * Reads the extras before any request, because getLoop reads subUnitId and the loop number
     * from tvLoop.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("工序打卡")
        val tvName: TextView = findViewById(R.id.tvName)
        tvName.text = intent.getStringExtra("name")
        zk = defaultValue(intent.getStringExtra("zk"), "ZK")
        sub_unit_type = intent.getIntExtra("sub_unit_type", 0)
        subUnitId = intent.getIntExtra("sub_unit_id", 0)
        unitId = intent.getIntExtra("unit_id", 0)
        cycle_organ_id_un = intent.getIntExtra("organ_id", 0)

        val tvLoop: TextView = findViewById(R.id.tvLoop)
        // The loop number lives only as tvLoop's text, and every request parses it back with
        // toInt, so it must stay a plain integer string; it is 1 when the extra is missing.
        tvLoop.text = intent.getIntExtra("loop", 1).toString()

        val tvZhp1: TextView = findViewById(R.id.tvZhp1)
        tvZhp1.text = zk
        val tvZhp2: TextView = findViewById(R.id.tvZhp2)
        tvZhp2.text = zk

        mAdapter = AdapterLayer2(null)
        val listView: RecyclerView = findViewById(R.id.listView)
        listView.adapter = mAdapter

        // Lift the layer above the keyboard; when the keyboard closes, refresh the default rock grade / lining
        setSoftKeyboardListener { visible, height ->
            layerScrollView?.translationY = if (visible) (height * -0.6).toFloat() else 0f
            if (!visible && lastKeyboardShow) getDefaultWyCq()
            lastKeyboardShow = visible
        }

        // A start tap asks for this process's defaults in the current loop and passes r.copy()
        // rather than r, so the report layer fills in that object and not the row in the list. Any
        // other child view opens the process-name picker.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val r = mAdapter!!.data[position] as Request.LoopProcessAddR
            if (view.id == R.id.btnStart) {
                mPresenter?.getDefault(
                    Request.DefaultR(
                        findViewById<TextView>(R.id.tvLoop).text.toString().toInt(),
                        subUnitId,
                        r.build_prd_id_un
                    ), r.copy(), position
                )
            } else {
                // result.first holds the names shown, and result.second is indexed by the chosen
                // option to get the matching build_prd_id_un; the row is changed in place and the
                // list redrawn.
                val result = mPresenter?.getProcessName(mAdapter!!.data)
                if (result != null) DialogUtil.showSingleLoopDialog(
                    this,
                    "",
                    result.first,
                    onSingleLoopOptionsPickListener = { options1: String, options: Int ->
                        r.procedure = options1
                        r.build_prd_id_un = result.second[options].build_prd_id_un
                        mAdapter?.notifyDataSetChanged()
                    })
            }
        }

        // Recomputes the end pile from the start pile and the new length. It does nothing while
        // the start pile is blank, so typing a length first leaves the end pile alone. Setting
        // tvLen from the pile pickers fires this too.
        findViewById<DecimalEditText>(R.id.tvLen).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val bigDecimal = findViewById<DecimalEditText>(R.id.tvLen).getBigDecimal()
                if (findViewById<TextView>(R.id.tvPileStart).text.isNullOrBlank()) return
                findViewById<TextView>(R.id.tvPileEnd).text =
                    PileUtils.getOtherPile(
                        sub_unit_type,
                        bigDecimal,
                        findViewById<TextView>(R.id.tvPileStart).text.toString()
                    )
            }
        })

        // Loads the loop shown in tvLoop. When a loopOld extra of 1 or more is present, a second
        // load for that loop runs with isOld set; otherwise the start pile comes from the
        // pileStart extra.
        getLoop()

        val loopOld = intent.getIntExtra("loopOld", 0)
        if (loopOld >= 1) {
            getLoop(true, loopOld)
        } else {
            findViewById<TextView>(R.id.tvPileStart).text = defaultValue(intent.getStringExtra("pileStart"), "")
        }
    }

    /**
     * The loop argument defaults to tvLoop's text at call time, so callers that change tvLoop
     * first load the new number.
     */
    private fun getLoop(isOld: Boolean = false, loop: Int = findViewById<TextView>(R.id.tvLoop).text.toString().toInt()) {
        mPresenter?.getData(Request.LoopDR(cycle_sub_proj_id_un = subUnitId, cycle_seq = loop), isOld)
    }

    override fun updatePile(pile: String) {
        findViewById<TextView>(R.id.tvPileStart).text = defaultValue(pile)
    }

    /**
     * When d is null there is no cycle for this loop, so cycle_id goes back to 0 and state back to
     * 0. The fields on screen are left unchanged.
     */
    override fun updateData(d: Entity.LoopDE?) {
        if (d == null) {
            cycle_id = 0
            state = 0
            mAdapter?.isEnd = false
        } else {
            cycle_id = d.cycle_id
            state = d.cycle_state
            // isEnd is true only for state 4; any other state, or no cycle, clears it.
            mAdapter?.isEnd = d.cycle_state == 4
            findViewById<DecimalEditText>(R.id.tvLen).setText(defaultValue(d.cycle_length))
            findViewById<TextView>(R.id.tvPileStart).text = d.cycle_pile_start
            findViewById<TextView>(R.id.tvPileEnd).text = d.cycle_pile_end
            findViewById<TextView>(R.id.tvWy).text = defaultValue(d.cycle_rock_grade)
            findViewById<TextView>(R.id.tvCq).text = defaultValue(d.cycle_lining_type)

        }
        updateOperate()
    }

    override fun updateProcess(process: List<Request.LoopProcessAddR>) {
        // Replaces the whole process list; submit later relies on this list's order.
        mAdapter?.setNewData(process)
    }

    /**
     * Saves the new state and posts 1 under the TAG_PROCESS tag so subscribers on that tag can
     * refresh. finish only schedules the close, so the lines after it still run.
     */
    override fun updateStateSuccessful(state: Int) {
        this.state = state
        EventBus.getDefault().post(1, "TAG_PROCESS")
        finish()
        updateOperate()
    }

    /**
     * Posts the same TAG_PROCESS event as a state change, then reloads the loop. The reload brings
     * back the server's cycle_id and state, which pause and end need after a first report, when
     * both were 0.
     */
    override fun addSuccessful() {
        EventBus.getDefault().post(1, "TAG_PROCESS")
        ToastUtil.show(baseContext, "上报成功")
        getLoop()
    }

    /**
     * Lets the user pick a rock grade from the given list; only tvWy changes.
     */
    override fun updateWyString(wys: List<String>) {
        DialogUtil.showSingleLoopDialog(
            this,
            title = "",
            option = wys,
            onSingleLoopOptionsPickListener = { options1: String, _: Int ->
                findViewById<TextView>(R.id.tvWy).text = options1
            }
        )
    }

    /**
     * Lets the user pick a lining type from the given list; only tvCq changes.
     */
    override fun updateWCqString(cqs: List<String>) {
        DialogUtil.showSingleLoopDialog(
            this,
            title = "",
            option = cqs,
            onSingleLoopOptionsPickListener = { options1: String, _: Int ->
                findViewById<TextView>(R.id.tvCq).text = options1
            }
        )
    }

    /**
     * The defaults may be null, in which case the layer opens with empty fields and one blank
     * machine row.
     */
    override fun updateDefault(e: Entity.DefaultE?, loopProcessAddR: Request.LoopProcessAddR, pos: Int) {
        showLayer(e, loopProcessAddR, pos)
    }

    /**
     * Handles taps on the pile fields, the rock and lining pickers, the loop stepper, and pause
     * and end.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvPileStart -> {
                LayerKeyboard(this, zk, object : LayerKeyboard.CallBack {
                    override fun onDetermine(stakeValue: String) {
                        // The new start pile is checked against an end pile that is already set.
                        // With type 1, an end of 120 and a start of 130, 120 < 130 fails and a
                        // toast is shown. With another type, an end of 120 and a start of 100, 120
                        // > 100 fails. Equal values pass in both cases.
                        val s = PileUtils.getPileFloat(stakeValue)
                        if (!findViewById<TextView>(R.id.tvPileEnd).text.isNullOrBlank()) {
                            if (sub_unit_type == 1) {
                                if (PileUtils.getPileFloat(findViewById<TextView>(R.id.tvPileEnd).text.toString()) < s) {
                                    ToastUtil.show(baseContext, "桩号错误"); return
                                }
                            } else {
                                if (PileUtils.getPileFloat(findViewById<TextView>(R.id.tvPileEnd).text.toString()) > s) {
                                    ToastUtil.show(baseContext, "桩号错误"); return
                                }
                            }
                        }
                        findViewById<TextView>(R.id.tvPileStart).text = stakeValue
                        if (!findViewById<TextView>(R.id.tvPileEnd).text.isNullOrBlank()) {
                            // With both piles set, the length is taken from the pair. Setting
                            // tvLen fires the length watcher, which recomputes the end pile from
                            // the start pile and that length.
                            findViewById<DecimalEditText>(R.id.tvLen).setText(PileUtils.getPileLength(findViewById<TextView>(R.id.tvPileStart).text.toString(), findViewById<TextView>(R.id.tvPileEnd).text.toString()).getReal())
                        }
                        // Asks for the default rock grade and lining, which happens only once the
                        // start pile, the end pile and a non-zero length are all present.
                        getDefaultWyCq()
                    }
                }).showLayer()
            }
            R.id.tvPileEnd -> {
                LayerKeyboard(this, zk, object : LayerKeyboard.CallBack {
                    override fun onDetermine(stakeValue: String) {
                        // Same check as for the start pile, seen from the end: with type 1 the end
                        // may not be below the start, otherwise it may not be above it.
                        val s = PileUtils.getPileFloat(stakeValue)
                        if (!findViewById<TextView>(R.id.tvPileStart).text.isNullOrBlank()) {
                            if (sub_unit_type == 1) {
                                if (PileUtils.getPileFloat(findViewById<TextView>(R.id.tvPileStart).text.toString()) > s) {
                                    ToastUtil.show(baseContext, "桩号错误"); return
                                }
                            } else {
                                if (PileUtils.getPileFloat(findViewById<TextView>(R.id.tvPileStart).text.toString()) < s) {
                                    ToastUtil.show(baseContext, "桩号错误"); return
                                }
                            }
                        }
                        findViewById<TextView>(R.id.tvPileEnd).text = stakeValue
                        if (!findViewById<TextView>(R.id.tvPileStart).text.isNullOrBlank()) {
                            findViewById<DecimalEditText>(R.id.tvLen).setText(PileUtils.getPileLength(findViewById<TextView>(R.id.tvPileStart).text.toString(), findViewById<TextView>(R.id.tvPileEnd).text.toString()).getReal())
                        }
                        getDefaultWyCq()
                    }
                }).showLayer()
            }
            R.id.tvWy -> {
                // The two picker requests differ only in the first argument: 1 for the tvWy field,
                // 2 for tvCq.
                mPresenter?.getWyCq(1, 0)
            }
            R.id.tvCq -> {
                mPresenter?.getWyCq(2, 0)
            }
            R.id.btnJia -> {
                // Clears cycle_id and state before the reload, so until updateData answers, pause
                // and end treat the loop as never reported. A loop of 3 becomes 4 here.
                cycle_id = 0
                state = 0
                val loop = findViewById<TextView>(R.id.tvLoop).text.toString().toInt() + 1
                findViewById<TextView>(R.id.tvLoop).text = loop.toString()
                getLoop()
            }
            R.id.btnJian -> {
                val loop = findViewById<TextView>(R.id.tvLoop).text.toString().toInt()
                // Loop numbers never go below 1.
                if (loop == 1) return
                // Same reset as for the plus button, and only after the floor check has passed.
                cycle_id = 0
                state = 0
                findViewById<TextView>(R.id.tvLoop).text = (loop - 1).toString()
                getLoop()
            }
            R.id.btnPause -> {
                // State 1 or less, 3 or 4 shows a toast. Only 2 or a value above 4 opens the
                // reason dialog, so a paused loop cannot be paused again.
                when {
                    state <= 1 -> ToastUtil.show(baseContext, "该轮循环并没有上报过")
                    state == 3 -> ToastUtil.show(baseContext, "该轮循环已暂停")
                    state == 4 -> ToastUtil.show(baseContext, "该轮循环已结束")
                    else -> showPauseDialog()
                }
            }
            R.id.btnEnd -> {
                // Unlike pause, state 3 reaches the confirm dialog, so a paused loop can still be
                // ended; anything of 4 or more is refused.
                when {
                    state <= 1 -> ToastUtil.show(baseContext, "该轮循环并没有上报过")
                    state >= 4 -> ToastUtil.show(baseContext, "已结束")
                    else -> DialogUtil.showAskDialog(this, "是否结束该工序？", {
                        // Sends state 4 with the current cycle_id; on success
                        // updateStateSuccessful closes the screen.
                        mPresenter?.updateState(
                            Request.LoopStateR(
                                cycle_state = 4,
                                cycle_id = cycle_id
                            )
                        )
                    })
                }
            }
        }
    }

    /**
     * Asks for a reason in a plain Dialog; a blank reason shows a toast and keeps the dialog open.
     */
    private fun showPauseDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.ring_dialog_pause)
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btnSure).setOnClickListener {
            val inputView = dialog.findViewById<EditText>(R.id.inputView)
            if (inputView.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请输入原因")
                return@setOnClickListener
            }
            val reason = inputView.text.toString()
            // The positional arguments are reason, cycle_id and state 3, in the order LoopStateR
            // takes them.
            mPresenter?.updateState(
                Request.LoopStateR(
                    reason,
                    cycle_id,
                    3
                )
            )
            // The dialog closes as soon as the request is sent, without waiting for the result.
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun updateOperate() {
    }

    /**
     * Fills both fields from the default values; a missing rock grade or lining becomes an empty
     * string.
     */
    override fun updateWyCq(wycq: Entity.WyCqE) {
        findViewById<TextView>(R.id.tvWy).text = defaultValue(wycq.rock, "")
        findViewById<TextView>(R.id.tvCq).text = defaultValue(wycq.lining, "")
    }

    /**
     * Skips the request unless both piles are set and the length is non-zero. compareTo is used so
     * that 0.00 counts as zero as well; BigDecimal equals would also compare scale.
     */
    private fun getDefaultWyCq() {
        if (findViewById<TextView>(R.id.tvPileStart).text.isNullOrBlank() || findViewById<DecimalEditText>(R.id.tvLen).getBigDecimal().compareTo(BigDecimal(
                0
            )) == 0 || findViewById<TextView>(R.id.tvPileEnd).text.isNullOrBlank()
        ) return
        mPresenter?.getWyCqDefault(
            Request.WyCqR(
                start = PileUtils.getPileFloat(findViewById<TextView>(R.id.tvPileStart).text.toString()),
                end = PileUtils.getPileFloat(findViewById<TextView>(R.id.tvPileEnd).text.toString()),
                length = findViewById<DecimalEditText>(R.id.tvLen).getBigDecimal(),
                sub_unit_type = sub_unit_type,
                unit_proj_id_union = unitId
            )
        )
    }

    /**
     * Bottom layer that the back key and outside taps cannot close; it closes only through
     * btnCancel or a submit. bindData fills it from the defaults each time it is shown.
     */
    private fun showLayer(d: Entity.DefaultE?, r: Request.LoopProcessAddR, position: Int) {
        val dialog = AnyLayer.dialog(this)
            .contentView(R.layout.ring_layer_colock)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnClickKeyBack(false)
            .cancelableOnTouchOutside(false)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    layerScrollView = layer.getView(R.id.layerScrollView)
                    val tvTime = layer.getView<TextView>(R.id.btnTime)
                    // The default time is now in the yyyy-MM-dd HH:mm form, the same form the
                    // submit step adds seconds to.
                    tvTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
                    val listView = layer.getView<RecyclerView>(R.id.listViewLayer)
                    val tvProcessTitle =
                        layer.getView<TextView>(R.id.tvProcessTitle)
                    tvProcessTitle.text = r.procedure + "上报"
                    val datas = java.util.ArrayList<Entity.MachineConfigE>()
                    if (d != null) {
                        val tvYs = layer.getView<EditText>(R.id.tvYs)
                        val tvPersonConfigCount =
                            layer.getView<EditText>(R.id.tvPersonConfigCount)
                        tvYs.setText(defaultValue(d.build_factor))
                        tvPersonConfigCount.setText("" + d.build_persons )
                        val machineList = d.machine_list
                        if (!machineList.isNullOrEmpty()) {
                            for (e in machineList) {
                                datas.add(Entity.MachineConfigE(e.machine, e.machine_amount))
                            }
                            // A fresh adapter built with d.machines is used only when the defaults
                            // list machines; otherwise the adapter from an earlier layer, or a new
                            // empty one, is used.
                            layerAdapter = AdapterClockAdd(d.machines)
                        }
                    }
                    // The list always has at least one row, so there is something to edit even
                    // without defaults.
                    if (datas.isEmpty()) {
                        datas.add(Entity.MachineConfigE())
                    }
                    if (layerAdapter == null) {
                        layerAdapter = AdapterClockAdd()
                    }
                    layerAdapter!!.setNewData(datas)
                    listView.adapter = layerAdapter
                }
            })
            .onClickToDismiss(R.id.btnCancel)
            .onClick(object : Layer.OnClickListener {
                override fun onClick(layer: Layer, view: View?) {
                    when (view?.id) {
                        R.id.btnTime -> {
                            DialogUtil.showDatePickerDialog1(
                                this@ClockActivity,
                                onTimeSelectedListener = { _: IntArray, _: Array<String>, date: String ->
                                    layer.getView<TextView>(R.id.btnTime).text = date
                                }
                            )
                        }
                        R.id.btnItemAddLayer -> {
                            // A new blank row is added only when the last row passes isOk, so this
                            // button never stacks two unfinished rows at the end.
                            if (layerAdapter != null && layerAdapter!!.data[layerAdapter!!.data.size - 1].isOk()) {
                                layerAdapter!!.addData(Entity.MachineConfigE())
                                layerAdapter!!.notifyDataSetChanged()
                            }
                        }
                        R.id.btnAddLayer -> {
                            val tvTime = layer.getView<TextView>(R.id.btnTime)
                            val tvPersonConfigCount =
                                layer.getView<EditText>(R.id.tvPersonConfigCount)
                            val tvYs = layer.getView<EditText>(R.id.tvYs)
                            val tvRemark = layer.getView<EditText>(R.id.tvRemark)
                            // Checks only that a time is present; it is then sent as shown.
                            if (tvTime.text.isNullOrEmpty()) {
                                ToastUtil.show(baseContext, "请选择时间")
                                return
                            }
                            if (layerAdapter == null) {
                                ToastUtil.show(baseContext, "请填写机械配置1")
                                return
                            }
                            val machine: MutableList<Entity.MachineConfigE> =
                                java.util.ArrayList()
                            // Only rows passing isOk are sent, each copied into a new
                            // MachineConfigE with just the machine and the amount.
                            for (e in layerAdapter!!.data) {
                                if (e.isOk()) {
                                    machine.add(
                                        Entity.MachineConfigE(
                                            e.machine,
                                            e.machine_amount
                                        )
                                    )
                                }
                            }
                            // The picker gives "yyyy-MM-dd HH:mm", and ":00" adds seconds to the
                            // end and start times. The start time is filled only while it is
                            // empty, so the first report time is kept.
                            r.build_time_end = tvTime.text.toString() + ":00"
                            if (r.build_time_start.isEmpty())
                                r.build_time_start = tvTime.text.toString() + ":00"
                            // An empty person count is sent as 0.
                            r.build_persons =
                                defaultValue(
                                    tvPersonConfigCount.text.toString(),
                                    "0"
                                ).toInt()
                            r.build_factor = defaultValue(tvYs.text.toString(), "")
                            r.build_bak = defaultValue(tvRemark.text.toString(), "")
                            r.machine_list = machine
                            // The layer closes before submit checks the screen fields, so a failed
                            // check shows its toast with the layer already gone.
                            layer.dismiss()
                            submit(r, position)
                        }
                        else -> {}
                    }
                }

            }, R.id.btnTime, R.id.btnAddLayer, R.id.btnItemAddLayer)
        // Keeps the most recent layer in the field before showing it.
        layer = dialog
        dialog.show()
    }

    private fun showLayer1(d: Entity.DefaultE?) {
        val dialog = AnyLayer.dialog(this)
            .contentView(R.layout.ring_layer_colock)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnClickKeyBack(false)
            .cancelableOnTouchOutside(false)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    layerScrollView = layer.getView(R.id.layerScrollView)
                    val tvTime = layer.getView<TextView>(R.id.btnTime)
                    tvTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
                    val listView = layer.getView<RecyclerView>(R.id.listViewLayer)
                    val tvProcessTitle =
                        layer.getView<TextView>(R.id.tvProcessTitle)
                    val datas = ArrayList<Entity.MachineConfigE>()
                    if (d != null) {
                        val tvYs = layer.getView<EditText>(R.id.tvYs)
                        val tvPersonConfigCount =
                            layer.getView<EditText>(R.id.tvPersonConfigCount)
                        tvYs.setText(defaultValue(d.build_factor))
                        tvPersonConfigCount.setText("" + d.build_persons )
                        val machineList = d.machine_list
                        if (!machineList.isNullOrEmpty()) {
                            for (e in machineList) {
                                datas.add(Entity.MachineConfigE(e.machine, e.machine_amount))
                            }
                            layerAdapter = AdapterClockAdd(d.machines)
                        }
                    }
                    if (datas.isEmpty()) {
                        datas.add(Entity.MachineConfigE())
                    }
                    if (layerAdapter == null) {
                        layerAdapter = AdapterClockAdd()
                    }
                    layerAdapter!!.setNewData(datas)
                    listView.adapter = layerAdapter
                }
            })
            .onClickToDismiss(R.id.btnCancel)
            .onClick(object : Layer.OnClickListener {
                override fun onClick(layer: Layer, view: View?) {
                    when (view?.id) {
                        R.id.btnTime -> {
                            DialogUtil.showDatePickerDialog1(
                                this@ClockActivity,
                                onTimeSelectedListener = { _: IntArray, _: Array<String>, date: String ->
                                    layer.getView<TextView>(R.id.btnTime).text = date
                                }
                            )
                        }
                        R.id.btnItemAddLayer -> {
                            if (layerAdapter != null && layerAdapter!!.data[layerAdapter!!.data.size - 1].isOk()) {
                                layerAdapter!!.addData(Entity.MachineConfigE())
                                layerAdapter!!.notifyDataSetChanged()
                            }
                        }
                        R.id.btnAddLayer -> {
                            val tvTime = layer.getView<TextView>(R.id.btnTime)
                            val tvPersonConfigCount =
                                layer.getView<EditText>(R.id.tvPersonConfigCount)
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
                            val machine: MutableList<Entity.MachineConfigE> =
                                java.util.ArrayList()
                            for (e in layerAdapter!!.data) {
                                if (e.isOk()) {
                                    machine.add(
                                        Entity.MachineConfigE(
                                            e.machine,
                                            e.machine_amount
                                        )
                                    )
                                }
                            }

                            layer.dismiss()
                        }
                        else -> {}
                    }
                }

            }, R.id.btnTime, R.id.btnAddLayer, R.id.btnItemAddLayer)
        layer = dialog
        dialog.show()
    }

    /**
     * Checks length, start pile, end pile, rock grade and lining in that order, and stops at the
     * first empty one with a toast.
     */
    private fun submit(r: Request.LoopProcessAddR, position: Int) {
        if (findViewById<DecimalEditText>(R.id.tvLen).text.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请输入施工长度")
            return
        }
        if (findViewById<TextView>(R.id.tvPileStart).text.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请输入开始桩号")
            return
        }
        if (findViewById<TextView>(R.id.tvPileEnd).text.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请输入结束桩号")
            return
        }
        if (findViewById<TextView>(R.id.tvWy).text.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请选择围岩等级")
            return
        }
        if (findViewById<TextView>(R.id.tvCq).text.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请选择衬砌类型")
            return
        }
        val process: MutableList<Request.LoopProcessAddR> = ArrayList()
        mAdapter?.let {
            // Takes every list row except the last one and then adds r. With 3 rows, rows 0 and 1
            // plus r are sent; with 0 or 1 row, only r is sent.
            if (it.data.size >= 2)
                process.addAll(it.data.subList(0, it.data.size - 1))
        }
        process.add(r)
        // The arguments are positional: cycle_id, organ id, length text, lining, end pile, start
        // pile, rock grade, loop number, sub unit id and the process list. The length is sent as
        // the raw text of the field.
        mPresenter?.add(
            Request.LoopAddR(
                cycle_id,
                cycle_organ_id_un,
                findViewById<DecimalEditText>(R.id.tvLen).text.toString(),
                findViewById<TextView>(R.id.tvCq).text.toString(),
                findViewById<TextView>(R.id.tvPileEnd).text.toString(),
                findViewById<TextView>(R.id.tvPileStart).text.toString(),
                findViewById<TextView>(R.id.tvWy).text.toString(),
                findViewById<TextView>(R.id.tvLoop).text.toString().toInt(),
                subUnitId,
                process
            )
        )
    }

}
