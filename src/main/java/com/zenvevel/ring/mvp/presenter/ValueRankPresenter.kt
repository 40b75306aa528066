/*
 * Runs value-ranking queries and the ring match value rule query, each as one model call whose
 * observable is composed with RxUtils.load and consumed by an ErrorHandleSubscriber tied to
 * mErrorHandler. The week and RValue queries validate their body with check() first and report
 * null to the view when it fails. queryValueRank and queryValueRankWeek share
 * setValueRankListData, so the view cannot tell which call produced a result.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.ring.entity.QueryRingMatchValueRuleE
import com.zenvevel.ring.entity.ValueRankE
import com.zenvevel.ring.entity.ValueRankE2
import com.zenvevel.ring.mvp.contract.ValueRankContract
import com.zenvevel.ring.request.RQueryRingMatchValueRule
import com.zenvevel.ring.request.RValue
import com.zenvevel.ring.request.ReqValue
import com.zenvevel.ring.request.ReqValueWeek
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ValueRankPresenter
@Inject
constructor(model: ValueRankContract.Model, rootView: ValueRankContract.View) :
    BasePresenter<ValueRankContract.Model, ValueRankContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // There is no check() guard here, unlike the two variants below; the body is sent as given.
    fun queryValueRank(body: ReqValue) {
        mModel.queryValueRank(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ValueRankE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ValueRankE>) {
                        mRootView.setValueRankListData(t)
                    }
                })
    }

    fun queryValueRankWeek(body: ReqValueWeek) {
        // A failed check() sends no request and gives the view null in place of a list.
        if (!body.check()) {
            mRootView.setValueRankListData(null)
            return
        }
        mModel.queryValueRankWeek(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ValueRankE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ValueRankE>) {
                        mRootView.setValueRankListData(t)
                    }
                })
    }

    fun queryValueRank2(body: RValue) {
        // This is the same guard as the week query, but it reports through setValueRankListData2.
        if (!body.check()) {
            mRootView.setValueRankListData2(null)
            return
        }
        mModel.queryValueRank2(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<ValueRankE2>>(mErrorHandler){
                override fun onNext(t: NetListExt<ValueRankE2>) {
                    mRootView.setValueRankListData2(t)
                }

                // This only delegates to super, so the error reaches mErrorHandler just as it
                // would without this override.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    fun queryRingMatchValueRule(body: RQueryRingMatchValueRule) {
        mModel.queryRingMatchValueRule(body)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryRingMatchValueRuleE>>(mErrorHandler){
                    override fun onNext(t: List<QueryRingMatchValueRuleE>) {
                        mRootView.setQueryRingMatchValueRule(t)
                    }

                })
    }

}
