/*
 * A FrameLayout overlay of control buttons that turns taps into string commands sent through a
 * Callback, and loads unit and sub-unit lists from the network into pickers. init inflates the
 * layout, wires the listeners and starts with every panel hidden; initView must be called next to
 * supply the host view, project id and callback, because until then every sendMsg call is skipped.
 * switchShow chooses which of the home, bridge and tunnel panels is shown. getUnit and the two
 * sub-unit loaders fill the labels and set unitId and subUnitId, which the progress buttons later
 * pass to ProgressActivity. Eight boolean flags hold display settings; the settings dialog
 * replaces them and synchronizeGisSet replays them.
 */
package com.zenvevel.km.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.Request
import com.zenvevel.km.R
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.BridgeSubUnitE
import com.zenvevel.km.mvp.RBridgeSubUnit
import com.zenvevel.km.mvp.RTunnelSubUnit
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.ui.activity.ProgressActivity
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent

import kotlinx.android.synthetic.main.km_customer_control_layout.view.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The view is its own click listener, so the buttons wired in init and the build menu all route to
 * onClick.
 */
class CustomerControlView : FrameLayout, View.OnClickListener {

    /**
     * Host screen, used for loading indicators, lifecycle binding and launching activities; the
     * sub-unit requests cast it to ActivityLifecycleable, so it must implement that too.
     */
    private var rootView: BaseView? = null

    /**
     * Sent as organ_node in every unit-project query.
     */
    private var projectId: Int = 0
    /**
     * Set by getUnit and passed to the sub-unit queries and to ProgressActivity.
     */
    var unitId: Int = 0
    var subUnitId: Int = 0
    /**
     * Cycles through 0, 1 and 2 on each btnTunnelDk tap.
     */
    private var dk = 0
    /**
     * Once getUnit receives isBim = true this stays true, and the back buttons then call onBack
     * instead of sending "1000".
     */
    private var isBimFrom = false

