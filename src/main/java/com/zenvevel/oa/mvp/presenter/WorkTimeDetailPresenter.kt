/*
 * Loads the detail rows for one overtime record and gives them to the view. queryWorkTimeDetail
 * wraps the id in an RWorkTimeDetail request and sends it through the model. The response passes
 * through RxUtils.load, bound to the view and this presenter, then NetListExtFunc turns the
 * NetListExt wrapper into a plain List for updateWorkTimeDetailSuc. Errors go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.entity.WorkTimeDetailE
import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract
import com.zenvevel.oa.request.RWorkTimeDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkTimeDetailPresenter
@Inject
constructor(model: WorkTimeDetailContract.Model, rootView: WorkTimeDetailContract.View) : BasePresenter<WorkTimeDetailContract.Model, WorkTimeDetailContract.View>(model, rootView) {
    // Injected after construction, so it must not be read in the constructor; the subscriber below
    // sends every error to it.
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun queryWorkTimeDetail(overtimeId: Int) {
        mModel.queryOAOvertime(RWorkTimeDetail(overtimeId))
            .compose(RxUtils.load<NetListExt<WorkTimeDetailE>>(mRootView, this))
            .map(NetListExtFunc<WorkTimeDetailE>())
            .subscribe(object : ErrorHandleSubscriber<List<WorkTimeDetailE>>(mErrorHandler) {
                override fun onNext(t: List<WorkTimeDetailE>) {
                    mRootView.updateWorkTimeDetailSuc(t)
                }
            })
    }
}
