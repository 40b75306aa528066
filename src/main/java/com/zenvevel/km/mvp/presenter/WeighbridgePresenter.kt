/*
 * Requests one page of weighbridge material weight statistics for an organ, a time range and an
 * optional keyword, and hands the result to the view. The request object is built from the
 * arguments and passed to the model. The resulting stream goes through RxUtils.load together with
 * the view and this presenter. It is subscribed with an ErrorHandleSubscriber, so failures go to
 * the injected RxErrorHandler and each successful page reaches updateWeighbridgeData.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.RQueryWeighbridgeDataSummary
import com.zenvevel.km.mvp.WeighbridgeDataSummaryE
import com.zenvevel.km.mvp.contract.WeighbridgeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WeighbridgePresenter @Inject constructor(model: WeighbridgeContract.Model, rootView: WeighbridgeContract.View)
    : BasePresenter<WeighbridgeContract.Model, WeighbridgeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun queryWeighbridgeData(organId:Int, startDate:Long, endDate:Long, page:Int,keyWord:String = ""){
        mModel
                .queryLoadometerWeightMaterialStat(RQueryWeighbridgeDataSummary(organId, endDate, startDate, keyWord, page))
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<WeighbridgeDataSummaryE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<WeighbridgeDataSummaryE>) {
                        // The whole NetListExt page is passed through unchanged, so any paging or
                        // list handling is done by the view.
                        mRootView.updateWeighbridgeData(t)
                    }
                })
    }
}
