/*
 * Loads the data for the leakage repair screen: the organisation list, the leakage protectors of
 * one work area, and a page of their maintenance records. Each method builds a request, runs the
 * model call through RxUtils.load with the view and this presenter, and hands the response to a
 * matching view callback. Failures go to the injected RxErrorHandler. The methods share no state
 * beyond the injected fields.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.mvp.contract.LeakageRepairContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageMaintainBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeakageRepairPresenter @Inject
constructor(model: LeakageRepairContract.Model, rootView: LeakageRepairContract.View) : BasePresenter<LeakageRepairContract.Model, LeakageRepairContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getOrgan(r: ROrgan) {
        // NetListExtFunc is applied after load and turns the model's response into the
        // List<OrganE> the view receives.
        mModel.queryOrgan(r).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc()).subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
            override fun onNext(t: List<OrganE>) {
                mRootView.updateOrgan(t)
            }
        })
    }

    fun queryIoTLeakageProtect(organIdUnion: String, workAreaId: Int, isOnce: Boolean = false) {
        // Only workAreaId and organIdUnion come from the caller; every other field is an empty
        // string or 0, and page is fixed at -1.
        mModel.queryIoTLeakageProtect(LeakageInfoBody("", 0, 0, 0, "", "", "", "", workAreaId, "", organIdUnion, page = -1))
                .compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<NetListExt<LeakageInfoEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LeakageInfoEntity>) {
                        // isOnce is not used here; it is passed through unchanged, false by
                        // default, for the view to act on.
                        mRootView.setQueryIoTLeakageProtectSuc(t, isOnce)
                    }
                })
    }

    fun queryIoTLeakageProtectMaintain(organIdUnion: String, workAreaId: Int, protectId: Int, maintainIsScarp: Int, startTime: String, endTime: String, page: Int) {
        // The arguments are positional and must follow LeakageMaintainBody's constructor order, in
        // which endTime comes before startTime.
        mModel.queryIoTLeakageProtectMaintain(LeakageMaintainBody("", protectId, "", 0, 0, "",
                0, maintainIsScarp, 0, 0, endTime, startTime, "", "", "", workAreaId, "", organIdUnion, page = page))
                .compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<NetListExt<LeakageMaintainEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LeakageMaintainEntity>) {
                        mRootView.setQueryIoTLeakageProtectMaintainSuc(t)
                    }
                })
    }
}
