/*
 * Requests the tunnel spray mixing ranking for an RSprayMixingRank query and passes the result to
 * the view. The call composes the model's observable with RxUtils.load bound to the view and this
 * presenter, then subscribes with an ErrorHandleSubscriber. A failure goes to the injected
 * mErrorHandler, and the view's success method is not called.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.mvp.contract.SprayRankMonthContract
import com.zenvevel.ring.request.RSprayMixingRank
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SprayRankMonthPresenter
@Inject
constructor(model: SprayRankMonthContract.Model, rootView: SprayRankMonthContract.View) :
        BasePresenter<SprayRankMonthContract.Model, SprayRankMonthContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryTunnelSprayMixingRank(r: RSprayMixingRank) {
        mModel.queryTunnelSprayMixingRank(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<SprayMixingRankE>>(mErrorHandler) {
                    // The NetListExt wrapper is passed on as received, with no map step.
                    override fun onNext(t: NetListExt<SprayMixingRankE>) {
                        mRootView.setQueryTunnelSprayMixingRankSuc(t)
                    }
                })
    }
}
