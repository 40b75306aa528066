/*
 * Hosts the Unity player view and keeps a native panel of unit and sub-unit controls in step with
 * the scene through string commands. handleMsg reacts to commands coming from Unity, btnClick
 * handles the panel's taps, and both either send commands back with sendMsgToUnity or ask the
 * presenter for unit or sub-unit lists. Those lists return through updateUnit, updateTunnelSubUnit
 * and updateBridgeSubUnit. Each of these either fills in the labels silently or shows a picker
 * whose choice is sent on to Unity. showType (0 whole-line GIS, 1 tunnel, 2 bridge) is the shared
 * state that picks the layout, the commands and which query results match.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.bim.BridgeSubUnitE
import com.zenvevel.bim.R
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.bim.di.component.DaggerUnityComponent
import com.zenvevel.bim.di.module.UnityModule
import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.bim.mvp.presenter.UnityPresenter
import com.zenvevel.bim.mvp.ui.fragment.UnityProgressFragment
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.bim_activity_unity.*

class UnityActivity : BaseUnityActivity<UnityPresenter>(), UnityContract.View {

    // Read from the intent in initData. It is the only argument given to queryUnitProject.
    private var projectId: Int = 0
    // Tag of the current unit. It goes to Unity in the "2000", "1001" and "3000" payloads.
    private var unitTag: String = ""
    // Zero means no sub-unit has been chosen yet. updateTunnelSubUnit then falls back to the first
    // entry in the list.
    private var subUnitId: Int = 0
    private var unitId: Int = 0
    // 0 = whole-line GIS, 1 = tunnel, 2 = bridge. Any other value only clears the toggles in
    // initWidget.
    private var showType: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects into this activity.
        DaggerUnityComponent
            .builder()
            .appComponent(appComponent)
            .unityModule(UnityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bim_activity_unity
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Places the Unity player inside the layout container before anything else uses the scene.
        u3dLayout.addView(mUnityPlayer)
        // Missing extras fall back to an empty string and to 0, which gives the GIS mode.
        project_config_gis = intent.getStringExtra("project_config_gis") ?: ""
        showType = intent.getIntExtra("showType", 0)
        projectId = intent.getIntExtra("projectId", 0)
        unitId = intent.getIntExtra("unitId", 0)
    }

    override fun handleMsg(command: String, params: String?) {
        when (command) {
            "6" -> {
                // When the intent opened a tunnel or bridge unit, the unit list is fetched with
                // sendCommand true. updateUnit then tells Unity which unit or sub-unit to show.
                // Otherwise the GIS reset is requested.
                if (showType == 1 || showType == 2) {
                    mPresenter?.queryUnitProject(projectId, false, true)
                } else {
                    sendMsgToUnity("1000")
                }
            }
            "1000" -> {
                // These branches change views, so the work is posted to the UI thread. The "6"
                // branch only calls the presenter or Unity.
                runOnUiThread {
                    this.showType = 0
                    initWidget()
                    // The "2001" value "1" matches the bridge toggle being unselected, which
                    // initWidget has just set.
                    sendMsgToUnity("1007", "1")
                    sendMsgToUnity("1006", "1")
                    sendMsgToUnity("1008", "1")
                    sendMsgToUnity("2001", "1")
                }
            }
            "2000" -> {
                runOnUiThread {
                    this.unitId = defaultValue(params, "0").toInt()
                    // Coming from GIS, showType is set to 2 before the query. This lets updateUnit
                    // match bridge units (unit_proj_type 2) and fill the label without sending
                    // anything back, since sendCommand is false.
                    if (this.showType == 0) {
                        this.showType = 2
                        mPresenter?.queryUnitProject(projectId, false, false)
                    }
                    this.showType = 2
                    initWidget()
                }
            }
            "3000" -> {
                runOnUiThread {
                    // The payload is "unitId#@subUnitId". For example, "12#@5" gives unitId 12 and
                    // subUnitId 5. The first segment must parse as an integer; only the second is
                    // guarded.
                    unitId = defaultValue(params, "0").split("#@").get(0).toInt()
                    subUnitId = try {
                        defaultValue(params, "0").split("#@").get(1).toInt()
                    } catch (e: Exception) {
                        // With a payload such as "12" there is no second segment, so subUnitId
                        // becomes 0. Later the first tunnel sub-unit is used.
                        0
                    }
                    if (showType == 0) {
                        showType = 1
                        mPresenter?.queryUnitProject(projectId, false, false)
                    }
                    showType = 1
                    initWidget()
                }
            }
        }
    }

    //点击事件
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnReset -> {
                // Reset only works when the toggle shown for the current mode is selected. It
                // returns the camera and deselects that toggle.
                when (showType) {
                    1 -> {
                        if (btnTunnel.isSelected) {
                            reSetCamera()
                            btnTunnel.isSelected = false
                        }
                    }
                    2 -> {
                        if (btnBridge.isSelected) {
                            reSetCamera()
                            btnBridge.isSelected = false
                        }
                    }
                }
            }
            R.id.btnTunnel -> {//隧道模型
                btnTunnel.isSelected = !btnTunnel.isSelected
                // The tunnel toggle sends "1" when selected and "0" when not.
                sendMsgToUnity("3001", if (!btnTunnel.isSelected) "0" else "1")
            }
            R.id.btnBridge -> {//桥梁模型
                btnBridge.isSelected = !btnBridge.isSelected
                // The bridge toggle uses the opposite mapping: "0" when selected and "1" when not.
                sendMsgToUnity("2001", if (btnBridge.isSelected) "0" else "1")
            }
            R.id.btnProgress -> {//进度看板
                // The progress board needs a chosen sub-unit. The label text is used as the check
                // for that.
                if (tvSubUnitName.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择子单位工程")
                    return
                }
                UnityProgressFragment.newInstance(unitId, subUnitId, showType)
                    .show(supportFragmentManager, "unity")
            }
            R.id.layoutUnit -> {//单位工程
                mPresenter?.queryUnitProject(projectId, true, true)
            }
            R.id.layoutSubUnit -> {//子单位工程
                mPresenter?.querySubUnit(unitId, showType, true, true)
            }
        }
    }

    private fun initWidget() {
        // Both toggles are deselected on every call, so callers that only change the mode still
        // reset the toggle state.
        btnTunnel.isSelected = false
        btnBridge.isSelected = false
        when (showType) {
            1 -> {//隧道
                layoutSubUnit.visibility = View.VISIBLE
                layoutBtn.visibility = View.VISIBLE
                btnReset.visibility = View.VISIBLE
                btnTunnel.visibility = View.VISIBLE
                btnBridge.visibility = View.GONE
            }
            2 -> {
                AppLog.e("初始化桥梁")
                layoutSubUnit.visibility = View.VISIBLE
                layoutBtn.visibility = View.VISIBLE
                btnReset.visibility = View.VISIBLE
                btnTunnel.visibility = View.GONE
                btnBridge.visibility = View.VISIBLE
            }
            // GIS mode hides the whole button row, so the tunnel and bridge visibilities are left
            // as they were.
            0 -> {//全线GIS
                tvUnitName.text = "全线Gis"
                layoutSubUnit.visibility = View.GONE
                layoutBtn.visibility = View.GONE
                btnReset.visibility = View.GONE
            }
        }
    }


    override fun updateUnit(
        unit: List<Entity.UnitProjectE>,
        isDialog: Boolean,
        sendCommand: Boolean
    ) {
        // Silent path: it uses the first unit, other than type 3, whose id and type both match the
        // current state, and then stops. If nothing matches, nothing changes.
        if (!isDialog) {
            unit.forEach {
                if (it.unit_proj_type != 3
                    && unitId == it.unit_id
                    && showType == it.unit_proj_type
                ) {
                    unitTag = it.unit_project_tag
                    tvUnitName.text = defaultValue(it.unit_name, "")
                    if (showType == 1) {//如果此单位工程为隧道，找对应子单位工程
                        // Tunnel units need a sub-unit, so the command is deferred to
                        // updateTunnelSubUnit. Bridge units are sent straight away.
                        mPresenter?.querySubUnit(unitId, 1, false, sendCommand)
                    } else {
                        if (sendCommand)
                            sendMsgToUnity("2000", unitTag)
                    }
                    return
                }
            }
        } else {
            // Picker entries are "全线Gis" at index 0 followed by the type 1 and 2 units. Entry i
            // therefore maps to lstUnit[i - 1].
            val lstStr = mutableListOf("全线Gis")
            val lstUnit = unit.filter { it.unit_proj_type in 1..2 }
            lstUnit.forEach {
                lstStr.add(defaultValue(it.unit_name, ""))
            }

            DialogUtil.showSingleLoopDialog(
                this@UnityActivity,
                "",
                lstStr
            ) { s, i ->
                tvUnitName.text = s
                if (i == 0) {//全线Gis
                    showType = 0
                    initWidget()
                    sendMsgToUnity("1000")
                } else {
                    // Example: unit types [3, 1, 2] give lstUnit of two items, and picking entry 2
                    // selects lstUnit[1], the bridge unit.
                    unitId = lstUnit[i - 1].unit_id
                    unitTag = lstUnit[i - 1].unit_project_tag
                    val oldType = showType
                    // In GIS mode, choosing a unit keeps showType 0 and only sends "1001" to pick
                    // that unit in the scene. Otherwise the mode follows the unit's type.
                    showType = if (showType == 0) 0 else lstUnit[i - 1].unit_proj_type
                    // The layout is rebuilt only when the mode changes, so toggles survive a
                    // switch between two units of the same type.
                    if (showType != oldType) initWidget()
                    when (showType) {
                        1 -> {//发送选择隧道
                            tvSubUnitName.text = ""
                            // Passing sendCommand true makes updateTunnelSubUnit send the first
                            // sub-unit to Unity.
                            mPresenter?.querySubUnit(unitId, 1, false, true)
                        }
                        2 -> {//发送桥梁
                            tvSubUnitName.text = ""
                            sendMsgToUnity("2000", unitTag)
                        }
                        0 -> {//发送选择指定单位工程
                            sendMsgToUnity("1001", unitTag)
                        }
                    }
                }
            }
        }
    }

    override fun updateTunnelSubUnit(subUnit: List<TunnelSubUnitE>, isDialog: Boolean, sendCommand: Boolean) {
        if (!isDialog) {
            if (sendCommand) {//发送至unity
                // On the sending path the list must not be empty, since entry 0 is used directly.
                tvSubUnitName.text = defaultValue(subUnit[0].sub_unit_name, "")
                subUnitId = subUnit[0].sub_unit_id
                sendMsgToUnity("3000", "$unitTag#@${subUnit[0].sub_unit_id}")
            } else {
                // If an existing id, for example one from a "3000" payload, is found in the list,
                // its name is shown. If it is not found, the label stays as it was.
                if (subUnitId > 0) {
                    subUnit.forEach {
                        if (subUnitId == it.sub_unit_id) {
                            subUnitId = it.sub_unit_id
                            tvSubUnitName.text = defaultValue(it.sub_unit_name, "")
                            return
                        }
                    }
                } else {
                    subUnitId = subUnit[0].sub_unit_id
                    tvSubUnitName.text = defaultValue(subUnit[0].sub_unit_name, "")
                }
            }
        } else {
            val lstStr = mutableListOf<String>()
            subUnit.forEach {
                lstStr.add(defaultValue(it.sub_unit_name, ""))
            }
            DialogUtil.showSingleLoopDialog(
                this@UnityActivity, "",
                lstStr
            ) { s, i ->
                tvSubUnitName.text = s
                // Picking a sub-unit sends the unit tag and the sub-unit id joined by "#@", the
                // same format that handleMsg parses for "3000".
                subUnitId = subUnit[i].sub_unit_id
                sendMsgToUnity("3000", "$unitTag#@${subUnit[i].sub_unit_id}")
            }
        }
    }

    override fun updateBridgeSubUnit(subUnit: List<BridgeSubUnitE>) {
        val lstStr = mutableListOf<String>()
        subUnit.forEach {
            lstStr.add(defaultValue(it.sub_unit_name, ""))
        }
        // Bridge sub-units always go through a picker. Only the sub-unit id is sent, with no unit
        // tag.
        DialogUtil.showSingleLoopDialog(this@UnityActivity, "", lstStr)
        { s, i ->
            tvSubUnitName.text = s
            subUnitId = subUnit[i].sub_unit_id
            sendMsgToUnity("2002", "${subUnit[i].sub_unit_id}")
        }
    }

    override fun useFragment(): Boolean {
        return true
    }
}
