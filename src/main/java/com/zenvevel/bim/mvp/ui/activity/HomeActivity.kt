/*
 * Shows a project's unit projects as labelled markers on an AMap map and as a list in a right-hand
 * drawer, and slides up an info panel for the chosen one. initData reads the project id, centre,
 * KML URL and GIS config from intent extras or stored preferences, sets up the map and asks the
 * presenter for unit projects. The presenter answers through updateUnitProject, which fills the
 * list and places one marker per item with that item attached as the marker object. List taps and
 * marker taps both go through onMarkerClick, which shares bimIsShowing, isReinitializeAnimator and
 * animator with switchBim to slide layoutBim and btnGis. chooseProject resets the map, stores the
 * new project's settings and reloads the KML and the unit projects.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.bim.R
import com.zenvevel.bim.ScheduleE
import com.zenvevel.bim.di.component.DaggerHomeComponent
import com.zenvevel.bim.di.module.HomeModule
import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.bim.mvp.presenter.HomePresenter
import com.zenvevel.bim.mvp.ui.adapter.AdapterProject
import com.zenvevel.bim.mvp.ui.fragment.TotalScheduleFragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.KmlUtils2
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.Entity.EProject
import com.zenvevel.common.view.Entity.UnitProjectE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.MapMarkerView3
import com.zenvevel.common.widget.MyTextWatcher
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import java.io.File
import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.android.synthetic.main.bim_activity_home.*

import per.goweii.anylayer.AnyLayer

/**
 * Acts as the presenter's view through HomeContract.View, handles map marker taps, and handles
 * item taps in the drawer list.
 */
class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, AMap.OnMarkerClickListener, BaseQuickAdapter.OnItemClickListener {

    private var unitProjectId: Int = 0
    private var unitProjectType: Int = 0

    private lateinit var aMap: AMap

    @Inject
    lateinit var adapterProject: AdapterProject

    /**
     * Last project picked in the chooser dialog; it stays null until a pick is made.
     */
    private var project: EProject? = null
    private var projectId: Int = 0
    /**
     * Full, unfiltered unit project list from the presenter; search filtering and onItemClick both
     * read from it; it is null before the first result and an empty list after an empty one.
     */
    private var unitProjects: List<UnitProjectE>? = null
    /**
     * unit_id of the last selected unit project, or -1 before any selection; onItemClick uses it
     * to ignore a second tap on the item already shown.
     */
    private var preUnitPrjId = -1

