/*
 * Presenter for the home screen that hands the view its module menu, an update prompt, project
 * statistics and a ready video SDK. getModules builds the menu locally and pushes it straight to
 * the view. queryVersion and getProjectStat each run one model request through RxUtils.load with
 * this view and presenter, then deliver the unwrapped result to the view. queryYsyToken fetches a
 * key through CommonRequestUtils and only then initialises EZOpenSDK with it.
 */
package com.zenvevel.gzgd.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DeviceUtils
import com.videogo.openapi.EZOpenSDK
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
        BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    /**
     * Handler passed to every ErrorHandleSubscriber below, so request failures are handled there
     * instead of reaching onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Menu order on screen follows the order of these addItem calls.
     */
    fun getModules() {
        val list = arrayListOf<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>()
        addItem(list, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_oa), "/oa/OaHomeActivity", R.mipmap.btn_menu_oa);
        addItem(list, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_process), "/pm/ProcessActivity", R.mipmap.btn_menu_progress);
        addItem(list, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_technology), "/pm/TechnicalActivity", R.mipmap.btn_menu_journal);
        addItem(list, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, mApplication.getString(R.string.module_measure), "/pm/JklcActivity", R.mipmap.btn_menu_measuration);
        addItem(list, PermissionOperateUtil.ModuleParentEng.MaterialStandingBook, mApplication.getString(R.string.module_material), "/material3/HomeActivity", R.mipmap.btn_menu_material);
        addItem(list, PermissionOperateUtil.ModuleParentEng.EquipmentStandingBook, mApplication.getString(R.string.module_equipment), "/device/EquipmentManagementActivity", R.mipmap.btn_menu_equipment);
        addItem(list, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_safe), "/safe/SafeHomeActivity", R.mipmap.btn_menu_safe);
        // Unlike the other entries, this target is a full web address rather than an in-app route
        // path.
        addItem(list, PermissionOperateUtil.ModuleParentEng.ManageSystemManageSystem, mApplication.getString(R.string.module_market_expansion), "https://build.company.example/AI/railwayGmoonThree?tel=", R.mipmap.btn_menu_reward);
        addItem(list, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_quality), "/quality/HomeActivity", R.mipmap.btn_home_menu_quality);
        addItem(list, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, mApplication.getString(R.string.module_engin), "/engin/HomeActivity", R.mipmap.btn_menu_engin)
        mRootView.updateModules(list)
    }

    /**
     * Arguments arrive as permission, name, route, icon, but the Quadruple stores them as name,
     * icon, route, permission, which is the order the view reads.
     */
    private fun addItem(data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>, permission: PermissionOperateUtil.ModuleParentEng, name: String, routePath: String, icon: Int) {
        data.add(Quadruple(name, icon, routePath, permission))
    }

    /**
     * 查询最新版本信息
     */
    fun queryVersion() {
        // NetListExtFunc turns the response into the List<VersionE> that the subscriber receives.
        mModel.queryVersion("https://pm.company.example/BackstageManagement?op=QueryFrontVersion", RVersion(57))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<VersionE>>(mErrorHandler) {
                    // Called once per response, and only when the request did not fail.
                    override fun onNext(t: List<VersionE>) {
                        // An empty list means no prompt is shown.
                        if (t.isEmpty()) return
                        // Comparing timestamps as strings works because this pattern is
                        // zero-padded from year down to second, so text order matches time order;
                        // update_time must use the same format for the check to hold.
                        val selfVersion = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
                        // 只提示第一个比当前版本新且已到更新时间的版本
                        for (version in t) {
                            // A negative compareVersion result is taken as the installed version
                            // being older than the candidate. A newer version whose update_time is
                            // not yet earlier than now is skipped.
                            if (StringUtil.compareVersion(DeviceUtils.getVersionName(mApplication), version.front_version) < 0 && version.update_time < selfVersion) {
                                mRootView.updateVersionInfo(version)
                                // Stops after the first match, so at most one version reaches the
                                // view and list order decides which one.
                                break
                            }
                        }
                    }
                })
    }

    /**
     * 查询项目概况
     */
    fun getProjectStat(organNodes: String) {
        mModel.queryProjectInfoProjectSummary(Request.RProjectStat(organNodes))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ProjectStatE>(mErrorHandler) {
                    override fun onNext(t: Entity.ProjectStatE) {
                        // The result is passed through unchanged; the view does all display work.
                        mRootView.updateProjectState(t)
                    }
                })
    }

    fun queryYsyToken() {
        // initEz runs only when the callback delivers a key, so the SDK is never initialised
        // before the token request succeeds.
        CommonRequestUtils.getYsyToken(mApplication, mRootView, { ezappkey ->
            initEz(mApplication, ezappkey)
        })
    }

    /**
     * Logging is switched on and then off, so the later call wins and it ends up disabled. P2P is
     * set before initLib.
     */
    private fun initEz(application: Application, ezappkey: String) {
        // 开启SDK日志
        EZOpenSDK.showSDKLog(true)
        // 关闭SDK日志
        EZOpenSDK.showSDKLog(false)
        // 开启P2P取流
        EZOpenSDK.enableP2P(true)
        // 用获取到的appkey初始化sdk
        EZOpenSDK.initLib(application, ezappkey);
    }
}
