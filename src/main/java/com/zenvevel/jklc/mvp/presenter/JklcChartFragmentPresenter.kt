/*
 * Feeds the chart fragment: getBwOrCd fills the parts or points lists and getData loads the
 * measurements. Both chains pass RxUtils.load with the view and this presenter and end in an
 * ErrorHandleSubscriber that sends errors to mErrorHandler.
 */
package com.zenvevel.jklc.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.jklc.Entity
import com.zenvevel.jklc.mvp.contract.JklcChartFragmentContract
import com.zenvevel.projectmanage.Request
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JklcChartFragmentPresenter @Inject constructor(model: JklcChartFragmentContract.Model, rootView: JklcChartFragmentContract.View) :
    BasePresenter<JklcChartFragmentContract.Model, JklcChartFragmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Builds the same request as JklcAddPresenter.getBwOrCd: page 1, query_type set to type, part
     * empty unless given; type is handed back with the list.
     */
    fun getBwOrCd(type: Int, organId: Int, part: String = "") {
        mModel.querySafeMonitorMeasurePartOrPoint(Request.RBwOrCd(mo_me_organ_id_un = organId, mo_me_part = part, page = 1, query_type = type))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                override fun onNext(t: List<Entity.BwOrCdE>) {
                    mRootView.updateBwOrCd(type, t)
                }
            })
    }

    fun getData(r: Request.RBwOrCd) {
        // No map step: the view receives the NetListExt itself, with load given that type
        // explicitly.
        mModel.querySafeMonitorMeasure(r)
            .compose(RxUtils.load<NetListExt<Entity.JklcE>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.JklcE>) {
                    mRootView.updateJklc(t)
                }
            })
    }
}