    /**
     * Map centre, replaced from intent extras or from the chosen project; the literal coordinates
     * are used when no lat/lng string is given.
     */
    private var latLng = LatLng(39.916527, 116.397128)
    /**
     * GIS config string; while it is blank, the GIS button only shows a toast.
     */
    private var project_config_gis: String = ""
    /**
     * Markers currently on the map, one for each unit project whose coordinates parsed; they are
     * removed before new ones are added.
     */
    private val markers = arrayListOf<Marker>()
    /**
     * Highlighted marker whose info fills the panel; null when nothing is selected or after the
     * map was cleared.
     */
    private var selectMarker: Marker? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a HomeModule bound to this view and injects the @Inject
        // fields, including adapterProject.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bim_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The AMap MapView needs onCreate with the saved state before its map is used; the
        // lifecycle overrides below forward the remaining callbacks.
        mapView.onCreate(savedInstanceState)
        // Each setting comes from the intent first; kmlUrl and project_config_gis fall back to the
        // stored preference only when the extra is absent, so an extra that is present but blank
        // replaces the stored value.
        title = defaultValue(intent.getStringExtra("project_name"), DataHelper.getStringSF(baseContext, "project_name")
                ?: "BIM+GIS")
        latLng = LatLng(defaultValue(intent.getStringExtra("lat"), 39.916527.toString()).toDouble(), defaultValue(intent.getStringExtra("lng"), 116.397128.toString()).toDouble())
        projectId = intent.getIntExtra("project_id", DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion"))
        // Writes the id back so a later launch without the extra reuses it.
        DataHelper.setIntergerSF(baseContext, "ProjectOrganIdUnion", projectId)
        kmlUrl = if (intent.hasExtra("kmlUrl")) defaultValue(intent.getStringExtra("kmlUrl"), "")
        else DataHelper.getStringSF(baseContext, "project_kml") ?: ""
        project_config_gis = if (intent.hasExtra("project_config_gis")) defaultValue(intent.getStringExtra("project_config_gis"), "")
        else DataHelper.getStringSF(baseContext, "project_config_gis") ?: ""
        projectDesc = intent.getStringExtra("projectDesc") ?: ""
        // Runs after mapView.onCreate because initWidget reads mapView.map.
        initWidget()

        // The title opens the project chooser only when the screen is not at project level.
        toolbar_title.isEnabled = !mIsProjectLevel
        // Asynchronous; the result arrives in updateUnitProject.
        mPresenter?.queryUnitProject(projectId)//查询有权限的子项目列表
        // Filters the drawer list by a case-sensitive substring of unit_name, for example "A"
        // keeps only names containing "A"; a blank query restores the full list, and unitProjects
        // itself is never changed.
        searchTv.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()
                unitProjects?.let {
                    if (unitProjects!!.isEmpty()) {
                        return
                    } else if (value.isNullOrBlank()) {
                        adapterProject.setNewData(unitProjects)
                    } else {
                        adapterProject.setNewData(it.filter {
                            it.unit_name.contains(value)
                        })
                    }
                }
            }
        })
    }

    private fun initWidget() {
        aMap = mapView.map
        AMapUtil.aMapSettings(aMap)
        // Tapping empty map hides the info panel if it is up.
        aMap.setOnMapClickListener { if (bimIsShowing) switchBim() }
        aMap.setOnMarkerClickListener(this)
        // Centres on latLng at zoom level 12.
        AMapUtil.toLanLng(aMap, latLng, 12)
        adapterProject.setOnItemClickListener(this)
        listProject.adapter = adapterProject
        listProject.setHasFixedSize(true)
        initKml()
    }

    /**
     * Presenter callback that opens the project chooser once the project list has loaded.
     */
    override fun updateProject() {
        chooseProject()
    }

    private fun chooseProject() {
        // The chosen index is passed to getProject, so the names list and the project list must
        // share the same order.
        DialogUtil.showSingleLoopDialog(this, "请选择项目", mPresenter?.getProjectNameList() ?: emptyList<String>()) { data, index ->
            aMap.clear(true)
            // clear removed every marker, so the old selection is dropped; the stale entries in
            // markers are removed later by addMarker.
            selectMarker = null
            if (bimIsShowing) {
                switchBim()
            }
            // Empties the drawer until queryUnitProject returns the new project's items.
            adapterProject.setNewData(null)
            toolbar_title.text = data
            project = mPresenter?.getProject(index)
            project?.let {
                projectId = it.organ_id_union
                project_config_gis = defaultValue(it.project_config_gis, "")//项目配置gis地址
                // Stores the project's id, GIS config, KML URL and name so a later launch without
                // extras reopens this project.
                DataHelper.setIntergerSF(baseContext, "ProjectOrganIdUnion", projectId)
                DataHelper.setStringSF(baseContext, "project_config_gis", project_config_gis)
                kmlUrl = defaultValue(it.kml_url, "")//kml地址
                DataHelper.setStringSF(baseContext, "project_kml", kmlUrl ?: "")
                DataHelper.setStringSF(baseContext, "project_name", data.toString())
                projectDesc = defaultValue(it.project_desc, "")//项目简介
                // If getProject returned null, the earlier settings stay and the map re-centres on
                // the old latLng.
                latLng = LatLng(defaultValue(it.project_lat, 39.916527.toString()).toDouble(), defaultValue(it.project_lng, 116.397128.toString()).toDouble())
            }

            initKml()
            AMapUtil.toLanLng(aMap, latLng, 12)
            mPresenter?.queryUnitProject(projectId)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSchedule -> {
                // The result arrives in updateSchedule.
                mPresenter?.querySchedule(projectId)
            }
            R.id.btnProject -> //右侧抽屉
                if (!mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.openDrawer(Gravity.END)
                }
            R.id.btnSatelliteMap -> { //卫星地图
                // Toggles between satellite and normal map types and swaps the button icon to
                // match.
                if (aMap.mapType == AMap.MAP_TYPE_SATELLITE) {
                    aMap.mapType = AMap.MAP_TYPE_NORMAL
                    ivSatelliteMap.setImageResource(R.mipmap.bim_nav_map_pre)
                } else {
                    aMap.mapType = AMap.MAP_TYPE_SATELLITE
                    ivSatelliteMap.setImageResource(R.mipmap.bim_nav_map)
                }
            }
            R.id.rlPrjInfo -> {
                showProjectInfo()
            }
            R.id.btnLocate -> {

            }
            R.id.btnGis -> {//GIS
                // Continues only for a non-negative permission result, then stops with a toast if
                // the GIS config is blank or the network type is 0, which is treated as no
                // network.
                PermissionOperateUtil.queryShowPermission(baseContext, PermissionOperateUtil.ModuleParentEng.BIM_GIS) {
                    if (it >= 0) {
                        if (project_config_gis.isBlank()) {
                            ToastUtil.show(baseContext, "暂无BIM数据")
                            return@queryShowPermission
                        }
                        if (DeviceUtils.getNetworkType(baseContext) == 0) {
                            ToastUtil.show(baseContext, R.string.no_network)
                            return@queryShowPermission
                        }
                        DataHelper.setStringSF(baseContext, "project_config_gis", project_config_gis)
                        NavigateUtil.newIntent("/km/HomeActivity")
                                .putExtra("type", -1)
                                ?.navigation(this)
                    }
                }
            }
            R.id.btnClose -> if (bimIsShowing) switchBim()
            R.id.rlBim -> {//进入BIM
                // rlBim is visible only after a marker with unit_project_is_bim == 1 was selected,
                // so selectMarker holds a UnitProjectE here; its id and type are passed to the BIM
                // screen.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.BIM_GIS, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        val unitPrj: UnitProjectE = selectMarker?.`object` as UnitProjectE
                        unitProjectId = unitPrj.unit_id
                        unitProjectType = unitPrj.unit_proj_type
                        NavigateUtil.newIntent("/km/HomeActivity")
                                .putExtra("unitId", unitPrj.unit_id)
                                .putExtra("showType", unitPrj.unit_proj_type)
                                ?.navigation(this)
                    }
                }
            }
            R.id.toolbar_title -> {
                // With no project list yet, fetches it, and the presenter then calls
                // updateProject; otherwise opens the chooser directly.
                if (mPresenter?.getProjectList().isNullOrEmpty()) {
                    mPresenter?.queryProject(mBaseOrganId)
                } else {
                    chooseProject()
                }
            }
            R.id.tvSection, R.id.ivArrowRight1 -> {
                SectionUtil.showDialog(this, this, organ_node = projectId) { data, index ->
                    tvSection.text = data
                    // The index from the section dialog is passed to queryUnitProject as its id.
                    mPresenter?.queryUnitProject(index)
                }
            }
            R.id.btnSearch -> {
                layoutNormal.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
            }
            R.id.btnSearchCancel -> {
                layoutNormal.visibility = View.VISIBLE
                layoutSearch.visibility = View.GONE
                // Restores the full list, while the text typed in searchTv stays.
                adapterProject.setNewData(unitProjects)
            }
        }
    }

    /**
     * An empty result clears both the list and the markers; otherwise addMarker replaces the
     * markers with new ones.
     */
    override fun updateUnitProject(list: List<UnitProjectE>) {
        if (list.isEmpty()) {
            unitProjects = emptyList()
            adapterProject.setNewData(unitProjects)
            markers.forEach { it.remove() }
            markers.clear()
        } else {
            unitProjects = list
            adapterProject.setNewData(list)
            addMarker(list)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Closes the drawer so the map and panel are visible.
        mDrawerLayout.closeDrawer(Gravity.END)//关闭右侧抽屉
        //当前点击的子项目
        try {
            // The adapter may hold a search-filtered list, so position is mapped back to the full
            // unitProjects list by unit_id plus unit_proj_type, then the marker holding that item
            // is looked up. If nothing matches, the lookup throws, and the catch below logs it.
            unitProjects?.let {
                var index = -1
                adapterProject.data[position].let { prj ->
                    for ((i, p) in it.withIndex()) {
                        if (p.unit_id == prj.unit_id && prj.unit_proj_type == p.unit_proj_type) {
                            index = i
                            break
                        }
                    }
                }
                val target = it[index]
                // Markers carry the same UnitProjectE instances as unitProjects, so the identity
                // check finds the marker; an item whose coordinates failed to parse has no marker,
                // and first throws.
                val marker = markers.first { m -> m.`object` === target }
                val unitPrj = marker.`object` as UnitProjectE
                // A second tap on the item already shown is ignored, because onMarkerClick would
                // toggle the panel closed for the selected marker.
                if (preUnitPrjId == unitPrj.unit_id && bimIsShowing) {
                    return
                }
                onMarkerClick(marker)
                preUnitPrjId = unitPrj.unit_id
            }
        } catch (e: Exception) {
            AppLog.e("获取marker失败")
        }
    }

    /**
     * Project description shown by showProjectInfo.
     */
    private var projectDesc = ""
    /**
     * Shows projectDesc in a bottom sheet that is 80% of the screen height, for example 1600px on
     * a 2000px screen; it closes on flClose, on an outside touch or on back.
     */
    private fun showProjectInfo() {
        AnyLayer.dialog(this)
                .contentView(LayoutInflater.from(this).inflate(R.layout.bim_dialog_project_info, null, false).apply {
                    val lp = ViewGroup.MarginLayoutParams(-1, -1)
                    lp.height = (DeviceUtil.getScreenHeight(this@HomeActivity) * 0.8F).toInt()
                    layoutParams = lp
                })
                .gravity(Gravity.BOTTOM)
                .backgroundDimAmount(0.5f)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .bindData {
                    it.getView<TextView>(R.id.tvContent).text = projectDesc
                }
                .onClickToDismiss(R.id.flClose)
                .show()
    }

    /**
     * Replaces all markers. Missing lat/lng become "0", each label view is drawn to a bitmap, and
     * the item is attached as the marker object; an item that throws is skipped without a marker.
     */
    private fun addMarker(data: List<UnitProjectE>) {
        markers.forEach {
            it.remove()
        }
        markers.clear()
        if (data.isNullOrEmpty()) {
            return
        }
        val bounds = arrayListOf<LatLng>()
        for (unitPrj in data) {
            try {
                val latLng = LatLng(defaultValue(unitPrj.lat, 0.toString()).toDouble(), defaultValue(unitPrj.lng, 0.toString()).toDouble())
                bounds.add(latLng)
                val markerView = MapMarkerView3(baseContext, defaultValue(unitPrj.unit_name, ""), false)
                val bitMap = BitmapDescriptorFactory.fromView(markerView)
                val marker = AMapUtil.addMarker(aMap, latLng, bitMap, anchorY = 0.8f, setAnchor = true)
                marker.setObject(unitPrj)
                markers.add(marker)
            } catch (e: Exception) {
            }
            // Runs after each item, so after the last one the view fits every position parsed so
            // far.
            AMapUtil.setBounds(aMap, bounds)
        }
    }

    /**
     * True while layoutBim and btnGis are slid up.
     */
    private var bimIsShowing = false
    /**
     * True when the next show must build a new animator because the panel height may have changed
     * (245dp with the BIM row, 110dp without it).
     */
    private var isReinitializeAnimator = true
    /**
     * Animator built by switchBim; hiding reverses it when the height is unchanged.
     */
    private var animator: ValueAnimator? = null
    /**
     * Returning true consumes the tap; a tap on the selected marker toggles the panel, and a tap
     * on a new marker selects it and fills the panel.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) {
            return false
        }
        marker.setToTop()
        if (marker.`object` is UnitProjectE) {
            val unitPrj: UnitProjectE = marker.`object` as UnitProjectE
            if (marker != selectMarker) {
                //位置马克的旧状态
                var oldStatus = -1
                //旧的marker
                selectMarker?.let {
                    // Restores the previous marker's unselected icon and records whether it had
                    // the BIM row.
                    val oldObj = it.`object` as UnitProjectE
                    oldStatus = oldObj.unit_project_is_bim
                    selectMarker?.setIcon(BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, defaultValue(oldObj.unit_name, ""), false)))
                }
                //新点选的marker
                selectMarker = marker
                val newStatus = unitPrj.unit_project_is_bim
                // The BIM row, and with it the panel height, depends on unit_project_is_bim == 1.
                if (unitPrj.unit_project_is_bim == 1) { //可进BIM
                    rlBim.visibility = View.VISIBLE
                } else {
                    rlBim.visibility = View.GONE
                }

                preUnitPrjId = unitPrj.unit_id
                tvProjectName.text = unitPrj.unit_name
                tvLength.text = "${unitPrj.pile_length}米"
                tvStake.text = unitPrj.getPile()
                // Picks the panel image: 2 gives the bridge image, 3 the field image, and any
                // other type the tunnel image.
                when (unitPrj.unit_proj_type) {//隧道、桥梁、场站
                    2 -> bimImg.setImageResource(R.mipmap.bim_map_popup_bridge)
                    3 -> bimImg.setImageResource(R.mipmap.bim_map_popup_field)
                    else -> bimImg.setImageResource(R.mipmap.bim_map_popup_tunnel)
                }

                selectMarker?.setIcon(BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, defaultValue(unitPrj.unit_name, ""), true)))

                // -1 means there was no previous marker; a change in the BIM flag, for example
                // from 1 to 0, changes the panel height, so the animator must be rebuilt.
                if (oldStatus != -1) {
                    isReinitializeAnimator = isReinitializeAnimator || oldStatus != newStatus
                }
                //判断是否显示，执行动画
                if (!bimIsShowing) {
                    switchBim()
                } else if (isReinitializeAnimator) {
                    // Target offset is the dp height converted to pixels plus dm_margin_l; if
                    // 245dp gives 735px and the margin is 48px, the panel moves to -783.
                    val height = DeviceUtils.dpToPixel(baseContext, if (rlBim.visibility == View.VISIBLE) 245f else 110f) +
                            resources.getDimensionPixelSize(R.dimen.dm_margin_l)
                    // The local animator leaves the field unchanged and isReinitializeAnimator
                    // stays true, so the next switchBim builds a new animator instead of reversing
                    // the old one.
                    val animator = ValueAnimator.ofInt(layoutBim.translationY.toInt(), -height.toInt())
                    animator?.addUpdateListener {
                        val density = it.animatedValue as Int
                        layoutBim.translationY = density.toFloat()
                        btnGis.translationY = density.toFloat()
                    }

                    animator!!.duration = 500
                    animator.start()
                }
            } else {
                switchBim()
            }
        }
        return true
    }

    /**
     * Hidden panel: animates 0 to -height and clears the rebuild flag. Shown panel with the flag
     * clear: reverses the animator that showed it. Shown panel with the flag set: builds a -height
     * to 0 hide. The visibility flag flips in every case.
     */
    private fun switchBim() {
        // Reversing works only because the height has not changed since this animator showed the
        // panel.
        if (!isReinitializeAnimator && bimIsShowing) {
            //消失动画
            animator?.reverse()
        } else {
            val height = DeviceUtils.dpToPixel(baseContext, if (rlBim.visibility == View.VISIBLE) 245f else 110f) +
                    resources.getDimensionPixelSize(R.dimen.dm_margin_l)
            animator = if (isReinitializeAnimator && bimIsShowing) {
                ValueAnimator.ofInt(-height.toInt(), 0)
            } else {
                ValueAnimator.ofInt(0, if (!bimIsShowing) -height.toInt() else height.toInt())
            }
            animator?.addUpdateListener {
                val density = it.animatedValue as Int
                layoutBim.translationY = density.toFloat()
                btnGis.translationY = density.toFloat()
            }

            animator!!.duration = 500
            animator?.start()
            if (isReinitializeAnimator) {
                // Cleared so the next hide can reverse this animator.
                isReinitializeAnimator = !isReinitializeAnimator
            }
        }
        bimIsShowing = !bimIsShowing
    }

    /**
     * Back closes the drawer first, then the panel, and only then the screen.
     */
    override fun onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END)
            return
        }
        if (bimIsShowing) {
            switchBim()
            return
        }
        super.onBackPressed()
    }

    /**
     * An empty result shows a toast; otherwise the schedule appears in a dialog fragment.
     */
    override fun updateSchedule(data: List<ScheduleE>) {
        if (data.isEmpty()) {
            ToastUtil.show(baseContext, "没有数据")
        } else {
            TotalScheduleFragment.newInstance(data).show(supportFragmentManager, "totalScheduleFragment")
        }
    }

    /**
     * Forwards the activity lifecycle to the MapView, as AMap requires.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        // Removes the listeners and ends the animator so no update touches the destroyed views.
        mapView.onDestroy()
        animator?.removeAllUpdateListeners()
        animator?.end()
        if (myThread != null) {
            if (myThread!!.isAlive && myRunnable != null) {
                // stopThread only flips the flag that run checks before it starts parsing.
                myRunnable!!.stopThread()
            }
        }
        myThread = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun hideNavigationBar(): Boolean = true

    override fun isDarkFont(): Boolean = true

    override fun needJudgmentLevel(): Boolean = true

    override fun useFragment(): Boolean = true

    /**
     * KML location; only values starting with "http" are downloaded and parsed.
     */
    private var kmlUrl: String? = null
    /**
     * Thread and runnable for the latest KML parse, replaced on each completed download.
     */
    private var myThread: Thread? = null
    private var myRunnable: KmlThread? = null

    // Parses the downloaded KML file onto the map off the main thread
    private class KmlThread(aMap: AMap, context: Context, val kmlFilePath: String, val isAssets: Boolean = true) : Runnable {

        /**
         * true lets run parse; stopThread sets it to false.
         */
        @Volatile
        private var stopFlag = true
        /**
         * Weak references keep this background thread from holding the map and context alive.
         * Nothing is parsed if either has already been collected.
         */
        private var aMap: WeakReference<AMap> = WeakReference(aMap)
        private var context: WeakReference<Context> = WeakReference(context)

        /**
         * Returns if the map or context was collected, otherwise parses the file on this thread
         * while the flag is still true.
         */
        override fun run() {
            val map = aMap.get() ?: return
            val ctx = context.get() ?: return
            if (stopFlag) {
                KmlUtils2(map, ctx, kmlFilePath, isAssets).parseFile()
            }
        }

        fun stopThread() {
            stopFlag = false
        }
    }

    /**
     * A blank URL does nothing; an http URL is downloaded, and on completion the local file is
     * parsed onto aMap; other values are not loaded here.
     */
    private fun initKml() {
        if (kmlUrl.isNullOrBlank()) {
            return
        }
        if (kmlUrl == null || kmlUrl!!.startsWith("http")) {
            FileDownUtil.startTask(this, kmlUrl!!, object : FileDownUtil.DownListener {
                override fun downStartPre() {
                    ToastUtil.show(baseContext, "后台正在下载kml文件，请稍后...")
                }

                override fun downProgress(progress: Float, curSize: Long, allSize: Long) {

                }

                override fun downComplete(file: File) {
                    // Each completed download starts its own thread; the fields keep only the
                    // latest thread.
                    myRunnable = KmlThread(aMap, baseContext, file.absolutePath, false)
                    myThread = Thread(myRunnable)
                    myThread?.start()
                }

                override fun downError() {
                    ToastUtil.show(baseContext, "下载kml文件出错")
                }
            })
        }
    }
}
