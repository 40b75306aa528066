/*
 * Runs the home screen, which shows a map of the organisation's projects, a grid of
 * permission-checked modules, summary counters and app-update prompts. initData starts the map,
 * asks the presenter for modules, version, token and statistics, and loads projects onto the map,
 * while the presenter answers through updateModules, updateVersionInfo and updateProjectState.
 * projectE is shared between the project loader, the marker click handler and the BIM button. The
 * embedded mapView must receive every lifecycle call (create, resume, pause, save, destroy) that
 * this activity gets.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.MsgUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity
import com.zenvevel.common.view.mvp.ui.activity.SysWebViewActivity
import com.zenvevel.common.widget.MapMarkerView3
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.di.component.DaggerHomeComponent
import com.zenvevel.gzgd.di.module.HomeModule
import com.zenvevel.gzgd.mvp.adapter.AdapterMain
import com.zenvevel.gzgd.mvp.contract.HomeContract
import com.zenvevel.gzgd.mvp.presenter.HomePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.utils.DataHelper
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_home.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONObject

/**
 * Serves as the presenter's view, the module list's item click listener and the map's marker click
 * listener, so each of these callbacks arrives here and works on the same fields.
 */
class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, BaseQuickAdapter.OnItemClickListener, AMap.OnMarkerClickListener {

    private var backTime: Long = 0 //点击返回的时间
    private lateinit var aMap: AMap
    private lateinit var mAdapter: AdapterMain
    /**
     * The marker currently drawn with the selected icon; it stays null until the first marker tap.
     */
    private var selectMarker: Marker? = null
    /**
     * Holds the project list from the most recent project query.
     */
    private var projects: List<Entity.EProject>? = null
    /**
     * The project that the BIM button opens: the first loaded project, then whichever marker was
     * tapped last; it stays null while no projects have loaded and no marker has been tapped.
     */
    private var projectE: Entity.EProject? = null


    /**
     * Only runs when the launching intent has a "pushMsg" extra, whose string is parsed as JSON
     * and handed to MsgUtil for the same handling as a tapped notification.
     */
    private fun delMsg() {
        intent.let {
            if (it.hasExtra("pushMsg")) {
                val pushMsg = it.getStringExtra("pushMsg")!!
                //推送消息处理
                val extras = JSONObject(pushMsg)
                MsgUtil.onMsgClickDeal(baseContext, extras)
            }
        }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. A first press at t=10000 shows the tip and stores
        // 10000; a press at 11500 differs by 1500 and closes the screen, but a press at 12500
        // differs by 2500 and only shows the tip again.
        if (System.currentTimeMillis() - backTime > 2000) {
            ToastUtil.show(baseContext, R.string.exit_tip)
            backTime = System.currentTimeMillis()
        } else super.onBackPressed()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwarding the bundle lets the map restore itself when initData passes
        // savedInstanceState to mapView.onCreate.
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // These three requests run on every return to the foreground, so the avatar and both
        // headcounts refresh each time; the avatar only changes when a non-null picture is
        // returned.
        CommonRequestUtils.getMinePic(this, this) { it?.run { GlideUtil.display(baseContext, this, imageHead, R.mipmap.icon_mine)} }
        CommonRequestUtils.getPersonCount(baseContext, this, mBaseOrganId){ tvPersonCount1.text = it.toString() }
        CommonRequestUtils.getWorkerCount(baseContext, this, mBaseOrganId){ tvPersonCount2.text = it.toString() }
        mapView.onResume() //MapView 重新渲染
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy() //MapView 资源释放
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause() //MapView 暂停渲染
    }
    override fun useEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_home

    private fun initMapView() {
        aMap = mapView.map
        aMap.uiSettings.run {
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false
            isScaleControlsEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            setLogoBottomMargin(-200)
        }
        // Centres the first camera on a fixed coordinate; getProjects later replaces this view
        // with bounds that fit the loaded projects.
        AMapUtil.toLanLng(aMap, LatLng(37.651652, 103.537018), 2)
        aMap.setOnMarkerClickListener(this)
    }

