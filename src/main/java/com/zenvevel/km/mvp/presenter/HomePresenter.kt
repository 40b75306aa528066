/*
 * Supplies the home screen with the real-time cycle of a sub-unit, today's summary and a count of
 * messages. The first two go through the model, use RxUtils.load with the view and this presenter,
 * and report to the injected error handler and the view. getMsgCount bypasses the model. It
 * obtains the KmApi service from the shared repository manager, schedules with RxUtils.io_main,
 * binds to the view's lifecycle and returns the count through a callback, not the view. Its errors
 * are suppressed.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.LoadingE
import com.zenvevel.km.mvp.LoadingR
import com.zenvevel.km.mvp.LoopE
import com.zenvevel.km.mvp.LoopR
import com.zenvevel.km.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * LoopR carries the project id from preferences, the given sub-unit and the fixed values -1
     * and 1. RxUtils.load receives an extra true here, unlike the other calls. NetAnyFunc unwraps
     * a single LoopE, not a list.
     */
    fun getLoop(sub_unit_id: Int) {
        mModel.queryProcessConvergeRealTimeCycle(
            LoopR(
                DataHelper.getIntergerSF(
                    mApplication,
                    "ProjectOrganIdUnion"
                ), sub_unit_id, -1, 1
            )
        )
            .compose(RxUtils.load(mRootView, this, true))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<LoopE>(mErrorHandler) {
                override fun onNext(t: LoopE) {
                    mRootView.updateLoop(t)
                }
            })
    }

    fun getLoadingData() {
        // The date is today's date formatted with the pattern yyyy-MM-dd, paired with the project
        // id, so the summary covers only the current day.
        mModel.queryHandleSummary(
            LoadingR(
                TimeUtil.getToday("yyyy-MM-dd"),
                DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<LoadingE>>(mErrorHandler) {
                override fun onNext(t: List<LoadingE>) {
                    // An empty list skips the update, so the view keeps whatever it showed before.
                    if (t.isNotEmpty()) {
                        mRootView.updateLoadingData(t)
                    }
                }
            })
    }

    fun getMsgCount(onNext: (Int) -> Unit) {
        // The request is built for the account id stored under "accountId". The type string names
        // two message categories, separated by a comma, and is sent as is.
        CommonRequestUtils.getRepositoryManager(mApplication)
            .obtainRetrofitService(KmApi::class.java)
            .queryMessageMsg(
                RQueryMsg(
                    DataHelper.getIntergerSF(mApplication, "accountId"),
                    "", "", 0, 1, -2, 0,
                    type = "LoadometerWeight,ProcessConvergeBuild"
                )
            )
            .compose(RxUtils.io_main())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .map(NetResponseFunc())
            .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgE>>(CommonRequestUtils.getRxErrorHandler(mApplication)) {
                // Only total_count is passed to the callback; the returned items themselves are
                // not used.
                override fun onNext(t: NetListExt<MsgE>) {
                    onNext.invoke(t.total_count)
                }

                // Failures of the message count are ignored silently.
                override fun onError(t: Throwable) {
                }
            })
    }
}
