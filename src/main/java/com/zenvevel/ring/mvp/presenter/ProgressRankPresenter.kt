/*
 * Fetches tunnel progress ranking data for a fragment-scoped screen and hands the unchanged list
 * wrapper to the view, with errors routed to the injected RxErrorHandler.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.ring.entity.ProgressRankE
import com.zenvevel.ring.mvp.contract.ProgressRankContract
import com.zenvevel.ring.request.RProgressRank
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ProgressRankPresenter
@Inject constructor(model: ProgressRankContract.Model, rootView: ProgressRankContract.View)
    : BasePresenter<ProgressRankContract.Model, ProgressRankContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager;

    // The caller builds the RProgressRank request; the response reaches setTunnelProgressRuleSuc
    // without any mapping step, so the view receives the whole NetListExt wrapper.
    fun queryProgress(r: RProgressRank) {
        mModel.tunnelProgressRule(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ProgressRankE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ProgressRankE>) {
                        mRootView.setTunnelProgressRuleSuc(t)
                    }
                })
    }

}
