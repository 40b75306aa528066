/*
 * Fetches a list of overtime records for an RWorkTime request that the caller builds, and gives
 * the response to the view. Unlike the detail presenter, it hands over the whole NetListExt
 * wrapper, so the view keeps any extra data the wrapper carries. Errors reach the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.entity.WorkTimeE
import com.zenvevel.oa.mvp.contract.WorkTimeContract
import com.zenvevel.oa.request.RWorkTime
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkTimePresenter
@Inject
constructor(model: WorkTimeContract.Model, rootView: WorkTimeContract.View) : BasePresenter<WorkTimeContract.Model, WorkTimeContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    // The request goes to the model unchanged, so everything the query uses comes from the caller.
    fun queryWorkTimeList(r: RWorkTime) {
        mModel.queryWorkTimeList(r)
            .compose(RxUtils.load<NetListExt<WorkTimeE>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<WorkTimeE>>(mErrorHandler) {
                // Called only when a response arrives; on error the view gets no callback from
                // here.
                override fun onNext(t: NetListExt<WorkTimeE>) {
                    mRootView.updateWorkTimeListSuc(t)
                }
            })
    }
}
