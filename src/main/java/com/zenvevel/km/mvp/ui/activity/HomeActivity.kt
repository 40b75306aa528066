/*
 * Hosts the Unity player view with a native overlay on top. Commands from Unity arrive in
 * handleMsg, which switches overlay panels, opens dialogs, fragments or other screens, and answers
 * through sendMsgToUnity. initData must run first: it attaches the player, pads the panels for
 * notches and wires the overlay and tip buttons. Unity command "1000" then starts a presenter
 * request whose answer comes back in updateLoadingData, while updateLoop and onResume take loop
 * status and message counts from the presenter. Command "4000" stores beamId, which "4001" and
 * "4002" read later; the event-bus handlers bring the overlay back when other screens close.
 */
package com.zenvevel.km.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.UnityTzE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DialogDateView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerHomeComponent
import com.zenvevel.km.di.module.HomeModule
import com.zenvevel.km.mvp.LoadingE
import com.zenvevel.km.mvp.LoopE
import com.zenvevel.km.mvp.contract.HomeContract
import com.zenvevel.km.mvp.presenter.HomePresenter
import com.zenvevel.km.mvp.ui.fragment.BuildTypeFragment
import com.zenvevel.km.mvp.ui.fragment.LabourFragment
import com.zenvevel.km.mvp.ui.fragment.MaterialFragment
import com.zenvevel.km.mvp.ui.fragment.PlanChooseFragment
import com.zenvevel.km.mvp.ui.fragment.ProgramFragment
import com.zenvevel.km.mvp.ui.fragment.ProgramXcjFragment
import com.zenvevel.km.widgets.CustomerControlView
import com.zenvevel.km.widgets.LoopView
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import java.math.RoundingMode
import kotlinx.android.synthetic.main.km_activity_home.*
import org.json.JSONObject
import org.simple.eventbus.Subscriber

class HomeActivity : BaseUnityActivity<HomePresenter>(), HomeContract.View, CustomerControlView.Callback {

    /**
     * Lets the loading-data request run at most once for each activity instance. A nonzero "type"
     * extra sets it to true in initData, so in that case the request never runs.
     */
    private var hasLoadingDataGet = false
    /**
     * Latest loop state from the presenter. While it is null, the loop button is not shown by
     * setLoopState and showLoopView does nothing.
     */
    private var mLoop: LoopE? = null
    /**
     * Beam id taken from command "4000"; it stays 0 until a valid value arrives and is passed on
     * to both beam screens.
     */
    private var beamId = 0

    override fun showLoading() {
        // The counter goes up on every call, but the dialog is created only once and reused, and
        // it is shown only when not already visible, so repeated calls never stack dialogs.
        showLoadingCount += 1
        if (loadingView == null) {
            loadingView = DialogUtil.showLoading(
                this, R.drawable.loading
            )
        }
        loadingView?.let { if (!it.isShow()) it.show() }
    }

    /**
     * Event-bus handler: only a positive type makes the overlay visible again; zero or a negative
     * value changes nothing.
     */
    @Subscriber(tag = "closeDialog")
    private fun showCustomer(type: Int) {
        AppLog.e("显示用户界面")
        if (type > 0) {
            layoutCustomer.visible()
        }
    }

    /**
     * The first value is sent to Unity as command "1109". The second chooses between showing tip 1
     * with the home layout hidden, and restoring the home layout directly.
     */
    @Subscriber(tag = "planApply")
    private fun showTip1(p: Pair<String, Boolean>) {
        sendMsgToUnity("1109", p.first)
        if (p.second) {
            layoutTip1.visible()
            layoutCustomer.visible()
            layoutHome.gone()
        } else {
            layoutCustomer.visible()
            layoutHome.visible()
        }
    }

