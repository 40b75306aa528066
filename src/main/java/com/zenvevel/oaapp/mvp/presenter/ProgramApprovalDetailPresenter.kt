/*
 * Loads one program approval scheme for the detail screen. queryOAScheme asks the model for the
 * record by id, wraps the call with RxUtils.load, and turns the response into a list with
 * NetListExtFunc. The first entry of that list is shown through updateProgramApproval.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.ProgramApprovalDetailE
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgramApprovalDetailPresenter @Inject
constructor(model: ProgramApprovalDetailContract.Model, rootView: ProgramApprovalDetailContract.View) :
    BasePresenter<ProgramApprovalDetailContract.Model, ProgramApprovalDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryOAScheme(id: Int) {
        // Failures go to mErrorHandler through ErrorHandleSubscriber, so onNext only handles
        // emitted lists.
        mModel.queryOAScheme(id)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<ProgramApprovalDetailE>>(mErrorHandler) {
                override fun onNext(t: List<ProgramApprovalDetailE>) {
                    // An empty list gives no view update, and any entries after the first are
                    // ignored.
                    if (t.isNotEmpty()) {
                        mRootView.updateProgramApproval(t.first())
                    }
                }
            })
    }
}
