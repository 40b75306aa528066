/*
 * Fetches one page of hard-worker records for the list screen. getData forwards the caller's RHard
 * request to the model, wraps the stream with RxUtils.load using the view and this presenter, and
 * hands the NetListExt page to updateData, where the view reads total_pages and result.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DifficultWorkListPresenter @Inject constructor(model: DifficultWorkListContract.Model, rootView: DifficultWorkListContract.View) : BasePresenter<DifficultWorkListContract.Model, DifficultWorkListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: Request.RHard) {
        mModel.queryUnionPartyHardWorkerList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.HardE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.HardE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
