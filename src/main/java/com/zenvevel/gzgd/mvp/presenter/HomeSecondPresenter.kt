/*
 * Presenter for a home screen: it builds a fixed list of module entries and fetches unit projects,
 * overall progress, app version data and a video SDK token, passing each result to the view. Each
 * network call goes through the model, is wrapped by RxUtils.load with the view and this
 * presenter, unwrapped by a NetListExtFunc or NetAnyFunc map, and consumed by an
 * ErrorHandleSubscriber built on the injected error handler.
 */
package com.zenvevel.gzgd.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.mvp.contract.HomeSecondContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import com.videogo.openapi.EZOpenSDK
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Scoped to one activity by Dagger; model and view come through the constructor, the other
 * dependencies through field injection.
 */
@ActivityScope
class HomeSecondPresenter @Inject constructor(model: HomeSecondContract.Model, rootView: HomeSecondContract.View) : BasePresenter<HomeSecondContract.Model, HomeSecondContract.View>(model,rootView) {

    /**
     * Shared by every subscriber below; as a lateinit field it throws if read before injection has
     * run.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Returns a new list of nine entries in display order, each as (label, icon resource, route
     * path, permission key); four use NOT_JUDGE and five name a specific ModuleParentEng value.
     */
    fun getModules(): MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>> {
        val data = mutableListOf<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>()
        addItem(data, ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_oa), "/oa/OaHomeActivity", R.mipmap.btn_menu_oa)


        addItem(data, ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_safe), "/safe/SafeHomeActivity", R.mipmap.btn_menu_safe)
        addItem(data, ModuleParentEng.ProjectInfoProjectDoc, mApplication.getString(R.string.module_resource), "/pdf/HomeActivity", R.mipmap.btn_menu_resource)
        addItem(data, ModuleParentEng.SafeMonitorMeasure, mApplication.getString(R.string.module_measure), "/jklc/JklcActivity", R.mipmap.btn_menu_measuration)

        addItem(data, ModuleParentEng.TunnelDailyRecord, mApplication.getString(R.string.module_log), "/log/HomeActivity", R.mipmap.btn_menu_diary)
        addItem(data, ModuleParentEng.MaterialStandingBook, mApplication.getString(R.string.module_material), "/material3/HomeActivity", R.mipmap.btn_menu_material)
        addItem(data, ModuleParentEng.EquipmentStandingBook, mApplication.getString(R.string.module_equipment), "/device/EquipmentManagementActivity", R.mipmap.btn_menu_equipment)

        addItem(data, ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_quality), "/quality/HomeActivity", R.mipmap.btn_home_menu_quality)
        addItem(data, ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_engin), "/engin/HomeActivity", R.mipmap.btn_menu_engin)

        return data
    }

    private fun addItem(
            data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>,
            permission: PermissionOperateUtil.ModuleParentEng,
            name: String,
            url: String,
            res: Int
    ) {
        // Parameter order differs from tuple order: permission is stored last and the icon
        // resource second, so readers of the Quadruple see (name, res, url, permission).
        data.add(Quadruple(name, res, url, permission))
    }

    /**
     * Loads unit projects for the given project id and passes only the visible ones to the view.
     */
    fun queryTunnelUnitProj(projectId: Int) {
        mModel.queryTunnelUnitProj(Request.RTunnelUnitProject(projectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.TunnelUnitProjectE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.TunnelUnitProjectE>) {
                        // only unit projects flagged as shown
                        val unitProjectList = mutableListOf<Entity.TunnelUnitProjectE>()
                        // For example, flags 1, 0, 1 keep the first and third items; any value
                        // other than 1 drops the item.
                        t.forEach {
                            if (it.unit_project_is_show == 1) {
                                unitProjectList.add(it)
                            }
                        }

                        // With no visible items the view is not called at all, so it keeps
                        // whatever it showed before.
                        if (unitProjectList.isNotEmpty()) {
                            mRootView.updateTunnelProject(unitProjectList)
                        }
                    }
                })
    }

    fun queryProgress() {
        // The project id is the integer stored under ProjectOrganIdUnion, and the response is
        // unwrapped as a single object rather than a list.
        mModel.queryTunnelUnitProj(Request.RTunnelUnitProject(DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion"), 2))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.TunnelUnitProjectE>(mErrorHandler) {
                    override fun onNext(t: Entity.TunnelUnitProjectE) {
                        // Only process_percent of the returned unit project reaches the view.
                        mRootView.updatePercent(t.process_percent)
                    }
                })
    }

    fun queryVersion() {
        mModel.queryVersion("https://pm.vendor.example/BackstageManagement?op=QueryFrontVersion",
                RVersion(57))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<VersionE>>(mErrorHandler) {
                    override fun onNext(t: List<VersionE>) {
                        // An empty response leaves the view untouched.
                        if (t.isEmpty()) return

                        // offer the first newer version whose update time has already passed
                        val today = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
                        for (e in t) {
                            val versionName = DeviceUtils.getVersionName(mApplication)
                            // A negative compareVersion result counts the installed version as
                            // older; the first entry in response order that passes both tests wins
                            // and the loop stops, so later candidates are ignored.
                            if (StringUtil.compareVersion(versionName, e.front_version) < 0
                                    && e.update_time < today) {
                                mRootView.updateVersionInfo(e)

                                break
                            }
                        }
                    }
                })
    }

    /**
     * Fetches the token through CommonRequestUtils and, once it arrives, starts the video SDK with
     * it as the app key.
     */
    fun queryYsyToken() {
        CommonRequestUtils.getYsyToken(mApplication, mRootView) {
            initEz(mApplication, it)
        }
    }

    private fun initEz(application: Application, ezappkey: String) {
        EZOpenSDK.showSDKLog(true)
        EZOpenSDK.showSDKLog(false)
        // Logging and P2P are set before initLib receives the application and key.
        EZOpenSDK.enableP2P(true)
        EZOpenSDK.initLib(application, ezappkey)
    }
}
