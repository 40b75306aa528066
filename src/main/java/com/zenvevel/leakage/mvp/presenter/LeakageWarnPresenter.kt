/*
 * Loads data for the leakage warning screen. Each public method builds a request, sends it through
 * the model, applies RxUtils.load with the view and this presenter, and hands a successful result
 * to one View callback. Failures go to the injected RxErrorHandler through ErrorHandleSubscriber,
 * so the view callback runs only when onNext fires. The three requests are independent and share
 * no state beyond the injected handler.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageWarnCaveatEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.mvp.contract.LeakageWarnContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageWranCaveatBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeakageWarnPresenter @Inject constructor(model: LeakageWarnContract.Model, rootView: LeakageWarnContract.View) :
    BasePresenter<LeakageWarnContract.Model, LeakageWarnContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The response is unwrapped with NetListExtFunc, so the view receives a plain List<OrganE>
     * rather than the NetListExt wrapper that the other two methods pass on.
     */
    fun getOrgan(r: ROrgan) {
        mModel.queryOrgan(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc<OrganE>())
            .subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
                override fun onNext(t: List<OrganE>) {
                    mRootView.updateOrgan(t)
                }

            })
    }

    /**
     * organIdUnion is sent as organ_search and workAreaId as organ_id. Unlike the caveat query,
     * page is always -1 here rather than taken from the caller.
     */
    fun queryIoTLeakageProtect(organIdUnion: String, workAreaId: Int) {
        mModel.queryIoTLeakageProtect(LeakageInfoBody(organ_search = organIdUnion, organ_id = workAreaId, page = -1))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<LeakageInfoEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<LeakageInfoEntity>) {
                    mRootView.setQueryIoTLeakageProtectSuc(t)
                }

            })
    }

    fun queryIoTLeakageProtectCaveat(
        organIdUnion: String,
        workAreaId: Int,
        caveatType: Int,
        caveatImei: String,
        startTime: String,
        endTime: String,
        page: Int
    ) {
        // Here organIdUnion is sent as searchContent instead of organ_search, workAreaId keeps its
        // own name, and the caller's page is passed through unchanged.
        mModel.queryIoTLeakageProtectCaveat(
            LeakageWranCaveatBody(
                workAreaId = workAreaId,
                searchContent = organIdUnion,
                caveatType = caveatType,
                caveatImei = caveatImei,
                startTime = startTime,
                endTime = endTime,
                page = page
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<LeakageWarnCaveatEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<LeakageWarnCaveatEntity>) {
                    mRootView.setQueryIoTLeakageProtectCaveatSuc(t)
                }
            })
    }
}
