/*
 * Lists projects filtered by a state passed in the intent, in a RefreshRecyclerView backed by a
 * Dagger-injected adapter. A refresh goes through loadListData to getProjects, and the query
 * result is passed to listView.notifyData. Tapping a row opens the BIM home route with that
 * project's fields. Tapping a row's phone number opens the dialer, and the GPS button offers a
 * bottom dialog listing only the installed navigation apps.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.content.Context
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.di.component.DaggerProjectComponent
import com.zenvevel.gzgd.di.module.ProjectModule
import com.zenvevel.gzgd.mvp.adapter.AdapterProject
import com.zenvevel.gzgd.mvp.contract.ProjectContract
import com.zenvevel.gzgd.mvp.presenter.ProjectPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_project.*
import per.goweii.anylayer.AnyLayer

class ProjectActivity : IBaseActivity<ProjectPresenter>(), ProjectContract.View, RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterProject

    /**
     * Read from the "project_state" extra, defaulting to 0. It is the only query filter that comes
     * from the caller.
     */
    private var projectState: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectComponent.builder().appComponent(appComponent)
            .projectModule(ProjectModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title") ?: "项目列表")
        projectState = intent.getIntExtra("project_state", 0)
        // Registers this activity for the item-click, refresh and child-click callbacks it
        // implements.
        listView.init(LinearLayoutManager(this), mAdapter, this, null, false, this, this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun onRefresh() {
        loadListData()
    }

    override fun loadListData() {
        getProjects()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every adapter item is an Entity.EProject. Any other type would throw
        // ClassCastException.
        val data = mAdapter.data[position] as Entity.EProject
        // Without a GIS config, the row only shows a toast and does not navigate.
        if(data.project_config_gis.isNullOrBlank()){
            ToastUtil.show(baseContext, "暂无项目级系统")
            return
        }
        // newIntent can return null, in which case the safe-call chain skips navigation. Lat, lng
        // and kmlUrl pass through defaultValue with an empty-string default.
        NavigateUtil.newIntent("/bim/HomeActivity")
            ?.putExtra("project_config_gis", data.project_config_gis)
            ?.putExtra("project_id", data.organ_id_union)
            ?.putExtra("project_name", data.project_simple)
            ?.putExtra("lat", defaultValue(data.project_lat, ""))
            ?.putExtra("lng", defaultValue(data.project_lng, ""))
            ?.putExtra("kmlUrl", defaultValue(data.kml_url, ""))
            ?.navigation(this)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val data = mAdapter.data[position] as Entity.EProject
        when (clickId) {
            R.id.tvPrincipal -> {
                // A blank phone number does nothing. Otherwise the dialer opens with that number.
                if (data.project_tel.isNotBlank()) {
                    DeviceUtils.openDial(this, data.project_tel)
                }
            }
            R.id.btnGps -> {
                // Coordinates are stored as strings. For example, "23.1" and "113.3" become
                // LatLng(23.1, 113.3), while a missing or unparsable value on either side ends the
                // handler silently.
                val lat = data.project_lat?.toDoubleOrNull()
                val lng = data.project_lng?.toDoubleOrNull()
                if (lat == null || lng == null) return
                // This local value shadows the position parameter, so from here on it is the map
                // point rather than the row index.
                val position = LatLng(lat, lng)
                showMapChooseView(baseContext, position)
            }
        }
    }

    private fun showMapChooseView(context: Context, position: LatLng) {
        // If no supported map app is found, the dialog is never built.
        val list = GPSUtils.getExistMap(context)
        if (list.isNullOrEmpty()) {
            ToastUtil.show(context, "无法检索地图软件，请安装地图软件后再试")
            return
        }

        // Gravity 80 is Gravity.BOTTOM, which pairs with the bottom-sliding animator. Pressing
        // back or touching outside closes the dialog.
        AnyLayer.dialog(this).contentView(R.layout.dialog_map_choose).gravity(80)
            .backgroundColorRes(R.color.color_dialog_background).cancelableOnClickKeyBack(true)
            .cancelableOnTouchOutside(true).contentAnimator(DialogUtil.getUnifyAnimatorBottom()).bindData { layer ->
                // Hide the buttons of map apps that are not installed
                if (!list.contains(GPSUtils.mapList[0])) {
                    layer.getView<View>(R.id.btnGD).visibility = View.GONE
                }
                if (!list.contains(GPSUtils.mapList[1])) {
                    layer.getView<View>(R.id.btnBD).visibility = View.GONE
                }
                if (!list.contains(GPSUtils.mapList[2])) {
                    layer.getView<View>(R.id.btnTX).visibility = View.GONE
                }
            }.onClickToDismiss({ _, v ->
                when (v.id) {
                    // Each button both dismisses the dialog and starts navigation to the project's
                    // coordinates in the chosen app.
                    R.id.btnGD -> GPSUtils.toGD(context, position)
                    R.id.btnBD -> GPSUtils.toBD(context, position)
                    R.id.btnTX -> GPSUtils.toTX(context, position)
                }
            }, R.id.btnGD, R.id.btnBD, R.id.btnTX).show()
    }

    private fun getProjects() {
        // mBaseOrganId is not declared here. It scopes the query to the current organisation.
        val organId = mBaseOrganId
        CommonRequestUtils.queryProject(
            this,
            null,
            Request.RProject(0, organId, 0, 0, 0, "", projectState, "","")
        ) {
            // Each response is handed to the list as a whole. There is no paging in this screen.
            listView.notifyData(it)
        }
    }
}
