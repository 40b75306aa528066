/*
 * Queries leave records matching a caller-built LeaveR and passes the raw NetListExt result to the
 * view. The single method wraps the query with RxUtils.load and sends errors to the injected
 * RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.LeaveListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeaveListPresenter @Inject
constructor(model: LeaveListContract.Model, rootView: LeaveListContract.View)
    : BasePresenter<LeaveListContract.Model, LeaveListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // This is the same queryOALeave call that LeaveDetailPresenter unwraps with NetAnyFunc into
    // one LeaveE. Here the subscriber takes the NetListExt exactly as emitted.
    fun getData(r: Request.LeaveR) {
        mModel.queryOALeave(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LeaveE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.LeaveE>) {
                        // Any unwrapping of the list inside NetListExt is left to updateData.
                        mRootView.updateData(t)
                    }
                })
    }
}
