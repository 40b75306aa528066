/*
 * Drives the home screen. Each query sends a request through the model, applies the RxUtils.load
 * transformer bound to the view and this presenter, and reports failures to the injected
 * RxErrorHandler. Most queries unwrap the response into a plain list with NetListExtFunc and hand
 * that list straight to the view. The device query is different: it keeps the whole NetListExt so
 * it can pass on the total count, and it caches the devices. The position-based getters read that
 * cache, so they give meaningful answers only after a device list has arrived.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageMaintainSummaryE
import com.zenvevel.leakage.entity.QueryLeakageRealtimeE
import com.zenvevel.leakage.entity.QueryLeakageSummaryE
import com.zenvevel.leakage.mvp.contract.HomeContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageMaintainSummary
import com.zenvevel.leakage.request.RQueryLeakageRealtime
import com.zenvevel.leakage.request.RQueryLeakageSummary
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Holds the devices from the latest successful queryIoTLeakageProtect response. It stays empty
     * until one arrives, and each later response replaces it whole.
     */
    private var leakageList: List<LeakageInfoEntity> = emptyList()
    /**
     * Kept index-aligned with leakageList, so a position chosen from these names maps to the same
     * device in the getters below. Outside code can read it but cannot reassign it.
     */
    var leakageNameList: MutableList<String> = ArrayList()
        private set

    fun queryOrgan(organId: Int) {
        (mModel.queryOrgan(ROrgan(organ_id = organId)))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
                    // Only the first organ in the response reaches the view; an empty list updates
                    // nothing.
                    override fun onNext(t: List<OrganE>) {
                        if (t.isNotEmpty())
                            mRootView.updateOrgan(t[0])
                    }
                })
    }


    /**
     * Sends page = -1 with the organ nodes.
     */
    fun queryIoTLeakageProtect(organIdUnion: String) {
        (mModel.queryIoTLeakageProtect(LeakageInfoBody(organ_nodes = organIdUnion, page = -1)))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LeakageInfoEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LeakageInfoEntity>) {
                        // A null result counts as no devices. The view is then updated below with
                        // these entries and the new total count.
                        leakageList = t.result ?: emptyList()
                        // Clearing first stops names from an earlier response from staying in the
                        // list and shifting positions away from leakageList.
                        leakageNameList.clear()
                        for (item in leakageList) {
                            leakageNameList.add(item.leakage_protect_device_name)
                        }
                        mRootView.updateLeakageInfo(leakageList, t.total_count)
                    }
                })
    }


    /**
     * Throws IndexOutOfBoundsException when position is outside the cached list. For example, with
     * three devices, position 3 fails, and any position fails while the list is still empty.
     */
    fun getLeakageDeviceImei(position: Int) = leakageList[position].leakage_protect_device_imei

    fun getLeakageProtectId(position: Int) = leakageList[position].leakage_protect_id


    /**
     * projectId is sent as the organ_nodes field of the summary request, together with the IMEI
     * and the month.
     */
    fun queryIoTLeakageProtectCaveatSummary(projectId: String, protectCaveatImei: String, month: String) {
        (mModel.queryIoTLeakageProtectCaveatSummary(RQueryLeakageSummary(leakage_protect_caveat_imei = protectCaveatImei, month = month, organ_nodes = projectId)))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryLeakageSummaryE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryLeakageSummaryE>) {
                        mRootView.updateLeakageProtectCaveatSummary(t)
                    }
                })
    }


    fun queryIoTLeakageProtectMaintainSummarry(organIdUnion: String, year: String) {
        (mModel.queryIoTLeakageProtectMaintainSummarry(RQueryLeakageMaintainSummary(organ_nodes = organIdUnion, year = year)))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryLeakageMaintainSummaryE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryLeakageMaintainSummaryE>) {
                        mRootView.updateLeakageProtectMaintainSummarry(t)
                    }
                })
    }


    fun queryIoTLeakageProtectRealtime(protectId: Int, organIdUnion: String, gatherTime: String) {
        (mModel.queryIoTLeakageProtectRealtime(RQueryLeakageRealtime(leakage_protect_id = protectId, leakage_protect_realtime_date = gatherTime)))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryLeakageRealtimeE>>(mErrorHandler) {
                    // The rows go to the view just as NetListExtFunc unwrapped them, with no
                    // caching or filtering here.
                    override fun onNext(t: List<QueryLeakageRealtimeE>) {
                        mRootView.updateLeakageProtectRealtime(t)
                    }
                })
    }
}
