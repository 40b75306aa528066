/*
 * Drives the leakage-protect list screen: it fetches pages of records filtered by organization
 * nodes and work area, switches one record's run state, and loads organizations. The list query
 * keeps the NetListExt wrapper unmapped, so the view gets the whole paged response. getOrgan, in
 * contrast, uses NetListExtFunc to pass on only the plain list. Each result reaches the view only
 * through onNext, and errors are routed to the injected RxErrorHandler.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.mvp.contract.LeakageInfoContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageSetStateBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LeakageInfoPresenter @Inject constructor(model: LeakageInfoContract.Model, rootView: LeakageInfoContract.View)
    : BasePresenter<LeakageInfoContract.Model, LeakageInfoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * organIdUnion goes into organ_nodes, workAreaId into organ_id, and page is passed as is. For
     * example, ("1,4", 7, 2) requests page 2 of area 7 under those nodes.
     */
    fun queryIoTLeakageProtect(organIdUnion: String, workAreaId: Int, page: Int) {

        mModel.queryIoTLeakageProtect(LeakageInfoBody(organ_nodes = organIdUnion, organ_id = workAreaId, page = page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LeakageInfoEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LeakageInfoEntity>) {

                        mRootView.setQueryIoTLeakageProtectSuc(t)
                    }
                })
    }


    /**
     * item and position are never sent to the server. They are echoed back to the view together
     * with protectRunState, so the view can update that row only after the call succeeds.
     */
    fun setLeakageProtect(protectId: Int, protectRunState: Int, item: LeakageInfoEntity, position: Int) {

        // The arguments are passed by position, so their order must match the LeakageSetStateBody
        // constructor.
        mModel.setIoTLeakageProtect(LeakageSetStateBody(protectId, protectRunState))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {

                        mRootView.setIoTLeakageProtectSuc(protectRunState, item, position)
                    }
                })
    }

    /**
     * Sends the caller's ROrgan unchanged and passes the unwrapped organization list to
     * updateOrgan.
     */
    fun getOrgan(r: ROrgan) {
        mModel.queryOrgan(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
                    override fun onNext(t: List<OrganE>) {
                        mRootView.updateOrgan(t)
                    }
                })
    }

}
