/*
 * Drives the add screen through three requests: getBwOrCd loads the parts or points lists, getData
 * the previous record, and add saves one. Each passes the model's Observable through RxUtils.load
 * with the view and this presenter, maps it where the view wants a plain value, and subscribes
 * with an ErrorHandleSubscriber whose onNext calls one view method; errors go to mErrorHandler and
 * reach no view method here. No state is kept between calls.
 */
package com.zenvevel.jklc.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.jklc.Entity
import com.zenvevel.jklc.mvp.contract.JklcAddContract
import com.zenvevel.projectmanage.Request
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class JklcAddPresenter @Inject constructor(model: JklcAddContract.Model, rootView: JklcAddContract.View) :
    BasePresenter<JklcAddContract.Model, JklcAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Type 2 asks for the parts of the project, type 1 for the points of the part.
     */
    fun getBwOrCd(type: Int, organId: Int, part: String = "") {
        // Always page 1 of the list; part stays empty unless the caller gives one.
        mModel.querySafeMonitorMeasurePartOrPoint(Request.RBwOrCd(mo_me_organ_id_un = organId, mo_me_part = part, page = 1, query_type = type))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                override fun onNext(t: List<Entity.BwOrCdE>) {
                    // The view gets type back, since parts and points answers arrive through the
                    // same callback.
                    mRootView.updateBwOrCd(type, t)
                }
            })
    }

    /**
     * The last record of the chosen point, which the deviations are computed against.
     */
    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.JklcE>(mErrorHandler) {
                override fun onNext(t: Entity.JklcE) {
                    mRootView.updateLastData(t)
                }
            })
    }

    /**
     * A record with an id is updated, one without is uploaded.
     */
    fun add(r: Request.RJklc) {
        (if (r.monitor_measure_id != 0) mModel.updateSafeMonitorMeasure(r) else mModel.uploadSafeMonitorMeasure(r))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // The write's payload is not read; the emission alone means success.
                override fun onNext(t: Any) {
                    mRootView.addSuccessful()
                }
            })
    }
}
