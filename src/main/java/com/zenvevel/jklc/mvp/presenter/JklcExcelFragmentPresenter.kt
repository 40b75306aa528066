/*
 * Loads and deletes monitoring-measure records for the table fragment, handing each result to the
 * view. Every request comes from mModel, passes through RxUtils.load with the view and this
 * presenter, and is subscribed with an ErrorHandleSubscriber built on mErrorHandler. The view
 * callback therefore runs only from onNext, and failures go to the shared error handler instead.
 */
package com.zenvevel.jklc.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.jklc.Entity
import com.zenvevel.projectmanage.Request.RBwOrCd
import com.zenvevel.jklc.mvp.contract.JklcExcelFragmentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JklcExcelFragmentPresenter @Inject constructor(model: JklcExcelFragmentContract.Model, rootView: JklcExcelFragmentContract.View)
    : BasePresenter<JklcExcelFragmentContract.Model, JklcExcelFragmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Always asks for page 1. The same type is sent as query_type and passed back to updateBwOrCd,
     * so the view can tell which list arrived. An empty part is sent as an empty string.
     */
    fun getBwOrCd(type: Int, projectId: Int, part: String = "") {
        mModel.querySafeMonitorMeasurePartOrPoint(RBwOrCd(mo_me_organ_id_un = projectId, mo_me_part = part, page = 1, query_type = type))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.BwOrCdE>) {
                        mRootView.updateBwOrCd(type, t)
                    }
                })
    }

    /**
     * Sends the caller's request unchanged and gives the view the whole NetListExt rather than an
     * unwrapped list.
     */
    fun getData(r: RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
                .compose(RxUtils.load<NetListExt<Entity.JklcE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.JklcE>) {
                        mRootView.updateJklc(t)
                    }
                })
    }

    fun delItem(id: Int) {
        // The request carries only monitor_measure_id. Its other fields stay at whatever defaults
        // RBwOrCd gives them.
        mModel.delSafeMonitorMeasure(RBwOrCd(monitor_measure_id = id))
                .compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The response body is ignored: any onNext counts as a successful delete.
                        mRootView.delSuccessful()
                    }
                })
    }


}