    private fun initRecyclerView() {
        // The presenter loads the module list and delivers it back through updateModules.
        mPresenter?.getModules()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * Each call replaces the adapter; onItemClick later reads first as the title, third as the
     * route and fourth as the module whose permission is checked.
     */
    override fun updateModules(modules: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>) {
        mAdapter = AdapterMain(modules)
        mAdapter.onItemClickListener = this
        listView.adapter = mAdapter
    }

    override fun updateVersionInfo(versionInfo: VersionE) {
        // must_update == 1 both forces the dialog and sets isForcedUpgrade on the download; the
        // lambda starts the download of front_package, saved under the app name with ".apk".
        DialogUtil.showVersionUpdate(this, "发现新版本V${versionInfo.front_version}，更新内容如下：\n${versionInfo.content}", versionInfo.must_update == 1) {
            DownloadManager.getInstance(this)
                    .setApkName(getString(R.string.app_name) + ".apk")
                    .setApkUrl(versionInfo.front_package)
                    .setSmallIcon(R.drawable.app_logo)
                    .setConfiguration(UpdateConfiguration().setJumpInstallPage(true).setShowNotification(true).setShowBgdToast(false).apply { isForcedUpgrade = versionInfo.must_update == 1 })
                    .download()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        (adapter.data[position] as Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>).let {
            // Routes containing "ARouterHub" only show a toast and skip the permission check
            // entirely.
            if (it.third.contains("ARouterHub")) {
                ToastUtil.show(baseContext, "正在开发中...")
            }else{
                PermissionOperateUtil.querySingleModulePermission(baseContext, it.fourth, PermissionOperateUtil.Action.QUERY) { flag ->
                    if (flag) {
                        // After QUERY permission is granted, the market-expansion title goes
                        // through LoginJytb with the route used as a URL prefix, and both
                        // device-management titles navigate with isProject set to false.
                        when(it.first){
                            getString(R.string.module_market_expansion) -> {
                                LoginJytb(it.third)
                            }
                            "设备管理","设备管理1" ->{
                                // putExtra here returns a nullable value, so navigation runs only
                                // when it is non-null.
                                NavigateUtil.newIntent(it.third).putExtra("isProject",false)?.navigation()
                            }
                            else -> NavigateUtil.navigation(this, it.third)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs in with the stored "account" and "userName", showing loading for the duration of the
     * request. On state 1 it opens SysWebViewActivity at jumpUrl followed by the URL-encoded,
     * DES-encrypted account; otherwise it shows the server message or a fallback text.
     */
    private fun LoginJytb(jumpUrl: String) {

        val api = CommonRequestUtils.getRepositoryManager(baseContext).obtainRetrofitService(CommonRequestUtils.commonApi)
        val account = DataHelper.getStringSF(baseContext, "account")
        val userName = DataHelper.getStringSF(baseContext, "userName")
        api.JytbLogin(mobile = account, user_name = userName, department_id = 1)
                .compose(RxUtils.io_main())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .compose(RxLifecycleAndroid.bindActivity((this as ActivityLifecycleable).provideLifecycleSubject()))
                .run {
                    subscribe(object : ErrorHandleSubscriber<Entity.JytbE>(CommonRequestUtils.getRxErrorHandler(baseContext)) {

                        override fun onNext(ejb: Entity.JytbE) {
                            if (ejb.state == 1) {
                                val encryptedUser = DesEncypt.encrypt(DataHelper.getStringSF(baseContext, "account"))
                                // URL encoding keeps reserved characters in the encrypted string
                                // from breaking the query that jumpUrl is expected to end with.
                                val url = jumpUrl + URLEncoder.encode(encryptedUser, "UTF-8")
                               val intent=Intent(this@HomeActivity,SysWebViewActivity::class.java)
                               intent.putExtra("url", url)
                               intent.putExtra("title", "经营投标")
                               launchActivity(intent)
                            }else{
                                ToastUtil.show(baseContext, ejb.message.defaultValue("登录经营投标系统错误1"))
                            }
                        }

                        // Errors are left to ErrorHandleSubscriber, which passes them to the
                        // shared RxErrorHandler.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }
                    })
                }
    }

    /**
     * mapView.onCreate must run before initMapView assigns aMap, and aMap must be set before
     * getProjects, whose callback clears and fills the map.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        title = getString(R.string.my_app_name_1)
        initMapView()
        initRecyclerView()
        getProjects()
        delMsg()
        mPresenter?.queryYsyToken()
        mPresenter?.queryVersion()
        mPresenter?.getProjectStat(mBaseOrganId)
    }

    /**
     * Dispatches header and shortcut buttons by view id; the BIM entry does nothing while projectE
     * is null.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.imageHead -> launchActivity(SettingActivity::class.java) //个人设置
            R.id.btnProjectMenu -> launchActivity(ProjectActivity::class.java) //项目
            R.id.btnBim -> projectE?.run {
                NavigateUtil.newIntent("/bim/HomeActivity")
                    .putExtra("project_config_gis", project_config_gis)
                    .putExtra("project_id", organ_id_union)
                    .putExtra("project_name", project_simple.defaultValue("BIM+GIS"))
                    .putExtra("lat", project_lat.defaultValue(39.916527.toString()))
                    .putExtra("lng", project_lng.defaultValue(116.397128.toString()))
                    .putExtra("kmlUrl", kml_url.defaultValue(""))
                    .putExtra("projectDesc", project_desc.defaultValue(""))
                    ?.navigation(this@HomeActivity)
            }
            // The personnel and worker screens open only if the user holds QUERY permission on the
            // Account or StaffWorker module.
            R.id.btnPerson -> PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.Action.QUERY) { if (it) NavigateUtil.navigation(this, "/personnel/HomeActivity")   }
            R.id.btnWorker -> PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.StaffWorker, PermissionOperateUtil.Action.QUERY) { if (it) NavigateUtil.navigation(this, "/personnel/WorkerActivity") }
            // Opens the project list filtered to project_state 1 with a fixed title.
            R.id.btnProject -> launchActivity(Intent(this, ProjectActivity::class.java).apply { putExtra("project_state", 1);putExtra("title", "在建项目") }) //在建项目
        }
    }

    /**
     * Rebuilds the map from the organisation's projects: clears old markers, selects the first
     * project as projectE, adds one marker per project and fits the camera to every added point.
     */
    private fun getProjects() {
        CommonRequestUtils.queryProject(baseContext, this, Request.RProject(organ_nodes = mBaseOrganId)) {
            projects = it
            aMap.clear()
            val points = arrayListOf<LatLng>()
            if (it.isNotEmpty()) this.projectE = it[0]
            it.forEach { e ->
                try {
                    val latLng = LatLng(e.project_lat.toDouble(), e.project_lng.toDouble())
                    points.add(latLng)
                    // The entity is stored on the marker so onMarkerClick can recover which
                    // project was tapped.
                    AMapUtil.addMarker(aMap, latLng, BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, e.project_simple.defaultValue(""), false)), anchorY = 0.87f, setAnchor = true).`object` = e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            AMapUtil.setBounds(aMap, points)
        }
    }

    /**
     * Redraws the previously selected marker with its plain icon and the tapped one with its
     * selected icon. Tapping the same marker again only redraws it as selected, and returning true
     * marks the click as handled.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker != selectMarker) {
            selectMarker?.run {
                val e = `object` as Entity.EProject
                setIcon(BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, e.project_simple.defaultValue(""), false)))
            }
            selectMarker = marker
        }
        projectE = marker.`object` as Entity.EProject
        marker.setIcon(BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, projectE?.project_simple.defaultValue(""), true)))
        return true
    }

    override fun updateProjectState(state: Entity.ProjectStatE) {
        tvProjectCount.text = state.building.toString()
        // total_value goes through toBillion, so the figure is shown divided by 10000.
        tvProductValue.text = toBillion(state.total_value)
    }

    /**
     * Divides by 10000 to three decimals, rounding half up, then applies the suffix through
     * addSuffix. For example, "123456" becomes 12.3456 and rounds to "12.346"; a null value uses
     * the "0" fallback and gives "0.000".
     */
    private fun toBillion(value: String?): String {
        return BigDecimal(value.defaultValue("0"))
                .divide(BigDecimal("10000"), 3, RoundingMode.HALF_UP)
                .toPlainString().addSuffix("亿")
    }

}
