/*
 * Drives a project home screen that combines an AMap map, a horizontal grid of module shortcuts
 * and project summary figures. Setup runs once in initData, which builds the map, shortcut list,
 * progress bars and KML overlay, then asks the presenter for video token, version and tunnel unit
 * data. The presenter answers through the View callbacks, which draw unit markers, the progress
 * bar and the update dialog. Counts, avatar and progress are refetched on every resume, and the
 * map view's lifecycle is forwarded from the activity. KML parsing runs on a worker thread that
 * holds the map and context only through weak references.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KmlUtils2
import com.zenvevel.common.util.MsgUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity
import com.zenvevel.common.widget.MapMarkerView3
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.di.component.DaggerHomeSecondComponent
import com.zenvevel.gzgd.di.module.HomeSecondModule
import com.zenvevel.gzgd.mvp.adapter.AdapterMain2
import com.zenvevel.gzgd.mvp.contract.HomeSecondContract
import com.zenvevel.gzgd.mvp.presenter.HomeSecondPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.activity_home_second.*
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

class HomeSecondActivity : IBaseActivity<HomeSecondPresenter>(), HomeSecondContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Both the KML runnable and its thread stay null until a KML download completes; onDestroy
     * reads them to ask a still running parse not to begin.
     */
    private var myRunnable: KmlThread? = null
    private lateinit var aMap: AMap
    private lateinit var mAdapter: AdapterMain2
    /**
     * Comes from the launching intent's extra, else from the saved project KML preference; initKml
     * only uses it when it starts with "http".
     */
    private var kmlUrl: String? = null
    private var myThread: Thread? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeSecondComponent
            .builder()
            .appComponent(appComponent)
            .homeSecondModule(HomeSecondModule(this))
            .build()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view keeps its own state, so it must get the same bundle the activity saves.
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not once, so avatar, head counts and progress are refreshed after
        // returning from other screens such as settings.
        CommonRequestUtils.getMinePic(this, this) {
            if (it != null) {
                GlideUtil.display(
                    baseContext, it!!.toString(), imageHead, R.mipmap.icon_mine
                )
            }
        }

        CommonRequestUtils.getPersonCount(baseContext, this, mBaseOrganId) {
            tvPersonCount1.text = it.toString()
        }
        CommonRequestUtils.getWorkerCount(baseContext, this, mBaseOrganId) {
            tvPersonCount2.text = it.toString()
        }

        mPresenter?.queryProgress()

        mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // stopThread only clears a flag that run checks once before parsing, so a parse that has
        // already begun is not interrupted; the thread reference is dropped either way.
        if (myThread != null && myThread!!.isAlive){
            myRunnable?.stopThread()
        }
        myThread = null
    }

    override fun onRestart() {
        super.onRestart()
        // The map view is resumed in onResume, which also runs on the first launch.
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    private fun initMapView() {
        // mapView.map is only usable after mapView.onCreate, which initData calls just before
        // this.
        aMap = mapView.map
        aMap.uiSettings.apply {
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false
            isScaleControlsEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            // A negative bottom margin shifts the map logo down, off the visible area.
            setLogoBottomMargin(-200)
        }
    }

    private fun initRecyclerView() {

        mAdapter = AdapterMain2(mPresenter?.getModules()).apply {
            setOnItemClickListener(this@HomeSecondActivity)
        }

        listView.adapter = mAdapter

        // The custom scroll indicator is only wired when there are more than nine shortcuts; with
        // fewer, the list is not expected to scroll sideways.
        if (mAdapter.data.size > 9)
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val computeHorizontalScrollRange = listView.computeHorizontalScrollRange()
                    // maxmove is how far the list can scroll past one screen width; offset divided
                    // by it gives a 0 to 1 fraction.
                    val maxmove = computeHorizontalScrollRange - DeviceUtil.getScreenWidth(baseContext)
                    // The fraction is scaled to at most 10dp of indicator travel, e.g. range
                    // 2000px, screen 1080px, offset 460px gives 460/920 = 0.5, so the bar moves
                    // 5dp in pixels.
                    val transX =
                        listView.computeHorizontalScrollOffset() * 1.0f / maxmove * DeviceUtils.dpToPixel(
                            baseContext, 10f
                        )

                    scrollbar.translationX = transX
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each adapter item is a Quadruple: first is the label, third the route, and fourth the
        // module used for the permission check.
        @Suppress("UNCHECKED_CAST")
        val entity = adapter.data[position] as Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>
        // Routes containing "ARouterHub" mark modules without a screen yet, so only a toast is
        // shown.
        if (entity.third.contains("ARouterHub")) {
            ToastUtil.show(baseContext, "正在开发中...")
        } else {
            // Navigation happens asynchronously, and only if the user holds QUERY permission on
            // this item's module; a denied result does nothing.
            PermissionOperateUtil.querySingleModulePermission(
                baseContext,
                entity.fourth,
                PermissionOperateUtil.Action.QUERY
            ) {
                if (it) {
                    // This one label opens its route with an extra isProject flag set to true;
                    // every other item navigates plainly.
                    if (entity.first == "设备管理") {
                        NavigateUtil.newIntent(entity.third).putExtra("isProject", true)
                            ?.navigation()
                    } else {
                        NavigateUtil.navigation(this, entity.third)
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = DataHelper.getStringSF(baseContext, "project_name").addSuffix("管理云平台")
        // An intent extra takes priority over the stored project KML path, so a caller can
        // override which KML is drawn.
        kmlUrl = intent.getStringExtra("kmlUrl")
            .defaultValue(DataHelper.getStringSF(baseContext, "project_kml") ?: "")
        // Order matters here: the map must be created before initMapView reads it, and aMap must
        // be set before initKml, whose download callback uses it.
        mapView.onCreate(savedInstanceState)
        initMapView()
        initRecyclerView()
        initKml()
        delMsg()
        setProjectInfo()
        mPresenter?.queryYsyToken()
        mPresenter?.queryVersion()
        // The tunnel unit query is keyed by the stored union organ id, and its result arrives in
        // updateTunnelProject.
        mPresenter?.queryTunnelUnitProj(DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion"))
    }

    private fun delMsg() {
        // When the screen is opened from a push notification, the JSON payload in "pushMsg" is
        // handed on for message handling.
        if (intent.hasExtra("pushMsg")) {
            val msg = JSONObject(intent.getStringExtra("pushMsg")!!)
            MsgUtil.onMsgClickDeal(baseContext, msg)
        }
    }

    private fun setProjectInfo() {
        @Suppress("UNCHECKED_CAST")
        val entity =
            DataHelper.getDeviceData(baseContext, "Project") as Entity.AccountProject?
        if (entity != null) {
            try {
                // Dates are normalised to "yyyy/MM" by swapping dashes and cutting to seven
                // characters, e.g. "2020-03-15" becomes "2020/03".
                var start = entity.project_start.replace("-", "/")
                var end = entity.project_end.replace("-", "/")
                if (start.length > 7) start = start.substring(0, 7)
                if (end.length > 7) end = end.substring(0, 7)
                tvTimeLimitProject.text = "$start-$end"
                val timeSpan = TimeUtil.getTimeDiff(end, start, "yyyy/MM", "yyyy/MM")
                val startDate = end.strToDate("yyyy/MM")!!
                val now = Calendar.getInstance().time
                val timeUse = TimeUtil.getTimeDiff(startDate, now)
                // The percent is the share of the span still ahead, rounded to three decimals,
                // e.g. span 24 and used 6 gives 18/24 = 0.750, so 75; once used reaches the span
                // it is 0.
                val percent = if (timeUse < timeSpan)
                    timeSpan.minus(timeUse).toBigDecimal().divide(timeSpan.toBigDecimal(), 3, RoundingMode.HALF_UP).toFloat() * 100
                else 0f
                // Zero, 100 or anything outside that range draws a full bar with the finished
                // label; otherwise the bar shows the percent with a months label.
                if (percent <= 0 || percent >= 100) proResidue.updateAnimator(100f, "已完成")
                else proResidue.updateAnimator(percent, "余${timeUse}月")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun updateTunnelProject(list: MutableList<Entity.TunnelUnitProjectE>) {
        addMarker(list)
    }

    override fun updatePercent(percent: BigDecimal) {
        // The bar is filled with the float value, while the label text comes from getReal on the
        // same BigDecimal.
        proProgress.updateAnimator(percent.toFloat(), "${percent.getReal()}%")
    }

    private fun addMarker(data: List<Entity.TunnelUnitProjectE>) {
        val list = mutableListOf<LatLng>()
        data.forEach {
            try {
                // A missing coordinate defaults to "0"; a value that cannot be parsed throws and
                // that unit is silently skipped.
                val latLng = LatLng(
                    it.lat.defaultValue("0").toDouble(), it.lng.defaultValue("0").toDouble()
                )
                // The point is added to the bounds list before the marker view is built, so it
                // still counts for framing even if marker creation fails.
                list.add(latLng)
                val markerView = MapMarkerView3(baseContext, it.unit_name, false)
                val bitmap = BitmapDescriptorFactory.fromView(markerView)
                AMapUtil.addMarker(aMap, latLng, bitmap, 0f, 0.8f, true).apply {
                    // The unit entity is attached to the marker, so click handlers can read it
                    // back.
                    `object` = it
                }
            } catch (e: Exception) {

            }
        }
        // The camera is fitted to all collected points after the loop, not once per marker.
        AMapUtil.setBounds(aMap, list)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnPerson1 -> {
                // Both staff buttons check QUERY permission on their own module and navigate only
                // when it is granted.
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.Account,
                    PermissionOperateUtil.Action.QUERY
                ) {

                    if (it) NavigateUtil.navigation(
                        this,
                        "/personnel/HomeActivity"
                    )
                }
            }
            R.id.btnPerson2 -> {
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.StaffWorker,
                    PermissionOperateUtil.Action.QUERY
                ) {

                    if (it) NavigateUtil.navigation(
                        this,
                        "/personnel/WorkerActivity"
                    )
                }
            }
            R.id.btnBim -> {
                @Suppress("UNCHECKED_CAST")
                val entity =
                    DataHelper.getDeviceData(baseContext, "Project") as Entity.AccountProject?
                val project_lat = entity?.project_lat.defaultValue(39.916527.toString())
                val project_lng = entity?.project_lng.defaultValue(116.397128.toString())
                val project_config_gis = entity?.project_config_gis.defaultValue("")
                val organIdUnion = entity?.organ_id_union ?: 0
                val project_simple = entity?.project_simple.defaultValue("BIM+GIS")
                val kml_url = entity?.kml_url.defaultValue("")
                NavigateUtil.newIntent("/bim/HomeActivity")
                    .putExtra("project_config_gis", project_config_gis)
                    .putExtra("project_id", organIdUnion)
                    .putExtra("project_name", project_simple)
                    .putExtra("lat", project_lat)
                    .putExtra("lng", project_lng)
                    .putExtra("kmlUrl", kml_url)
                    .putExtra("projectDesc", entity?.project_desc.defaultValue(""))
                    ?.navigation(this)
            }
            R.id.imageHead -> {
                launchActivity(SettingActivity::class.java)
            }
        }
    }

    override fun updateVersionInfo(versionInfo: VersionE) {
        // A must_update value of 1 makes the dialog forced and also sets forcedUpgrade in the
        // download settings.
        DialogUtil.showVersionUpdate(this, "发现新版本V" + versionInfo.front_version + "，更新内容如下：\n" + versionInfo.content, versionInfo.must_update == 1) {
            val app_name = getString(R.string.app_name)

            val configuration = UpdateConfiguration().setJumpInstallPage(true)
                .setShowNotification(true).setShowBgdToast(false)
                .apply { forcedUpgrade =versionInfo.must_update == 1 }

            //创建下载管理器
            DownloadManager.getInstance(this)
                .setApkName("$app_name.apk")
                .setApkUrl(versionInfo.front_package)
                .setSmallIcon(R.drawable.app_logo)
                .setConfiguration(configuration).download()
        }
    }

    private fun initKml() {
        // Only non-blank URLs starting with "http" are downloaded; other values skip the overlay
        // entirely.
        if (!(kmlUrl.isNullOrBlank() || !kmlUrl!!.startsWith("http"))) {
            FileDownUtil.startTask(this, kmlUrl!!, object : FileDownUtil.DownListener {
                override fun downStartPre() {}

                override fun downProgress(progress: Float, curSize: Long, allSize: Long) {}

                // Parsing is moved off the download callback onto a new thread; download progress
                // and errors are ignored.
                override fun downComplete(mFile: File) {
                    myRunnable = KmlThread(aMap, baseContext, mFile.absolutePath, false)
                    myThread = Thread(myRunnable)
                    myThread?.start()
                }

                override fun downError() {
                }
            })
        }
    }

    private class KmlThread(aMap: AMap, context: Context, val kmlFilePath: String, val isAssets: Boolean = true) : Runnable {

        /**
         * Starts true and is cleared by stopThread; run checks it once, right before parsing.
         */
        @Volatile
        private var stopFlag = true
        /**
         * Weak references keep the worker from holding the map and activity alive after it is
         * destroyed.
         */
        private val aMap: WeakReference<AMap>
        private val context: WeakReference<Context>

        init {
            this.aMap = WeakReference(aMap)
            this.context = WeakReference(context)
        }

        override fun run() {
            // If either the map or the context has already been collected, the thread exits
            // without parsing.
            val map = aMap.get() ?: return
            val ctx = context.get() ?: return
            if (stopFlag)KmlUtils2(map, ctx, kmlFilePath, isAssets).parseFile()
        }

        fun stopThread() {
            stopFlag = false
        }
    }

    /**
     * Opting into the event bus lets this screen receive posted events through the base activity.
     */
    override fun useEventBus(): Boolean = true
    override fun needJudgmentLevel(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_second
    }
}
