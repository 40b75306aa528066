/*
 * Fetches a progress ranking list for a request built by the caller and shows it in the view. The
 * request runs through RxUtils.load tied to the view and this presenter, then NetListExtFunc turns
 * the response into a list of ProgressRankE.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.ProgressRankE
import com.zenvevel.km.mvp.RProgressRank
import com.zenvevel.km.mvp.contract.RankContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RankPresenter @Inject constructor(model: RankContract.Model, rootView: RankContract.View) :
        BasePresenter<RankContract.Model, RankContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each call starts a new request. A failed request goes to mErrorHandler and does not call
     * updateData.
     */
    fun queryProgress(r: RProgressRank) {
        mModel.tunnelProgressRule(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ProgressRankE>>(mErrorHandler) {
                    override fun onNext(t: List<ProgressRankE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