    /**
     * Injection wires in the presenter; HomeModule receives this activity as the contract view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
        R.layout.km_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        // The same "type" extra, read with a default of 0, both configures the overlay and decides
        // whether the loading-data request is skipped.
        layoutCustomer.setIntoType(intent.getIntExtra("type", 0))
        if (intent.getIntExtra("type", 0) != 0) {
            hasLoadingDataGet = true
        }
        u3dLayout.addView(mUnityPlayer)
        // Posted so it runs after layout. When a notch is present, only the left padding of the
        // three panel layouts is set to the notch height.
        layoutCustomer.post {
            if (ImmersionBar.hasNotchScreen(this@HomeActivity)) {
                val statusBarHeight = ImmersionBar.getNotchHeight(this@HomeActivity)
                layoutHome.setPadding(statusBarHeight, 0, 0, 0)
                layoutBridge.setPadding(statusBarHeight, 0, 0, 0)
                layoutTunnel.setPadding(statusBarHeight, 0, 0, 0)
            }
        }
        // The activity is passed both as context and as the callback that receives sendMsg and
        // onBack.
        layoutCustomer.initView(this, projectId, this)
        // Both tip buttons close their own tip and restore the overlay and the home layout.
        btnKnow.setOnClickListener {
            layoutTip1.gone()
            layoutCustomer.visible()
            layoutHome.visible()
        }
        btnKnow2.setOnClickListener {
            layoutTip2.gone()
            layoutCustomer.visible()
            layoutHome.visible()
        }

    }

    /**
     * Dispatches Unity commands by string. Commands not listed are ignored, and params may be
     * null.
     */
    override fun handleMsg(command: String, params: String?) {
        when (command) {
            "7" -> {
                layoutCustomer.switchShow(CustomerControlView.ShowType.EMPTY)
                btnLoop.gone()
            }
            "6" -> {
                // When launched with "showType", the matching panel opens directly: 1 is tunnel, 2
                // is bridge, 6 is beam and any other value is empty, with unitId defaulting to 1.
                // Without that extra, Unity is sent "1000" instead.
                if (intent.hasExtra("showType")) {
                    val type = intent.getIntExtra("showType", 1)
                    val id = intent.getIntExtra("unitId", 1)
                    layoutCustomer.switchShow(
                        when (type) {
                            1 -> CustomerControlView.ShowType.TUNNEL
                            2 -> CustomerControlView.ShowType.BRIDGE
                            6 -> CustomerControlView.ShowType.BEAM
                            else -> CustomerControlView.ShowType.EMPTY
                        }
                    )
                    layoutCustomer.getUnit(false, id, -2, true)
                } else {
                    sendMsgToUnity("1000")
                }
            }
            "1000" -> {
                layoutCustomer.synchronizeGisSet()
                layoutCustomer.switchShow(CustomerControlView.ShowType.GIS)
                // Only the first "1000" reaches getLoadingData; later ones just re-sync and show
                // the GIS panel.
                if (!hasLoadingDataGet) {
                    hasLoadingDataGet = true
                    mPresenter?.getLoadingData()
                }
            }
            "1103" -> {
                layoutCustomer.visibility = View.GONE
                PlanChooseFragment.show(
                    supportFragmentManager,
                    params?.defaultValue("0")?.toInt() ?: 0
                )
            }
            "1012" -> {
                // params must hold sub_unit.sub_unit_id and
                // predict_situation.predict_situation_predict_id_un as ints. Because the overlay
                // is hidden only after both are parsed, a missing key or null params is caught and
                // printed, and the overlay stays up with nothing launched.
                try {
                    val json = JSONObject(params)
                    val subUnitId =
                        json.getJSONObject("sub_unit").getInt("sub_unit_id")
                    val forecastId =
                        json.getJSONObject("predict_situation").getInt("predict_situation_predict_id_un")
                    // This local intent shadows the activity's own launch intent inside this
                    // block.
                    val intent =
                        Intent(this, GeologicalForecastActivity::class.java)
                    intent.putExtra("subUnitId", subUnitId)
                    intent.putExtra("forecastId", forecastId)
                    layoutCustomer.gone()
                    launchActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "1107" -> {
                layoutCustomer.visible()
            }

            "2000" -> {
                layoutCustomer.switchShow(CustomerControlView.ShowType.BRIDGE)
                layoutCustomer.getUnit(false, params?.defaultValue("0")?.toInt() ?: 0)
            }
            "2009" -> {
                layoutCustomer.visibility = View.GONE
                ProgramXcjFragment.show(
                    supportFragmentManager,
                    -12, subUnitId = layoutCustomer.subUnitId, params = params
                )
            }

            "2101" -> {
                // The picked date is converted with dateToLong and sent back to Unity under the
                // same command; "2102" works the same way.
                DialogDateView(1, onConfirmListener = { date, longTime ->
                    sendMsgToUnity("2101", date.dateToLong().toString())
                }).show()
            }
            "2102" -> {
                DialogDateView(1, onConfirmListener = { date, longTime ->
                    sendMsgToUnity("2102", date.dateToLong().toString())
                }).show()
            }

            "3000" -> {
                // params holds two parts split by "#@". For example, "12#@3" gives getUnit(false,
                // 12, 3). "12" alone makes get(1) throw, which is caught, so the second id becomes
                // 0.
                layoutCustomer.switchShow(CustomerControlView.ShowType.TUNNEL)
                layoutCustomer.getUnit(
                    false, params?.defaultValue("0")?.split("#@")?.get(0)?.toInt() ?: 0,
                    try {
                        params?.defaultValue("0")?.split("#@")?.get(1)?.toInt() ?: 0
                    } catch (e: Exception) {
                        0
                    }
                )
            }

            "4000" -> {
                // Only non-empty, digit-only params replace beamId; anything else keeps the
                // previous value.
                if (params != null && params.isNotEmpty() && TextUtils.isDigitsOnly(params)) {
                    beamId = params.toInt()
                }
            }
            "4001" -> {
                if (!params.isNullOrBlank()) {
                    // The three daily counts are read as strings and wrapped with beamId and an
                    // empty second field into a UnityTzE, which is passed as a Parcelable to the
                    // beam main route.
                    val json = JSONObject(params)
                    val total =
                        json.getString("daily_progress_info_bz_num")
                    val worked = json.getString("daily_progress_info_lm_num")
                    val pour = json.getString("daily_progress_info_cl_num")
                    val tz = UnityTzE(beamId, "", total, worked, pour)
                    NavigateUtil.newIntent("/field/BeamMainActivity")
                        .putExtra("tz", tz as Parcelable)
                        ?.navigation(this)
                }
            }
            "4002" -> {
                if (!params.isNullOrBlank()) {
                    val json = JSONObject(params)
                    val serial = json.getString("daily_progress_info_serial")
                    // The progress info id falls back to "0" when the key is absent; the serial is
                    // sent as pieceNum.
                    val beamInfoId =
                        if (json.has("wisdom_beam_daily_progress_info_id"))
                            json.getString("wisdom_beam_daily_progress_info_id")
                        else "0"

                    NavigateUtil.newIntent("/field/BeamDetailActivity")
                        .putExtra("beamId", beamId)
                        ?.putExtra("beamInfoId", beamInfoId)
                        ?.putExtra("pieceNum", serial)
                        ?.navigation(this)

                }
            }
        }
    }

    /**
     * Callback from the overlay view, forwarded to Unity unchanged.
     */
    override fun sendMsg(command: String, params: String) {

        sendMsgToUnity(command, params)
    }

    /**
     * Each navigating button hides the overlay first. The event-bus handlers and Unity command
     * "1107" can show it again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLabour -> {
                layoutCustomer.visibility = View.GONE
                LabourFragment.show(supportFragmentManager)
            }
            R.id.btnMaterial -> {
                layoutCustomer.visibility = View.GONE
                launchActivity(MaterialFragment::class.java)
            }
            R.id.btnProject -> {
                layoutCustomer.visibility = View.GONE
                launchActivity(ProgramFragment::class.java)
            }
            R.id.btnBridgeConfigTj -> {
                layoutCustomer.visibility = View.GONE
                // The bridge statistics use -11 with the overlay's subUnitId, while the tunnel
                // ones use -1 with its unitId.
                ProgramXcjFragment.show(
                    supportFragmentManager,
                    -11, subUnitId = layoutCustomer.subUnitId
                )
            }
            R.id.btnTunnelConfigTj -> {
                layoutCustomer.visibility = View.GONE
                ProgramXcjFragment.show(supportFragmentManager, -1, layoutCustomer.unitId)
            }
            R.id.btnBuild -> {
                layoutCustomer.gone()
                // Receives the overlay's current build selection. When a choice is made, Unity
                // gets "1105" before the chosen command, in that order.
                BuildTypeFragment.show(
                    supportFragmentManager, layoutCustomer.getBuildSelType()
                ) { command, params ->
                    sendMsgToUnity("1105")
                    sendMsgToUnity(command, params)
                    layoutCustomer.visibility = View.GONE
                }
            }
            R.id.btnInfo -> {
                ToastUtil.show(baseContext, "正在开发中...")
            }
            R.id.btnLoop -> {
                showLoopView()
            }
            else -> {
            }
        }
    }

    /**
     * Back from the overlay closes the whole activity.
     */
    override fun onBack() {
        finish()
    }

    /**
     * Stores the loop and refreshes the button at once, so the icon always matches the latest
     * state.
     */
    override fun updateLoop(loop: LoopE) {
        mLoop = loop
        setLoopState()
    }

    /**
     * The button appears only when a current build exists: red when it has timed out, green
     * otherwise. Nothing here hides it again; only command "7" does.
     */
    private fun setLoopState() {
        mLoop?.let { loop ->
            loop.curBuild?.let { build ->
                btnLoop.visible()
                GlideUtil.displayGif(
                    baseContext,
                    if (build.isTimeOut)
                        R.drawable.btn_bim_sign_red
                    else R.drawable.btn_bim_sign_green, btnLoop
                )
            }
        }
    }

    private fun showLoopView() {
        // Builds a new LoopView from the stored loop on each click, or does nothing while none has
        // arrived.
        mLoop?.let { LoopView(it) }?.show()
    }

    /**
     * Switches to the overlay with tip 2 and writes one summary line per entry, by produce_type:
     * -1 plant output, 1 tunnel advance with its percent, 2 bridge percent. Other types add
     * nothing. Values are rounded half-up to two places, so 12.345 becomes 12.35.
     */
    override fun updateLoadingData(loadingData: List<LoadingE>) {
        layoutCustomer.visible()
        layoutHome.gone()
        layoutTip2.visible()
        val sb = StringBuilder()
        sb.append("今日项目最新情况:")
        loadingData.forEach {
            when (it.produce_type) {
                -1 -> sb.append("\n拌合站总产出")
                    .append(it.produce_num.setScale(2, RoundingMode.HALF_UP).getReal())
                    .append("方混凝土")
                1 -> sb.append("\n隧道进度进尺了")
                    .append(it.produce_num.setScale(2, RoundingMode.HALF_UP).getReal())
                    .append("m，总占比")
                    .append(it.produce_percent.setScale(2, RoundingMode.HALF_UP).getReal())
                    .append("%")
                2 -> sb.append("\n桥梁进度进完成了总体的")
                    .append(it.produce_percent.setScale(2, RoundingMode.HALF_UP).getReal())
                    .append("%")
            }
        }
        tvDesc2.text = sb.toString()
    }

    /**
     * Must stay true so the "closeDialog" and "planApply" subscribers receive events.
     */
    override fun useEventBus() = true

    override fun useTransparentStatusBar() = true

    override fun hideStatusBar() = true

    /**
     * Refreshes the unread count on every resume. The badge shows the number and is hidden when
     * the count is zero or less.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getMsgCount {
            tvMsgCount.text = "$it"
            tvMsgCount.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }

}
