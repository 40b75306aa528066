/*
 * Feeds a chart view: getBwOrCd loads choices for a given query type, and getData loads the
 * measure records for the chosen request. Both compose RxUtils.load with the view and this
 * presenter and route failures to the injected RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JklcChartPresenter
@Inject
constructor(model: JklcChartContract.Model, rootView: JklcChartContract.View) :
        BasePresenter<JklcChartContract.Model, JklcChartContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The same type value is passed as query_type and to updateBwOrCd, so replies for different
    // types can be told apart. NetListExtFunc leaves just the List of BwOrCdE, and page is fixed
    // at 1, so later pages are never fetched.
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
        // No unwrapping happens here: the whole NetListExt of JklcE goes to updateJklc.
        mModel.querySafeMonitorMeasure(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.JklcE>) {
                        mRootView.updateJklc(t)
                    }
                })
    }
}