    /**
     * Keys 0 to 7 are used; 7 is only an initial capacity and the array grows. Keys 0–3 and 7 map
     * to commands, while 4, 5 and 6 control the visibility of btnProject, btnMore and
     * buildMenuView.
     */
    private var state = SparseBooleanArray(7)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        state.put(0, true)
        state.put(1, true)
        state.put(2, true)
        state.put(3, true)
        state.put(7, true)
        state.put(4, false)
        state.put(5, false)
        state.put(6, false)
        // The synthetic view references below are looked up among this view's children, so
        // inflation has to happen first.
        FrameLayout.inflate(context, R.layout.km_customer_control_layout, this)
        // onEnd restores btnMore and buildMenuView, which onClick hides before it opens the right
        // menu.
        rightMenuView.setCallback(object : RightMenuLayout.Callback {
            override fun hideParentView() {
                gone(this@CustomerControlView)
            }

            override fun onEnd() {
                btnMore.visibility = View.VISIBLE
                buildMenuView.visibility = View.VISIBLE
            }
        })
        buildMenuView.setOnClickCallback(this)
        moreMenuView.setOnClickCallback(View.OnClickListener { onClick(it) })
        // switchShow(BRIDGE) checks this switch, which also fires this listener whenever the
        // checked state changes.
        switchBridgeDx.setOnCheckedChangeListener { buttonView, isChecked ->
            callBack?.sendMsg("2001", if (isChecked) "1" else "0")
        }
        // Sends "0" only while bridgeProgress is checked; switchShow(TUNNEL) checks it, which can
        // send "0" here.
        rgBridge.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.bridgeProgress) {
                callBack?.sendMsg("3002", "0")
            } else {
                callBack?.sendMsg("3002", "1")
            }
        }
        // btnUnit, btnCamera, btnEdit and btnSet are not wired here; they reach onClick through
        // the moreMenuView callback.
        btnLabour.setOnClickListener(this)
        btnMaterial.setOnClickListener(this)
        btnProject.setOnClickListener(this)
        btnMachine.setOnClickListener(this)
        btnBridgeConfigTj.setOnClickListener(this)
        btnTunnelConfigTj.setOnClickListener(this)
        btnMore.setOnClickListener(this)
        btnBridgeCamera.setOnClickListener(this)
        btnTunnelCamera.setOnClickListener(this)
        btnTunnelDk.setOnClickListener(this)
        btnBridgeUnit.setOnClickListener(this)
        btnTunnelUnit.setOnClickListener(this)
        btnBridgeSubUnit.setOnClickListener(this)
        btnTunnelSubUnit.setOnClickListener(this)
        btnBridgeBack.setOnClickListener(this)
        btnTunnelBack.setOnClickListener(this)
        btnLoop.setOnClickListener(this)
        btnTunnelProgress.setOnClickListener(this)
        btnBridgeProgress.setOnClickListener(this)

        switchShow(ShowType.EMPTY)
    }

    /**
     * Type 0 turns flags 4–6 on; any other value turns them off. Either way, every setting is then
     * replayed.
     */
    fun setIntoType(type: Int) {
        if (type == 0) {
            state.put(4, true)
            state.put(5, true)
            state.put(6, true)
        } else {
            state.put(4, false)
            state.put(5, false)
            state.put(6, false)
        }
        synchronizeGisSet()
    }

    /**
     * Sends "1010" first, then each command flag as "1" or "0"; for example, state[0] = true sends
     * ("1007", "1"). Flags 4–6 only toggle views, and flag 6 also sends "1110".
     */
    fun synchronizeGisSet() {
        callBack?.sendMsg("1010", "1")
        callBack?.sendMsg("1007", if (state[0]) "1" else "0")
        callBack?.sendMsg("1006", if (state[1]) "1" else "0")
        callBack?.sendMsg("2001", if (state[2]) "1" else "0")
        callBack?.sendMsg("1008", if (state[3]) "1" else "0")
        callBack?.sendMsg("1009", if (state[7]) "1" else "0")

        if (state[4]) {
            visible(btnProject)
        } else {
            gone(btnProject)
        }
        if (state[5]) {
            visible(btnMore)
        } else {
            gone(btnMore)
        }
        if (state[6]) {
            visible(buildMenuView)
            callBack?.sendMsg("1110", "1")
        } else {
            gone(buildMenuView)
            callBack?.sendMsg("1110", "0")
        }
    }

    fun getBuildSelType(): Int{
        return buildMenuView.selType
    }

    /**
     * Must run before the view is used; callBack stays null until this call.
     */
    fun initView(view: BaseView, projectId: Int, c: Callback) {
        this.rootView = view
        this.projectId = projectId
        this.callBack = c
    }

    /**
     * Returns true when the touch falls outside v's window rectangle. The comparisons are strict,
     * so with left 100 and width 200, x = 100 or x = 300 counts as outside and x = 150 counts as
     * inside. A null view never intercepts.
     */
    private fun isShouldIntercept(v: View?, event: MotionEvent): Boolean {
        if (v != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left: Int = l[0]
            val top: Int = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Menus are checked in this order: right, build, more. The first expanded menu touched outside
     * is collapsed and the event is consumed, so children never receive it and at most one menu
     * closes per touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (rightMenuView.isExpand() && isShouldIntercept(rightMenuView, ev)) {
            rightMenuView.toggle()
            return true
        }
        if (buildMenuView.isExpand && isShouldIntercept(buildMenuView, ev)) {
            buildMenuView.toggle()
            return true
        }
        if (moreMenuView.isExpand && isShouldIntercept(moreMenuView, ev)) {
            moreMenuView.toggle()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Ids that match no branch are forwarded to callBack.onClick.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id

        // While the build menu is open, a tap only collapses it; otherwise both buttons are hidden
        // and the right menu opens.
        if (viewId == R.id.btnMore) {
            if (buildMenuView.isExpand) {
                buildMenuView.toggle()
            } else {
                btnMore.visibility = View.GONE
                buildMenuView.visibility = View.GONE
                rightMenuView.toggle()
            }
        } else if (viewId == R.id.btnUnit) {
            if (moreMenuView.isExpand) moreMenuView.toggle()
            gone(this)
            // Keeps units whose type is not 3 and whose BIM flag is 1. This view stays hidden
            // while the picker is open, and the picker's second lambda shows it again. A choice
            // sends "1001" with that unit's tag.
            CommonRequestUtils.queryUnitProject(context, rootView, Request.RUnitProject(organ_node = projectId)) {
                it.filter {
                    it.unit_proj_type != 3 && it.unit_project_is_bim == 1
                }.let { units ->
                    SingleChooseView2(units.map {
                        it.unit_name.defaultValue("")
                    }, {
                        visible(this)
                    },{ value, i ->
                        callBack?.sendMsg("1001", units[i].unit_project_tag.defaultValue(""))
                    }).show()
                }
            }
        } else if (viewId == R.id.btnCamera) { //照片
            if (moreMenuView.isExpand) moreMenuView.toggle()
            callBack?.sendMsg("8")
        } else if (viewId == R.id.btnEdit) {
            if (moreMenuView.isExpand) moreMenuView.toggle()
            gone(this)
            callBack?.sendMsg("1105")
        } else if (viewId == R.id.btnSet) { //系统设置
            if (moreMenuView.isExpand) moreMenuView.toggle()
            gone(this)
            // The dialog gets the current flags. On each change the callback replaces state with
            // selState and applies only the setting selType, which reads key selType − 1; for
            // example, selType 5 reads selState[4] and shows or hides btnProject.
            UnitySetDialog(state, { selState, selType ->
                state = selState
                when (selType) {
                    1 -> callBack?.sendMsg("1007",    if (selState[0]) "1" else "0")
                    2 -> callBack?.sendMsg("1006",    if (selState[1]) "1" else "0")
                    3 -> callBack?.sendMsg("2001",    if (selState[2]) "1" else "0")
                    4 -> callBack?.sendMsg("1008",    if (selState[3]) "1" else "0")
                    5 -> if (selState[4]) {
                        visible(btnProject)
                    } else {
                        gone(btnProject)
                    }
                    6 -> if (selState[5]) {
                        visible(btnMore)
                    } else {
                        gone(btnMore)
                    }
                    7 -> if (selState[6]) {
                        visible(buildMenuView)
                        callBack?.sendMsg("1110", "1")
                    } else {
                        gone(buildMenuView)
                        callBack?.sendMsg("1110", "0")
                    }
                    8 -> callBack?.sendMsg("1009",    if (selState[7]) "1" else "0")
                }
            }, {
                // Shows this view again once the dialog is dismissed.
                visible(this)
            }).show()
        } else if (viewId == R.id.btnBridgeCamera) {
            callBack?.sendMsg("8")
        } else if (viewId == R.id.btnTunnelCamera) {
            // Always sends "0" but leaves dk unchanged, so the next btnTunnelDk tap continues the
            // cycle from where it was.
            callBack?.sendMsg("3001", "0")
        } else if (viewId == R.id.btnTunnelDk) {
            // Starting from 0, taps send "1", "2", "0", "1" and so on.
            dk = (dk + 1) % 3
            callBack?.sendMsg("3001", dk.toString())
        } else if (viewId == R.id.btnBridgeUnit) {
            // Both unit buttons open the same picker; getUnit decides which panel to show from the
            // chosen unit's type.
            getUnit(true)
        } else if (viewId == R.id.btnTunnelUnit) {
            getUnit(true)
        } else if (viewId == R.id.btnBridgeSubUnit) {
            getBridgeSubUnit(unitId)
        } else if (viewId == R.id.btnTunnelSubUnit) {
            getTunnelSubUnit(unitId)
        } else if (viewId == R.id.btnBridgeBack) {
            if (isBimFrom) {
                callBack?.onBack()
            } else {
                callBack?.sendMsg("1000")
            }
        } else if (viewId == R.id.btnTunnelBack) {
            if (isBimFrom) {
                callBack?.onBack()
            } else {
                callBack?.sendMsg("1000")
            }
        } else if (viewId == R.id.btnBridgeConfigTj) {
            // The click is forwarded only after a bridge sub-unit has filled the label; otherwise
            // a toast is shown.
            if (tvBridgeSubUnit.text.isNullOrBlank()) {
                ToastUtil.show(context, "请选择子单位工程")
            } else {
                callBack?.onClick(v)
            }
        } else if (viewId == R.id.btnBridgeProgress) {
            // Bridge progress passes type 2 and tunnel progress passes type 1. Nothing launches
            // while rootView is null, and the overlay is hidden before the launch.
            val intent = Intent(context, ProgressActivity::class.java)
            intent.putExtra("unitId", unitId)
            intent.putExtra("subUnitId", subUnitId)
            intent.putExtra("type", 2)
            rootView?.run {
                gone(this@CustomerControlView)
                launchActivity(intent)
            }
        } else if (viewId == R.id.btnTunnelProgress) {
            val intent = Intent(context, ProgressActivity::class.java)
            intent.putExtra("unitId", unitId)
            intent.putExtra("subUnitId", subUnitId)
            intent.putExtra("type", 1)
            rootView?.run {
                gone(this@CustomerControlView)
                launchActivity(intent)
            }
        } else
            callBack?.onClick(v)
    }

    enum class ShowType {
        EMPTY, GIS, BRIDGE, TUNNEL, BEAM
    }

    /**
     * The mode last applied by switchShow; getUnit reads it to choose between panels.
     */
    private var showType = ShowType.EMPTY
    /**
     * BEAM hides the same panels as EMPTY. BRIDGE and TUNNEL also reset a control, which may fire
     * the listeners set up in init.
     */
    fun switchShow(showType: ShowType) {
        when (showType) {
            ShowType.BEAM,
            ShowType.EMPTY -> {
                layoutHome.visibility = View.GONE
                layoutBridge.visibility = View.GONE
                layoutTunnel.visibility = View.GONE
            }
            ShowType.GIS -> {
                layoutHome.visibility = View.VISIBLE
                layoutBridge.visibility = View.GONE
                layoutTunnel.visibility = View.GONE
            }
            ShowType.BRIDGE -> {
                layoutHome.visibility = View.GONE
                layoutBridge.visibility = View.VISIBLE
                layoutTunnel.visibility = View.GONE
                switchBridgeDx.isChecked = true
            }
            ShowType.TUNNEL -> {
                layoutHome.visibility = View.GONE
                layoutBridge.visibility = View.GONE
                layoutTunnel.visibility = View.VISIBLE
                rgBridge.check(R.id.bridgeProgress)
            }
        }
        this.showType = showType
    }

    private var callBack: Callback? = null

    /**
     * Tag of the selected unit. It is sent with "2000", "3000" or "4000" and is prefixed to the
     * "3005" payload.
     */
    private var unitTag = ""
    /**
     * Returns without a request in EMPTY or GIS mode. unitId and subUnitId are read only when
     * isDialog is false.
     */
    fun getUnit(isDialog: Boolean = false, unitId: Int = 0, subUnitId: Int = 0, isBim: Boolean = false) {
        if (isBim) isBimFrom = true

        if (showType == ShowType.EMPTY || showType == ShowType.GIS) return
        CommonRequestUtils.queryUnitProject(context, rootView, Request.RUnitProject(organ_node = projectId)) {
            it.filter {
                it.unit_proj_type != 3 && it.unit_project_is_bim == 1
            }.let { unitProject ->//单位工程
                if (isDialog) {//点击按钮时才需要选择
                    // Picking the unit that already has the current id and tag does nothing. Type
                    // 1 switches a bridge panel to tunnel, clears the sub-unit label and loads
                    // sub-units with -2, so the first one is taken automatically. Type 2 does the
                    // mirror image with isDialog false. Type 6 only sends "4000". Other types
                    // store the id and tag and nothing else.
                    SingleChooseView(unitProject.map {
                        it.unit_name.defaultValue("")
                    }, onNext = { value, i ->
                        unitProject[i].run {
                            if (this@CustomerControlView.unitId != unit_id || this@CustomerControlView.unitTag != unit_project_tag) {
                                this@CustomerControlView.unitId = unit_id
                                this@CustomerControlView.unitTag = unit_project_tag.defaultValue("")
                                when (unit_proj_type) {
                                    1 -> {//隧道
                                        if (showType == ShowType.BRIDGE) {
                                            switchShow(ShowType.TUNNEL)
                                        }
                                        tvTunnelUnit.text = unit_name.defaultValue()
                                        tvTunnelSubUnit.text = ""
                                        callBack?.sendMsg("3000", unitTag)
                                        getTunnelSubUnit(this@CustomerControlView.unitId, -2)
                                    }
                                    2 -> {//桥梁
                                        if (showType == ShowType.TUNNEL) {
                                            switchShow(ShowType.BRIDGE)
                                        }
                                        tvBridgeUnit.text = unit_name.defaultValue()
                                        tvBridgeSubUnit.text = ""
                                        callBack?.sendMsg("2000", unitTag)
                                        getBridgeSubUnit(this@CustomerControlView.unitId, false)
                                    }
                                    6 -> {
                                        callBack?.sendMsg("4000", unitTag)
                                    }
                                }
                            }
                        }
                    }).show()
                } else {//非点击按钮，手动设置默认
                    // The given unitId is stored even if no listed unit matches. A match applies
                    // only when its type fits the current panel, and the start commands are sent
                    // only for BIM callers. A BEAM match sends "4000" and the loop keeps scanning.
                    this.unitId = unitId
                    for (item in unitProject) {
                        if (item.unit_id == unitId) {
                            unitTag = item.unit_project_tag.defaultValue("")
                            if (showType == ShowType.BRIDGE && item.unit_proj_type == 2) {
                                tvBridgeUnit.text = item.unit_name.defaultValue()
                                tvBridgeSubUnit.text = ""
                                if (isBim) callBack?.sendMsg("2000", unitTag)
                                getBridgeSubUnit(unitId, false)
                                break
                            } else if (showType == ShowType.TUNNEL && item.unit_proj_type == 1) {
                                tvTunnelUnit.text = item.unit_name.defaultValue()
                                tvTunnelSubUnit.text = ""
                                if (isBim) callBack?.sendMsg("3000", unitTag)
                                // A real subUnitId preselects that sub-unit; the default 0 goes to
                                // the else branch of getTunnelSubUnit.
                                getTunnelSubUnit(unitId, subUnitId)
                                break
                            } else if (showType == ShowType.BEAM && item.unit_proj_type == 6) {
                                callBack?.sendMsg("4000", unitTag)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When rootView is set, loading is shown on subscribe, hidden when the request finishes, and
     * the request is bound to activity DESTROY; with no rootView the plain observable is used.
     */
    private fun getBridgeSubUnit(unitId: Int, isDialog: Boolean = true) {
        CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(KmApi::class.java)
                .queryBridgeSubUnit(RBridgeSubUnit(unitId))
                .compose(RxUtils.io_main())
                .let { obs ->
                    rootView?.run {
                        obs.doOnSubscribe { showLoading() }
                                .doFinally { hideLoading() }
                                .compose(RxLifecycle.bindUntilEvent((this as ActivityLifecycleable).provideLifecycleSubject(), ActivityEvent.DESTROY))
                    } ?: obs
                }
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<BridgeSubUnitE>>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: List<BridgeSubUnitE>) {
                        // An empty result shows a toast only in dialog mode; otherwise it leaves
                        // the label and subUnitId untouched.
                        if (t.isNullOrEmpty()) {
                            if (isDialog) ToastUtil.show(context, "没有数据")
                            return
                        }
                        // Dialog mode lets the user pick a sub-unit; otherwise the first one is
                        // taken. Both paths send "2002" with the id.
                        if (isDialog) {
                            SingleChooseView(t.map { it.sub_unit_name.defaultValue("") }, onNext = { value, i ->
                                tvBridgeSubUnit.text = value
                                subUnitId = t[i].sub_unit_id
                                callBack?.sendMsg("2002", t[i].sub_unit_id.toString())
                            }).show()
                        } else {
                            tvBridgeSubUnit.text = t[0].sub_unit_name.defaultValue("")
                            subUnitId = t[0].sub_unit_id
                            callBack?.sendMsg("2002", t[0].sub_unit_id.toString())
                        }
                    }
                })
    }

    /**
     * subUnitId chooses the mode: -1 (the default) opens a picker, -2 takes the first item, and
     * any other value is stored and used to look up its name.
     */
    private fun getTunnelSubUnit(unitId: Int, subUnitId: Int = -1) {
        CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(KmApi::class.java)
                .queryTunnelSubUnit(RTunnelSubUnit(unit_proj_id = unitId))
                .compose(RxUtils.io_main())
                .let { obs ->
                    rootView?.run {
                        obs.doOnSubscribe { showLoading() }
                                .doFinally { hideLoading() }
                                .compose(RxLifecycle.bindUntilEvent((this as ActivityLifecycleable).provideLifecycleSubject(), ActivityEvent.DESTROY))
                    } ?: obs
                }
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<TunnelSubUnitE>>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: List<TunnelSubUnitE>) {
                        when (subUnitId) {
                            -1 -> {
                                // The payload joins the tag and id with "#@"; for example, tag T1
                                // and id 42 give "T1#@42".
                                SingleChooseView(t.map { it.sub_unit_name.defaultValue("") }, onNext = { value, i ->
                                    tvTunnelSubUnit.text = value
                                    this@CustomerControlView.subUnitId = t[i].sub_unit_id
                                    callBack?.sendMsg("3005", "${unitTag}#@${t[i].sub_unit_id}")
                                }).show()
                            }
                            -2 -> {
                                // An empty list leaves subUnitId, the label and the command
                                // untouched.
                                if (t.isEmpty()) return
                                this@CustomerControlView.subUnitId = t[0].sub_unit_id
                                tvTunnelSubUnit.text = t[0].sub_unit_name.defaultValue("")
                                callBack?.sendMsg("3005", "${unitTag}#@${t[0].sub_unit_id}")
                            }
                            else -> {
                                // The id is stored even when no entry matches; in that case the
                                // label keeps whatever it already showed, which is blank after
                                // getUnit.
                                this@CustomerControlView.subUnitId = subUnitId
                                t.forEach {
                                    if (this@CustomerControlView.subUnitId == it.sub_unit_id) {
                                        tvTunnelSubUnit.text = it.sub_unit_name.defaultValue("")
                                        return
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Implemented by the host. onClick receives unmatched clicks and the confirmed bridge config
     * click, sendMsg takes a command string with optional params, and onBack is used by the back
     * buttons once isBimFrom is set.
     */
    interface Callback {
        fun onClick(view: View?)
        fun sendMsg(command: String, params: String = "")
        fun onBack()
    }
}
